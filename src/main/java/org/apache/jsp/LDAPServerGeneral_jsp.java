/*
 * Renders an HTML settings page that shows an LDAP server's host server, its LDAP group and an
 * alias-dereferencing option, along with a refresh link, and embeds the script that edits them in
 * the browser. Every value comes from a JSPConduit taken from the request, which also resolves the
 * paths of the pages included along the way. Server-side tests pick which script and markup are
 * sent. In the browser, pageInit shows or hides the optional sections. isPageValid compares the
 * form with the values rendered into the script and flags changes in hidden fields, and doRestart
 * asks for a restart; both post through applyPressed.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class LDAPServerGeneral_jsp extends HttpJspBase {


  /**
   * Static list of included resources, returned as is by getIncludes and shared by every instance
   * of the page.
   */
  private static Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Returns null for null input and otherwise replaces ampersand, double quote, apostrophe, < and >
   * with entities, so a value can sit inside a double-quoted HTML attribute. For example, a"b<c
   * becomes a&quot;b&lt;c.
   */
  private static String toAttribute(String s) {
    if (s == null) return s;
    // Starts at the input length and grows as five-character entities such as &quot; replace
    // single characters.
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before the page context hands out its writer, so the page is written in UTF-8.
      response.setContentType("text/html;charset=utf-8");
      // Arguments are the servlet, request, response, no error page URL, a session, an
      // 8192-character buffer and autoflush.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\n');

	// Every string, path and variable the page prints after this point is read from this conduit.
	JSPConduit jspConduit = JSPConduit.getJSPConduit(request);

      out.write("\n\n");
      // The final true flushes the buffer before the include runs, so output up to here reaches
      // the client and can no longer be cleared by the outer catch.
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/LDAPIncludes_inc.jsp"), out, true);
      out.write('\n');

// Any Exception thrown while the body is written is caught below, and only a plain message follows
// the partial page; other Throwables fall to the outer handler.
try
{

      out.write("<HTML>\n");
      out.write("<head>\n\t");
      out.write("<title>");
      out.print( jspConduit.var("bookTitle") );
      out.write("</title>\n\t");
      out.write("<style media=\"screen\" type=\"text/css\">\n   \t");
      // Both optional sections start hidden, and pageInit reveals each one only when its version
      // test passes.
      out.write("<!--\n   \t#divRestartServer {\tPOSITION: relative;\n\t\t\t\t\t\t\tVISIBILITY: hidden;\n\t\t\t\t\t\t\tBACKGROUND-COLOR: #fff;\n\t\t\t\t\t\t\tZ-INDEX: 1;\n\t\t\t\t\t\t}\n   \t#divDerefAlias {\tPOSITION: relative;\n\t\t\t\t\t\t\tVISIBILITY: hidden;\n\t\t\t\t\t\t\tBACKGROUND-COLOR: #fff;\n\t\t\t\t\t\t\tZ-INDEX: 1;\n\t\t\t\t\t\t}\n\t-->\n\t");
      out.write("</style>\n\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/LDAPStyles_inc.jsp"), out, true);
      out.write("\n\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/OSScripts_inc.jsp"), out, true);
      out.write("\n\t");
      out.write("<SCRIPT language=\"JavaScript\" src=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/dev/javascripts/PageScripts.js\">");
      out.write("</script>\n\t");
      out.write("<SCRIPT language=\"JavaScript\" src=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/ldap/javascripts/CommonUtils.js\">");
      out.write("</script>\n\t");
      out.write("<SCRIPT language=\"JavaScript\" src=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/ldap/javascripts/LDAPServerTasks.js\">");
      out.write("</script>\n\t");
      out.write("<script language=\"JavaScript\">\n\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/ViewProperties_js.jsp"), out, true);
      out.write("\n\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/DivUtils_js.jsp"), out, true);
      // The host server field is editable only when no host server was set at render time, and
      // focus goes to the first field the user can change.
      out.write("\n\t\t\n\t\tfunction pageInit()\n\t\t{\n\t\t\tvar hostSrvChangable = isChangeHostServerAllowed();\n\t\t\tdocument.Form.elements['hostServer'].disabled = !hostSrvChangable;\n\t\t\tif ( hostSrvChangable == true )\n\t\t\t\tsetFocusToFormElement( 'Form', 'hostServer' );\n\t\t\telse \n\t\t\t\tsetFocusToFormElement( 'Form', 'ldapGroup' );\n\n\t\t\t");
      out.write(" \n\t\t\tvar nds8Ver = \"");
      // Version, ConfigVersion and the NDS 8 constant go to compareVersion with false as its last
      // argument; a negative result keeps the restart section hidden.
      out.print( jspConduit.string("LDAPConstants.Version.NDS8_LDAP_VERSION") );
      out.write("\";\n\t\t\tif ( compareVersion(\"");
      out.print(JSPConduit.toScript(jspConduit.var("Version")) );
      out.write("\", \"");
      out.print(JSPConduit.toScript(jspConduit.var("ConfigVersion")) );
      out.write("\", nds8Ver, false ");
      out.write(" ) ");
      out.write("< 0 )\n\t\t\t{\n\t\t\t\t ");
      out.write(" \n\t\t\t\t hideDivs( \"divRestartServer\" );\n\t\t\t}\n\t\t\telse\n\t\t\t{\n\t\t\t\tshowDivs( \"divRestartServer\" );\n\t\t\t}\n\n\t\t\t");
      out.write(" \n\t\t\tvar falconVer = \"");
      // Same comparison against the Falcon constant, passing true instead, which decides whether
      // the alias-dereferencing section is shown.
      out.print( jspConduit.string("LDAPConstants.Version.FALCON_LDAP_VERSION") );
      out.write("\";\n\t\t\tif ( compareVersion(\"");
      out.print(JSPConduit.toScript(jspConduit.var("Version")) );
      out.write("\", \"");
      out.print(JSPConduit.toScript(jspConduit.var("ConfigVersion")) );
      out.write("\", falconVer, true ");
      out.write(" ) ");
      out.write("< 0 )\n\t\t\t{\n\t\t\t\thideDivs( \"divDerefAlias\" );\n\t\t\t}\n\t\t\telse\n\t\t\t{\n\t\t\t\tshowDivs( \"divDerefAlias\" );\n\t\t\t}\n\n\t\t\t");
      	// Only when LDAP.Question is defined does pageInit get this block. It puts
      	// PerspectiveHostServer into the field and asks the question. On OK it sets
      	// okToOverwriteHostsLDAPServer and posts at once; on Cancel it restores the original
      	// hostServer value.
      	if ( jspConduit.def("LDAP.Question") ) 
		{ 
      out.write("\n\t\t\tdocument.Form.elements['hostServer'].value = \"");
      out.print(JSPConduit.toScript(jspConduit.var("PerspectiveHostServer")) );
      out.write("\";\n\t\t\tif ( confirm(\"");
      out.print(JSPConduit.toScript(jspConduit.var("LDAP.Question")) );
      out.write("\") == true )\n\t\t\t{\n\t\t\t\tdocument.Form.elements['okToOverwriteHostsLDAPServer'].value = \"true\";\n\t\t\t\t");
      out.write(" \n\t\t\t\tapplyPressed();\n\t\t\t}\n\t\t\telse\n\t\t\t{\n\t\t\t\tdocument.Form.elements['hostServer'].value = \"");
      out.print(JSPConduit.toScript(jspConduit.var("hostServer")) );
      out.write("\";\n\t\t\t}\n\t\t\t");

		}
      out.write("\n\t\t}\n\n\t\tfunction isChangeHostServerAllowed()\n\t\t{\n\t\t   \t");
      out.write(" \n\t\t   \tvar initialHostServer = \"");
      // The initial host server is fixed into the script here, so this function returns true only
      // for an empty value. The page-wide test in pageInit relies on this result.
      out.print(JSPConduit.toScript(jspConduit.var("hostServer")) );
      // doRestart refuses to post while the host server field is empty; otherwise it marks
      // restartServer and posts the form.
      out.write("\";\n\t\t\treturn (initialHostServer == \"\");\n\t\t}\n\n\t\tfunction doRestart()\n\t\t{\n\t\t\tif ( document.Form.elements['hostServer'].value == \"\" )\n\t\t\t{\n\t\t\t\talert ( \"");
      out.print(JSPConduit.toScript(jspConduit.string("LDAP.ErrMsg.NoHostServerForRestart")) );
      out.write("\" );\n\t\t\t\treturn;\n\t\t\t}\n\t\t\tdocument.Form.elements['restartServer'].value = \"true\";\n\t\t\tapplyPressed();\n\t\t}\n\t\t\t\n\t\tfunction isPageValid() ");
      out.write(" \n\t\t{\n\t\t\t");
      // Initial group and host are passed through getValueFromXml before being compared with the
      // live field values; any difference counts as a change.
      out.write(" \n\t\t\tvar initialGroup = getValueFromXml( \"");
      out.print(JSPConduit.toScript(jspConduit.var("ldapGroup")) );
      out.write("\" );\n\t\t\tvar newGroup = document.Form.elements['ldapGroup'].value;\n\t\t\tvar initialHost = getValueFromXml( \"");
      out.print(JSPConduit.toScript(jspConduit.var("hostServer")) );
      out.write("\" );\n\t\t\tvar newHost = document.Form.elements['hostServer'].value;\n\t\t\t");
      // The checkbox only counts as changed while its section is visible, so a hidden dereference
      // option never marks the page dirty.
      out.write(" \n\t\t\tvar derefDirty = false;\n\t\t\tif ( isDIVVisible(\"divDerefAlias\") )\n\t\t\t{\n\t\t\t\t");
      	// Only the exact string "true" yields an initial true; any other value writes false. This
      	// matches the test that checks the box further down, so the two agree on first load.
      	if ( jspConduit.var("enableDerefAlias").equals("true") ) { 
      out.write("\t\t\t\n\t\t\t\t\tvar initialDeref = true;\n\t\t\t\t");
      	}
		else { 
      out.write("\n\t\t\t\t\tvar initialDeref = false;\n\t\t\t\t");
      	}
      // isPageValid always returns true; it only records isDirty and copies the checkbox state
      // into the hidden enableDerefAlias field.
      out.write("\n\t\t\t\tderefDirty = ( initialDeref != document.Form.elements['derefAlias'].checked );\n\t\t\t}\n\t\t\t\t\n\t\t\tif ( (newGroup != initialGroup) || (newHost != initialHost) || derefDirty )\n\t\t\t{\n\t\t\t\tdocument.Form.elements['isDirty'].value = \"true\";\n\t\t\t\tdocument.Form.elements['enableDerefAlias'].value = ( document.Form.elements['derefAlias'].checked == true ) ? \"true\" : \"false\";\n\t\t\t}\n\n\t\t    return true;\n\t\t}\n \t");
      out.write("</script>\n");
      out.write("</head>\n\n");
      out.write("<body \n\tbgcolor=\"");
      out.print( jspConduit.string("LDAP.Common.BackgroundColor") );
      out.write("\"\n\tonLoad=\"pageInit();returnFromOS();\">\n");
      // Returning false from onSubmit blocks the browser's own submit, so the form is posted only
      // from script such as applyPressed.
      out.write("<form name=\"Form\" method=\"post\" action=\"webacc\" onSubmit=\"return false\">\n");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/Messagebar_inc.jsp"), out, true);
      out.write("   \n");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/BookVars_inc.jsp"), out, true);
      out.write("\n\n\t");
      // These hidden fields start as false or empty, and the script functions above fill them
      // before posting.
      out.write("<input type=\"hidden\" name=\"restartServer\" \t\t\t\t\tvalue=\"false\">\n\t");
      out.write("<input type=\"hidden\" name=\"isDirty\" \t\t\t\t\t\tvalue=\"false\">\n\t");
      out.write("<input type=\"hidden\" name=\"okToOverwriteHostsLDAPServer\" \tvalue=\"false\">\n\t");
      out.write("<input type=\"hidden\" name=\"enableDerefAlias\"\t\t\t \tvalue=\"\">\n\n\t");
      out.write("<table cols=\"2\" width=\"100%\">\n\t\t");
      out.write("<tr>\n\t\t\t");
      out.write("<td class=\"tablesubhead1\" height=\"20\" colspan=\"3\">\n\t\t\t\t");
      out.print( jspConduit.string("LDAP.Associations") );
      out.write("\n\t\t\t");
      out.write("</td>\n\t\t");
      out.write("</tr>\n\t");
      out.write("</table>\n\t");
      out.write("<table width=\"80%\">\n\t\t");
      out.write("<tr>\n\t\t\t");
      out.write("<td class=\"mediumtext\">\n\t\t\t\t");
      out.print( jspConduit.string("LDAP.HostServer") );
      out.write("\n\t\t\t");
      out.write("</td>\n\t\t\t");
      out.write("<td>\n\t\t\t\t");
      out.write("<nobr>\n\t\t\t\t");
      out.write("<input type=\"text\" size=\"50\" \n\t\t\t\t\tname=\"hostServer\" \n\t\t\t\t\tvalue=\"");
      // toAttribute keeps the value inside the double-quoted attribute; a host named a"b is
      // written as a&quot;b.
      out.print( toAttribute(jspConduit.var("hostServer")) );
      out.write("\"/>\n\t\t\t\t");

					// These OS settings are stored on the conduit before OS_inc.jsp is included,
					// so the include runs with the host server values: server type filter, target
					// field, permission function, history on and alt text.
					jspConduit.set("OS.TypeFilter", jspConduit.string("LDAPConstants.Class.NCP_SERVER") );
					jspConduit.set("OS.Control", "hostServer" );
					jspConduit.set("OS.IsOSAllowed", "isChangeHostServerAllowed" );
					jspConduit.set("OS.History", "true" );
					jspConduit.set("OS.AltText", jspConduit.string("LDAP.SelectServer") );
					
      out.write("\n\t\t\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/OS_inc.jsp"), out, true);
      out.write("\n");
      out.write("\n\t\t\t\t");
      out.write("<br />\n\t\t\t");
      out.write("</td>\n \t\t");
      out.write("</tr>\n\t\t");
      out.write("<tr>\n\t\t\t");
      out.write("<td class=\"mediumtext\">\n\t\t\t\t");
      out.print( jspConduit.string("LDAP.LDAPGroup") );
      out.write("\n\t\t\t");
      out.write("</td>\n\t\t\t");
      out.write("<td>\n\t\t\t\t");
      out.write("<nobr>\n\t\t\t\t");
      out.write("<input type=\"text\" size=\"50\" \n  \t\t\t\t\t");
      // The group field is written DISABLED when the variable named by the R$GROUP constant equals
      // "R"; any other value leaves it editable.
      if ( jspConduit.var(jspConduit.string("LDAPConstants.Server.R$GROUP")).equals("R") )
      {
      out.write("DISABLED");
      }
      out.write("\n\t\t\t\t\tname=\"ldapGroup\"\n\t\t\t\t\tvalue=\"");
      out.print( toAttribute(jspConduit.var("ldapGroup")) );
      out.write("\"/>\n\t\t\t\t");

					// The same keys are overwritten for the group field before the second include.
					// OS.IsOSAllowed is not set again here, so it keeps the value from the host
					// server block.
					jspConduit.set("OS.TypeFilter", jspConduit.string("LDAPConstants.Server.GROUP") );
					jspConduit.set("OS.Control", "ldapGroup" );
					jspConduit.set("OS.History", "true" );
					jspConduit.set("OS.AltText", jspConduit.string("LDAP.SelectLDAPGroup") );
					
      out.write("\n\t\t\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/OS_inc.jsp"), out, true);
      out.write("\n");
      out.write("\n\t\t\t\t");
      out.write("</nobr>\n\t\t\t\t");
      out.write("<br />\n\t\t\t");
      out.write("</td>\n\t\t");
      out.write("</tr>\n\t");
      out.write("</table>\n\t");
      out.write("<br />\n\n");
      out.write('<');
      // The element name comes from BrowserStats.DivTag; the closing tag reads the same variable,
      // so the pair always matches. The id matches the style rule and the pageInit test.
      out.print( jspConduit.var("BrowserStats.DivTag") );
      out.write(" id=\"divDerefAlias\">\n\t");
      out.write(" \n\t");
      out.write("<table cols=\"2\" width=\"100%\">\n\t\t");
      out.write("<tr>\n\t\t\t");
      out.write("<td class=\"tablesubhead1\" height=\"20\" colspan=\"3\">\n\t\t\t\t");
      out.print( jspConduit.string("LDAP.NonstandardBehaviors") );
      out.write("\n\t\t\t");
      out.write("</td>\n\t\t");
      out.write("</tr>\n\t");
      out.write("</table>\n\t");
      out.write("<table width=\"80%\">\n\t\t");
      out.write("<tr>\n\t\t\t");
      out.write("<td class=\"mediumtext\" colspan=\"2\">\n\t\t\t\t");
      out.write("<nobr>\n\t\t\t\t");
      out.write("<input type=\"checkbox\" name=\"derefAlias\" ");
      // Checked only for the exact string "true", the same test that sets initialDeref in the
      // script.
      if ( jspConduit.var("enableDerefAlias").equals("true") ) { 
      out.write("checked");
      }
      out.write(">\n\t\t\t\t");
      out.print( jspConduit.string("LDAP.DerefAliases") );
      out.write("\n\t\t\t\t");
      out.write("</nobr>\n\t\t\t");
      out.write("</td>\n\t\t");
      out.write("</tr>\n\t");
      out.write("</table>\n\t");
      out.write("<br />\n");
      out.write("</");
      out.print( jspConduit.var("BrowserStats.DivTag") );
      out.write(">\n\t\n");
      out.write('<');
      out.print( jspConduit.var("BrowserStats.DivTag") );
      // Holds the refresh link, which calls doRestart; pageInit hides it when the version
      // comparison is negative.
      out.write(" id=\"divRestartServer\">\n\t");
      out.write(" \n\t");
      out.write("<table width=\"80%\">\n\t\t");
      out.write("<tr>\n\t\t\t");
      out.write("<td class=\"smalltext2d\">\n\t\t\t\t");
      out.print( jspConduit.string("LDAP.RefreshServerHeader") );
      out.write("\n\t\t\t");
      out.write("</td>\n\t\t");
      out.write("</tr>\n\t\t");
      out.write("<tr height=\"10\">");
      out.write("<td height=\"10\">&nbsp;");
      out.write("</td>");
      out.write("</tr>\n\t\t");
      out.write("<tr>\n\t\t\t");
      out.write("<td class=\"mediumtext\">\n\t\t\t\t");
      out.write("<a href=\"javascript:doRestart()\">\n\t\t\t\t");
      out.write("<img align=\"absmiddle\" name=\"Restart\" alt=\"");
      out.print( jspConduit.string("LDAP.RefreshDesc") );
      out.write("\" title=\"");
      out.print( jspConduit.string("LDAP.RefreshDesc") );
      out.write("\" src=\"");
      out.print( jspConduit.getModulesUrl() );
      // The image file name ends in the LangID string, so each language loads its own button
      // image.
      out.write("/ldap/images/btnrefresh_");
      out.print( jspConduit.string("LDAP.LangID") );
      out.write(".gif\" border=0>");
      out.write("</a>\n\t\t\t");
      out.write("</td>\n\t\t");
      out.write("</tr>\n\t");
      out.write("</table>\n");
      out.write("</");
      out.print( jspConduit.var("BrowserStats.DivTag") );
      out.write(">\n");
      out.write("</form>\n");
      // Included after the form closes, at the end of the body.
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/ViewProperties_inc.jsp"), out, true);
      out.write('\n');
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/OSFooter_inc.jsp"), out, true);
      out.write('\n');
      // The closing BODY and HTML tags are written one character at a time and are reached only if
      // no exception occurred above.
      out.write('<');
      out.write('/');
      out.write('B');
      out.write('O');
      out.write('D');
      out.write('Y');
      out.write('>');
      out.write('<');
      out.write('/');
      out.write('H');
      out.write('T');
      out.write('M');
      out.write('L');
      out.write('>');
      out.write(' ');
}
catch ( Exception e )
{
	// The trace goes to standard error, and the message follows whatever part of the page was
	// already written.
	e.printStackTrace();
      out.write("Exception occured processing JSP page");
}
      out.write('\n');
    } catch (Throwable t) {
      // Only output still in the buffer is discarded, so anything already flushed by an include
      // stays with the client.
      if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
        _jspx_out.clearBuffer();
      // The page context is asked to handle the error only when it was obtained; a failure before
      // that is dropped here.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on every path, so the page context always goes back to the factory, even after an
      // error.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
