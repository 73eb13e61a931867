/*
 * Renders the host-server panel of the LDAP creation wizard. The page sets this panel's ID in the
 * conduit and includes shared definitions, content, styles and scripts. It also places the
 * JavaScript from CreateWizServerHost_js.jsp in its head, where the body's onLoad calls
 * setFocusAndInitializeForm. The form holds a hidden overwrite flag and a HostServer text input
 * with an object selector, configured through OS.* conduit keys set just before WizOS_inc.jsp is
 * included. There is no create link here. The form's onSubmit returns false, and validation runs
 * through validateForm_PerPanel from the included script.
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

public class CreateWizServerHost_jsp extends HttpJspBase {

  private static Vector _jspx_includes;

  public List getIncludes() {  return _jspx_includes;  }
  
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
  throws java.io.IOException, ServletException
  {
    
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      out.write("\n");
      JSPConduit jspConduit = JSPConduit.getJSPConduit(request);
      // The panel ID is set before the first include so that the includes can read it from the
      // conduit.
      jspConduit.set("Wiz.PanelID","ldap.CreateWizServerHost");
      out.write("\n");
      // The final true flushes buffered output before each include. After the first include, a
      // failure can no longer clear the markup already sent.
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizDefinitions_inc.jsp"), out, true);
      out.write("\n\n\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");
      // An Exception while the markup is written is caught here. A fixed message is appended after
      // the partial page, and the outer handler never sees it.
      try {
out.write("<HTML>\n\t");
out.write("<head>\n\t\t");
out.write("<title>\n\t\t\t");
out.print(jspConduit.string("LDAP.CreationWizard.Title"));
out.write("\n\t\t");
out.write("</title>\n\n\t\t");
JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizCommonContent_inc.jsp"), out, true);
out.write("\n\t\t");
JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizCommonStyles_inc.jsp"), out, true);
out.write("\n\t\t");
JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizCommonScripts_inc.jsp"), out, true);
out.write("\n\t\t\n\t\t");
out.write("<script language=\"JavaScript\">\n\t\t\t");
out.write("<!--\n\t\t\t\t");
out.write(" \n\t\t\t\t");
// The included script defines the onLoad and validation functions, and they work on fields written
// further down this page. The names HostServer, LDAP_Hidden_Host and okToOverwriteHostsLDAPServer
// must stay the same in both places.
JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/CreateWizServerHost_js.jsp"), out, true);
out.write("\n\t\t\t//-->\n\t\t");
out.write("</script>\n\t");
out.write("</head>\n\n\n\t");
out.write("<body\n\t\t\tbgcolor=\"");
out.print(jspConduit.string("LDAP.Common.BackgroundColor"));
out.write("\"\n\t\t\tonKeyDown=\"return onKeyDown_Accelerator();\"\n\t\t\tonLoad=\"setFocusAndInitializeForm();simpleReturnFromOS();\">\n\t\t");
out.write("<form\n\t\t\t\tname=\"Wiz_MainForm\"\n\t\t\t\tmethod=\"post\"\n\t\t\t\taction=\"");
out.print(jspConduit.var("Wiz.ActionURL"));
out.write("\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizHiddenVariables_inc.jsp"), out, true);
out.write("\n\t\t\t");
JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizErrorDisplay_inc.jsp"), out, true);
out.write("\n\n\t\t\t");
out.write(" \n\t\t\t");
// The flag starts as false. The script changes it only when LDAP.Question is defined and the user
// answers the confirm dialog.
out.write("<input type=\"hidden\" name=\"okToOverwriteHostsLDAPServer\" value=\"false\">\n\n\t\t\t");
out.write(" \n\t\t\t");
out.write("<span class=\"formdescriptextml0\">\n\t\t\t\t");
out.write("<div class=\"width400\">\n\t\t\t\t\t");
out.print(jspConduit.string("LDAP.HostServer.Header"));
out.write("\n\t\t\t\t");
out.write("</div>\n\t\t\t");
out.write("</span>\n\t\t\t\n\n\t\t\t");
out.write(" \n\t\t\t");
out.write("<br />\n\t\t\t");
out.write("<table>\n\t\t\t\t");
out.write("<tr>\n\t\t\t\t\t");
out.write("<td class=\"mediumtext\">\n\t\t\t\t\t\t");
out.print(jspConduit.string("LDAP.HostServer"));
out.write("&nbsp;&nbsp;\n\t\t\t\t\t");
out.write("</td>\n\t\t\t\t");
out.write("</tr>\n\t\t\t\t");
out.write("<tr>\n\t\t\t\t\t");
out.write("<td class=\"mediumtext\">\n\t\t\t\t\t\t");
// The input is written empty. On load, setFocusAndInitializeForm fills it from LDAP_Hidden_Host
// and gives it focus.
out.write("<input type=\"text\" name=\"HostServer\" size=\"35\" value=\"\">\n\t\t\t\t\t\t");
// settings for the object selector include below
jspConduit.set("OS.TypeFilter",jspConduit.string("LDAPConstants.Class.NCP_SERVER"));
// This has to equal the HostServer input name written just above, so that the selector targets
// that field. The OS.* settings, including AltText here, must all be set before WizOS_inc.jsp is
// included.
jspConduit.set("OS.Control","HostServer");
jspConduit.set("OS.AltText",jspConduit.string("LDAP.SelectServer"));
jspConduit.set("OS.History","true");
out.write("\n\t\t\t\t\t\t");
JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizOS_inc.jsp"), out, true);
out.write("\n\t\t\t\t\t");
out.write("</td>\n\t\t\t\t");
out.write("</tr>\n\t\t\t");
out.write("</table>\n\n\t\t");
out.write("</form>\n");
JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/OSFooter_inc.jsp"), out, true);
out.write("\n\n\t");
out.write("</body>\n");
out.write("</HTML> ");
} catch (Exception e) {e.printStackTrace();out.write("Exception occured processing JSP page");}
      out.write("\n\n\n\n\t\t\t\t\t\t   ");
      out.write(" \n");
    } catch (Throwable t) {
      // The buffer-size check skips clearing when the writer has no buffer. Output flushed by the
      // includes stays with the client.
      if (out != null && out.getBufferSize() != 0)
       out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // This runs after both success and failure, releasing the page context whenever a factory
      // was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
