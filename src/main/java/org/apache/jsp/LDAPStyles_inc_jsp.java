/*
 * Writes one stylesheet LINK tag into the response, with its href built from
 * jspConduit.getModulesUrl() plus a fixed path. The tag is the only output, so the file is meant
 * to be placed inside another page's head element.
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

public class LDAPStyles_inc_jsp extends HttpJspBase {


  /**
   * Nothing in this class assigns this field, so getIncludes returns null.
   */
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
      // The arguments after the response mean no error page URL, a session is required, the buffer
      // is 8192 bytes, and auto-flush is on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n");
      JSPConduit jspConduit = null;

	jspConduit = JSPConduit.getJSPConduit( request );

      out.write("\n\n");
      out.write("<LINK rel=\"stylesheet\" type=\"text/css\" href=\"");
      // The URL is printed as returned, with no escaping. For example, a modules URL of /m gives
      // href="/m/dev/css/hf_style.css".
      out.print( jspConduit.getModulesUrl() );
      out.write("/dev/css/hf_style.css\">\n\t\t\t\n");
    } catch( Throwable t ) {
      out = _jspx_out;
      // On failure, buffered output is dropped so the error handling does not follow a
      // half-written tag. The check skips this when the writer has no buffer.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // The page context is released on every path, including failures after getPageContext
      // succeeded.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
