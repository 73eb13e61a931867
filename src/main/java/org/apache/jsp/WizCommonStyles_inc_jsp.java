/*
 * Writes the shared stylesheet markup for the wizard pages: an inline STYLE block of class rules
 * for widths, error and form text colors, shaded rows and text areas, followed by a LINK to
 * hf_style.css under the modules URL. _jspService gets a page context from the default JspFactory
 * and writes the fixed text. On any Throwable it discards the buffered output and hands the error
 * to the page context. The finally block releases the context whether or not writing succeeded,
 * and WizEmpty_jsp includes this output inside its HEAD element.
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

public class WizCommonStyles_inc_jsp extends HttpJspBase {

    /**
     * Returns null, because _jspx_includes is never assigned anywhere in the class.
     */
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
            // The arguments mean no error page, a required session, an 8192-character buffer and
            // autoflush on. Output past that size is therefore sent early, and the catch block
            // below can no longer clear it.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        null, true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();

    out.write("\n");
    // The conduit is used here only to supply the modules URL for the LINK href below.
    JSPConduit jspconduit = JSPConduit.getJSPConduit(request);
    out.write(" \n");
    out.write("<STYLE type=\"text/css\">\n\t");
    // The <!-- and //--> markers keep old browsers that do not know STYLE from printing the rules
    // as page text.
    out.write("<!--\n\t\t");
    out.write(" \n\t\t.borderwidth0\n\t\t{\n\t\t\tborder-width: 0px\n\t\t}\n\t\t\n\t\t.errorlink2\n\t\t{\n\t\t\tcolor: #c82727;\n\t\t\tmargin-top: 2px\n\t\t}\n\t\t\n\t\t.formdescriptextml0border0\n\t\t{\n\t\t\tcolor: #355263;\n\t\t\tfont-size: 0.8em;\n\t\t\tmargin-left: 0;\n\t\t\tborder: 0\n\t\t}\n\n\t\t.formdescriptextml0border0colorRed\n\t\t{\n\t\t\tcolor: #ff0000;\n\t\t\tfont-size: 0.8em;\n\t\t\tmargin-left: 0;\n\t\t\tborder: 0\n\t\t}\n\n\t\t.progressarea\n\t\t{\n\t\t\tborder: 1px;\n\t\t\toverflow: auto;\n\t\t\tcolor: black;\n\t\t\tfont-size: 10pt;\n\t\t\tfont-family: \"Courier New\", Courier, Monaco;\n\t\t\tfont-weight: bold\n\t\t}\n\t\t\t\t\t\t\n\t\t.invisibletextareashaded\n\t\t{\n\t\t\toverflow: auto;\n\t\t\tborder: 1px;\n\t\t\tcolor: black;\n\t\t\tbackground-color: #efeee9\n\t\t}\n\t\n\t\t.invisibletextarea\n\t\t{\n\t\t\toverflow: auto;\n\t\t\tborder: 1px;\n\t\t\tcolor: black\n\t\t}\n\n\t\t.updatableanchor\n\t\t{\n\t\t\ttext-decoration: none;\n\t\t\tcolor: black;\n\t\t\tcursor: text\n\t\t}\n\n\t\t.tablerowshaded\n\t\t{\n\t\t\tcolor: black; background-color: #efeee9\n\t\t}\n\n\t\t.tablecellreq\n\t\t{\n\t\t\tcolor: red;\n\t\t\talign: left;\n\t\t\twidth: 5x;\n\t\t\tfont-family: \"Trebuchet MS\", Arial, Helvetica, Geneva, Swiss, SunSans-Regular;\n\t\t\tfont-size: 0.75em\n");
    out.write("\t\t}\n\t\t\t\t\n\t\t.tablecellopt\n\t\t{\n\t\t\tcolor: green;\n\t\t\talign: left;\n\t\t\twidth: 5x;\n\t\t\tfont-family: \"Trebuchet MS\", Arial, Helvetica, Geneva, Swiss, SunSans-Regular;\n\t\t\tfont-size: 0.75em\n  \t}\n\n\t\t.width100 {width: 100px}\n\t\t.width110 {width: 110px}\n\t\t.width115 {width: 115px}\n\t\t.width125 {width: 125px}\n\t\t.width200 {width: 200px}\n\t\t.width215 {width: 215px}\n\t\t.width250 {width: 250px}\n\t\t.width510 {width: 510px}\n\t//-->\n");
    out.write("</STYLE>\n\n");
    // The linked sheet comes after the inline block, so where selectors have equal specificity,
    // rules from hf_style.css take precedence.
    out.write("<LINK\n\t\trel=\"stylesheet\"\n\t\ttype=\"text/css\"\n\t\thref=\"");
    out.print(jspconduit.getModulesUrl());
    out.write("/dev/css/hf_style.css\"/>\n\n\n\n\t\t\t\t\t\t   ");
    out.write(" \n");

        } catch (Throwable t) {
            // Only output still held in the buffer is discarded; anything autoflushed earlier has
            // already reached the client.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
