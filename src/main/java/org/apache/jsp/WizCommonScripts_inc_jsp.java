/*
 * Writes the shared script block for wizard pages. A JavaScript SCRIPT element wraps three ldap
 * script includes inside comment markers, and two further includes from the dev area follow
 * outside that element. Every path is resolved through the request's JSPConduit, and the includes
 * run in document order, each flushing the writer first.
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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class WizCommonScripts_inc_jsp extends HttpJspBase {

    private static java.util.Vector _jspx_includes;

    public java.util.List getIncludes() { return _jspx_includes; }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws java.io.IOException, ServletException {


    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      // Page context with no error page, a session and an 8192-byte auto-flushing buffer.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


      out.write("\n");
      JSPConduit jspConduit = JSPConduit.getJSPConduit(request);
      out.write(" \n");
      out.write("<SCRIPT language=\"JavaScript\">\n\t");
      out.write("<!--\n\t\t");
      // The three ldap includes run inside this element, so their output lands as script text
      // between the comment markers written around them.
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizUtil_js.jsp"), out, true);
      out.write('\n');
      out.write('\t');
      out.write('\t');
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizSimpleOSScript_js.jsp"), out, true);
      out.write('\n');
      out.write('\t');
      out.write('\t');
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/DivUtils_js.jsp"), out, true);
      out.write("\n\t//-->\n");
      out.write("</SCRIPT>\n\n\n");
      out.write(" \n");
      // The dev includes are written after the closing SCRIPT tag, so their output lands in the
      // HTML context rather than inside the script block.
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
      out.write('\n');
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/OSScripts_inc.jsp"), out, true);
      out.write("\n\n\n\n\t\t\t\t\t\t   ");
      out.write(" \n");
      } catch (Throwable t) {
        // On failure, restores the writer, drops buffered output if there is a buffer, and hands
        // the throwable to the page context; anything already flushed by an include is not undone.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      } finally {
          // Releases the page context on both the normal and the error path once the factory has
          // been obtained.
          if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
    }
}
