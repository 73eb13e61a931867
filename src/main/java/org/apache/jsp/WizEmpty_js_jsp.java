/*
 * Writes two JavaScript functions for the empty wizard panel, with no SCRIPT tags of their own,
 * because WizEmpty_jsp places this output inside its own SCRIPT element. initializeEmptyPanel runs
 * initializePanel_Common inside a with block on getMainWizForm() and then reports the frame
 * Wiz_ContentFrame/Empty as loaded to the parent window. validateForm_PerPanel always returns
 * false.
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

public class WizEmpty_js_jsp extends HttpJspBase {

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
            // When this page runs as an include, the container ignores header changes, so the
            // including page's content type applies to this script text.
            response.setContentType("text/html;charset=utf-8");
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        null, true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();

    out.write("\n");
    JSPConduit.getJSPConduit(request);
    out.write(" \nfunction initializeEmptyPanel()\n{\n\t");
    out.write(" \n\twith (getMainWizForm())\n\t{\n\t\t");
    out.write(" \n\t\tinitializePanel_Common();\n\t\t\n\t\t");
    // The string given to frameLoaded is how the parent window identifies this frame, so changing
    // it changes which frame the parent treats as loaded.
    out.write(" \n\t\tparent.window.frameLoaded( \"Wiz_ContentFrame/Empty\" );\n\t} ");
    out.write(" \n} ");
    out.write(" \nfunction validateForm_PerPanel()\n{\n\t");
    // Returning false means any check that relies on this function never passes for the empty
    // panel.
    out.write(" \n\treturn( false );\n} ");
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
