/*
 * Renders the LDAP group-configuration step of a creation wizard as an HTML page, with one table
 * row per server. It first tags the JSPConduit obtained from the request with a panel ID, then
 * includes the wizard definition fragment. It then writes a head assembled from shared content,
 * style and script fragments plus this panel's own script, and a form holding hidden variables,
 * error display, optional warnings and the server table. The row loop is driven by a conduit
 * variable "i" and sets several OS.* conduit values before each object-selector include.
 * Exceptions inside the page body are logged and replaced by a short message, while any other
 * throwable goes to the page context's error handling.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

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

public class CreateWizGroupConfig_jsp extends HttpJspBase {


  private static Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      // The arguments mean: no error-page URL, a session is required, an 8192-byte output buffer,
      // and autoflush on. Output beyond 8192 bytes may therefore already be sent before a later
      // failure.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\n');
 
    // Wiz.PanelID is stored before the first include, so it is already in the conduit when every
    // included fragment runs.
    JSPConduit jspConduit = JSPConduit.getJSPConduit( request ); 
    jspConduit.set( "Wiz.PanelID", "ldap.CreateWizGroupConfig" );

    out.write('\n');
    // The final true flushes the buffered output before the fragment is included. Every include
    // below does the same, so text written up to that point cannot be cleared later.
    org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath( "ldap/WizDefinitions_inc.jsp" ), out, true);
    out.write("\n\n\n");
    out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");
    // This inner handler catches only Exception. It prints the stack trace and appends a message
    // after whatever HTML was already written, without clearing it, and the trailing writes after
    // the handler still run.
    try {
     out.write("<HTML>\n\t");
     out.write("<head>\n\t\t");
     out.write("<title>\n\t\t\t");
     out.print(jspConduit.string("LDAP.CreationWizard.Title"));
     out.write("\n\t\t");
     out.write("</title>\n\n\t\t");
    org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath( "ldap/WizCommonContent_inc.jsp" ), out, true);
     out.write("\n\t\t");
    org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath( "ldap/WizCommonStyles_inc.jsp" ), out, true);
     out.write("\n\t\t");
    org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath( "ldap/WizCommonScripts_inc.jsp" ), out, true);
     out.write("\n\n\t\t");
     out.write("<script language=\"JavaScript\">\n\t\t\t");
     out.write("<!--\n\t\t\t\t");
     out.write("\n\t\t\t\t");
    // The panel's own script fragment is placed inside an HTML comment within the script tag.
    org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath( "ldap/CreateWizGroupConfig_js.jsp" ), out, true);
     out.write("\n\t\t\t//-->\n\t\t");
     out.write("</script>\n\t");
     out.write("</head>\n\n\n\t");
     out.write("<body\n\t\t\tbgcolor=\"");
     out.print(jspConduit.string("LDAP.Common.BackgroundColor"));
     out.write("\"\n\t\t\tonKeyDown=\"return onKeyDown_Accelerator();\"\n\t\t\tonLoad=\"setFocusAndInitializeForm();simpleReturnFromOS()\">\n\t\t");
     out.write("<form\n\t\t\t\tname=\"Wiz_MainForm\"\n\t\t\t\tmethod=\"post\"\n\t\t\t\taction=\"");
     out.print(jspConduit.var( "Wiz.ActionURL" ));
     // Returning false from onSubmit cancels the browser's own form submission.
     out.write("\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
    org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath( "ldap/WizHiddenVariables_inc.jsp" ), out, true);
     out.write("\n\t\t\t");
    org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath( "ldap/WizErrorDisplay_inc.jsp" ), out, true);
     out.write("\n\n\t\t\t");
     out.write("\n\t\t\t");
     // This hidden flag starts as "false" on every render of the page.
     out.write("<input type=\"hidden\" name=\"okToOverwriteHostsLDAPServer\" value=\"false\">\n\n\t\t\t");
     out.write("\n\t\t\t");
     out.write("<span class=\"formdescriptextml0\">\n\t\t\t\t");
     out.write("<div class=\"width400\">\n\t\t\t\t\t");
     out.print(jspConduit.string("LDAP.GroupConfig.Header"));
     out.write("\n\t\t\t\t");
     out.write("</div>\n\t\t\t");
     out.write("</span>\n\n\t\t\t");
    // The warning block is written only when the conduit reports LDAP.ServersLackingVersionInfo
    // through def.
    if (jspConduit.def("LDAP.ServersLackingVersionInfo")) {
     out.write("\n\t\t\t");
     out.write("<br />\n\t\t\t");
     out.write("<div class=\"head4\">\n\t\t\t\t");
     out.write("<IMG height=\"32\"\n\t\t\t\t\t width=\"32\"\n\t\t\t\t\t align=\"absmiddle\"\n\t\t\t\t\t src=\"");
     out.print(jspConduit.getModulesUrl());
     out.write("/ldap/images/status32.gif\"/>\n\t\t\t\t");
     out.write("<span class=\"typegold1\">");
     out.print(jspConduit.string("LDAP.Warning"));
     out.write("</span>\n\t\t\t\t");
     out.print(jspConduit.string("LDAP.GroupConfig.ServersLackingVersionInfo.Brief"));
     out.write("\n\t\t\t");
     out.write("</div>\n\t\t\t");
     out.write("<div class=\"width400\">\n\t\t\t\t");
     out.write("<p class=\"marginleft3\">\n\t\t\t\t\t");
     out.print(jspConduit.string("LDAP.GroupConfig.ServersLackingVersionInfo"));
     out.write("\n\t\t\t\t");
     out.write("</p>\n\t\t\t");
     out.write("</div>\n\t\t\t");
    }
     out.write("\n\t\t\t");
     out.write("<br />\n\t\t\t");
     out.write("<table cellpadding=\"3\" cellspacing=\"0\" border=\"0\" width=\"100%\">\n\t\t\t\t");
    // The extra header row is written only when LDAP.ServersVersionsDiffer is reported through
    // def.
    if (jspConduit.def("LDAP.ServersVersionsDiffer")) {
     out.write("\n\t\t\t\t");
     out.write("<tr bgcolor=\"#cccc99\">\n\t\t\t\t");
     out.print(jspConduit.string("LDAP.GroupConfig.ServersOfDifferentVersions"));
     out.write("\n\t\t\t\t");
     out.write("</tr>\n\t\t\t\t");
    }
     out.write("\n\t\t\t\t");
     // The four header cells, including an empty one above the checkbox column, set the column
     // count that the footer's colspan of 4 matches.
     out.write("<tr>\n\t\t\t\t\t");
     out.write("<td class=\"tablecolumnhead1\">\n\t\t\t\t\t");
     out.write("</td>\n\t\t\t\t\t");
     out.write("<td class=\"tablecolumnhead1\">\n\t\t\t\t\t\t");
     out.print(jspConduit.string("LDAP.GroupConfig.LDAPServer"));
     out.write("\n\t\t\t\t\t");
     out.write("</td>\n\t\t\t\t\t");
     out.write("<td class=\"tablecolumnhead1\">\n\t\t\t\t\t\t");
     out.print(jspConduit.string("LDAP.GroupConfig.HostServer"));
     out.write("\n\t\t\t\t\t");
     out.write("</td>\n\t\t\t\t\t");
     out.write("<td class=\"tablecolumnhead1\">\n\t\t\t\t\t\t&nbsp;&nbsp;");
     out.print(jspConduit.string("LDAP.GroupConfig.ConfigType"));
     out.write("\n\t\t\t\t\t");
     out.write("</td>\n\t\t\t\t");
     out.write("</tr>\n\t\t\t\t");
    // for-loop header: "int i = 0; i < LDAP_Hidden_ServerCount; i++"
     jspConduit.set( "i", "0" );
     // Both operands are conduit string values compared by lt. With a count of 3, rows are written
     // for i = 0, 1 and 2, and with 0 the table holds only the headers and the footer.
     while ( jspConduit.lt( jspConduit.var( "i" ), jspConduit.var( "LDAP_Hidden_ServerCount" ) ) )
     {
      out.write("\n\t\t\t\t");
      out.write("<tr ");
      // Even rows are shaded. For example, i = 0 gives mod "0" and a shaded row, while i = 1 gives
      // "1" and a plain row.
      if (jspConduit.mod( jspConduit.var( "i" ), "2" ).equals("0")) {
       out.write("class=\"tablerowshaded\"");
      }
      out.write(">\n\t\t\t\t\t");
      out.write("<td class=\"mediumtext\">\n\t\t\t\t\t\t");
      // Each row's element names carry the same index, such as SelectServer2, HostServer2 and
      // ConfigTypeStatic2. This lets the checkbox's click handler reach the config type of its own
      // row.
      out.write("<input type=\"checkbox\"\n\t\t\t\t\t\t\t   name=\"SelectServer");
      out.print(jspConduit.var( "i" ));
      out.write("\"\n\t\t\t\t\t\t\t   onClick=\"if(this.checked) selectAllOfConfigType(document.forms[0].ConfigTypeStatic");
      out.print(jspConduit.var( "i" ));
      out.write(".value)\"\n\t\t\t\t\t\t/>\n\t\t\t\t\t");
      out.write("</td>\n\t\t\t\t\t");
      out.write("<td class=\"mediumtext\">\n\t\t\t\t\t\t");
      out.write("<textarea readonly class=");
      // The class follows the same even/odd test as the row, so the read-only text area matches
      // the row's background.
      if (jspConduit.mod( jspConduit.var( "i" ), "2" ).equals("0")) {
       out.write("\"invisibletextareashaded\"");
      } else {
       out.write("\"invisibletextarea\"");
      }
      out.write(" id=\"LDAPServerStatic");
      out.print(jspConduit.var( "i" ));
      out.write("\">\n\t\t\t\t\t\t");
      out.write("</textarea>\n\t\t\t\t\t");
      out.write("</td>\n\t\t\t\t\t");
      out.write("<td class=\"mediumtext\">\n\t\t\t\t\t\t");
      out.write("<nobr>\n\t\t\t\t\t\t");
      // The host-server field is rendered disabled. Its key-press handler disables the row's
      // checkbox while the field's value is empty.
      out.write("<input type=\"text\" size=\"25\"\n\t\t\t\t\t\t\tdisabled ");
      out.write("\n\t\t\t\t\t\t\tname=\"HostServer");
      out.print(jspConduit.var( "i" ));
      out.write("\"\n\t\t\t\t\t\t\tonKeyPress=\"document.forms[0].SelectServer");
      out.print(jspConduit.var( "i" ));
      out.write(".disabled = (this.value == '')\"\n\t\t\t\t\t\t/>\n\t\t\t\t\t\t");
						   // These OS.* values are overwritten on each pass before WizOS_inc.jsp
						   // is included. Each selector therefore sees the values of its own row,
						   // with OS.Control built from "HostServer" and the current i.
						   jspConduit.set( "OS.TypeFilter", jspConduit.string( "LDAPConstants.Class.NCP_SERVER" ));
							 jspConduit.set( "OS.Control", jspConduit.plus( "HostServer", jspConduit.var("i")) );
							 jspConduit.set( "OS.AltText", jspConduit.string( "LDAP.SelectServer" ));
							 jspConduit.set( "OS.IsOSAllowed", "isChangeHostServerAllowed" );
							 jspConduit.set( "OS.CallBack", "setHostServer" );
						   jspConduit.set( "OS.History", "true" );
       out.write("\n\t\t\t\t\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath( "ldap/WizOS_inc.jsp" ), out, true);
       out.write("\n\t\t\t\t\t\t");
       out.write("</nobr>\n\t\t\t\t\t");
       out.write("</td>\n\t\t\t\t\t");
       out.write("<td class=\"mediumtext\">\n\t\t\t\t\t\t");
       // ConfigTypeStatic is written with no value attribute. It is the field whose value the
       // checkbox click handler passes to selectAllOfConfigType.
       out.write("<input type=\"hidden\" id=\"ConfigTypeStatic");
       out.print(jspConduit.var( "i" ));
       out.write("\">\n\t\t\t\t\t\t&nbsp;&nbsp;");
       out.write("<input type=\"text\" readonly class=");
     // This uses the same even/odd class choice as above, so the config-type description blends
     // with its row.
     if (jspConduit.mod( jspConduit.var( "i" ), "2" ).equals("0")) {
       out.write("\"invisibletextareashaded\"");
     } else {
       out.write("\"invisibletextarea\"");
     }
       out.write(" id=\"ConfigTypeDesc");
       out.print(jspConduit.var( "i" ));
       out.write("\"/>\n\t\t\t\t\t");
       out.write("</td>\n\t\t\t\t");
       out.write("</tr>\n\t\t\t\t");
      // Advancing i here is what ends the loop, because without inc the lt test would stay true.
      jspConduit.inc( "i" );}
      out.write("\n\t\t\t\t");
      out.write("<tr>\n\t\t\t\t\t");
      out.write("<td class=\"formdescriptextml0\" colspan=\"4\">\n\t\t\t\t\t\t");
      out.print(jspConduit.string("LDAP.UpToButNotIncluding"));
      out.write("\n\t\t\t\t\t");
      out.write("</td>\n\t\t\t\t");
      out.write("</tr>\n\t\t\t");
      out.write("</table>\n\n\t\t");
      out.write("</form>\n");
    // The footer fragment is included inside the body, after the form has closed.
    org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath( "dev/OSFooter_inc.jsp" ), out, true);
      out.write('\n');
      out.write('\t');
     out.write("</body>\n");
     out.write("</HTML> ");
    } catch ( Exception e ) {
				e.printStackTrace();
				out.write("Exception occured processing JSP page");
			}
    
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write("\t\t\t\t\t\t   ");
      out.write("\n");
    } catch (Throwable t) {
      // Any output still buffered is discarded only when the writer has a buffer. The throwable is
      // then passed to the page context, which sends it on to error handling.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // The page context is released whether the page succeeded or failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
