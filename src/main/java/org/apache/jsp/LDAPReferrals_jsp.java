/*
 * Renders an HTML form for viewing and editing an LDAP group's referral settings: a referral URL,
 * three default-behavior checkboxes, and two four-way referral-usage selects. _jspService reads
 * each current value from the request's JSPConduit and embeds it as a script string, and pageInit
 * sets the controls from those strings when the page loads. isPageValid reads the controls back
 * and writes encoded values into four hidden fields. Those fields are named with the same conduit
 * keys that supplied the initial values. All output goes through one buffered JspWriter taken from
 * a page context that is created and released on each request.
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
 * All work happens in _jspService; each request gets its own PageContext and local variables, so
 * no request data is kept in instance fields.
 */
public class LDAPReferrals_jsp extends HttpJspBase {


  private static Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Writes the page in document order: the head with its scripts, then the form body. The inner
   * try turns any Exception raised during page output into a stack trace plus a short message
   * appended to the partial page. The outer catch receives Throwables raised outside that block,
   * such as from the first include, and passes them to the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and UTF-8 charset are set before the page context obtains its writer,
      // because a response's charset no longer affects a writer that already exists.
      response.setContentType("text/html;charset=utf-8");
      // Arguments are: no error page URL, a session is required, an 8192-character buffer, and
      // autoflush on; the nonzero buffer is what lets the outer catch discard output that has not
      // yet been sent.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
      out.write('\n');

	// Get the conduit and page-wide JSP vars 
		JSPConduit conduit  = JSPConduit.getJSPConduit(request);

      out.write('\n');
      out.write('\n');
      // This include sits outside the inner try, so a failure here reaches the outer catch instead
      // of printing the inline message. The flush argument is true, so pending buffered output is
      // flushed before the included page runs.
      JspRuntimeLibrary.include(request, response, conduit.getPath("ldap/LDAPIncludes_inc.jsp"), out, true);
      out.write('\n');

		// From here to the closing HTML tag, an Exception stops rendering where it occurred, and
		// the catch below appends its message after whatever HTML was already written.
		try 
		{
	// Include the <html> tag
	
      out.write("<HTML>\n");

	// Include the <head> tag
	
      out.write("<HEAD>\n");
      out.write('	');
      out.write("<TITLE>");
      // The title text comes from the conduit variable bookTitle.
      out.print(conduit.var("bookTitle"));
      out.write("</TITLE>\n");
      out.write('	');

		// Include the common styles file
		
      JspRuntimeLibrary.include(request, response, conduit.getPath("ldap/LDAPStyles_inc.jsp"), out, true);
      out.write('\n');
      out.write('	');

		// Include the common screen scripts,
		//   common utilities scripts
		//   this page's scripts
		
      JspRuntimeLibrary.include(request, response, conduit.getPath("dev/OSScripts_inc.jsp"), out, true);
      out.write('\n');
      out.write('	');
      out.write("<SCRIPT language=\"JavaScript\" src=\"");
      // Each script src is the conduit's modules URL followed by a fixed relative path.
      out.print(conduit.getModulesUrl());
      out.write("/ldap/javascripts/CommonUtils.js\">");
      out.write("</script>\n");
      out.write('	');
      out.write("<SCRIPT language=\"JavaScript\" src=\"");
      out.print(conduit.getModulesUrl());
      out.write("/dev/javascripts/PageScripts.js\">");
      out.write("</script>\n");
      out.write('	');
      out.write("<script language=\"JavaScript\">\n");
      out.write("		\n");
      // pageInit runs from the body's onLoad handler, so the form and all its named elements exist
      // by the time it reads or sets them.
      out.write("		function pageInit()\n");
      out.write("		{\n");
      out.write("			setFocusToFormElement('Form','referralURL');\n");
      out.write("			\n");
      out.write("			");
      out.write(" \n");
      // The stored value is looked up with conduit.var, using the key that conduit.string returns
      // for the constant name. It is escaped with toScript and emitted inside a double-quoted
      // JavaScript literal, where getValueFromXml decodes it in the browser.
      out.write("		   	document.Form.elements['referralURL'].value = getValueFromXml(\"");
      out.print(JSPConduit.toScript(conduit.var(conduit.string("LDAPConstants.Group.$REFERRAL"))));
      out.write("\");\n");
      out.write("\n");
      out.write("			");
      out.write(" \n");
      out.write("		   	var defBehavior = getValueFromXml(\"");
      out.print(JSPConduit.toScript(conduit.var(conduit.string("LDAPConstants.Group.$DEFAULT_REFERRAL_BEHAVIOR"))));
      out.write("\");\n");
      // Each test isolates one bit of the stored mask. For example, a value of 6 gives 6 & 1 = 0,
      // so resolveServerDown stays unchecked, while 6 & 2 = 2 and 2 / 2 = 1, so resolveNotFound is
      // checked. The bitwise operator turns the decoded string into a number, so an empty value
      // acts as 0 and leaves all three boxes unchecked.
      out.write("			if ( (defBehavior & 0x0001)/0x0001 == 1 )  ");
      out.write(" \n");
      out.write("				document.Form.elements['resolveServerDown'].checked = true;\n");
      out.write("			if ( (defBehavior & 0x0002)/0x0002 == 1 )  ");
      out.write(" \n");
      out.write("				document.Form.elements['resolveNotFound'].checked = true;\n");
      out.write("			if ( (defBehavior & 0x0004)/0x0004 == 1 )  ");
      out.write(" \n");
      out.write("				document.Form.elements['searchServerDown'].checked = true;\n");
      out.write("\n");
      out.write("			");
      out.write(" \n");
      out.write("		   	var searchRefUsage = getValueFromXml(\"");
      out.print(JSPConduit.toScript(conduit.var(conduit.string("LDAPConstants.Group.$SEARCH_REFERRAL_USAGE"))));
      out.write("\");\n");
      // Stored codes 0, 2 and 3 select the option at the same index. The codes 1, -1 and an empty
      // string all select option 1, so an unset value shows as the second option.
      out.write("			document.Form.elements['referralUsage'][0].selected = ( searchRefUsage == \"0\" );\n");
      out.write("			document.Form.elements['referralUsage'][1].selected = ( searchRefUsage == \"1\" || searchRefUsage == \"-1\" || searchRefUsage == \"\" );\n");
      out.write("			document.Form.elements['referralUsage'][2].selected = ( searchRefUsage == \"2\" );\n");
      out.write("			document.Form.elements['referralUsage'][3].selected = ( searchRefUsage == \"3\" );\n");
      out.write("\n");
      out.write("			");
      out.write(" \n");
      out.write("		   	var otherRefUsage = getValueFromXml(\"");
      out.print(JSPConduit.toScript(conduit.var(conduit.string("LDAPConstants.Group.$OTHER_REFERRAL_USAGE"))));
      out.write("\");\n");
      // Uses the same code-to-option mapping as the search-referral select, applied to the
      // other-referral value.
      out.write("			document.Form.elements['otherReferralUsage'][0].selected = ( otherRefUsage == \"0\" );\n");
      out.write("			document.Form.elements['otherReferralUsage'][1].selected = ( otherRefUsage == \"1\" || otherRefUsage == \"-1\" || otherRefUsage == \"\" );\n");
      out.write("			document.Form.elements['otherReferralUsage'][2].selected = ( otherRefUsage == \"2\" );\n");
      out.write("			document.Form.elements['otherReferralUsage'][3].selected = ( otherRefUsage == \"3\" );\n");
      out.write("\n");
      // This call comes last so that the checkboxes' enabled state matches the selections just
      // restored, not the selects' markup defaults.
      out.write("			disableDefaultBehaviorCheckboxes();\n");
      out.write("		}\n");
      out.write("\n");
      // Runs at load time and from both selects' onClick and onChange handlers, so the checkboxes
      // track the current selections.
      out.write("		function disableDefaultBehaviorCheckboxes()\n");
      out.write("		{\n");
      out.write("			var disable = true;\n");
      out.write("			var searchRefUsageIndex = document.Form.elements['referralUsage'].selectedIndex;\n");
      out.write("			var otherRefUsageIndex = document.Form.elements['otherReferralUsage'].selectedIndex;\n");
      out.write("\n");
      out.write("			");
      out.write(" \n");
      // The three default-behavior checkboxes are enabled only when at least one select is at
      // index 3; any other pair of selections disables all three.
      out.write("			if ( (searchRefUsageIndex == 3) || (otherRefUsageIndex == 3) )\n");
      out.write("				disable = false;\n");
      out.write("\n");
      out.write("			document.Form.elements['resolveServerDown'].disabled 	= disable;\n");
      out.write("			document.Form.elements['resolveNotFound'].disabled 		= disable;\n");
      out.write("			document.Form.elements['searchServerDown'].disabled 	= disable;\n");
      out.write("		}\n");
      out.write("\n");
      out.write("\n");
      // Copies the visible controls into the hidden fields named by the conduit constants. It
      // always returns true; it performs no validation itself.
      out.write("		function isPageValid() ");
      out.write(" \n");
      out.write("		{\n");
      out.write("			");
      out.write(" \n");
      // The hidden field's name is printed from conduit.string with the same constant that seeded
      // referralURL in pageInit, so the value round-trips under one key.
      out.write("			document.Form.elements['");
      out.print(conduit.string("LDAPConstants.Group.$REFERRAL"));
      out.write("'].value = ctrlValueToXML( 'referralURL' );\n");
      out.write("\n");
      out.write("			");
      out.write(" \n");
      // Rebuilds the mask from the checkboxes. For example, with resolveServerDown and
      // searchServerDown checked, 0 | 1 | 4 = 5, which is stored as the string "5" after strToXML
      // encoding.
      out.write("			var defBehavior = 0;\n");
      out.write("			if ( document.Form.elements['resolveServerDown'].checked == true )\n");
      out.write("				defBehavior |= 0x0001;\n");
      out.write("			if ( document.Form.elements['resolveNotFound'].checked == true )\n");
      out.write("				defBehavior |= 0x0002;\n");
      out.write("			if ( document.Form.elements['searchServerDown'].checked == true )\n");
      out.write("				defBehavior |= 0x0004;\n");
      out.write("			var strValue = \"\" + defBehavior;  \t\t\t\t   \t");
      out.write(" \n");
      out.write("			var xmlValue = strToXML( strValue );   \t\t\t   \t");
      out.write(" \n");
      out.write("			document.Form.elements['");
      out.print(conduit.string("LDAPConstants.Group.$DEFAULT_REFERRAL_BEHAVIOR"));
      out.write("'].value = xmlValue; \t\n");
      out.write("		\n");
      out.write("			");
      out.write(" \n");
      out.write("			var searchRefUsageIndex = document.Form.elements['referralUsage'].selectedIndex;\n");
      // The stored code is derived from the selected index, not the option's value attribute. The
      // options are listed in the same 0 to 3 order, so reordering them would change what is
      // saved.
      out.write("			if ( searchRefUsageIndex == 0 )  \t\t\t\t\t// always chain\n");
      out.write("				document.Form.elements['");
      out.print(conduit.string("LDAPConstants.Group.$SEARCH_REFERRAL_USAGE"));
      out.write("'].value = strToXML( \"0\" );\n");
      out.write("			else if ( searchRefUsageIndex == 1 )  \t\t\t\t\t// prefer chain\n");
      out.write("				document.Form.elements['");
      out.print(conduit.string("LDAPConstants.Group.$SEARCH_REFERRAL_USAGE"));
      out.write("'].value = strToXML( \"1\" );\n");
      out.write("			else if ( searchRefUsageIndex == 2 )  \t\t\t\t// prefer referrals\n");
      out.write("				document.Form.elements['");
      out.print(conduit.string("LDAPConstants.Group.$SEARCH_REFERRAL_USAGE"));
      out.write("'].value = strToXML( \"2\" );\n");
      // Any index other than 0, 1 or 2 falls through here and stores code 3.
      out.write("			else\t\t\t\t\t\t\t\t\t\t\t// always refer\t\n");
      out.write("				document.Form.elements['");
      out.print(conduit.string("LDAPConstants.Group.$SEARCH_REFERRAL_USAGE"));
      out.write("'].value = strToXML( \"3\" );\n");
      out.write("\n");
      out.write("			");
      out.write(" \n");
      // The other-referral select goes through the same index-to-code chain and writes to its own
      // hidden field.
      out.write("			var otherRefUsageIndex = document.Form.elements['otherReferralUsage'].selectedIndex;\n");
      out.write("			if ( otherRefUsageIndex == 0 )  \t\t\t\t\t// always chain\n");
      out.write("				document.Form.elements['");
      out.print(conduit.string("LDAPConstants.Group.$OTHER_REFERRAL_USAGE"));
      out.write("'].value = strToXML( \"0\" );\n");
      out.write("			else if ( otherRefUsageIndex == 1 )  \t\t\t\t\t// prefer chain\n");
      out.write("				document.Form.elements['");
      out.print(conduit.string("LDAPConstants.Group.$OTHER_REFERRAL_USAGE"));
      out.write("'].value = strToXML( \"1\" );\n");
      out.write("			else if ( otherRefUsageIndex == 2 )  \t\t\t\t// prefer referrals\n");
      out.write("				document.Form.elements['");
      out.print(conduit.string("LDAPConstants.Group.$OTHER_REFERRAL_USAGE"));
      out.write("'].value = strToXML( \"2\" );\n");
      out.write("			else\t\t\t\t\t\t\t\t\t\t\t// always refer\t\n");
      out.write("				document.Form.elements['");
      out.print(conduit.string("LDAPConstants.Group.$OTHER_REFERRAL_USAGE"));
      out.write("'].value = strToXML( \"3\" );\n");
      out.write("\n");
      out.write("		    return true;\n");
      out.write("		}\n");
      out.write("	");
      out.write("</script>\n");

	// End of <head> tag
	
      out.write("</HEAD>\n");
      out.write('\n');

	// Include the body open tag
	
      out.write("<BODY \n");
      out.write("	bgcolor=\"");
      out.print(conduit.string("LDAP.Common.BackgroundColor"));
      out.write("\"\n");
      out.write("	onLoad=\"pageInit()\">\n");

// start of body

      out.write("<form name=\"Form\" method=\"post\" action=\"webacc\" onSubmit=\"return false\">\n");

            // Include the message bar
            
      JspRuntimeLibrary.include(request, response, conduit.getPath("dev/Messagebar_inc.jsp"), out, true);
      out.write("   \n");

// Include the vars

      JspRuntimeLibrary.include(request, response, conduit.getPath("dev/BookVars_inc.jsp"), out, true);
      out.write("\n");
      out.write('\n');
      out.write('	');
      out.write(" \n");
      out.write('	');
      // The four hidden fields start with the value ignore. Their names must match the names that
      // isPageValid writes to, because both come from the same conduit.string keys.
      out.write("<input type=\"hidden\" name=\"");
      out.print(conduit.string("LDAPConstants.Group.$SEARCH_REFERRAL_USAGE"));
      out.write("\" 	value=\"ignore\">\n");
      out.write('	');
      out.write("<input type=\"hidden\" name=\"");
      out.print(conduit.string("LDAPConstants.Group.$OTHER_REFERRAL_USAGE"));
      out.write("\" 		value=\"ignore\">\n");
      out.write('	');
      out.write("<input type=\"hidden\" name=\"");
      out.print(conduit.string("LDAPConstants.Group.$REFERRAL"));
      out.write("\" 					value=\"ignore\">\n");
      out.write('	');
      out.write("<input type=\"hidden\" name=\"");
      out.print(conduit.string("LDAPConstants.Group.$DEFAULT_REFERRAL_BEHAVIOR"));
      out.write("\"	value=\"ignore\">\n");
      out.write("	\n");
      out.write('	');
      out.write(" \n");
      out.write('	');
      out.write("<table width=\"100%\">\n");
      out.write("		");
      out.write("<tr>\n");
      out.write("			");
      out.write("<td class=\"tablesubhead1\" height=\"20\" width=\"100%\">\n");
      out.write("				");
      out.print(conduit.string("LDAP.ReferralURL"));
      out.write("\n");
      out.write("			");
      out.write("</td>\n");
      out.write("		");
      out.write("</tr>\n");
      out.write("	");
      out.write("</table>\n");
      out.write(" 	");
      out.write("<table>\n");
      out.write("		");
      out.write("<tr>\n");
      out.write("			");
      out.write("<td class=\"mediumtext\" colspan=\"2\">\n");
      out.write("			   	");
      // The visible URL field accepts up to 64 characters. Its name, referralURL, is what pageInit
      // focuses and fills and what isPageValid reads.
      out.write("<input type=\"text\" name=\"referralURL\" size=\"60\" maxlength=\"64\"\n");
      out.write("			   		value=\"");
      // The server-side referralURL var is HTML-escaped with toHTML because it is placed inside a
      // double-quoted attribute. pageInit then replaces this value on load.
      out.print(JSPConduit.toHTML(conduit.var("referralURL")));
      out.write("\"\n");
      out.write("					");
      // A control is rendered DISABLED when the conduit var for the matching R$ key equals "R". If
      // var returned null, equals would throw, and the inner catch would end the page at this
      // point.
      if (conduit.var(conduit.string("LDAPConstants.Group.R$REFERRAL")).equals("R")) {
      out.write("DISABLED");
      }
      out.write("/>\n");
      out.write("			");
      out.write("</td>\n");
      out.write("		");
      out.write("</tr>\n");
      out.write("		");
      out.write("<tr>\n");
      out.write("			");
      out.write("<td>");
      out.write("</td>\n");
      out.write("			");
      out.write("<td class=\"smalltext2d\">\n");
      out.write("			   ");
      out.print(conduit.string("LDAP.ReferralURLExample"));
      out.write("\n");
      out.write("			");
      out.write("</td>\n");
      out.write("		");
      out.write("</tr>\n");
      out.write("	");
      out.write("</table>\n");
      out.write("	");
      out.write("<br />\n");
      out.write("\n");
      out.write("	");
      out.write(" \n");
      out.write("	");
      out.write("<table width=\"100%\">\n");
      out.write("		");
      out.write("<tr>\n");
      out.write("			");
      out.write("<td class=\"tablesubhead1\" height=\"20\" width=\"100%\">\n");
      out.write("				");
      out.print(conduit.string("LDAP.DefaultReferralBehavior"));
      out.write("\n");
      out.write("			");
      out.write("</td>\n");
      out.write("		");
      out.write("</tr>\n");
      out.write("	");
      out.write("</table>\n");
      out.write("	");
      out.write("<table>\n");
      out.write("		");
      out.write("<tr>\n");
      out.write("			");
      out.write("<td class=\"mediumtext\">\n");
      out.write("			   	");
      // The checkboxes carry no checked attribute in the markup; pageInit sets their state from
      // the stored mask when the page loads.
      out.write("<input type=\"checkbox\" name=\"resolveServerDown\">\n");
      out.write("			   	");
      out.print(conduit.string("LDAP.ResolveServerDown"));
      out.write("\n");
      out.write("			");
      out.write("</td>\n");
      out.write("		");
      out.write("</tr>\n");
      out.write("		");
      out.write("<tr>\n");
      out.write("			");
      out.write("<td class=\"mediumtext\">\n");
      out.write("			   	");
      out.write("<input type=\"checkbox\" name=\"resolveNotFound\">\n");
      out.write("			   	");
      out.print(conduit.string("LDAP.ResolveNotFound"));
      out.write("\n");
      out.write("			");
      out.write("</td>\n");
      out.write("		");
      out.write("</tr>\n");
      out.write("		");
      out.write("<tr>\n");
      out.write("			");
      out.write("<td class=\"mediumtext\">\n");
      out.write("			   	");
      out.write("<input type=\"checkbox\" name=\"searchServerDown\">\n");
      out.write("			   	");
      out.print(conduit.string("LDAP.SearchServerDown"));
      out.write("\n");
      out.write("			");
      out.write("</td>\n");
      out.write("		");
      out.write("</tr>\n");
      out.write("	");
      out.write("</table>\n");
      out.write("	");
      out.write("<br />\n");
      out.write("\n");
      out.write("	");
      out.write(" \n");
      out.write("	");
      out.write("<table width=\"100%\">\n");
      out.write("		");
      out.write("<tr>\n");
      out.write("			");
      out.write("<td class=\"tablesubhead1\" height=\"20\" width=\"100%\">\n");
      out.write("				");
      out.print(conduit.string("LDAP.ReferralOptions"));
      out.write("\n");
      out.write("			");
      out.write("</td>\n");
      out.write("		");
      out.write("</tr>\n");
      out.write("	");
      out.write("</table>\n");
      out.write("	");
      out.write(" \n");
      out.write("	");
      out.write("<table>\n");
      out.write("		");
      out.write(" \n");
      out.write("		");
      out.write("<tr>\n");
      out.write("			");
      out.write("<td class=\"mediumtext\">\n");
      out.write("				");
      out.print(conduit.string("LDAP.SearchReferralOptions"));
      out.write("\n");
      out.write("			");
      out.write("</td>\n");
      out.write("		");
      out.write("</tr>\n");
      out.write("		");
      out.write("<tr>\n");
      out.write("			");
      out.write("<td class=\"mediumtext\" colspan=\"2\">\n");
      out.write("   			   ");
      out.write("<nobr>\n");
      out.write("			   ");
      // Both click and change events re-run the checkbox toggle, so moving to or away from index 3
      // updates the checkboxes at once.
      out.write("<select name=\"referralUsage\" size=\"1\" style=\"width:400\" onClick=\"disableDefaultBehaviorCheckboxes()\" onChange=\"disableDefaultBehaviorCheckboxes()\"\n");
      out.write("					");
      // Uses the same read-only rule as the URL field, keyed on the R$ form of the search-referral
      // constant.
      if (conduit.var(conduit.string("LDAPConstants.Group.R$SEARCH_REFERRAL_USAGE")).equals("R")) {
      out.write("DISABLED");
      }
      out.write(">\n");
      out.write("				   ");
      // The option values 0 to 3 match their positions, but the page's scripts only use
      // selectedIndex.
      out.write("<option value=\"0\">");
      out.print(conduit.string("LDAP.AlwaysChain"));
      out.write("</option>\n");
      out.write("				   ");
      out.write("<option value=\"1\">");
      out.print(conduit.string("LDAP.PreferChaining"));
      out.write("</option>\n");
      out.write("				   ");
      out.write("<option value=\"2\">");
      out.print(conduit.string("LDAP.ReferThenChain"));
      out.write("</option>\n");
      out.write("				   ");
      out.write("<option value=\"3\">");
      out.print(conduit.string("LDAP.AlwaysRefer"));
      out.write("</option>\n");
      out.write("				");
      out.write("</select>\n");
      out.write("			");
      out.write("</td>\n");
      out.write("		");
      out.write("</tr>\n");
      out.write("	");
      out.write("</table>\n");
      out.write("	");
      out.write("<br />\n");
      out.write("\n");
      out.write("	");
      out.write(" \n");
      out.write("	");
      out.write("<table>\n");
      out.write("		");
      out.write(" \n");
      out.write("		");
      out.write("<tr>\n");
      out.write("			");
      out.write("<td class=\"mediumtext\">\n");
      out.write("				");
      out.print(conduit.string("LDAP.OtherReferralOptions"));
      out.write("\n");
      out.write("			");
      out.write("</td>\n");
      out.write("		");
      out.write("</tr>\n");
      out.write("		");
      out.write("<tr>\n");
      out.write("			");
      out.write("<td class=\"mediumtext\" colspan=\"2\">\n");
      out.write("   			   ");
      out.write("<nobr>\n");
      out.write("			   ");
      // Mirrors the search-referral select for other referrals, with the same four options, events
      // and read-only rule.
      out.write("<select name=\"otherReferralUsage\" size=\"1\" style=\"width:400\"	onClick=\"disableDefaultBehaviorCheckboxes()\" onChange=\"disableDefaultBehaviorCheckboxes()\"\n");
      out.write("					");
      // Applies the read-only test to the R$ form of the other-referral constant.
      if (conduit.var(conduit.string("LDAPConstants.Group.R$OTHER_REFERRAL_USAGE")).equals("R")) {
      out.write("DISABLED");
      }
      out.write(">\n");
      out.write("				   ");
      out.write("<option value=\"0\">");
      out.print(conduit.string("LDAP.AlwaysChain"));
      out.write("</option>\n");
      out.write("				   ");
      out.write("<option value=\"1\">");
      out.print(conduit.string("LDAP.PreferChaining"));
      out.write("</option>\n");
      out.write("				   ");
      out.write("<option value=\"2\">");
      out.print(conduit.string("LDAP.ReferThenChain"));
      out.write("</option>\n");
      out.write("				   ");
      out.write("<option value=\"3\">");
      out.print(conduit.string("LDAP.AlwaysRefer"));
      out.write("</option>\n");
      out.write("				");
      out.write("</select>\n");
      out.write("			");
      out.write("</td>\n");
      out.write("		");
      out.write("</tr>\n");
      out.write("	");
      out.write("</table>\n");
      out.write("\n");
      out.write("</form>\n");
      out.write("</BODY>");
      out.write("</HTML> ");
 // End of <html> tag 

		} 
		catch (Exception exception) 
		{
				// Log the exception
				
     exception.printStackTrace();
      // This message is appended after any markup already written, so the browser receives a
      // partial page followed by this text.
      out.write("Exception occured processing JSP page");
		}		// End of service method try-catch block

      // Written on both the normal and the inner-catch paths.
      out.write('\n');
    } catch (Throwable t) {
      // Discards buffered output that has not been sent, so that error handling starts from an
      // empty buffer. With a zero-size buffer there is nothing to clear, so the call is skipped.
      if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
        _jspx_out.clearBuffer();
      // The page context is null only if the failure happened before it was obtained; in that case
      // the Throwable is dropped here.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on every exit path, returning the page context to the factory; it is skipped only
      // when the factory itself was never obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
