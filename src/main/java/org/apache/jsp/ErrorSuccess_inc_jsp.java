/*
 * Writes an HTML fragment that reports the outcome of an LDAP operation, using values held by the
 * request's JSPConduit. The error block is written only when the variable LDAP.Error equals
 * "true", and the success block only when LDAP.ShowSuccess equals "true". The two checks are
 * independent, so a request can get both blocks, one of them, or neither. Each block's wrapper
 * element takes its tag name from BrowserStats.DivTag, and each icon path is built on the modules
 * URL.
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

public class ErrorSuccess_inc_jsp extends HttpJspBase {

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
	    // Output goes through an 8192-character buffer with autoflush, and a session is requested.
	    // The buffer matters to the catch below, which can only discard output that is still
	    // buffered.
	    pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
	    pageContext.getServletContext();
	    pageContext.getServletConfig();
	    pageContext.getSession();
	    out = pageContext.getOut();
	    _jspx_out = out;

      out.write('\n');
 JSPConduit jspConduit = JSPConduit.getJSPConduit(request); 
 		// The literal is compared first, so a missing (null) variable skips the block instead of
 		// throwing.
 		if ("true".equals(jspConduit.var("LDAP.Error"))) 		{ 
			
      out.write("\n\t");
      out.write('<');
 out.print(jspConduit.var("BrowserStats.DivTag")); 
      out.write(" class=\"head4\">\n\t\t");
      out.write("<IMG height=\"32\" width=\"32\" src=\"");
 out.print(jspConduit.getModulesUrl()); 
      out.write("/ldap/images/error.gif\" align=\"absmiddle\" border=\"0\">&nbsp;&nbsp;\n\t\t");
      out.write("<span class=\"head3a\">");
 // The heading label comes from a fixed string key, while the title and message after it are
 // printed from per-request variables.
 out.print(jspConduit.string("LDAP.ErrTitle.Error")); 
      out.write("</span>\n\t\t");
 out.print(jspConduit.var("LDAP.ErrorTitle")); 
      out.write("\n\t");
      out.write("</");
 out.print(jspConduit.var("BrowserStats.DivTag")); 
      out.write(">\n\t");
      out.write("<");
 out.print(jspConduit.var("BrowserStats.DivTag")); 
      out.write(" class=\"width350\">\n\t\t");
      out.write("<p class=\"marginleft3\">\n\t  \t\t");
 out.print(jspConduit.var("LDAP.ErrorMsg")); 
      out.write("\n\t\t");
      out.write("</p>\n\t");
      out.write("</");
 out.print(jspConduit.var("BrowserStats.DivTag")); 
      out.write(">\n\t");
 		} 
 if ("true".equals(jspConduit.var("LDAP.ShowSuccess"))) { 
      out.write("\n\t");
      out.write('<');
 out.print(jspConduit.var("BrowserStats.DivTag")); 
      out.write(" class=\"head4\">\n\t\t");
      out.write("<IMG height=\"32\" width=\"32\" src=\"");
 out.print(jspConduit.getModulesUrl()); 
      out.write("/ldap/images/completed.gif\" align=\"absmiddle\" border=\"0\">&nbsp;&nbsp;\n\t\t");
      out.write("<span class=\"head3a\">");
 out.print(jspConduit.string("LDAP.SuccessMsg.Complete")); 
      out.write("</span>\n\t\t");
 // LDAP.SuccessMsg holds a string key rather than text, so it is looked up again through string()
 // to get the message shown.
 out.print(jspConduit.string(jspConduit.var("LDAP.SuccessMsg"))); 
      out.write("\n\t");
      out.write("</");
 out.print(jspConduit.var("BrowserStats.DivTag")); 
      out.write(">\n \t");
 } 
      out.write("\n \n");
	} catch (Throwable t) {
	    // On any failure, output still in the buffer is dropped so a half-written block is not
	    // sent, and the page context then handles the exception. The finally releases the context
	    // whether or not the body completed.
	    out = _jspx_out;
	    if (out != null && out.getBufferSize() != 0)
		out.clearBuffer();
	    if (pageContext != null) pageContext.handlePageException(t);
	} finally {
	    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
	}
    }
}
