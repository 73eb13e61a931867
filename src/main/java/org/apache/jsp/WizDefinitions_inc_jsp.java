/*
 * Sets up the request values that the wizard pages read later: browser flags, the tag used for
 * positioned blocks, the action, banner, content, empty and navigation URLs, the merge file and
 * the activity style names. Every value is stored in the request's JSPConduit with set, and later
 * steps read earlier ones back with var, so the order of the sets matters. The page writes almost
 * no markup itself. WizEmpty_jsp includes it only after setting Wiz.PanelID, which the action URL
 * here reads.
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

public class WizDefinitions_inc_jsp extends HttpJspBase {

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
    out.write("\n");
    // The LDAP include runs before any Browser.* or User.* value is read below, so anything it
    // sets is already visible to those reads.
    JspRuntimeLibrary.include(request, response, jspconduit.getPath("ldap/LDAPIncludes_inc.jsp"), out, true);
    out.write("\n\n");
    // These defaults describe an IE 5 client using DIV blocks, and the branches below overwrite
    // only the flags that differ from that.
    jspconduit.set("Wiz.BrowserIsIE", "true");
    jspconduit.set("Wiz.BrowserIsIE4", "false");
    jspconduit.set("Wiz.BrowserIsIE5", "true");
    jspconduit.set("Wiz.BrowserIsNetscape", "false");
    jspconduit.set("Wiz.BrowserIsNetscape4", "false");
    jspconduit.set("Wiz.BrowserIsNetscape6", "false");
    jspconduit.set("Wiz.DivTag", "DIV");
    // For example, name MSIE with major version 4 leaves IE true, sets IE4 true and IE5 false. Any
    // other MSIE version keeps the IE5 default.
    if("MSIE".equals(jspconduit.var("Browser.name")))
    {
        if("4".equals(jspconduit.var("Browser.mjrVer")))
        {
            jspconduit.set("Wiz.BrowserIsIE4", "true");
            jspconduit.set("Wiz.BrowserIsIE5", "false");
        }
    } else
    if("NSN".equals(jspconduit.var("Browser.name")) || "MOZILLA".equals(jspconduit.var("Browser.name")))
    {
        jspconduit.set("Wiz.BrowserIsIE", "false");
        jspconduit.set("Wiz.BrowserIsIE4", "false");
        jspconduit.set("Wiz.BrowserIsIE5", "false");
        jspconduit.set("Wiz.BrowserIsNetscape", "true");
        if("4".equals(jspconduit.var("Browser.mjrVer")))
        {
            jspconduit.set("Wiz.BrowserIsNetscape4", "true");
            jspconduit.set("Wiz.DivTag", "LAYER");
        } else
        if("5".equals(jspconduit.var("Browser.mjrVer")) || jspconduit.gt(jspconduit.var("Browser.mjrVer"), "5"))
            jspconduit.set("Wiz.BrowserIsNetscape6", "true");
    } else
    {
        // Any other browser name ends with every browser flag false, because IE4 and both Netscape
        // flags are already false from the defaults.
        jspconduit.set("Wiz.BrowserIsIE", "false");
        jspconduit.set("Wiz.BrowserIsIE5", "false");
    }
    // Built from nested plus calls. With taskId T, User.context C and Wiz.PanelID P, the result is
    // webacc?taskId=T&User.context=C&Wiz.PanelIDFromAction=P.
    jspconduit.set("Wiz.ActionURL", jspconduit.plus(jspconduit.plus(jspconduit.plus(jspconduit.plus(jspconduit.plus("webacc?taskId=", jspconduit.var("taskId")), "&User.context="), jspconduit.var("User.context")), "&Wiz.PanelIDFromAction="), jspconduit.var("Wiz.PanelID")));
    // The banner and navigation URLs always use the LDAP.RPC task, while the content and empty
    // URLs keep the current taskId.
    jspconduit.set("Wiz.BannerURL", jspconduit.plus(jspconduit.plus("webacc?User.context=", jspconduit.var("User.context")), "&taskId=LDAP.RPC&merge=ldap.WizBanner"));
    jspconduit.set("Wiz.ContentURL.Base", jspconduit.plus(jspconduit.plus(jspconduit.plus("webacc?User.context=", jspconduit.var("User.context")), "&taskId="), jspconduit.var("taskId")));
    jspconduit.set("Wiz.EmptyURL", jspconduit.plus(jspconduit.plus(jspconduit.plus(jspconduit.plus("webacc?User.context=", jspconduit.var("User.context")), "&taskId="), jspconduit.var("taskId")), "&merge=ldap.WizEmpty"));
    jspconduit.set("Wiz.NavURL", jspconduit.plus(jspconduit.plus("webacc?User.context=", jspconduit.var("User.context")), "&taskId=LDAP.RPC&merge=ldap.WizNavigation&Wiz.Wizard=true"));
    // A merge file the caller already defined is kept. Only an undefined one falls back to
    // ldap.CreateWizObjectInfo.
    if(!jspconduit.def("Wiz.MergeFile"))
        jspconduit.set("Wiz.MergeFile", "ldap.CreateWizObjectInfo");
    // This must come after the base URL and the merge-file default, because it reads both. For
    // example "webacc?User.context=C&taskId=T&merge=ldap.CreateWizObjectInfo".
    jspconduit.set("Wiz.ContentURL", jspconduit.plus(jspconduit.plus(jspconduit.var("Wiz.ContentURL.Base"), "&merge="), jspconduit.var("Wiz.MergeFile")));
    jspconduit.set("Wiz.ActivityStyles.Action", "ActionPanel");
    // Size, Index, Status and String all take whatever value is stored under the name "null" at
    // this point.
    jspconduit.set("Wiz.ActivityStyles.Activity.Size", jspconduit.var("null"));
    jspconduit.set("Wiz.ActivityStyles.Activity.Base", "ActivityPanel_");
    jspconduit.set("Wiz.ActivityStyles.Activity.Index", jspconduit.var("null"));
    jspconduit.set("Wiz.ActivityStyles.Activity.Status", jspconduit.var("null"));
    jspconduit.set("Wiz.ActivityStyles.Activity.String", jspconduit.var("null"));
    out.write("\n");

        } catch (Throwable t) {
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
