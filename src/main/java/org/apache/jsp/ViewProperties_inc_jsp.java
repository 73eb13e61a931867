/*
 * Writes a hidden form named ViewObjectProperties. Its fields are set and submitted in the browser
 * by onPropertiesPressed and launchPopupPropertyBook, the functions written by
 * ViewProperties_js_jsp. Only User.context gets its value on the server, through htmlAttr.
 * eDir$target and taskId start empty and are filled by script before each submit. With no action
 * attribute, the form posts back to the URL of the page that contains it.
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

public class ViewProperties_inc_jsp extends HttpJspBase {


  /**
   * Nothing in this class assigns this field, so getIncludes returns null.
   */
  private static Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Escapes the five characters that can end or break a quoted HTML attribute, whether single- or
   * double-quoted. Null gives an empty string. Example: a"b&c becomes a&quot;b&amp;c.
   */
  private static String htmlAttr(String value) {
    if (value == null) return "";
    // The buffer starts at the input length and grows by itself whenever an entity is longer than
    // the character it replaces.
    StringBuffer sb = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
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

      out.write(" \n\n");
      // The target propertiesWindow is only a default. Both script functions set the form's target
      // themselves before submitting.
      out.write("<form name=\"ViewObjectProperties\" method=\"POST\" target=\"propertiesWindow\">\n\t");
      out.write("<input\ttype=\"hidden\" name=\"eDir$target\" \tvalue=\"\" />\n\t");
      out.write("<input\ttype=\"hidden\" name=\"onComplete\" \tvalue=\"close\" />\n\t");
      out.write("<input\ttype=\"hidden\" name=\"newInstance\" \tvalue=\"true\" />\n\t");
      out.write("<input\ttype=\"hidden\" name=\"taskId\"\t\t\tvalue=\"\" />\n\t");
      out.write("<input\ttype=\"hidden\" name=\"User.context\"\tvalue=\"");
      // The value sits inside a double-quoted attribute, so a raw quote in it would end the
      // attribute early. htmlAttr escapes it to prevent that.
      out.print( htmlAttr( jspConduit.var("User.context") ) );
      out.write("\" />\n\t");
      out.write("<input\ttype=\"hidden\" name=\"nextState\"\t\tvalue=\"initialState\" />\n");
      out.write("</form>\n");
    } catch( Throwable t ) {
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
