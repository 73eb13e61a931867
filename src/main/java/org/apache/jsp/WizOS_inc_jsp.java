package org.apache.jsp;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

/**
 *	This jsp is just a wrapper to OS_inc.jsp
 */
public class WizOS_inc_jsp
	extends org.apache.jasper.runtime.HttpJspBase
{
	private static java.util.Vector _jspx_includes;

	public java.util.List getIncludes() {
		return _jspx_includes;
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException
	{
		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		JspWriter out = null;
		Object page = this;
		JspWriter _jspx_out = null;


		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			// The content type is set before the writer is obtained, so UTF-8 applies.
			response.setContentType("text/html;charset=utf-8");
			pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;
			out.write("\n");


	com.novell.webaccess.common.JSPConduit
		jspConduit = com.novell.webaccess.common.JSPConduit.getJSPConduit( request );
			// The whole block is skipped only when User.disconnected is exactly "true". A null or
			// other value counts as connected.
			if( !"true".equals( jspConduit.var( "User.disconnected" ) ) ) {

		/**
		*	Image src for the OS button icon
		*/
		jspConduit.set( "OS.IconName", "ldap/images/btnsearch.gif" );

		// A page that sets its own OS.IsOSAllowed before the include keeps it.
		if( jspConduit.var( "OS.IsOSAllowed" ).equals( "" ) )
			jspConduit.set( "OS.IsOSAllowed", "simpleIsOSAllowed" );

		// Point the image base at the ldap folder while OS_inc.jsp is included;
		// the original value is kept in a backup variable

		jspConduit.set( "Templates.Images.url.BAK", jspConduit.var( "Templates.Images.url" ) );
		// The backup above must be written before this overwrite, because the restore below reads
		// it back.
		jspConduit.set( "Templates.Images.url",
			jspConduit.plus( jspConduit.var( "Templates.Images.url" ), "/ldap" ) );					 


out.write(" \n\t");
// With flush true, output so far is sent before OS_inc.jsp runs.
org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/OS_inc.jsp"), out, true);
out.write("\n\n\t");

		/**
		*	Reset the OS variables after the include
		*/
		jspConduit.set( "OS.CallBack", jspConduit.var( "null" ) );

		// OS.History is reset to "true", unlike the other OS entries.
		jspConduit.set( "OS.History", "true" );
		
		jspConduit.set( "OS.Control", jspConduit.var( "null" ) );
		
		jspConduit.set( "OS.IconName", jspConduit.var( "null" ) );
		jspConduit.set( "OS.IsOSAllowed", jspConduit.var( "null" ) );
		jspConduit.set( "OS.TypeFilter", 	jspConduit.var( "null" ) );
		
		// restore the original image base
		
		jspConduit.set( "Templates.Images.url", jspConduit.var( "Templates.Images.url.BAK" ) );
		
		// -- clear the backup
		
		jspConduit.set( "Templates.Images.url.BAK", jspConduit.var( "null" ) );
		
 }

// This line is written whether or not the block ran.
out.write(" \n");
		
		} catch( Throwable t ) {
			// A buffer size of 0 means there is nothing to clear.
			if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
				_jspx_out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			// The page context is released in finally, on every path.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
