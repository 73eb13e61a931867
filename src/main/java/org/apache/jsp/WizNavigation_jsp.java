/*
 * Renders the wizard's navigation panel as HTML. It gets the request's conduit, records this
 * panel's id in it before any include runs, then pulls in shared definitions, content, styles and
 * scripts. It then writes a form of Back, Next, Cancel and Start image buttons and a hidden return
 * form aimed at the Content frame. Labels, colour, language id and image base come from conduit
 * strings. The action URL, taskId and User.context come from conduit variables.
 */
package org.apache.jsp;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

/**
 *	Wizard navigation panel. Back/Next/Cancel/Start
 */
public class WizNavigation_jsp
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
			response.setContentType("text/html;charset=utf-8");
			// No error page, a session, an 8192-byte buffer and autoflush; the buffer lets the
			// outer catch discard unsent output before handling the failure.
			pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
			// These three results are discarded; the calls have no visible effect on the page.
			pageContext.getServletContext();
			pageContext.getServletConfig();
			pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;
			out.write("\n");


		/**
		*	JSPConduit
		*/
		com.novell.webaccess.common.JSPConduit
			jspConduit = com.novell.webaccess.common.JSPConduit.getJSPConduit( request );

		/**
		*	Set this panel's id
		*/
		jspConduit.set( "Wiz.PanelID", "ldap.WizNavigation" );
out.write("\n");
// The definitions include runs only after Wiz.PanelID is set, so it sees this panel's id.
org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizDefinitions_inc.jsp"), out, true);
out.write("\n\n\n");
out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");

	// Exceptions from rendering the markup are caught here. They are printed and the page
	// continues, while non-Exception Throwables fall through to the outer catch.
	try
	{

out.write("<HTML>\n\t");
out.write("<HEAD>\n\t\t");
out.write("<TITLE>\n\t\t\t");
out.print( jspConduit.string(  "LDAP.Navigation.Title" ) );
out.write("\n\t\t");
out.write("</TITLE>\n\n\t\t");
org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizCommonContent_inc.jsp"), out, true);
out.write("\n\t\t");
org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizCommonStyles_inc.jsp"), out, true);
out.write("\n\t\t");
org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizCommonScripts_inc.jsp"), out, true);
out.write("\n\n\t\t");
out.write("<SCRIPT language=\"JavaScript\">\n\t\t\t");
// Cancel calls form.submit() directly, which browsers do without firing onSubmit, so the
// return(false) guard on the form does not block it.
out.write("<!--\n\t\t\t\tfunction handleCancel()\n\t\t\t\t{\n\t\t\t\t\tdocument.Wiz_NavigationForm.submit();\n\t\t\t\t}\n\t\t\t\t\n\t\t\t\t");
out.write("\n\t\t\t\t");
org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizNavigation_js.jsp"), out, true);
out.write("\n\t\t\t//-->\n\t\t");
out.write("</SCRIPT>\n\t");
out.write("</HEAD>\n\n\n\t");
// The page calls initializeNavigationPanel as soon as it has loaded.
out.write("<BODY\n\t\t\tonLoad=\"initializeNavigationPanel()\"\n\t\t\tbgcolor=\"");
out.print( jspConduit.string( "LDAP.Common.BackgroundColor" ) );
out.write("\"\n\t\t\t>\n\t\t");
out.write("<FORM\n\t\t\t\tname=\"Wiz_NavigationForm\"\n\t\t\t\tmethod=post\n\t\t\t\taction=\"");
out.print( jspConduit.var( "Wiz.ActionURL" ) );
// Returning false stops Enter or a plain submit from posting the form; posting happens only from
// script.
out.write("\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
out.write("<INPUT type=hidden name=\"LDAP_Hidden_Dummy\" value=\"\"/>\n\n\t\t\t");
out.write("<DIV class=\"ruleabove\">\n\t\t\t\t\t");
out.write("<A href=\"javascript:handleNavigationPB( 'WizPB_Back' )\">");
// The src is the modules URL plus the folder, image stem and language id, e.g. LangID "en" gives
// .../ldap/images/wiz_BackDis_en.gif. Back, Next and Start begin with their Dis images.
out.write("<IMG\n\t\t\t\t\t\tname=\"WizPB_Back\"\n\t\t\t\t\t\tborder=\"0\"\n\t\t\t\t\t\tsrc=\"");
out.print(jspConduit.getModulesUrl() );
out.write("/ldap/images/wiz_BackDis_");
out.print(jspConduit.string( "LDAP.LangID" ));
out.write(".gif\"\n\t\t\t\t\t\ttitle=\"");
out.print( jspConduit.string( "LDAP.Common.Back" ) );
out.write("\"\n\t\t\t\t\t\talt=\"");
out.print( jspConduit.string( "LDAP.Common.Back" ) );
out.write("\" />");
out.write("</A>\n\n\t\t\t\t\t");
out.write("<A href=\"javascript:handleNavigationPB( 'WizPB_Next' )\">");
out.write("<IMG\n\t\t\t\t\t\tname=\"WizPB_Next\"\n\t\t\t\t\t\tborder=\"0\"\n\t\t\t\t\t\tsrc=\"");
out.print(jspConduit.getModulesUrl() );
out.write("/ldap/images/wiz_NextDis_");
out.print(jspConduit.string( "LDAP.LangID" ));
out.write(".gif\"\n\t\t\t\t\t\ttitle=\"");
out.print( jspConduit.string( "LDAP.Common.Next" ) );
out.write("\"\n\t\t\t\t\t\talt=\"");
out.print( jspConduit.string( "LDAP.Common.Next" ) );
out.write("\" />");
out.write("</A>\n\n\t\t\t\t\t");
// Cancel uses handleCancel rather than handleNavigationPB and is labelled with the Close string.
out.write("<A href=\"javascript: handleCancel()\">");
out.write("<IMG\n\t\t\t\t\t\tname=\"WizPB_Cancel\"\n\t\t\t\t\t\tborder=\"0\"\n\t\t\t\t\t\tsrc=\"");
out.print(jspConduit.getModulesUrl() );
out.write("/ldap/images/wiz_Cancel_");
out.print(jspConduit.string( "LDAP.LangID" ));
out.write(".gif\"\n\t\t\t\t\t\ttitle=\"");
out.print( jspConduit.string( "LDAP.Common.Close" ) );
out.write("\"\n\t\t\t\t\t\talt=\"");
out.print( jspConduit.string( "LDAP.Common.Close" ) );
out.write("\" />");
out.write("</A>\n\n\t\t\t\t\t");
out.write("<A href=\"javascript:handleNavigationPB( 'WizPB_Start' )\">");
out.write("<IMG\n\t\t\t\t\t\tname=\"WizPB_Start\"\n\t\t\t\t\t\tborder=\"0\"\n\t\t\t\t\t\tsrc=\"");
out.print(jspConduit.getModulesUrl() );
out.write("/ldap/images/wiz_StartDis_");
out.print(jspConduit.string( "LDAP.LangID" ));
out.write(".gif\"\n\t\t\t\t\t\ttitle=\"");
out.print( jspConduit.string( "LDAP.Common.Start" ) );
out.write("\"\n\t\t\t\t\t\talt=\"");
out.print( jspConduit.string( "LDAP.Common.Start" ) );
out.write("\" />");
out.write("</A>\n\t\t\t");
out.write("</DIV>\n\t\t");
out.write("</FORM>\n\n\n\t\t");
out.write("\n\t\t");
// The return form posts to webacc in the Content frame with onComplete=home and taskComplete=true,
// plus the current taskId and User.context.
out.write("<FORM\n\t\t\t\tname=\"Wiz_ReturnForm\"\n\t\t\t\ttarget=\"Content\"\n\t\t\t\tmethod=post\n\t\t\t\taction=\"webacc\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
out.write("<INPUT type=\"hidden\" name=\"onComplete\"   value=\"home\"               />\n\t\t\t");
out.write("<INPUT type=\"hidden\" name=\"taskComplete\" value=\"true\"               />\n\t\t\t");
out.write("<INPUT type=\"hidden\" name=\"taskId\"       value=\"");
out.print( jspConduit.var( "taskId"  ) );
out.write("\" />\n\t\t\t");
out.write("<INPUT type=\"hidden\" name=\"User.context\" value=\"");
out.print( jspConduit.var( "User.context" ) );
out.write("\" />\n\t\t");
out.write("</FORM>\n\t");
out.write("</BODY>\n");
out.write("</HTML> ");

	}
	catch( java.lang.Exception e )
	{
		e.printStackTrace();

// This message follows any markup already written before the failure, so the response may hold a
// partial page.
out.write("Exception occured processing JSP page");

	}

out.write("\n\n\n\n\t\t\t\t\t\t   ");
out.write("\n");
		} catch( Throwable t ) {
			// Buffered but unflushed output is cleared so the handled exception does not follow
			// half a page.
			if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
				_jspx_out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			// Runs on success and failure alike, returning the page context to the factory.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
