/*
 * Builds the HTML page for an LDAP group's general settings: a list of servers in the group, a
 * proxy user field, a checkbox for clear-text passwords, and a transition group section that is
 * shown only when that group is set. Each value is read through the request's JSPConduit, a named
 * constant first and then the variable under that name, and written into inline JavaScript. The
 * browser's pageInit fills the form controls from that script when the page loads. isPageValid
 * later copies the control values back into hidden fields named by the same constants. The OS.*
 * conduit variables are set just before each include of dev/OS_inc.jsp.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;

/**
 * Jasper-style page class; the servlet runtime calls _jspService once per request.
 */
public class LDAPGroupGeneral_jsp extends HttpJspBase
{


	  /**
	   * Static list shared by every instance of this page; getIncludes returns this same
	   * reference.
	   */
	  static private java.util.Vector _jspx_includes;

  public java.util.List getIncludes() {
    return _jspx_includes;
  }


	/**
	 * Writes the whole page to the page writer in document order, so moving a write moves that
	 * text in the output.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
  {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;

	// CSS body placed inside the #divTransitionGroupDN rule below, so the transition section
	// starts hidden and pageInit decides whether to show it.
	final String transitionDivStyle =
		"POSITION: relative;\n\t\t\t\t\t\t\tVISIBILITY: hidden;\n\t\t\t\t\t\t\tBACKGROUND-COLOR: #fff;\n\t\t\t\t\t\t\tZ-INDEX: 1;\n";

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      // Arguments are the servlet, no error page URL, a session needed (true), an 8192-byte buffer
      // and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
			session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the original writer so the outer catch can go back to it.
      _jspx_out = out;

      out.write('\n');

	// Source of every localized string, variable and include path used below, so it must exist
	// before the first include.
	JSPConduit jspConduit = JSPConduit.getJSPConduit(request);

      out.write('\n');
      out.write('\n');
      // The final true flushes the writer before including, so anything written before this point
      // has already been sent.
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/LDAPIncludes_inc.jsp"), out, true);
      out.write('\n');

	// Any Exception raised while rendering is printed and replaced by a short message after the
	// text already written; Errors still reach the outer catch.
	try
	{

      out.write("<HTML>\n");
      out.write("<HEAD>\n\t");
      out.write("<TITLE>");
      out.print( jspConduit.var("bookTitle") );
      out.write("</TITLE>\n\t");
      out.write("<style media=\"screen\" type=\"text/css\">\n   \t");
      out.write("<!--\n   \t#divTransitionGroupDN {\t");
      out.print( transitionDivStyle );
      out.write("\t\t\t\t\t\t}\n\t-->\n\t");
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
      out.write("<script language=\"JavaScript\">\n\t\t");
      // These includes run inside the open script element, so their output becomes part of the
      // script text.
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/ViewProperties_js.jsp"), out, true);
      out.write("\n\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/SelectControl_js.jsp"), out, true);
      out.write("\n\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/DivUtils_js.jsp"), out, true);
      // pageInit puts focus on the server list select, whose element name comes from the same
      // constant used when the select is written.
      out.write("\n\t\tfunction pageInit()\n\t\t{\n\t\t\tsetFocusToFormElement('Form','");
      out.print( jspConduit.string("LDAPConstants.ServerListSelect") );
      out.write("');\n\n\t\t   \t");
      out.write(" \n\t\t   \tdocument.Form.elements['proxyUser'].value = getValueFromXml(\"");
      // string gives the field name, var looks up its stored value, and toScript prepares that
      // value for the double-quoted JavaScript literal it is printed into.
      out.print( jspConduit.toScript( jspConduit.var( jspConduit.string("LDAPConstants.Group.$ANONYMOUS_IDENTITY") ) ) );
      // The checkbox is checked only when the stored ALLOW_CLEAR_TEXT_PASSWORD value is exactly
      // "false"; isPageValid writes it back with checkboxValueToXML( ..., true ).
      out.write("\");\n\t\t   \tdocument.Form.elements['requreTLSforSimplePswdBind'].checked = ( getValueFromXml(\"");
      out.print( jspConduit.toScript( jspConduit.var( jspConduit.string("LDAPConstants.Group.$ALLOW_CLEAR_TEXT_PASSWORD") ) ) );
      out.write("\") == \"false\" );\n\n\t\t\t");
      out.write(" \n\t\t\tinitSelectControl('");
      // The server list value passes through toScript and then toHTML, because it is printed
      // inside a single-quoted script argument.
      out.print( jspConduit.toHTML( jspConduit.toScript( jspConduit.var( jspConduit.string("LDAPConstants.ServerList") ) ) ) );
      out.write("', 'document.Form.");
      out.print( jspConduit.string("LDAPConstants.ServerListSelect") );
      out.write("');\n\n\t\t\t");
      out.write(" \n\t\t\tvar transGrpDN = getValueFromXml(\"");
      // When the transition group DN is non-empty, the div is shown and the first anchor named
      // TransGroupDN gets the DN as its text, using text or innerText, whichever the browser
      // supports. An empty DN hides the div.
      out.print( jspConduit.toScript( jspConduit.var( jspConduit.string("LDAPConstants.Group.$TRANSITION_GROUP_DN") ) ) );
      out.write("\");\n\t\t\tif ( transGrpDN != \"\" )\n\t\t\t{\n\t\t\t\tshowDivs( \"divTransitionGroupDN\" );\n\t\t\t\t");
      out.write(" \n\t\t\t\tfor (var i = 0; i ");
      out.write("< document.anchors.length; ++i)\n\t\t\t\t{\n\t\t\t\t\tvar\tanchor;\n\n\t\t\t\t\tanchor = document.anchors[i];\n\t\t\t\t\tif ( anchor.name && anchor.name == 'TransGroupDN' )\n\t\t\t\t\t{\n\t\t\t\t\t\t");
      out.write(" \n\t\t\t\t\t\tif ( anchor.text )\n\t\t\t\t\t\t\tanchor.text = transGrpDN;\n\t\t\t\t\t\telse\n\t\t\t\t\t\t\tanchor.innerText = transGrpDN;\n\t\t\t\t\t\tbreak;\n\t\t\t\t\t}\n\t\t\t\t}\n\t\t\t}\n\t\t\telse\n\t\t\t{\n\t\t\t\thideDivs( \"divTransitionGroupDN\" );\n\t\t\t}\n\t\t}\n\n\n\t   \t");
      // Named in OS.CallBack before the second OS include; it replaces the proxyUser value with
      // the chosen user.
      out.write(" \n\n\t\tfunction addProxyUser( ctrl, val )\n\t\t{\t\t\t\t\t\t\t\t\n\t\t\tdocument.Form.elements['proxyUser'].value = val;\n\t\t}\n\t\t\n\t\t");
      out.write(" \n\t\tfunction handleViewGroupProperties()\n\t\t{\n\t\t\tvar transGrpDN = getValueFromXml(\"");
      out.print( jspConduit.toScript( jspConduit.var( jspConduit.string("LDAPConstants.Group.$TRANSITION_GROUP_DN") ) ) );
      // Reads the DN again from the script value instead of the anchor text and opens it as an
      // ldap.GroupBook property book.
      out.write("\");\n\t\t\tlaunchPopupPropertyBook( transGrpDN, \"ldap.GroupBook\" );\n\t\t}\n\n\t\tfunction addMembers( ctrlName, arrayValues )\n\t\t{\n\t\t\tfor ( var i=0; i");
      // isDirty is set once for each added value, so an empty selection leaves it unchanged;
      // removeServer sets it whatever the delete does.
      out.write("<arrayValues.length; i++ )\n\t\t\t{\n\t\t\t\taddOption( ctrlName, arrayValues[i] );\n\t\t\t\tdocument.Form.elements['isDirty'].value = true;\n\t\t\t}\n\n\t\t}\n\n\t\tfunction removeServer( )\n\t\t{\n\t\t\tonDeleteMemberPressed( 'document.Form.");
      out.print( jspConduit.string("LDAPConstants.ServerListSelect") );
      // Always returns true; its job is to move the visible control values into the hidden fields
      // before the page is left or applied.
      out.write("' );\n\t\t\tdocument.Form.elements['isDirty'].value = true;\n\t\t}\n\n\t\tfunction isPageValid() // called when user leaves this page or applies changes\n\t\t{\n\t\t\tdocument.Form.elements['");
      out.print( jspConduit.string("LDAPConstants.Group.$ALLOW_CLEAR_TEXT_PASSWORD") );
      out.write("'].value = checkboxValueToXML( 'requreTLSforSimplePswdBind', true );\n\t\t\tdocument.Form.elements['");
      out.print( jspConduit.string("LDAPConstants.Group.$ANONYMOUS_IDENTITY") );
      out.write("'].value = ctrlValueToXML( 'proxyUser' );\n\t\t\t");
      out.write("\n\n\t\t   \t");
      // The options of the server select are gathered into the ServerList hidden field, so servers
      // added or removed in the browser are carried in that field.
      out.write(" \n\t\t\tvar membersList =  getOptionsList( \"document.Form.elements['");
      out.print( jspConduit.string("LDAPConstants.ServerListSelect") );
      out.write("']\" );\n\t\t\tdocument.Form.elements['");
      out.print( jspConduit.string("LDAPConstants.ServerList") );
      out.write("'].value = membersList;\n\n\t\t    return true;\n\t\t}\n\t");
      out.write("</script>\n");
      out.write("</HEAD>\n\n");
      out.write("<BODY \n\tbgcolor=\"");
      out.print( jspConduit.string("LDAP.Common.BackgroundColor") );
      // pageInit runs before returnFromOS when the page loads.
      out.write("\"\n\tonLoad=\"pageInit();returnFromOS();\">\n");
      // onSubmit returns false, so the form cannot be submitted by pressing Enter.
      out.write("<form name=\"Form\" method=\"post\" action=\"webacc\" onSubmit=\"return false\">\n");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/Messagebar_inc.jsp"), out, true);
      out.write("   \n");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/BookVars_inc.jsp"), out, true);
      out.write("\n\n\t");
      out.write(" \n\t");
      // Starts as "ignore"; isPageValid replaces it with the checkbox state.
      out.write("<input type=\"hidden\" name=\"");
      out.print( jspConduit.string("LDAPConstants.Group.$ALLOW_CLEAR_TEXT_PASSWORD") );
      out.write("\" value=\"ignore\">\n\t");
      out.write(" \n\t");
      // Starts as "ignore"; isPageValid replaces it with the proxyUser text.
      out.write("<input type=\"hidden\" name=\"");
      out.print( jspConduit.string("LDAPConstants.Group.$ANONYMOUS_IDENTITY") );
      out.write("\" \t\tvalue=\"ignore\">\n\t\n\t");
      out.write("<input type=\"hidden\" name=\"ServerList\"");
      out.write("\t\t\t\t\t\t\t\t\t\t\t\tvalue=\"");
      // Initial server list value, HTML-escaped because it sits inside a quoted attribute.
      out.print( jspConduit.toHTML( jspConduit.var( "ServerList" ) ));
      out.write("\">\n\t");
      // Stays "false" until addMembers or removeServer sets it.
      out.write("<input type=\"hidden\" name=\"isDirty\"");
      out.write("\t\t\t\t\t\t\t\t\t\t\t\t\tvalue=\"false\">\n\n\t");
      out.write(" \n\t");
      out.write("<table width=\"100%\">\n\t\t");
      out.write("<tr>\n\t\t\t");
      out.write("<td class=\"tablesubhead1\" height=\"20\" width=\"100%\">\n\t\t\t\t");
      out.print( jspConduit.string("LDAP.ServersInGroup") );
      out.write("\n\t\t\t");
      out.write("</td>\n\t\t");
      out.write("</tr>\n\t");
      out.write("</table>\n\t");
      out.write("<table cols=\"3\" width=\"35%\">\n\t\t");
      out.write("<tr>\n\t \t\t");
      out.write("<td>\n\t\t\t\t");
      out.write("<select name=\"");
      out.print( jspConduit.string("LDAPConstants.ServerListSelect") );
      // Starts with a single placeholder option whose text is the SelectSize360 string; pageInit
      // then runs initSelectControl on this select.
      out.write("\" size=\"3\" style=\"width:384\">\n\t\t\t\t\t");
      out.write("<option value=\"1\">");
      out.print( jspConduit.string("LDAPConstants.SelectSize360") );
      out.write("</option>\n\t\t\t  \t");
      out.write("</select>\n\t\t\t");
      out.write("</td>\n\t\t\t");
      out.write("<td width=\"5%\" valign=\"top\" align=\"left\">\n\t\t\t\t");
      // Sets up the first OS include to pick LDAP servers, with several allowed, and sends them to
      // the server select through addMembers.
      jspConduit.set("OS.TypeFilter", jspConduit.string("LDAPConstants.Class.LDAP_SERVER") );
      jspConduit.set("OS.Control", jspConduit.plus( "document.Form." , jspConduit.string("LDAPConstants.ServerListSelect") ));
      jspConduit.set("OS.IconName", "ldap/images/btnadd.gif" );
      jspConduit.set("OS.CallBack", "addMembers" );
      jspConduit.set("OS.MultiSelect", "true" );
      jspConduit.set("OS.History", "true" );
      jspConduit.set("OS.AltText", jspConduit.string("LDAP.SelectLDAPServer") );
      out.write("\n\t\t\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/OS_inc.jsp"), out, true);
      out.write("\n\t\t\t\t");
      out.write("<nobr>");
      // Remove button: deletes from the server select through removeServer.
      out.write("<a href=\"javascript:removeServer()\">\n\t\t\t\t");
      out.write("<IMG align=\"absmiddle\" alt=\"");
      out.print( jspConduit.string("LDAP.RemoveServer") );
      out.write("\" title=\"");
      out.print( jspConduit.string("LDAP.RemoveServer") );
      out.write("\" src=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/ldap/images/btnremove.gif\" border=0>");
      out.write("</a>");
      out.write("</nobr>\n");
      out.write("\n\t\t\t");
      out.write("</td>\n\t\t");
      out.write("</tr>\n\t");
      out.write("</table>\n\t");
      out.write("<br />\n\t");
      out.write("<table width=\"100%\">\n\t\t");
      out.write("<tr>\n\t\t\t");
      out.write("<td class=\"tablesubhead1\" height=\"20\" colspan=\"2\" width=\"100%\">\n\t\t\t\t");
      out.print( jspConduit.string("LDAP.AuthenticationOptions") );
      out.write("\n\t\t\t");
      out.write("</td>\n\t\t");
      out.write("</tr>\n\t");
      out.write("</table>\n\t");
      out.write("<table>\n\t\t");
      out.write("<tr>\n\t\t\t");
      out.write("<td class=\"mediumtext\" colspan=\"2\">\n\t\t\t\t");
      out.print( jspConduit.string("LDAP.ProxyUser") );
      out.write("&nbsp;&nbsp;\n\t\t\t");
      out.write("</td>\n\t\t");
      out.write("</tr>\n\t\t");
      out.write("<tr>\n\t\t\t");
      out.write("<td>\n\t\t\t   \t");
      out.write("<nobr>\n\t\t\t   \t");
      out.write("<input type=\"text\" name=\"proxyUser\" size=\"60\" maxlength=\"64\" ");
      // The text DISABLED is written inside the input tag only when the read-only flag variable
      // equals exactly "R".
      if (( jspConduit.var( jspConduit.string("LDAPConstants.Group.R$ANONYMOUS_IDENTITY") ).equals("R") ) ) {
        out.write("DISABLED");
      }
      out.write(">\n\t\t\t\t");
      // Sets up the second OS include to pick a User for proxyUser through addProxyUser.
      // OS.IconName and OS.MultiSelect are not set again, so they keep the values from the first
      // block.
      jspConduit.set("OS.TypeFilter", "User" );
      jspConduit.set("OS.CallBack", "addProxyUser" );
      jspConduit.set("OS.Control", "proxyUser" );
      jspConduit.set("OS.History", "true" );
      jspConduit.set("OS.AltText", jspConduit.string("LDAP.SelectUser") );
      out.write("\n\t\t\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/OS_inc.jsp"), out, true);
      out.write("\n\t\t\t\t");
      out.write("</nobr>\n\t\t\t");
      out.write("</td>\n\t\t");
      out.write("</tr>\n\t\t");
      out.write("<tr>\n\t\t\t");
      out.write("<td class=\"mediumtext\" colspan=\"2\">\n\t\t\t\t");
      out.write(" \n\t   \t\t\t");
      out.write("<input type=\"checkbox\" name=\"requreTLSforSimplePswdBind\" ");
      // Same "R" rule as the proxy user field, keyed by the read-only variable for the clear-text
      // password setting.
      if (( jspConduit.var( jspConduit.string("LDAPConstants.Group.R$ALLOW_CLEAR_TEXT_PASSWORD") ).equals("R") ) ) {
        out.write("DISABLED");
      }
      out.write(">\n\t   \t\t\t");
      out.print( jspConduit.string("LDAP.AllowClearTextPswds") );
      out.write("\n\t\t\t  \t");
      out.write("\n\t\t\t");
      out.write("</td>\n\t\t");
      out.write("</tr>\n\t");
      out.write("</table>\n\t");
      out.write("<br />\n");
      out.write(" \n\t");
      // The tag name comes from BrowserStats.DivTag; the closing tag uses the same variable, so
      // the two stay matched.
      out.write("<");
      out.print( jspConduit.var( "BrowserStats.DivTag" ) );
      out.write(" id=\"divTransitionGroupDN\">\n\t");
      out.write("<br />\n\t");
      out.write("<table width=\"100%\">\n\t\t");
      out.write("<tr>\n\t\t\t");
      out.write("<td class=\"tablesubhead1\" height=\"20\" width=\"100%\">\n\t\t\t\t");
      out.print( jspConduit.string("LDAP.TransitionInfo") );
      out.write("\n\t\t\t");
      out.write("</td>\n\t\t");
      out.write("</tr>\n\t");
      out.write("</table>\n\t");
      out.write("<table>\n\t\t");
      out.write("<tr>\n\t\t\t");
      out.write("<td class=\"mediumtext\">");
      out.print( jspConduit.string("LDAP.TransGroupColon") );
      out.write("&nbsp;&nbsp;\n\t\t\t");
      out.write("</td>\n\t\t\t");
      out.write("<td class=\"mediumtext\">\n\t\t\t\t");
      // Left empty here; pageInit writes the transition group DN into it.
      out.write("<A\thref=\"javascript:handleViewGroupProperties()\"\n\t\t\t\t\tID=\"TransGroupDN\"\n\t\t\t\t\tname=\"TransGroupDN\">\n\t\t\t\t");
      out.write("</A>\n\t\t\t");
      out.write("</td>\n\t\t");
      out.write("</tr>\n\t");
      out.write("</table>\n\t");
      out.write("</");
      out.print( jspConduit.var( "BrowserStats.DivTag" ) );
      out.write(">\n");
      out.write("</form>\n");
      // Included after the form closes, so its output is not inside the form.
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/ViewProperties_inc.jsp"), out, true);
      out.write("\n");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/OSFooter_inc.jsp"), out, true);
      out.write("\n");
      out.write("</BODY>");
      out.write("</HTML> ");

	}
	catch (Exception e)
	{
		e.printStackTrace();
		// Printed after whatever the inner try had already written, so the page may be cut off
		// partway before this text.
		out.write("Exception occured processing JSP page");
	}

      // Written after the inner try, also when it caught an exception.
      out.write('\n');
    } catch (Throwable t) {
      // Goes back to the original writer.
      out = _jspx_out;
      // Only the unflushed buffer is cleared; output sent by the flushing includes cannot be taken
      // back.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // pageContext is null when getPageContext itself failed, and then the Throwable is not
      // passed on.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on every path, so the page context is released even after an error.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
