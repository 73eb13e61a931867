/*
 * Writes twelve hidden inputs for a wizard panel form: two button fields that always start empty
 * and ten that echo the request variable of the same name. Because each carried field's name
 * matches the variable it prints, whatever a panel posts comes back into the same field on the
 * next panel. This keeps the object, host and server values moving through the wizard.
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
 * Writes the hidden fields that every wizard panel carries inside its Wiz_MainForm, so the values
 * gathered by earlier panels post on to the next one.
 */
public class WizHiddenVariables_inc_jsp extends HttpJspBase {

    public List getIncludes() {
        return _jspx_includes;
    }

    private static Vector _jspx_includes;

    /**
     * Runs once per request; it reads only the conduit and writes markup, with the usual buffer
     * clearing and context release on failure.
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
    // Every value below is read from this conduit; a failure here ends the page before any field
    // is written.
    JSPConduit jspConduit = JSPConduit.getJSPConduit(request);
    // The two button fields start empty on every panel; the panel scripts fill them in just before
    // they submit.
    out.write("<INPUT type=\"hidden\" name=\"LDAP_Hidden_PBNavigation\" value=\"\" />\n\t\t\t");
    out.write("<INPUT type=\"hidden\" name=\"LDAP_Hidden_PBOther\"      value=\"\" />\n\t\t\t");
    // Each value sits inside a double-quoted attribute, so it goes through toHTML.
    out.write("<INPUT type=\"hidden\" name=\"LDAP_Hidden_ObjectClass\"  value=\"");
    // The printed value is the variable with exactly the input's name; renaming one without the
    // other breaks the carry-over.
    out.print( JSPConduit.toHTML( jspConduit.var( "LDAP_Hidden_ObjectClass" ) ) );
    out.write("\" />\n\t\t\t");
    out.write("<INPUT type=\"hidden\" name=\"LDAP_Hidden_ObjName\"      value=\"");
    out.print( JSPConduit.toHTML( jspConduit.var( "LDAP_Hidden_ObjName" ) ) );
    out.write("\" />\n\t\t\t");
    out.write("<INPUT type=\"hidden\" name=\"LDAP_Hidden_ObjCxt\"       value=\"");
    out.print( JSPConduit.toHTML( jspConduit.var( "LDAP_Hidden_ObjCxt" ) ) );
    out.write("\" />\n\t\t\t");
    out.write("<INPUT type=\"hidden\" name=\"LDAP_Hidden_Host\"         value=\"");
    out.print( JSPConduit.toHTML( jspConduit.var( "LDAP_Hidden_Host" ) ) );
    out.write("\" />\n\t\t\t");
    // ServerList, Servers, HostList and ConfigVerList each travel as a single string; this include
    // does not split or check them.
    out.write("<INPUT type=\"hidden\" name=\"LDAP_Hidden_ServerList\"   value=\"");
    out.print( JSPConduit.toHTML( jspConduit.var( "LDAP_Hidden_ServerList" ) ) );
    out.write("\" />\n\t\t\t");
    out.write("<INPUT type=\"hidden\" name=\"LDAP_Hidden_Servers\"      value=\"");
    out.print( JSPConduit.toHTML( jspConduit.var( "LDAP_Hidden_Servers" ) ) );
    out.write("\" />\n\t\t\t");
    out.write("<INPUT type=\"hidden\" name=\"LDAP_Hidden_HostList\"     value=\"");
    out.print( JSPConduit.toHTML( jspConduit.var( "LDAP_Hidden_HostList" ) ) );
    out.write("\" />\n\t\t\t");
    out.write("<INPUT type=\"hidden\" name=\"LDAP_Hidden_ConfigVerList\" value=\"");
    out.print( JSPConduit.toHTML( jspConduit.var( "LDAP_Hidden_ConfigVerList" ) ) );
    out.write("\" />\n\t\t\t");
    // KeepersIndexes and ServerCount likewise pass through as plain text.
    out.write("<INPUT type=\"hidden\" name=\"LDAP_Hidden_KeepersIndexes\" value=\"");
    out.print( JSPConduit.toHTML( jspConduit.var( "LDAP_Hidden_KeepersIndexes" ) ) );
    out.write("\" />\n\t\t\t");
    // The last field ends with a newline instead of the tab indent the others use.
    out.write("<INPUT type=\"hidden\" name=\"LDAP_Hidden_ServerCount\"  value=\"");
    out.print( JSPConduit.toHTML( jspConduit.var( "LDAP_Hidden_ServerCount" ) ) );
    out.write("\" />\n");

        } catch (Throwable t) {
            // Restores the writer captured before the page body; it is the same object, because
            // out is never reassigned in between.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            // The error goes to the page context only if one was obtained.
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Releases the context on every path that obtained a factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
