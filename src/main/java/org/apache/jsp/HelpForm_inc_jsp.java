/*
 * Writes an empty HTML form named HelpForm that posts into a window or frame named helpWindow. Its
 * action starts empty and onSubmit returns false, so a user-triggered submit does nothing. The
 * launchHelpForm script sets the action and calls submit() directly, which does not fire the
 * onSubmit handler.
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

public class HelpForm_inc_jsp extends HttpJspBase {

    public List getIncludes() {
	return _jspx_includes;
    }

    private static Vector _jspx_includes;

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {

	JspFactory _jspxFactory = null;
	PageContext pageContext = null;
	JspWriter out = null;
	JspWriter _jspx_out = null;


	try {
	    _jspxFactory = JspFactory.getDefaultFactory();
	    response.setContentType("text/html;charset=utf-8");
	    pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
	    pageContext.getServletContext();
	    pageContext.getServletConfig();
	    pageContext.getSession();
	    out = pageContext.getOut();
	    _jspx_out = out;


      out.write('\n');
 JSPConduit.getJSPConduit(request); 
      out.write(" \n");
      out.write("<FORM\n\t\tname=\"HelpForm\"\n\t\tmethod=\"post\"\n\t\taction=\"\"\t");
      out.write(" \n\t\tonSubmit=\"return( false )\"\n\t\ttarget=\"helpWindow\"\n\t>\n");
      out.write("</FORM>\n\n\n\n\t\t\t\t\t\t   ");
      out.write(" \n");
	} catch (Throwable t) {
	    // Any failure discards the buffered output before the page context handles it, and the
	    // finally always releases the context.
	    out = _jspx_out;
	    if (out != null && out.getBufferSize() != 0)
		out.clearBuffer();
	    if (pageContext != null) pageContext.handlePageException(t);
	} finally {
	    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
	}
    }
}
