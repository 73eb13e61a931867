/*
 * Writes the launchHelpForm(helpFile) script, which points HelpForm at a help page chosen by
 * language and then submits it. The path prefix is fixed on the server from the modules URL and
 * the LDAP.LangID string, and only the file name is added in the browser.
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

public class HelpForm_js_jsp extends HttpJspBase {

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
 JSPConduit jspConduit = JSPConduit.getJSPConduit(request); 
      out.write(" \n");
      // With helpFile 'index.html', the action becomes the modules URL + '/ldap/help/' + language
      // id + '/index.html'.
      out.write("function launchHelpForm( helpFile )\n{\n    document.HelpForm.action = \"");
 out.print(jspConduit.getModulesUrl()); 
      out.write("/ldap/help/");
 out.print(jspConduit.string("LDAP.LangID")); 
      // The comma joins the assignment and submit() into one statement. Assignment binds tighter
      // than the comma, so the action is set before the form is submitted.
      out.write("/\" + helpFile,\n\n\tdocument.HelpForm.submit();\n}\n");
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
