/*
 * Emits a JavaScript library of DIV helpers: testing visibility, showing or hiding any number of
 * named elements, fetching an element, and setting its vertical position. Each function branches
 * on the globals IE, NS4 and NN6, using document.all, document.layers or getElementById
 * respectively, so those flags must be defined before any helper is called. The BrowserStats
 * include is written ahead of the functions.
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

public class DivUtils_js_jsp extends HttpJspBase {


    private static java.util.Vector _jspx_includes;

    public java.util.List getIncludes() {
        return _jspx_includes;
    }

  /**
   * Writes only the script text. A Throwable clears the buffer and is passed to the page context.
   */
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
      // The response is labelled text/html in UTF-8 even though the body is script.
      response.setContentType("text/html;charset=utf-8");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\n');
      // Used here only to resolve the path of the BrowserStats include.
      JSPConduit jspConduit = JSPConduit.getJSPConduit(request);
      out.write("\n\n");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/BrowserStats_inc.jsp"), out, true);
      // isDIVVisible returns true only when the element exists and its visibility is "visible", or
      // "show" under NS4; a missing element gives false.
      out.write("\n\nfunction isDIVVisible( divName )\n{\n	");
      out.write("\n	if ( IE )\n	{\n		if ( document.all[divName] && document.all[divName].style.visibility == \"visible\" )\n			return true;\n		return false;\n	}\n	else if ( NS4 )\n	{\n		if ( document.layers[divName] && document.layers[divName].visibility == \"show\" )\n			return true;\n	}\n	else if ( NN6 )\n	{\n		var layer = document.getElementById( divName );\n		if ( layer != null )\n		{\n			if ( layer.style.visibility == \"visible\" )\n				return true;\n		}\n	}\n	return false;\n}\n\n");
      // showDivs and hideDivs loop over arguments, so one call such as hideDivs('a','b') handles
      // several names. The named parameter is only the first of them.
      out.write(" \nfunction showDivs( div01 )\n{\n	");
      out.write("\n	if ( IE )\n	{\n		for( var i=0; i");
      out.write("<arguments.length; i++ )\n			if ( document.all[arguments[i]] ) \n				document.all[arguments[i]].style.visibility = \"visible\";\n	}\n	else if ( NS4 )\n	{\n		for( var i=0; i");
      out.write("<arguments.length; i++ )\n			if ( arguments[i] ) \n				document.layers[arguments[i]].visibility = \"show\";\n	}\n	else if ( NN6 )\n	{\n		for( var i=0; i");
      out.write("<arguments.length; i++ )\n			if ( arguments[i] ) \n			{\n				var layer = document.getElementById( arguments[i] );\n				if ( layer != null )\n				{\n					layer.style.visibility = \"visible\";\n				}\n			}\n	}\n} ");
      out.write(" \nfunction hideDivs( div01 )\n{\n	if ( IE )\n	{\n		for( var i=0; i");
      out.write("<arguments.length; i++ )\n			if ( document.all[arguments[i]] ) \n				document.all[arguments[i]].style.visibility = \"hidden\";\n	}\n	else if ( NS4 )\n	{\n		for( var i=0; i");
      out.write("<arguments.length; i++ )\n			if ( document.layers[arguments[i]] ) \n				document.layers[arguments[i]].visibility = \"hide\";\n\n	}\n	else if ( NN6 )\n	{		\n		for( var i=0; i");
      out.write("<arguments.length; i++ )\n			if ( arguments[i] ) \n			{\n				var layer = document.getElementById( arguments[i] );\n				if ( layer != null )\n				{\n					layer.style.visibility = \"hidden\";\n				}\n			}\n	}\n} ");
      // getDivObject returns null when no branch finds the element or when no browser flag is set.
      out.write(" \nfunction getDivObject( divName )\n{\n	");
      out.write("\n	if ( IE )\n	{\n		if ( document.all[divName] ) \n			return document.all[divName];\n	}\n	else if ( NS4 )\n	{\n		if ( document.layers[divName] ) \n			return document.layers[divName];\n	}\n	else if ( NN6 )\n	{\n		var layer = document.getElementById( divName );\n		return layer;\n	}\n\n	return null;\n}\n\n");
      // setDivYPosition uses pixelTop under IE and style.top under NN6.
      out.write(" \nfunction setDivYPosition( oDiv, yPos )\n{\n	if ( IE )\n	{\n		oDiv.style.pixelTop = yPos;\n	}\n	else if ( NS4 )\n	{\n	}\n	else if ( NN6 )\n	{\n	 	oDiv.style.top = yPos;\n	}\n}\n");
    } catch (Throwable t) {
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases the page context on every path.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
