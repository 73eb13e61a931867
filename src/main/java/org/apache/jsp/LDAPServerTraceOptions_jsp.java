/*
 * Renders the trace-options page. It pulls in shared fragments and three script files, then
 * inlines the output of LDAPServerTraceOptions_js.jsp inside a script element so its functions
 * exist in the page. The form holds a hidden screen-level field and one checkbox per trace option,
 * each named by the same conduit keys that the inlined script reads and writes. On load, pageInit
 * ticks boxes from the stored value and then disables boxes by server version. isPageValid packs
 * the ticked boxes back into the hidden field before returning true.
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

/**
 * Each request renders the full page from the same conduit, which is fetched once per call.
 */
public class LDAPServerTraceOptions_jsp extends HttpJspBase {

  private static Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }

  public void _jspService(HttpServletRequest request,
                           HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;



    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();

      out.write("\n");
JSPConduit jspConduit = JSPConduit.getJSPConduit(request);

      out.write("\n");
      out.write("\n");
      // Includes take paths resolved by the conduit; the flush argument writes out buffered
      // content before each include runs.
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/LDAPIncludes_inc.jsp"), out, true);
      out.write("\n");

  // Inner guard for the page body: an Exception here is printed and replaced by a short message
  // after whatever was already written. Errors and other non-Exception Throwables fall through to
  // the outer catch.
  try {

      out.write("<HTML>\n");
      out.write("<HEAD>\n\t");
      // The page title comes from a var lookup rather than a resolved string.
      out.write("<TITLE>");  out.print( jspConduit.var("bookTitle") ); out.write("</TITLE>\n\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/LDAPStyles_inc.jsp"), out, true);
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
      out.write("<script language=\"JavaScript\">\n\t");
      // Inlining here makes setupTraceOptions, setupControls and interpretTraceOptions visible to
      // pageInit and isPageValid, which are written next in the same script element.
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/LDAPServerTraceOptions_js.jsp"), out, true);
      // pageInit ticks boxes before disabling any, so a disabled box can still show as ticked.
      // isPageValid always returns true after writing the screen level into the hidden field.
      out.write("\n\t\tfunction pageInit()\n\t\t{\n\t\t\tsetupTraceOptions();\n\t\t\tsetupControls();\n\t\t}\n\t\t \t\n\t\tfunction isPageValid()\n\t\t{\n\t\t\t\n\t\t\tinterpretTraceOptions();\n\t\t\treturn true;\n\t\t}\n\n\t");
      out.write("</script>\n");
      out.write("</HEAD>\n\n");
      out.write("<body \n\tbgcolor=\"");
      out.print( jspConduit.string("LDAP.Common.BackgroundColor") );
      out.write("\"\n\tonLoad=\"pageInit()\">\n");
      // onSubmit returns false, so the browser never submits the form by itself.
      out.write("<form name=\"Form\" method=\"post\" action=\"webacc\" onSubmit=\"return false\">\n");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/Messagebar_inc.jsp"), out, true);
      out.write("\n");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/BookVars_inc.jsp"), out, true);
      out.write("\n\n\t");
// The name and the initial value both come from the screen-level key, with the value escaped by
// toHTML. interpretTraceOptions later overwrites the value through the same name.
out.write("<input type=\"hidden\" name=\"");  out.print( jspConduit.string("LDAPConstants.Server.$SCREEN_LEVEL") ); out.write("\" value=\"");  out.print(  JSPConduit.toHTML(jspConduit.string("LDAPConstants.Server.$SCREEN_LEVEL")) ); out.write("\"> \n\n\t");
out.write("<table width=\"400px\">\n\t\t");
out.write("<tr>\n\t\t\t");
out.write("<td class=\"smalltext2d\">\n\t\t\t\t");
      out.print( jspConduit.string("LDAP.TraceHeader") );
      out.write("\n\t\t\t");
out.write("</td>\n\t\t");
out.write("</tr>\n\t");
out.write("</table>\n\t\n\t");
out.write("<br />\n\n\t");
out.write("<table width=\"50%\">\n\t\t");
out.write("<tr>\n\t\t\t");
out.write("<td class=\"mediumtext\">\n\t\t\t\t");
out.write("<nobr>");
// Each checkbox name is the key the script uses, with an empty value; the label text comes from a
// separate LDAP.* string. The display order differs from the bit order in the script.
out.write("<input type=\"checkbox\" name=\"");  out.print(jspConduit.string("LDAPConstants.CriticalErrMsgs"));  out.write("\" \t\t value=\"\"> ");  out.print(jspConduit.string("LDAP.CritErrMsgs"));  out.write("</nobr>");
out.write("<br />\n\t\t\t\t");
out.write("<nobr>");
out.write("<input type=\"checkbox\" name=\"");  out.print(jspConduit.string("LDAPConstants.NonCriticalErrMsgs"));  out.write("\" \t value=\"\"> ");  out.print(jspConduit.string("LDAP.NonCritErrMsgs"));  out.write("</nobr>");
out.write("<br />\n\t\t\t\t");
out.write("<nobr>");
out.write("<input type=\"checkbox\" name=\"");  out.print(jspConduit.string("LDAPConstants.ConfigProcessing"));  out.write("\" \t value=\"\"> ");  out.print(jspConduit.string("LDAP.ConfigProcess"));  out.write("</nobr>");
out.write("<br />\n\t\t\t\t");
out.write("<nobr>");
out.write("<input type=\"checkbox\" name=\"");  out.print(jspConduit.string("LDAPConstants.InfoMsgs"));  out.write("\" \t\t\t value=\"\"> ");  out.print(jspConduit.string("LDAP.InfoErrMsgs"));  out.write("</nobr>");
out.write("<br />\n\t\t\t\t");
out.write("<nobr>");
out.write("<input type=\"checkbox\" name=\"");  out.print(jspConduit.string("LDAPConstants.SearchResponseSummary"));  out.write("\" value=\"\"> ");  out.print(jspConduit.string("LDAP.SearchSummary"));  out.write("</nobr>");
out.write("<br />\n\t\t\t\t");
out.write("<nobr>");
out.write("<input type=\"checkbox\" name=\"");  out.print(jspConduit.string("LDAPConstants.ExtensionMsgs"));  out.write("\" \t\t value=\"\"> ");  out.print(jspConduit.string("LDAP.LDAPExtMsgs"));  out.write("</nobr>");
out.write("<br />\n\t\t\t\t");
out.write("<nobr>");
out.write("<input type=\"checkbox\" name=\"");  out.print(jspConduit.string("LDAPConstants.ConnectionInfo"));  out.write("\" \t\t value=\"\"> ");  out.print(jspConduit.string("LDAP.ConnInfo"));  out.write("</nobr>");
out.write("<br />\n\t\t\t\t");
out.write("<nobr>");
out.write("<input type=\"checkbox\" name=\"");  out.print(jspConduit.string("LDAPConstants.BerDecoding"));  out.write("\" \t\t\t value=\"\"> ");  out.print(jspConduit.string("LDAP.PDumpDecode"));  out.write("</nobr>");
out.write("<br />\n\t\t\t\t");
out.write("<nobr>");
out.write("<input type=\"checkbox\" name=\"");  out.print(jspConduit.string("LDAPConstants.LdapRequestInfo"));  out.write("\" \t\t value=\"\"> ");  out.print(jspConduit.string("LDAP.LDAPReqInfo"));  out.write("</nobr>");
out.write("<br />\n\t\t\t\t");
out.write("<nobr>");
out.write("<input type=\"checkbox\" name=\"");  out.print(jspConduit.string("LDAPConstants.ClientRequestSummary"));  out.write("\"  value=\"\"> ");  out.print(jspConduit.string("LDAP.ClientReqSummary"));  out.write("</nobr>");
out.write("<br />\n\t\t\t\t");
out.write("<nobr>");
out.write("<input type=\"checkbox\" name=\"");  out.print(jspConduit.string("LDAPConstants.SearchFilterProcessing"));  out.write("\" value=\"\"> ");  out.print(jspConduit.string("LDAP.SearchFiltProcess"));  out.write("</nobr>");
out.write("<br />\n\t\t\t\t");
out.write("<nobr>");
out.write("<input type=\"checkbox\" name=\"");  out.print(jspConduit.string("LDAPConstants.LDAPConsoleMsgs"));  out.write("\" \t\t value=\"\"> ");  out.print(jspConduit.string("LDAP.LDAPConsoleMsgs"));  out.write("</nobr>");
out.write("<br />\n\t\t\t\t");
out.write("<nobr>");
out.write("<input type=\"checkbox\" name=\"");  out.print(jspConduit.string("LDAPConstants.ExtraInfo"));  out.write("\" \t\t\t value=\"\"> ");  out.print(jspConduit.string("LDAP.ExtraConnOpInfo"));  out.write("</nobr>");
out.write("<br />\n\t\t\t");
out.write("</td>\n\t\t");
out.write("</tr>\n\t");
out.write("</table>\n");
out.write("</form>\n");
out.write("</body>");
out.write("</HTML> ");

  } catch (Exception e) {
    e.printStackTrace();
    // If this write fails, the IOException escapes the inner catch and reaches the outer Throwable
    // handler.
    out.write("Exception occured processing JSP page");
  }

      out.write("\n");
    } catch (Throwable t) {
      // Clears any unflushed output before passing the error on; content already flushed by an
      // include cannot be taken back.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases the page context on every path, including after the inner catch has swallowed an
      // exception.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
