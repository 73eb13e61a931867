/*
 * Renders a popup page in which the user picks an SSL certificate from a drop-down and hands the
 * choice back to the window that opened it. The server writes only markup and strings looked up by
 * key. The select element starts empty. In the browser, initSelectControl, brought in by the
 * include of ldap/SelectControl_js.jsp, fills it from the variable named by the
 * LDAPConstants.CertList string. On OK, doSubmit passes the chosen value to opener.insertSSLCert
 * and closes the popup.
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
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class SSLCerts_jsp extends HttpJspBase {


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
      // Passing flush=true makes the include flush out first. Anything written before it is sent
      // to the client, and the outer catch can no longer clear it.
      JspRuntimeLibrary.include(request, response, jspConduit.getPath( "ldap/LDAPIncludes_inc.jsp" ), out, true);
      out.write("\n\n");

/*
*			Begin main control flow of the page
*/

	try
	{

      out.write("<HTML>\n");
      out.write("<head>\n");
      out.write("<title>");
      out.write("</title>\n");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath( "ldap/LDAPStyles_inc.jsp" ), out, true);
      out.write("\n");
      out.write("<script language=\"JavaScript\" type=\"text/javascript\">\n");
      out.write("<!--\n\t");
      // This include sits inside the open script element, so the JavaScript it writes becomes part
      // of this block. That defines the initSelectControl used at the end of the body.
      JspRuntimeLibrary.include(request, response, jspConduit.getPath( "ldap/SelectControl_js.jsp" ), out, true);
      // An empty value means nothing is selected, and returning false then cancels the submit. With a
      // selection, the value goes to opener.insertSSLCert and the popup closes before returning true.
      out.write("\n\tfunction doSubmit( )\n\t{\n\t \tvar objDN = \"\";\n\n\t\tobjDN = document.CertsForm.elements['CertsSelect'].value;\n\t\tif ( objDN == \"\" ) ");
      out.write(" \n\t\t{\n\t\t\talert( \"");
      // The text goes through toScript because it lands inside a double-quoted JavaScript string.
      out.print( JSPConduit.toScript( jspConduit.string("LDAP.MustSelect") ) );
      out.write("\" );\n\t\t\treturn false;\n\t\t}\n\n\t\topener.insertSSLCert( objDN );\n\t\twindow.close();\n\n\t\treturn true;\n\t}\n// -->\n");
      out.write("</script>\n");
      out.write("</head>\n");
      out.write("<body bgcolor=\"");
      out.print( jspConduit.string("LDAP.Common.BackgroundColor") );
      out.write("\" >\n\t");
      // The image input below submits the form, which runs doSubmit. A false return from doSubmit
      // stops the post.
      out.write("<form name=\"CertsForm\" method=\"post\" action=\"webacc\" onSubmit=\"return doSubmit();\">\n\n\t\t");
      out.write("<table cellpadding=\"5\" cellspacing=\"2\">\n\t\t\t");
      out.write("<tr>\n\t\t\t\t");
      out.write("<td class=\"head3b\" height=\"20\" colspan=\"3\">\n\t\t\t\t");
      out.print( jspConduit.string("LDAP.SelectSSLCert") );
      out.write("\n\t\t\t");
      out.write("</tr>\n\t\t\t");
      out.write("<tr>\n\t\t\t\t");
      out.write("<td>\n\t\t\t\t\t");
      // The select is left empty here and gets its options from the script at the end of the body.
      out.write("<select name=\"CertsSelect\" size=\"1\" style=\"width:300\"> \n\t\t\t\t\t");
      out.write("</select>\n\t\t\t\t");
      out.write("</td>\n\t\t\t");
      out.write("</tr>\n\t\t\t");
      out.write("<tr>");
      out.write("<td>&nbsp;&nbsp;");
      out.write("</td>");
      out.write("</tr>\n\t\t\t");
      out.write("<tr>\n\t\t\t\t");
      out.write("<td class=\"ruleabove\" colspan=\"2\">\n\t\t\t\t\t");
      out.write("<input type=\"image\" alt=\"");
      out.print( jspConduit.string("Button.OK.alt") );
      out.write("\" src=\"");
      out.print( jspConduit.getModulesUrl() + "/dev/images/" + jspConduit.string("Button.OK.image") );
      out.write("\" />\n\t\t\t\t\t");
      out.write("<nobr>");
      // Cancel only closes the popup, so nothing is passed to opener.
      out.write("<a href=\"javascript:window.close()\">\n\t\t\t\t\t");
      out.write("<img alt=\"");
      out.print( jspConduit.string("Button.Cancel.alt") );
      out.write("\" src=\"");
      out.print( jspConduit.getModulesUrl() + "/dev/images/" + jspConduit.string("Button.Cancel.image") );
      out.write("\" border=0>");
      out.write("</a>");
      out.write("</nobr>\n\t\t\t\t");
      out.write("</td>\n\t\t\t");
      out.write("</tr>\n\t\t");
      out.write("</table>\n\t");
      out.write("</form>\n\t");
      // This call must come after the form, since it reaches document.CertsForm.CertsSelect by
      // name while the page is parsed. It passes two arguments, so noDuplicates is undefined and
      // newMember skips its duplicate check. The first option ends up selected.
      out.write("<script> initSelectControl( \"");
      out.print( JSPConduit.toScript( jspConduit.var( jspConduit.string("LDAPConstants.CertList") ) ) );
      out.write("\", 'document.CertsForm.CertsSelect' ); ");
      out.write("</script>\n");
      out.write("</body>\n");
      out.write("</HTML> ");

	}
	catch (Exception e)
	{
		// Only Exception is caught here, so Errors still reach the outer handler. Output already
		// written stays in place, so a failure partway leaves a cut-off page followed by this
		// message.
		e.printStackTrace();
		out.write("Exception occured processing JSP page");
	}

      out.write("\n");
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
