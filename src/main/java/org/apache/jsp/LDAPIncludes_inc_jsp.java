/*
 * Loads the string tables the LDAP pages look up strings in and adds an English table when the
 * LangID string is empty. It then includes the browser-detection and frame-script pages. Any page
 * that calls conduit.string needs this to have run first in the same request.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class LDAPIncludes_inc_jsp extends HttpJspBase {

  private static java.util.Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
 out.write("\n");

	// use the JSPConduit for book/session specific data
	JSPConduit conduit = JSPConduit.getJSPConduit( request );


	// include the strings table for the current book
	conduit.stringTable( "DevResources" );
	// The LDAP table is loaded after DevResources, and the LangID check below reads from what
	// these two calls loaded.
	conduit.stringTable( "templates.LDAPResources" );

	// ****************************************************************
	// If the langid is not defined, default to an English stringtable
	// ****************************************************************
	if ( conduit.string( "LDAP.LangID" ).equals("") )
	{
		// An empty LDAP.LangID string counts as no language defined, so the English LDAP table is
		// loaded as well; any non-empty value skips this step.
		conduit.stringTable( "templates.LDAPResources_en" );
	}

 out.write("\n\n");
 // These includes run after the tables are loaded, and because the flush flag is true, pending
 // output is flushed before each one.
 JspRuntimeLibrary.include(request, response, conduit.getPath("ldap/BrowserStats_inc.jsp"), out, true);
 out.write("\n");
 JspRuntimeLibrary.include(request, response, conduit.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
 out.write('\n');
    } catch (Throwable t) {
      // Partial output is cleared before the page-exception handling, and the factory releases the
      // context in the finally block below.
      if (_jspx_out != null && _jspx_out.getBufferSize() != 0) _jspx_out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
