/*
 * Renders an HTML page for editing server log settings: a row of checkboxes, one per log category,
 * followed by text inputs for the log file name, size limit and backup file name. A JSPConduit
 * taken from the request supplies every label, field name, stored value, module URL and include
 * path. Shared fragments for styles, scripts, the message bar and book variables are included with
 * a flush, so output is committed in pieces as the page is built. A client-side isPageValid
 * function checks the size limit before the page's scripts interpret the log file options. An
 * inner catch turns ordinary exceptions into a short text message, and an outer catch hands
 * anything else to the page context.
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

/**
 * The container calls _jspService once per request. Each call builds its own page context, writer
 * and conduit, so no request state is kept in fields.
 */
public class LDAPServerLogFile_jsp extends org.apache.jasper.runtime.HttpJspBase {

    /**
     * Nothing in this class assigns this field, so getIncludes returns null.
     */
    private static java.util.Vector _jspx_includes;

    public java.util.List getIncludes() {
        return _jspx_includes;
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        // These locals start as null so the outer catch and the finally block can tell how far
        // setup got before a failure.
        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type and charset are set before the page context creates its writer, so
            // every write below is encoded as UTF-8.
            response.setContentType("text/html;charset=utf-8");
            // Buffer of 8192 chars with autoflush on; needsSession is true, so a session is
            // created or joined. No error page URL is given, so failures go to handlePageException
            // in the outer catch.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();
            // The original writer is kept here so the outer catch can restore it before clearing
            // the buffer.
            _jspx_out = out;

    /*********************************************************************
    // Title: LDAPServerLogFile.jsp
    // Description:  Lets the user modify the server log options.
    //				 The page is divided into 2 sections, the log options
    //				 (one checkbox per log category) and the log file options
    //				 (file name, size limit and backup file name).
    //********************************************************************/

     out.write("\n");

    // The conduit is fetched outside the inner try, so a failure here skips the inner catch and
    // reaches the outer catch and handlePageException.
    JSPConduit jspconduit = JSPConduit.getJSPConduit(request);

    /*############################ LDAPIncludes_inc.jsp ############################*/

     out.write("\n\n");
      // The trailing true flushes the buffer before including, so the response is committed from
      // here on. The clearBuffer in the outer catch cannot take back anything written before this point.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspconduit.getPath("ldap/LDAPIncludes_inc.jsp"), out, true);
     out.write("\n");

    // Only Exception subclasses thrown while writing the HTML are caught here. Errors and other
    // Throwables still reach the outer catch.
    try {

     out.write("<HTML>\n");
     out.write("<HEAD>\n\t");
     out.write("<TITLE>");
     // The title comes from the conduit variable bookTitle and is printed as returned, without the
     // toHTML escaping used for the input values below.
     out.print(jspconduit.var("bookTitle") );
     out.write("</TITLE>\n\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspconduit.getPath("ldap/LDAPStyles_inc.jsp"), out, true);
     out.write("\n\t");
     // Three script files are loaded from the modules URL in this order, ahead of the inline
     // script that calls isDecimalString, interpretLogfileOptions and related functions.
     out.write("<SCRIPT language=\"JavaScript\" src=\"");
     out.print(jspconduit.getModulesUrl() );
     out.write("/dev/javascripts/PageScripts.js\">");
     out.write("</script>\n\t");
     out.write("<SCRIPT language=\"JavaScript\" src=\"");
     out.print(jspconduit.getModulesUrl() );
     out.write("/ldap/javascripts/CommonUtils.js\">");
     out.write("</script>\n\t");
     out.write("<SCRIPT language=\"JavaScript\" src=\"");
     out.print(jspconduit.getModulesUrl() );
     out.write("/ldap/javascripts/LDAPServerTasks.js\">");
     out.write("</script>\n\t");
     out.write(" \n\t");
     out.write("<script language=\"JavaScript\">\n\t\t");
      // The included fragment's output lands inside the open script element, ahead of the
      // isPageValid definition written next.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspconduit.getPath("ldap/LDAPServerLogFile_js.jsp"), out, true);
     // Both field names printed into this script must match the size-limit input's name. Otherwise the
     // check finds no element.
     out.write("\n\n\t\tfunction isPageValid()\n\t\t{\n\t\t\tif ( !isDecimalString(document.Form.elements['");
     // isPageValid returns false if isDecimalString rejects the size-limit value. In that case it
     // shows the localized alert and moves focus to that field. Otherwise it calls
     // interpretLogfileOptions and returns true.
     out.print(jspconduit.string("LDAPConstants.Server.$LOG_SIZE_LIMIT") );
     out.write("'].value) )\n\t\t\t{\n\t\t\t\talert( '");
     out.print(jspconduit.string("LDAP.NotDecimalNumber") );
     out.write("' );\n\t\t\t\tdocument.Form.elements['");
     out.print(jspconduit.string("LDAPConstants.Server.$LOG_SIZE_LIMIT") );
     // interpretLogfileOptions runs only after the size-limit check has passed, so it never sees a
     // value that isDecimalString rejected.
     out.write("'].focus();\n\t\t\t\treturn false;\n\t\t\t}\t\n\n\t\t\tinterpretLogfileOptions();\n\n\t\t    return true;\n\t\t}\n\t");
     out.write("</script>\n");
     out.write("</HEAD>\n\n");
     out.write("<BODY \n\tbgcolor=\"");
     out.print(jspconduit.string("LDAP.Common.BackgroundColor") );
     // On load the browser runs setupLogfileOptions first and then setupControls.
     out.write("\"\n\tonLoad=\"setupLogfileOptions();setupControls()\">\n");
     // onSubmit always returns false, so the form never submits by itself. Any POST to webacc has
     // to come from script.
     out.write("<form name=\"Form\" method=\"post\" action=\"webacc\" onSubmit=\"return false\">\n");

    /*############################ Messagebar_inc.jsp ############################*/
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspconduit.getPath("dev/Messagebar_inc.jsp"), out, true);
     out.write("\n");

    /*############################ BookVars_inc.jsp ############################*/
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspconduit.getPath("dev/BookVars_inc.jsp"), out, true);
     out.write("\n\n\n\n\t");
     out.write("<input type=\"hidden\" name=\"");
     // The hidden field's name and its escaped value are both taken from the same conduit string
     // lookup.
     out.print(jspconduit.string("LDAPConstants.Server.$LOG_LEVEL") );
     out.write("\" value=\"");
     out.print(JSPConduit.toHTML(jspconduit.string("LDAPConstants.Server.$LOG_LEVEL")) );
     out.write("\"> \n\n\t");
     out.write("<table cols=\"2\" width=\"100%\">\n\t\t");
     out.write("<tr>\n\t\t\t");
     out.write("<td class=\"tablesubhead1\" height=\"20\" colspan=\"2\">\n\t\t\t\t");
     out.print(jspconduit.string("LDAP.LogOptions") );
     out.write("\n\t\t\t");
     out.write("</td>\n\t\t");
     out.write("</tr>\n\t");
     out.write("</table>\n\t");
     out.write("<table width=\"50%\">\n\t\t");
     out.write("<tr>\n\t\t\t");
     out.write("<td>");
     out.write("<IMG width=\"10\" src=\"");
     out.print(jspconduit.getModulesUrl() );
     out.write("/ldap/images/spacer.gif\">");
     out.write("</td>\n\t\t\t");
     out.write("<td>\n\t\t\t\t");
     // Ten category checkboxes follow, each with an empty value attribute and no checked
     // attribute. Their names come from LDAPConstants keys and their labels from LDAP keys.
     out.write("<input type=\"checkbox\" name=\"");
     out.print(jspconduit.string("LDAPConstants.LogInfoMsgs") );
     out.write("\" value=\"\">");
     out.write("<nobr>");
     out.print(jspconduit.string("LDAP.InfoErrMsgs") );
     out.write("</nobr>");
     out.write("<br />\n\t\t\t\t");
     out.write("<input type=\"checkbox\" name=\"");
     out.print(jspconduit.string("LDAPConstants.LogLDAPReqInfo") );
     out.write("\" value=\"\">");
     out.write("<nobr>");
     out.print(jspconduit.string("LDAP.LDAPReqInfo") );
     out.write("</nobr>");
     out.write("<br />\n\t\t\t\t");
     out.write("<input type=\"checkbox\" name=\"");
     out.print(jspconduit.string("LDAPConstants.LogConnectionInfo") );
     out.write("\" value=\"\">");
     out.write("<nobr>");
     out.print(jspconduit.string("LDAP.ConnInfo") );
     out.write("</nobr>");
     out.write("<br />\n\t\t\t\t");
     out.write("<input type=\"checkbox\" name=\"");
     out.print(jspconduit.string("LDAPConstants.LogPacketDumpDecode") );
     out.write("\" value=\"\">");
     out.write("<nobr>");
     out.print(jspconduit.string("LDAP.PDumpDecode") );
     out.write("</nobr>");
     out.write("<br />\n\t\t\t\t");
     out.write("<input type=\"checkbox\" name=\"");
     out.print(jspconduit.string("LDAPConstants.LogSearchFilterProcessing") );
     out.write("\" value=\"\">");
     out.write("<nobr>");
     out.print(jspconduit.string("LDAP.SearchFiltProcess") );
     out.write("</nobr>");
     out.write("<br />\n\t\t\t\t");
     out.write("<input type=\"checkbox\" name=\"");
     out.print(jspconduit.string("LDAPConstants.LogConfigProcessing") );
     out.write("\" value=\"\">");
     out.write("<nobr>");
     out.print(jspconduit.string("LDAP.ConfigProcess") );
     out.write("</nobr>");
     out.write("<br />\n\t\t\t\t");
     out.write("<input type=\"checkbox\" name=\"");
     out.print(jspconduit.string("LDAPConstants.LogClientReq") );
     out.write("\" value=\"\">");
     out.write("<nobr>");
     out.print(jspconduit.string("LDAP.ClientReqSummary") );
     out.write("</nobr>");
     out.write("<br />\n\t\t\t\t");
     out.write("<input type=\"checkbox\" name=\"");
     out.print(jspconduit.string("LDAPConstants.LogSearchResponse") );
     out.write("\" value=\"\">");
     out.write("<nobr>");
     out.print(jspconduit.string("LDAP.SearchSummary") );
     out.write("</nobr>");
     out.write("<br />\n\t\t\t\t");
     out.write("<input type=\"checkbox\" name=\"");
     out.print(jspconduit.string("LDAPConstants.LogNonCritical") );
     out.write("\" value=\"\">");
     out.write("<nobr>");
     out.print(jspconduit.string("LDAP.NonCritErrMsgs") );
     out.write("</nobr>");
     out.write("<br />\n\t\t\t\t");
     out.write("<input type=\"checkbox\" name=\"");
     out.print(jspconduit.string("LDAPConstants.LogLDAPConsole") );
     out.write("\" value=\"\">");
     out.write("<nobr>");
     out.print(jspconduit.string("LDAP.LDAPConsoleMsgs") );
     out.write("</nobr>");
     out.write("<br />\n\t\t\t\t");
     out.write("<br />\n\t\t\t");
     out.write("</td>\n\t\t");
     out.write("</tr>\n\t");
     out.write("</table>\n\t");
     out.write("<table  width=\"100%\">\n\t\t");
     out.write("<tr>\n\t\t\t");
     out.write("<td class=\"tablesubhead1\" height=\"20\" colspan=\"2\">\n\t\t\t\t");
     out.print(jspconduit.string("LDAP.LogfileOptions") );
     out.write("\n\t\t\t");
     out.write("</td>\n\t\t");
     out.write("</tr>\n\t");
     out.write("</table>\n\t");
     out.write("<table width=\"50%\">\n\t\t");
     out.write("<tr>\n\t\t\t");
     out.write("<td>");
     out.write("<IMG width=\"10\" src=\"");
     out.print(jspconduit.getModulesUrl() );
     out.write("/ldap/images/spacer.gif\">");
     out.write("</td>\n\t\t\t");
     out.write("<td>\n\t\t\t\t");
     out.write("<table cols=\"2\">\n\t\t\t\t\t");
     out.write("<tr>\n\t\t\t\t\t\t");
     out.write("<td class=\"mediumtext\">\n\t\t\t\t\t\t\t");
     out.print(jspconduit.string("LDAP.File") );
     out.write("\n\t\t\t\t\t\t");
     out.write("</td>\n\t\t\t\t\t\t");
     out.write("<td>\n\t\t\t\t \t\t\t");
     // Each file-option input uses the looked-up field name twice: once as its name, and once as
     // the key passed to var to read the current value. That value is escaped with toHTML before
     // it goes into the attribute.
     out.write("<input type=\"text\" size=\"25\" maxlength=\"100\"\n\t\t\t\t\t\t\t\tname=\"");
     out.print(jspconduit.string("LDAPConstants.Server.$LOG_FILENAME") );
     out.write("\" \n\t\t\t\t\t\t\t\tvalue=\"");
     out.print(JSPConduit.toHTML(jspconduit.var(jspconduit.string("LDAPConstants.Server.$LOG_FILENAME"))) );
     // valueChanged receives the field's name and new value plus two empty strings each time the
     // text changes.
     out.write("\"\n\t\t\t\t\t\t\t\tonChange=\"valueChanged(this.name,this.value,'','')\"\n\t\t\t\t\t\t\t>\n\t\t\t\t\t\t");
     out.write("</td>\n\t\t\t\t\t");
     out.write("</tr>\n\t\t\t\t\t");
     out.write("<tr>\n\t\t\t\t\t\t");
     out.write("<td class=\"mediumtext\">\n\t\t\t\t\t\t\t");
     out.print(jspconduit.string("LDAP.SizeLimit") );
     out.write("\n\t\t\t\t\t\t");
     out.write("</td>\n\t\t\t\t\t\t");
     out.write("<td>\n\t\t\t\t \t\t\t");
     // The size limit accepts at most ten characters in the browser. Whether they are digits is
     // checked only by isPageValid.
     out.write("<input type=\"text\" size=\"25\" maxlength=\"10\"\n\t\t\t\t\t\t\t\tname=\"");
     out.print(jspconduit.string("LDAPConstants.Server.$LOG_SIZE_LIMIT") );
     out.write("\" \n\t\t\t\t\t\t\t\tvalue=\"");
     out.print(JSPConduit.toHTML(jspconduit.var(jspconduit.string("LDAPConstants.Server.$LOG_SIZE_LIMIT"))) );
     out.write("\"\n\t\t\t\t\t\t\t\tonChange=\"valueChanged(this.name,this.value,'','')\"\n\t\t\t\t\t\t\t>\n\t\t\t\t\t\t");
     out.write("</td>\n\t\t\t\t\t");
     out.write("</tr>\n\t\t\t\t\t");
     out.write("<tr>\n\t\t\t\t\t\t");
     out.write("<td class=\"mediumtext\">\n\t\t\t\t\t\t\t");
     out.print(jspconduit.string("LDAP.BackupFile") );
     out.write("\n\t\t\t\t\t\t");
     out.write("</td>\n\t\t\t\t\t\t");
     out.write("<td>\n\t\t\t\t \t\t\t");
     out.write("<input type=\"text\" size=\"25\" maxlength=\"100\"\n\t\t\t\t\t\t\t\tname=\"");
     // The backup file name uses the same name, value and onChange pattern as the log file input,
     // with a 100-character limit.
     out.print(jspconduit.string("LDAPConstants.Server.$BACKUP_LOG_FILENAME") );
     out.write("\" \n\t\t\t\t\t\t\t\tvalue=\"");
     out.print(JSPConduit.toHTML(jspconduit.var(jspconduit.string("LDAPConstants.Server.$BACKUP_LOG_FILENAME"))) );
     out.write("\"\n\t\t\t\t\t\t\t\tonChange=\"valueChanged(this.name,this.value,'','')\"\n\t\t\t\t\t\t\t>\n\t\t\t\t\t\t");
     out.write("</td>\n\t\t\t\t\t");
     out.write("</tr>\n\t\t\t\t");
     out.write("</table>\n\t\t\t");
     out.write("</td>\n\t\t");
     out.write("</tr>\n\t");
     out.write("</table>\n");
     out.write("</form>\n");
     out.write("</BODY>");
     out.write("</HTML> ");

    } catch(Exception excpn ) {
        // The stack trace goes to standard error. The user sees only the fixed message below.
        excpn.printStackTrace();
        // Earlier includes flushed the buffer, so this message may follow HTML that was already
        // sent instead of replacing it.
        out.write("Exception occured processing JSP page");
    }
     // This newline is written whether the inner block finished normally or through the inner
     // catch.
     out.write("\n");
        } catch (Throwable t) {
            // The writer is reset to the page's own writer before clearing.
            out = _jspx_out;
            // clearBuffer removes only what has not yet been flushed. Anything already sent by the
            // flushing includes stays with the client.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            // If the page context was never created, the Throwable is dropped here with nothing
            // logged.
            if (pageContext != null) pageContext.handlePageException(t);
            // Returning here still runs the finally block, so the page context is released on this
            // path too.
            return;
        } finally {
            // This runs on every path, including the early return in the catch, so the page context is
            // always handed back to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
