/*
 * Renders one panel of the LDAP creation wizard as an HTML page with a form. The form offers a
 * choice between the two object classes, a name field, a context field with an object selector,
 * and a create link. The code first stores this panel's ID in the request's JSPConduit and then
 * includes shared definitions. It then writes the head, including common content, styles and
 * scripts plus this panel's JavaScript, and then the body. Conduit values set before an include,
 * such as Wiz.PanelID and the OS.* keys, are in place by the time that include runs.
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

public class CreateWizObjectInfo_jsp extends HttpJspBase {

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
      // The arguments mean no error page URL, a session, an 8192-byte buffer and autoflush. Output
      // is therefore held until 8192 bytes accumulate and then flushed, not rejected.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      out.write("\n");
      // All labels, keys and URLs on the page are read through this conduit object, and the values
      // this page sets go into it as well.
      JSPConduit jspConduit = JSPConduit.getJSPConduit(request);
      // This is set before the first include, so WizDefinitions_inc.jsp and the later includes can
      // read this panel's ID from the conduit if they look it up.
      jspConduit.set("Wiz.PanelID", "ldap.CreateWizObjectInfo");
      out.write("\n");
      // The final true flushes the writer before including. After this, the response is committed,
      // and a later clearBuffer can only discard output written since the last include.
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizDefinitions_inc.jsp"), out, true);
      out.write("\n\n\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");
      // An Exception thrown while the markup is written is caught here. Its stack trace is
      // printed, and a fixed message is appended after whatever markup was already sent. The outer
      // handler sees only Errors and failures outside this block.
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
out.write("\n\n\t\t");
out.write("<script language=\"JavaScript\">\n\t\t\t");
out.write("<!--\n\t\t\t\t");
out.write("\n\t\t\t\t");
JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/CreateWizObjectInfo_js.jsp"), out, true);
// The form's onSubmit returns false, but a script call to form.submit() does not fire onSubmit.
// OnCreate is therefore how this page posts. It marks Create as true first and submits only when
// validateForm() returns true.
out.write("\n\t\t\t//-->\n            \n            function OnCreate()\n            {\n            document.getElementById(\"Create\").value = true;\n            if(validateForm())\n            document.forms[0].submit();\n            }\n\t\t");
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
out.write("\n\t\t\t");
out.write("<span class=\"formdescriptextml0\">\n\t\t\t\t");
out.write("<div class=\"width400\">\n\t\t\t\t\t");
out.print(jspConduit.string("LDAP.CreateObjInfo.Header"));
out.write("\n\t\t\t\t");
out.write("</div>\n\t\t\t");
out.write("</span>\n\n\n\t\t\t");
out.write("\n\t\t\t");
out.write("<br />\n\t\t\t");
out.write("<table>\n\t\t\t\t");
out.write("<tr>\n\t\t\t\t\t");
out.write("<td class=\"mediumtext\">\n\t\t\t\t\t\t");
out.print(jspConduit.string("LDAP.ObjectClass"));
out.write("&nbsp;&nbsp;\n\t\t\t\t\t");
out.write("</td>\n\t\t\t\t\t");
out.write("<td class=\"mediumtext\">\n\t\t\t\t\t\t");
// The LDAP_SERVER option carries the selected attribute. A post made without touching the list
// sends that class's value as ObjectTypeSelect.
out.write("<select name=\"ObjectTypeSelect\" size=\"1\" style=\"width:234\">\n\t\t\t\t\t\t\t");
out.write("<option value=\"");
out.print(jspConduit.string("LDAPConstants.Class.LDAP_SERVER"));
out.write("\" selected>");
out.print(jspConduit.string("ObjectType.LDAP_Server"));
out.write("</option>\n                                                        ");
out.write("<option value=\"");
out.print(jspConduit.string("LDAPConstants.Class.LDAP_GROUP"));
out.write("\">");
out.print(jspConduit.string("ObjectType.LDAP_Group"));
out.write("</option>\n\n\t\t\t\t\t\t");
out.write("</select>\n\t\t\t\t\t");
out.write("</td>\n\t\t\t\t");
out.write("</tr>\n\t\t\t\t");
out.write("<tr>\n\t\t\t\t\t");
out.write("<td class=\"mediumtext\">\n\t\t\t\t\t\t");
out.print(jspConduit.string("LDAP.ObjectName"));
out.write("&nbsp;&nbsp;\n\t\t\t\t\t");
out.write("</td>\n\t\t\t\t\t");
out.write("<td class=\"mediumtext\">\n\t\t\t\t\t\t");
out.write("<input type=\"text\" name=\"ObjectName\" size=\"35\" value=\"\">\n\t\t\t\t\t");
out.write("</td>\n\t\t\t\t");
out.write("</tr>\n\t\t\t\t");
out.write("<tr>\n\t\t\t\t\t");
out.write("<td class=\"mediumtext\">\n\t\t\t\t\t\t");
out.print(jspConduit.string("LDAP.Context"));
out.write("&nbsp;&nbsp;\n\t\t\t\t\t");
out.write("</td>\n\t\t\t\t\t");
out.write("<td class=\"mediumtext\">\n\t\t\t\t\t\t");
out.write("<input type=\"text\" name=\"ObjectCxt\" size=\"35\" value=\"\"/>\n\t\t\t\t\t\t");
// settings for the object selector include below
jspConduit.set("OS.TypeFilter","Organization, Organizational Unit, Country, Locality");
// OS.Control holds the name of the context input written just above, so the two names have to stay
// equal. All three OS.* values are set before WizOS_inc.jsp is included so that it can read them.
jspConduit.set("OS.Control","ObjectCxt");
jspConduit.set("OS.History","true");
out.write("\n\t\t\t\t\t\t");
JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizOS_inc.jsp"), out, true);
out.write("\n\t\t\t\t\t");
out.write("</td>\n\t\t\t\t");
out.write("</tr>\n\t\t\t");
out.write("</table>\n\t\t\t");
// Create starts as false and only OnCreate sets it to true. A post therefore carries true only
// after the create link was used.
out.write("<input type=hidden id=\"Create\" name=\"Create\" value=\"false\"/>\n            ");
out.write("<A href=\"javascript:OnCreate();\">");
out.write("<IMG\n\t\t\t\t\t\tname=\"WizPB_Create\"\n\t\t\t\t\t\tborder=\"0\"\n\t\t\t\t\t\tsrc=\"");
// The button image path is the modules URL, then /dev/images/, then the LDAP.LangID string twice.
// For example, a modules URL of /m and a language ID of en give /m/dev/images/en/btncreate_en.gif.
out.print(jspConduit.getModulesUrl());
out.write("/dev/images/");
out.print(jspConduit.string("LDAP.LangID"));
out.write("/btncreate_");
out.print(jspConduit.string("LDAP.LangID"));
out.write(".gif\"\n\t\t\t\t\t\ttitle=\"");
out.print(jspConduit.string("LDAP.CreateObject"));
out.write("\"\n\t\t\t\t\t\talt=\"");
out.print(jspConduit.string("LDAP.CreateObject"));
out.write("\" />");
out.write("</A>\n\t\t");
out.write("</form>\n");
// The footer include is written inside the body, after the form has been closed.
JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/OSFooter_inc.jsp"), out, true);
out.write("\n\t");
out.write("</body>\n");
out.write("</HTML> ");
} catch (Exception e) {e.printStackTrace();out.write("Exception occured processing JSP page");}
      out.write("\n\n\n\n\t\t\t\t\t\t   ");
      out.write("\n");
    } catch (Throwable t) {
      // The buffer-size check skips clearing when the writer has no buffer. Content flushed by an
      // earlier include stays with the client either way.
      if (out != null && out.getBufferSize() != 0)
       out.clearBuffer();
      // No error page was given to getPageContext, so handlePageException deals with the failure
      // without forwarding to one.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // This runs after both success and failure and returns the page context to the factory
      // whenever a factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
