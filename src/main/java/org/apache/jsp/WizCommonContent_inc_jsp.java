/*
 * Writes a META tag into the including page's head that declares text/html with the iso-8859-1
 * charset, surrounded by template whitespace, while the response content type set in _jspService
 * is text/html with utf-8.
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

public class WizCommonContent_inc_jsp extends HttpJspBase {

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
      // Same page-context setup as the other wizard pages: no error page, a session, and an
      // 8192-byte auto-flushing buffer.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


      out.write("\n");
      // The returned conduit is discarded; only the call itself runs here.
      JSPConduit.getJSPConduit(request);
      out.write(" \n");
      out.write("<META http-equiv=\"content-type\" content=\"text/html;charset=iso-8859-1\"/>\n\n\n\n\t\t\t\t\t\t   ");
      out.write(" \n");
      } catch (Throwable t) {
        // Restores the original writer and clears any buffered output before the page context
        // handles the error.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      } finally {
          if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
    }
}
