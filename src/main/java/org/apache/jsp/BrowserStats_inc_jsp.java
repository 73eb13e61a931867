/*
 * Derives browser flags from the conduit variables Browser.name and Browser.mjrVer and stores them
 * back through the same conduit as BrowserStats.* variables. The response body is only two
 * newlines. MSIE counts as IE, NSN and MOZILLA count as Netscape, and any other name leaves both
 * flags false.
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
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;

public class BrowserStats_inc_jsp extends HttpJspBase {


  private static Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      // The page context is requested with no error page, a session, an 8192-byte buffer and
      // autoflush on; the servlet context, config, session and writer all come from it.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

out.write('\n');
 JSPConduit jspConduit = JSPConduit.getJSPConduit(request); 
 jspConduit.stringTable("DevResources"); 
 // DIV is set first as the default, and only the Netscape 4 branch replaces it, so every other
 // browser keeps DIV.
 jspConduit.set("BrowserStats.DivTag", "DIV"); 
if ( "MSIE".equals( jspConduit.var("Browser.name") ) ){
 jspConduit.set("BrowserStats.BrowserIsIE", "true"); 
 jspConduit.set("BrowserStats.BrowserIsNetscape", "false"); 
 } else if ( "NSN".equals( jspConduit.var("Browser.name") ) ||
	       "MOZILLA".equals( jspConduit.var("Browser.name") )				 
          ){
 jspConduit.set("BrowserStats.BrowserIsIE", "false"); 
 jspConduit.set("BrowserStats.BrowserIsNetscape", "true"); 

		// For MOZILLA with major version 4 the result is DivTag LAYER, BrowserIsIE false,
		// BrowserIsNetscape true and BrowserIsNetscape4 true; the Netscape4 and Netscape6 flags
		// are only ever set to true here, never to false.
		if ( "4".equals( jspConduit.var("Browser.mjrVer") ) )
		{
		
 jspConduit.set("BrowserStats.DivTag", "LAYER"); 
 jspConduit.set("BrowserStats.BrowserIsNetscape4", "true"); 
		}
		else // if 5 or greater 
		if  ( "5".equals( jspConduit.var("Browser.mjrVer") )           ||
			  jspConduit.gt(jspConduit.var("Browser.mjrVer"), "5") 
		    )
		{ // Netscape 6 and later
		
 jspConduit.set("BrowserStats.BrowserIsNetscape6", "true"); 
		
		} // else unsupported


} else{
 jspConduit.set("BrowserStats.BrowserIsIE", "false"); 
 jspConduit.set("BrowserStats.BrowserIsNetscape", "false"); 
} 
      out.write('\n');
    } catch (Throwable t) {
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
