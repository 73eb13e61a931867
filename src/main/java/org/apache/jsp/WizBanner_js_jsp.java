/*
 * Writes client-side script for the banner frame. It defines a Wiz_BannerData object filled with
 * the current value of each banner field, a function that reports the frame as loaded, and
 * updateCaption, which copies new caption data into the banner form and posts it to the banner
 * URL. The server-side field list and the form's element names must match, because updateCaption
 * copies values by element name and the data object is keyed by the same names.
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

/**
 * JavaScript for the banner frame. WizBanner_jsp places it inside a SCRIPT element, after the
 * common wizard scripts that define getBannerWizForm and isDefined.
 */
public class WizBanner_js_jsp extends HttpJspBase {

    public List getIncludes() {
        return _jspx_includes;
    }

    private static Vector _jspx_includes;

    /**
     * The server only fills in values here; all of the logic runs in the browser once the script
     * is loaded.
     */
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

    out.write("\n");

	JSPConduit	jspConduit = JSPConduit.getJSPConduit( request );

	// The same names as the hidden inputs of Wiz_BannerForm in WizBanner_jsp.
	String[]	sFields = {
		"Wiz_Banner_Text",     "Wiz_Banner_ShowHelp", "Wiz_Header_Size",
		"Wiz_Header_Center_0", "Wiz_Header_Center_1", "Wiz_Header_Big_0",    "Wiz_Header_Big_1",
		"Wiz_Header_Bold_0",   "Wiz_Header_Bold_1",   "Wiz_Header_Icon_0",   "Wiz_Header_Icon_1",
		"Wiz_Header_Item_0",   "Wiz_Header_Item_1",   "Wiz_Header_Type_0",   "Wiz_Header_Type_1",
		"Wiz_Header_Unknown_0", "Wiz_Header_Unknown_1" };

    // The caption this banner shows, as the panels last sent it. Other frames read it, for
    // example the object selector keeps Wiz_Banner_Text from here.
    out.write(" \nvar\tWiz_BannerData = new Array();\n");
    // One assignment per field, in array order; each value goes through toScript because it sits
    // inside a double-quoted script string.
    for (int i = 0; i < sFields.length; i++) {
    out.write("Wiz_BannerData[\"");
    out.print( sFields[i] );
    out.write("\"] = \"");
    out.print( JSPConduit.toScript( jspConduit.var( sFields[i] ) ) );
    out.write("\";\n");
    }
    // initializeBannerPanel needs initializePanel_Common from the common scripts to be defined
    // before it runs.
    out.write(" \nfunction initializeBannerPanel()\n{\n\t");
    out.write(" \n\tinitializePanel_Common();\n\n\t");
    // One of the four calls frameLoaded waits for before it opens the first panel. A banner that
    // reloads for a new caption calls it again, past the count that matters.
    out.write(" \n\tparent.window.frameLoaded( \"Wiz_BannerFrame\" );\n} ");
    out.write(" \nfunction updateCaption(\n\taData)\t");
    out.write(" \n{\n\t");
    // The with block makes elements, action and submit refer to the banner form, so the loop
    // covers every element of that form, not only the listed fields.
    out.write(" \n\twith (getBannerWizForm())\n\t{\n\t\tvar\tsName;\n\t\tvar\ti;\n\n\n\t\t");
    // A field the data leaves out is cleared, so nothing of the previous caption stays.
    out.write(" \n\t\tfor (i = 0; i ");
    // Because of both isDefined and the null check, a missing entry and a null entry both clear
    // the field; aData holding only Wiz_Banner_Text leaves every other element empty.
    out.write("< elements.length; i += 1)\n\t\t{\n\t\t\tsName = elements[i].name;\n\t\t\tif (isDefined( aData[sName] ) && (null != aData[sName]))\n\t\t\t     elements[i].value = aData[sName];\n\t\t\telse elements[i].value = \"\";\n\t\t} ");
    // The form's own onSubmit returns false, but a scripted submit() skips it. The banner page
    // comes back with the posted fields as its variables and draws the new caption.
    out.write(" \n\t\taction = \"");
    // The URL is fixed when the script is written, not read again when updateCaption is called;
    // toScript keeps it inside its string literal.
    out.print( JSPConduit.toScript( jspConduit.var( "Wiz.BannerURL" ) ) );
    out.write("\";\n\t\tsubmit();\n\t} ");
    out.write(" \n} ");
    out.write(" \n");

        } catch (Throwable t) {
            // out is never reassigned in the try, so this restores the same page writer before
            // clearing its unsent buffer.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
