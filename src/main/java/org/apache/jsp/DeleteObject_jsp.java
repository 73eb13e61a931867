/*
 * Renders the page where a user picks LDAP group and server objects to delete and posts the choice
 * back to "webacc". Strings, paths and data come from the JSPConduit bound to the request. The
 * object lists are numbered variables (LDAPObjects.group.N, LDAPObjects.server.N) with their
 * counts, and a previous deletion's results are wasDeleted.N. The emitted script copies the
 * selected option texts into pre-rendered hidden deleteObjects.N fields, sets deleteObjects.count
 * and action=doDelete, and only then lets the form submit. Every loop uses the same conduit
 * variable "i", so each one resets it to "0" first.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.HttpJspBase;

public class DeleteObject_jsp extends HttpJspBase {


    private static java.util.Vector _jspx_includes;

    public java.util.List getIncludes() {
        return _jspx_includes;
    }

  /**
   * Writes the whole page into the buffered page writer. An Exception while building the body is
   * logged and replaced by a short message, while any other Throwable clears the buffer and goes
   * to the page context's exception handling.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before the writer is obtained so the page text is encoded as UTF-8.
      response.setContentType("text/html;charset=utf-8");
      // No error page is given, a session is required, and output is buffered in 8 KB with
      // auto-flush.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\n');
      // Fetched once per request, it supplies every localized string, variable and module path
      // used below.
      JSPConduit jspConduit = JSPConduit.getJSPConduit(request);
      out.write("\n\n");
      // Flushes what was written so far, then inlines the shared LDAP include ahead of the page
      // markup.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/LDAPIncludes_inc.jsp"), out, true);
      out.write("\n");
try {

      out.write("<HTML>\n");
      out.write("<head>\n	");
      out.write("<title>"); out.print(jspConduit.string("LDAP.LDAPOverview")); out.write("</title>\n	");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/LDAPStyles_inc.jsp"), out, true);
      out.write("\n	");
      out.write("<SCRIPT language=\"JavaScript\" src=\""); out.print(jspConduit.getModulesUrl()); out.write("/ldap/javascripts/CommonUtils.js\">");
      out.write("</script>\n	");
      // The handler reads both select lists directly. dstIndex keeps counting across the two
      // loops, so selected servers are appended after selected groups.
      out.write("<script language=\"JavaScript\">\n		function pageInit()\n		{\n			setFocusToFormElement('Form','grpSelect');\n		}\n\n		function handleDeleteObject( theDN )\n		{\n			var delArray = new Array();\n			var dstIndex = 0;\n			");
      out.write(" \n			var grpIndex = document.Form.elements['grpSelect'].selectedIndex;\n			if ( grpIndex != -1 )\n			{\n				");
      // Walks options from last to first, so with groups A, B, C and both A and C selected,
      // delArray becomes [C, A].
      out.write(" \n				var theSelectLen = document.Form.elements['grpSelect'].length;\n				for ( srcIndex = theSelectLen - 1, dstIndex; srcIndex >= 0; srcIndex-- )\n				{\n					if ( document.Form.elements['grpSelect'][ srcIndex ].selected == true )\n					{\n						");
      out.write(" \n						delArray[ dstIndex++ ] = document.Form.elements['grpSelect'].options[ srcIndex ].text ;\n					}\n				}\n			}\n			");
      out.write(" \n			var srvIndex = document.Form.elements['serverSelect'].selectedIndex;\n			if ( srvIndex != -1 )\n			{\n				");
      out.write(" \n				var theSelectLen = document.Form.elements['serverSelect'].length;\n				for ( srcIndex = theSelectLen - 1, dstIndex; srcIndex >= 0; srcIndex-- )\n				{\n					if ( document.Form.elements['serverSelect'][ srcIndex ].selected == true )\n					{\n						");
      out.write(" \n						delArray[ dstIndex++ ] = document.Form.elements['serverSelect'].options[ srcIndex ].text ;\n					}\n				}\n			}\n			if ( delArray.length ");
      out.write("< 1 )\n			{\n			 	");
      // Localized texts go through toScript before being placed inside a double-quoted script
      // literal. With nothing selected the alert shows, and returning false stops the submit.
      out.write(" \n				alert( \""); out.print(JSPConduit.toScript(jspConduit.string("LDAP.MustSelect"))); out.write("\" );\n				return false;\n			}\n\n			if ( confirm(\""); out.print(JSPConduit.toScript(jspConduit.string("LDAP.DeleteObjectConfirm"))); out.write("\") == true )\n			{\n				");
      out.write(" \n				for ( var i=0; i");
      // Writes each chosen name into deleteObjects.i. For three selections, fields 0 to 2 are
      // filled and count becomes 3, while any higher fields are posted empty.
      out.write("<delArray.length; i++ )\n					eval( \"document.Form.elements['deleteObjects.\" + i + \"'].value = delArray[i]\" );\n\n				document.Form.elements['deleteObjects.count'].value = delArray.length;\n				document.Form.elements['action'].value = \"doDelete\";\n				return true;\n			}\n			return false;\n		}\n 	");
      out.write("</script>\n");
      out.write("</head>\n\n");
      out.write("<body \n	bgcolor=\""); out.print( jspConduit.string("LDAP.Common.BackgroundColor")); out.write("\"\n	onLoad=\"pageInit()\">\n");
      // The submit proceeds only when handleDeleteObject returns true, that is after a non-empty
      // selection and a confirmed dialog.
      out.write("<form name=\"Form\" method=\"post\" action=\"webacc\" onSubmit=\"return handleDeleteObject()\">\n	");
      // Request values are echoed back through toHTML so they stay inside the quoted attribute.
      out.write("<input type=\"hidden\" name=\"taskId\" value=\""); out.print( JSPConduit.toHTML(jspConduit.var("taskId"))); out.write("\">\n	");
      out.write("<input type=\"hidden\" name=\"User.context\" value=\""); out.print( JSPConduit.toHTML(jspConduit.var("User.context"))); out.write("\">\n	");
      out.write("<input type=\"hidden\" name=\"eDir$target\" value=\""); out.print( JSPConduit.toHTML(jspConduit.var("eDir$target"))); out.write("\">\n	");
      out.write("<input type=\"hidden\" name=\"error\" value=\"dev.GenMsg\">\n	");
      out.write("<input type=\"hidden\" name=\"nextState\" value=\"initialState\">\n	\n	");
      out.write("<input type=\"hidden\" name=\"action\" value=\"\">\n	");
      // The hidden count starts at 0 and is overwritten by the script just before a confirmed
      // submit.
      out.write("<input type=\"hidden\" name=\"deleteObjects.count\" value=\"0\">\n	"); jspConduit.set("i", "0"); 
      // Emits one empty field per listed object, which is the largest possible selection. With 2
      // groups and 3 servers this renders deleteObjects.0 through deleteObjects.4, so every index
      // the script can fill exists.
      while (jspConduit.lt(jspConduit.var("i"), jspConduit.plus(jspConduit.var("LDAPObjects.groups.count"),jspConduit.var("LDAPObjects.servers.count")))) {
      out.write("\n	");
      out.write("<input type=\"hidden\" name=\"deleteObjects."); out.print( jspConduit.var("i")); out.write("\" value=\"\">\n	"); jspConduit.inc("i");
}
      out.write("\n \n \n 	");
      out.write("<table cols=\"2\" width=\"100%\">\n		");
      out.write("<tr>\n			");
      out.write("<td class=\"head3b\" height=\"20\" width=\"100%\">\n				"); out.print(jspConduit.string("LDAP.DeleteLDAPObject")); out.write("\n			");
      out.write("</td>\n		");
      out.write("</tr>\n	");
      out.write("</table>\n	");
      out.write("<br />\n\n	");
      // Renders the shared error/success message area before the deletion results.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/ErrorSuccess_inc.jsp"), out, true);
      out.write("\n\n	");
 // Results are listed only when the flag is exactly "true"; a missing value fails the equals test
 // instead of throwing.
 if ( "true".equals( jspConduit.var("LDAP.ShowSuccess")) ) { 
      out.write("  \n	");
      // The element name comes from BrowserStats.DivTag, and the same value closes it below, so
      // the opening and closing tags match.
      out.write("<"); out.print(JSPConduit.toDisplay(jspConduit.var("BrowserStats.DivTag"))); out.write(" class=\"mediumtext\">\n	"); jspConduit.set("i", "0"); 
      while (jspConduit.lt(jspConduit.var("i"), jspConduit.var("wasDeleted.count"))) {
      out.write("\n	");
      // Each deleted name is indented with a spacer image and passed through toDisplay.
      out.write("<IMG height=\"18\" width=\"32\" src=\""); out.print(jspConduit.getModulesUrl()); out.write("/ldap/images/spacer.gif\" align=\"absmiddle\" border=\"0\">&nbsp;&nbsp;\n	"); out.print(JSPConduit.toDisplay(jspConduit.var("wasDeleted." + jspConduit.var("i")))); 
      out.write("<br />\n	"); jspConduit.inc("i");
}
      out.write("\n	");
      out.write("</"); out.print(JSPConduit.toDisplay(jspConduit.var("BrowserStats.DivTag"))); out.write(">\n	");
 } 
      out.write("\n\n	");
      out.write("<br /> \n\n	");
      out.write("<table width=\"400px\">\n		");
      out.write("<tr>\n			");
      out.write("<td class=\"smalltext2d\">\n				"); out.print(jspConduit.string("LDAP.DeleteObjectHeader")); out.write("\n			");
      out.write("</td>\n		");
      out.write("</tr>\n	");
      out.write("</table>\n	\n	");
      out.write("<br />\n	");
      out.write("<table cellspacing=\"0\" cellpadding=\"2\">\n		");
      out.write("<tr>\n			");
      out.write("<td class=\"tablecolumnhead2\">\n				");
      out.write("<nobr>\n				");
      out.write("<IMG align=\"absmiddle\" valign=\"bottom\" alt=\""); out.print(jspConduit.string("LDAP.LDAPGroupObject")); out.write("\" title=\""); out.print(jspConduit.string("LDAP.LDAPGroupObject")); out.write("\" src=\""); out.print(jspConduit.getModulesUrl()); out.write("/ldap/images/LDAP_Group.gif\">\n				&nbsp;"); out.print(jspConduit.string("LDAP.LDAPGroupObjs")); out.write("\n				");
      out.write("</nobr>\n			");
      out.write("</td>\n			");
      out.write("<td class=\"tablecolumnhead2\">\n				");
      out.write("<nobr>\n				");
      out.write("<IMG align=\"absmiddle\" valign=\"bottom\" alt=\""); out.print(jspConduit.string("LDAP.LDAPServerObject")); out.write("\" title=\""); out.print(jspConduit.string("LDAP.LDAPServerObject")); out.write("\" src=\""); out.print(jspConduit.getModulesUrl()); out.write("/ldap/images/LDAP_Server.gif\">\n				&nbsp;"); out.print(jspConduit.string("LDAP.LDAPServerObjs")); out.write("\n				");
      out.write("</nobr>\n			");
      out.write("</td>\n		");
      out.write("</tr>\n		");
      out.write("<tr>\n			");
      out.write("<td>\n			");
      out.write(" \n				");
      // Options are listed in index order from 0 to count-1. The script later reads their text,
      // not the name attribute.
      out.write("<select name=\"grpSelect\" size=\"10\" multiple style=\"width:300\">\n				"); jspConduit.set("i", "0"); 
      while (jspConduit.lt(jspConduit.var("i"), jspConduit.var("LDAPObjects.groups.count"))) {
      out.write("\n					");
      out.write("<option name=\""); out.print(JSPConduit.toHTML(jspConduit.var("LDAPObjects.group." +  jspConduit.var("i")))); out.write("\">"); out.print(JSPConduit.toDisplay(jspConduit.var("LDAPObjects.group." +  jspConduit.var("i")))); out.write("</option>\n				"); jspConduit.inc("i");
}
      out.write("\n				");
      out.write("</select>\n			");
      out.write("</td>\n			");
      out.write("<td>\n			");
      out.write(" \n				");
      // Follows the group list's pattern, with its own reset of i, since the previous loop left i
      // at the group count.
      out.write("<select name=\"serverSelect\" size=\"10\" multiple style=\"width:300\">\n				"); jspConduit.set("i", "0"); 
      while (jspConduit.lt(jspConduit.var("i"), jspConduit.var("LDAPObjects.servers.count"))) {
      out.write("\n					");
      out.write("<option name=\""); out.print(JSPConduit.toHTML(jspConduit.var("LDAPObjects.server." +  jspConduit.var("i")))); out.write("\">"); out.print(JSPConduit.toDisplay(jspConduit.var("LDAPObjects.server." +  jspConduit.var("i")))); out.write("</option>\n				"); jspConduit.inc("i");
}
      out.write("\n				");
      out.write("</select>\n			");
      out.write("</td>\n		");
      out.write("</tr>\n	");
      out.write("</table>\n	");
      out.write("<br />	\n	");
      out.write("<br />	\n 	");
      out.write("<table cols=\"2\" width=\"100%\">\n		");
      out.write("<tr>\n			");
      out.write("<td class=\"ruleabove\" colspan=\"2\">\n				");
      // An image input submits the form, which runs the onSubmit check. The button image is chosen
      // per language through LDAP.LangID.
      out.write("<input type=\"image\" alt=\""); out.print(jspConduit.string("LDAP.DeleteObject")); out.write("\" title=\""); out.print(jspConduit.string("LDAP.DeleteObject")); out.write("\" src=\""); out.print(jspConduit.getModulesUrl()); out.write("/ldap/images/btndelete_"); out.print(jspConduit.string("LDAP.LangID")); out.write(".gif\" border=\"0\">\n			");
      out.write("</td>\n		");
      out.write("</tr>\n	");
      out.write("</table>\n");
      out.write("</form>\n");
      out.write("</body>");
      out.write("</HTML> ");

} catch (Exception e) {
	// Logs the failure and writes a notice in place of the rest of the page; markup already
	// written stays in the output.
	e.printStackTrace();
	out.write("Exception occured processing JSP page");
};
      out.write('\n');
    } catch (Throwable t) {
        // Drops any partially buffered output so the exception handling starts from an empty
        // buffer.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // The page context is returned to the factory whether the page succeeded or failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
