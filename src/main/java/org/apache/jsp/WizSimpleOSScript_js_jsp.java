/*
 * Writes two browser functions for the simple OS selection step, and DeviceType decides what their
 * bodies contain. Only when DeviceType is "default" does simpleIsOSAllowed rebuild the banner
 * caption with an OS icon and a localized prompt and show the navigation frame's disabled buttons,
 * and only then does simpleReturnFromOS call returnFromOS. For any other device type the first
 * function just returns true and the second does nothing.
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

public class WizSimpleOSScript_js_jsp extends HttpJspBase {

    private static Vector _jspx_includes;

    public List getIncludes() {
        return _jspx_includes;
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=utf-8");
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

 out.write("\n");

	JSPConduit	jspConduit = JSPConduit.getJSPConduit( request );

 
 out.write("\nfunction simpleIsOSAllowed()\n{\n\t");

	// The caption uses a single header row (Wiz_Header_Size 1), whose index-0 entries set the big,
	// bold, icon and text values. The banner text is copied from the data already held by the
	// banner frame.
	if (jspConduit.var("DeviceType").equals("default"))
	{
	
 out.write("\n\t\tvar\taCaptionData;\n\t\taCaptionData = new Array();\n\t\taCaptionData[\"Wiz_Banner_Text\"]   = parent.window.Wiz_BannerFrame.Wiz_BannerData[\"Wiz_Banner_Text\"];\n\t\taCaptionData[\"Wiz_Header_Size\"]   = 1;\n\t\taCaptionData[\"Wiz_Header_Big_0\"]  = true;\n\t\taCaptionData[\"Wiz_Header_Bold_0\"] = true;\n\t\taCaptionData[\"Wiz_Header_Icon_0\"] = \"");
 out.print(jspConduit.getModulesUrl());
 out.write("/dev/images/os.gif\";\n\t\taCaptionData[\"Wiz_Header_Item_0\"] = \"");
 out.print( jspConduit.string( "LDAP.SelectFromOS" ) );
 out.write("\";\n\t\tparent.window.Wiz_BannerFrame.updateCaption( aCaptionData );\n\t\tparent.window.Wiz_NavigationFrame.showDisabledButtons();\n\t");
 
	}
	
 // True is returned whichever branch was rendered, so the OS step is allowed in both cases.
 out.write("\n\treturn( true );\n} ");
 out.write("\nfunction simpleReturnFromOS()\n{\n\t");

	if (jspConduit.var("DeviceType").equals("default"))
	{
	
 out.write("\n\t\treturnFromOS();\n\t");
 
	}
	
 out.write("\n\n} ");
 out.write("\n");
        } catch (Throwable t) {
            // Restores the saved writer, clears unflushed output and passes the failure to the
            // page context.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0) out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

}
