/*
 * Writes the error banner and message for a wizard panel, but only when LDAP.ErrorStatus equals
 * the localized LDAP.Error.Error string; otherwise it writes only whitespace. The message is
 * chosen in priority order. A non-empty LDAP.ErrMsg is shown as it is. Failing that, a patch count
 * other than "0" from LDAP.ErrMsgArgsVar formats the string keyed by LDAP.ErrMsgVar, and otherwise
 * that string is shown unformatted. Output goes through JSPConduit.toHTML, and the scratch values
 * numPatches, i, pi, p.0 to p.9, msg and msgV stay set in the conduit.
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

public class WizErrorDisplay_inc_jsp extends HttpJspBase {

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
    // The status is compared with a localized string, not a code, so it must hold exactly that
    // text for the banner to appear.
    if(jspconduit.string("LDAP.Error.Error").equals(jspconduit.var("LDAP.ErrorStatus")))
    {
        out.write("\n\t");
        out.write("<NOBR>\n\t\t");
        out.write("<IMG\n\t\t\t\theight=\"32\"\n\t\t\t\twidth=\"32\"\n\t\t\t\tsrc=\"");
        out.print(jspconduit.getModulesUrl());
        out.write("/ldap/images/wiz_Error.gif\"\n\t\t\t\talign=\"absmiddle\"/>\n\t\t");
        out.write("<SPAN class=\"head3a\">\n\t\t\t");
        out.print(jspconduit.string("LDAP.ErrTitle.Error"));
        out.write("\n\t\t");
        out.write("</SPAN>\n\t\t");
        out.write("<SPAN class=\"errorlink2\">");
        out.write("<NOBR>\n\t\t\t");
        out.print(jspconduit.string("LDAP.Error.LDAPError"));
        out.write("\n\t\t");
        out.write("</NOBR>");
        out.write("</SPAN>\n\t");
        out.write("</NOBR>\n\t\n\t");
        out.write("<BR />\n\t");
        out.write("<DIV class=\"width400\">\n\t\t");
        out.write("<P class=\"marginleft3\">\n\t\t\t");
        // numPatches is compared below with "0" as text, so only that exact value selects the
        // unformatted path.
        jspconduit.set("numPatches", jspconduit.var("LDAP.ErrMsgArgsVar"));
        if(!jspconduit.var("LDAP.ErrMsg").equals(""))
        {
            out.write(" \n\t\t\t\t");
            out.print(JSPConduit.toHTML(jspconduit.var("LDAP.ErrMsg")));
            out.write("\n\n\t\t\t");
        } else
        if(!"0".equals(jspconduit.var("numPatches")))
        {
            jspconduit.set("i", "0");
            // Each patch is copied by a double lookup: pi holds a name such as
            // LDAP.ErrMsgVar.Patch.1, and var of that name supplies the text stored as p.1.
            while(jspconduit.lt(jspconduit.var("i"), jspconduit.var("numPatches")))
            {
                jspconduit.set("pi", jspconduit.plus("LDAP.ErrMsgVar.Patch.", jspconduit.var("i")));
                jspconduit.set("p." + jspconduit.var("i"), jspconduit.var(jspconduit.var("pi")));
                jspconduit.inc("i");
            }
            // The remaining slots up to p.9 are padded with empty text so that all ten arguments
            // exist. For example, numPatches 3 fills p.0 to p.2 from patches and leaves p.3 to p.9
            // empty. With ten or more patches this loop does nothing, and only p.0 to p.9 reach
            // formatMessage.
            for(; jspconduit.lt(jspconduit.var("i"), "10"); jspconduit.inc("i"))
                jspconduit.set("p." + jspconduit.var("i"), "");

            // LDAP.ErrMsgVar holds a string key, not the text itself; string resolves that key to
            // the pattern that formatMessage fills.
            jspconduit.set("msg", jspconduit.string(jspconduit.var("LDAP.ErrMsgVar")));
            jspconduit.set("msgV", JSPConduit.formatMessage(jspconduit.var("msg"), new String[] {
                jspconduit.var("p.0"), jspconduit.var("p.1"), jspconduit.var("p.2"), jspconduit.var("p.3"), jspconduit.var("p.4"), jspconduit.var("p.5"), jspconduit.var("p.6"), jspconduit.var("p.7"), jspconduit.var("p.8"), 
                jspconduit.var("p.9")
            }));
            out.write("\n\t\t\t\t");
            out.print(JSPConduit.toHTML(jspconduit.var("msgV")));
            out.write("\n\t\t\t");
        } else
        {
            // The same key lookup as above, shown without formatting because there are no patches.
            jspconduit.set("msgV", jspconduit.string(jspconduit.var("LDAP.ErrMsgVar")));
            out.write("\n\t\t\t\t");
            out.print(JSPConduit.toHTML(jspconduit.var("msgV")));
            out.write("\n\t\t\t\t\n\t\t\t");
        }
        out.write("\n\t\t");
        out.write("</P>\n\t");
        out.write("</DIV>\n\t\n\t\t\n\t");
        out.write(" \n\t");
        out.write("<BR />\n");
    }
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
