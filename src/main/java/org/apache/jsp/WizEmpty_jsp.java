/*
 * Renders the empty wizard content frame as a full HTML page. It sets Wiz.PanelID to ldap.WizEmpty
 * before including WizDefinitions_inc, which builds the action URL from that ID, so these two
 * steps must stay in this order. The HEAD pulls in the common content, styles and scripts, plus
 * WizEmpty_js inside a SCRIPT element. The BODY calls initializeEmptyPanel on load and holds a
 * form whose onSubmit returns false, so the browser never posts it.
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
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class WizEmpty_jsp extends HttpJspBase {

    public List getIncludes() {
        return _jspx_includes;
    }

    private static Vector _jspx_includes = null;

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=utf-8");
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        null, true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();

    out.write("\n");
    JSPConduit jspconduit = JSPConduit.getJSPConduit(request);
    jspconduit.set("Wiz.PanelID", "ldap.WizEmpty");
    out.write("\n");
    // Every include here passes flush true, so the output buffered so far is flushed before the
    // included page writes.
    JspRuntimeLibrary.include(request, response, jspconduit.getPath("ldap/WizDefinitions_inc.jsp"), out, true);
    out.write("\n\n\n");
    out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");
// An Exception in the page body is caught here instead of by the outer handler, so no error page
// runs and the trailing whitespace is still written. Any other Throwable still reaches the outer
// catch.
try {
    out.write("<HTML>\n\t");
    out.write("<HEAD>\n\t\t");
    out.write("<TITLE>\n\t\t\t");
    out.print(jspconduit.string("LDAP.Empty.Title"));
    out.write("\n\t\t");
    out.write("</TITLE>\n\n\t\t");
    JspRuntimeLibrary.include(request, response, jspconduit.getPath("ldap/WizCommonContent_inc.jsp"), out, true);
    out.write("\n\t\t");
    JspRuntimeLibrary.include(request, response, jspconduit.getPath("ldap/WizCommonStyles_inc.jsp"), out, true);
    out.write("\n\t\t");
    JspRuntimeLibrary.include(request, response, jspconduit.getPath("ldap/WizCommonScripts_inc.jsp"), out, true);
    out.write("\n\t\t\n\t\t");
    out.write("<SCRIPT language=\"JavaScript\">\n\t\t\t");
    out.write("<!--\n\t\t\t\t");
    JspRuntimeLibrary.include(request, response, jspconduit.getPath("ldap/WizEmpty_js.jsp"), out, true);
    out.write("\n\t\t\t//-->\n\t\t");
    out.write("</SCRIPT>\n\t");
    out.write("</HEAD>\n\n\n\t");
    out.write("<BODY\n\t\t\tTEXT=\"#000000\"\n\t\t\tLINK=\"#000000\"\n\t\t\tVLINK=\"#000000\"\n\t\t\tALINK=\"#000000\"\n\t\t\tbgcolor=\"");
    out.print(jspconduit.string("LDAP.Common.BackgroundColor"));
    // initializeEmptyPanel is the function that WizEmpty_js writes into the SCRIPT block above.
    out.write("\"\n\t\t\tonLoad=\"initializeEmptyPanel()\">\n\t\t");
    out.write("<FORM\n\t\t\t\tname=\"Wiz_MainForm\"\n\t\t\t\tmethod=post\n\t\t\t\taction=\"\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
    // The hidden variables are written inside Wiz_MainForm, so they become fields of that form.
    JspRuntimeLibrary.include(request, response, jspconduit.getPath("ldap/WizHiddenVariables_inc.jsp"), out, true);
    out.write("\n\t\t");
    out.write("</FORM>\n\t");
    out.write("</BODY>\n");
    out.write("</HTML> ");
} catch (Exception e) {
    // The message is appended after whatever markup was already written, so a failure partway
    // through leaves truncated HTML followed by this text.
    e.printStackTrace();
    out.write("Exception occured processing JSP page");
}
    out.write("\n\n\n\n\t\t\t\t\t\t   ");
    out.write(" \n");

        } catch (Throwable t) {
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
