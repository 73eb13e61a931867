/*
 * Renders the group referral settings page, an HTML form with a referral URL box, three
 * default-behaviour checkboxes and two referral-usage lists. The form's values come from the
 * JSPConduit held for the request. _jspService gets the conduit and includes the LDAP include page
 * first, so the string tables are loaded before any conduit.string lookup. It then writes the
 * head, the inline scripts and the body. In the browser, pageInit decodes the stored values into
 * the visible controls, and isPageValid encodes them back into hidden fields named by the
 * LDAPConstants.Group keys. Errors in the page body are caught locally, and anything else goes to
 * the standard page-exception handling.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class LDAPGroupReferral_jsp extends HttpJspBase {

  private static java.util.Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      // The arguments mean no error page URL, a required session, an 8192-character output buffer
      // and auto-flush on, so output stays buffered until the buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
 out.write("\n");

	// use the JSPConduit for book/session specific data
	JSPConduit conduit = JSPConduit.getJSPConduit( request );
	
	// include variables and strings for the book

 out.write("\n\n");
 // This include runs before any markup or string lookup so that the string tables it loads are in
 // place for conduit.string. The flush flag is true, so pending output is flushed before the
 // include.
 JspRuntimeLibrary.include(request, response, conduit.getPath("ldap/LDAPIncludes_inc.jsp"), out, true);
 out.write("\n");

	// Failures from here to the closing HTML tag are caught below rather than by the outer
	// handler. Output already written is kept, so the error text is appended after whatever
	// partial markup went out.
	try
	{

 out.write("<HTML>\n");
 out.write("<HEAD>\n\t");
 // The page title comes from the bookTitle variable and is printed as is, with no escaping.
 out.write("<TITLE>");	out.print( conduit.var( "bookTitle" ) ); out.write("</TITLE>\n\t");
 JspRuntimeLibrary.include(request, response, conduit.getPath("ldap/LDAPStyles_inc.jsp"), out, true);
 out.write("\n\t");
 JspRuntimeLibrary.include(request, response, conduit.getPath("dev/OSScripts_inc.jsp"), out, true);
 out.write("\n\t");
 // The inline script below calls helpers such as getValueFromXml, ctrlValueToXML and strToXML that
 // it does not define itself, so these script tags and includes have to come before it.
 out.write("<SCRIPT language=\"JavaScript\" src=\"");	out.print( conduit.getModulesUrl() ); out.write("/ldap/javascripts/CommonUtils.js\">");
 out.write("</script>\n\t");
 out.write("<SCRIPT language=\"JavaScript\" src=\"");	out.print( conduit.getModulesUrl() ); out.write("/dev/javascripts/PageScripts.js\">");
 out.write("</script>\n\t");
 // pageInit runs on body load, puts the focus on the referral box and then fills every control
 // from the stored values.
 out.write("<script language=\"JavaScript\">\n\t\t\n\t\tfunction pageInit()\n\t\t{\n\t\t\tsetFocusToFormElement('Form','referralURL');\n\t\t\t");
 // On the server, the LDAPConstants key is resolved to a variable name and that variable is read
 // and passed through toScript so it can sit inside a JavaScript string literal. The browser
 // decodes it with getValueFromXml. This replaces the value the text input was first rendered
 // with.
 out.write(" \n\t\t   \tdocument.Form.elements['referralURL'].value = getValueFromXml(\"");	out.print( JSPConduit.toScript( conduit.var( conduit.string("LDAPConstants.Group.$REFERRAL") ) ) ); out.write("\");\n\n\t\t\t");
 // Default behaviour is a bit mask: 1 is resolveServerDown, 2 is resolveNotFound and 4 is
 // searchServerDown. For example, a stored 5 gives (5&1)/1 = 1 and (5&4)/4 = 1, which checks the
 // first and third boxes, while (5&2)/2 = 0 leaves the second clear.
 out.write(" \n\t\t   \tvar defBehavior = getValueFromXml(\"");	out.print( JSPConduit.toScript( conduit.var( conduit.string("LDAPConstants.Group.$DEFAULT_REFERRAL_BEHAVIOR") ) ) ); out.write("\");\n\t\t\tif ( (defBehavior & 0x0001)/0x0001 == 1 )  ");
 out.write(" \n\t\t\t\tdocument.Form.elements['resolveServerDown'].checked = true;\n\t\t\tif ( (defBehavior & 0x0002)/0x0002 == 1 )  ");
 out.write(" \n\t\t\t\tdocument.Form.elements['resolveNotFound'].checked = true;\n\t\t\tif ( (defBehavior & 0x0004)/0x0004 == 1 )  ");
 out.write(" \n\t\t\t\tdocument.Form.elements['searchServerDown'].checked = true;\n\n\t\t\t");
 // Each stored usage value selects one option index. The values 1, -1 and an empty value all
 // select index 1, so an unset value shows as the second option. A value other than these and 0, 2
 // or 3 matches none of the four tests.
 out.write(" \n\t\t   \tvar searchRefUsage = getValueFromXml(\"");	out.print( JSPConduit.toScript( conduit.var( conduit.string("LDAPConstants.Group.$SEARCH_REFERRAL_USAGE") ) ) ); out.write("\");\n\t\t\tdocument.Form.elements['referralUsage'][0].selected = ( searchRefUsage == \"0\" );\n\t\t\tdocument.Form.elements['referralUsage'][1].selected = ( searchRefUsage == \"1\" || searchRefUsage == \"-1\" || searchRefUsage == \"\" );\n\t\t\tdocument.Form.elements['referralUsage'][2].selected = ( searchRefUsage == \"2\" );\n\t\t\tdocument.Form.elements['referralUsage'][3].selected = ( searchRefUsage == \"3\" );\n\n\t\t\t");
 // The other-referral list uses the same mapping. pageInit ends by calling
 // disableDefaultBehaviorCheckboxes so that the checkboxes' enabled state matches the loaded
 // selections.
 out.write(" \n\t\t   \tvar otherRefUsage = getValueFromXml(\"");	out.print( JSPConduit.toScript( conduit.var( conduit.string("LDAPConstants.Group.$OTHER_REFERRAL_USAGE") ) ) ); out.write("\");\n\t\t\tdocument.Form.elements['otherReferralUsage'][0].selected = ( otherRefUsage == \"0\" );\n\t\t\tdocument.Form.elements['otherReferralUsage'][1].selected = ( otherRefUsage == \"1\" || otherRefUsage == \"-1\" || otherRefUsage == \"\" );\n\t\t\tdocument.Form.elements['otherReferralUsage'][2].selected = ( otherRefUsage == \"2\" );\n\t\t\tdocument.Form.elements['otherReferralUsage'][3].selected = ( otherRefUsage == \"3\" );\n\t\t\t\n\t\t\tdisableDefaultBehaviorCheckboxes();\n\t\t}\n\n\t\tfunction disableDefaultBehaviorCheckboxes()\n\t\t{\n\t\t\tvar disable = true;\n\t\t\tvar searchRefUsageIndex = document.Form.elements['referralUsage'].selectedIndex;\n\t\t\tvar otherRefUsageIndex = document.Form.elements['otherReferralUsage'].selectedIndex;\n\n\t\t\t");
 // The checkboxes are enabled only while either list has index 3 selected. With both lists at
 // index 0 to 2, all three are disabled. Both selects call this on click and on change.
 out.write(" \n\t\t\tif ( (searchRefUsageIndex == 3) || (otherRefUsageIndex == 3) )\n\t\t\t\tdisable = false;\n\n\t\t\tdocument.Form.elements['resolveServerDown'].disabled \t= disable;\n\t\t\tdocument.Form.elements['resolveNotFound'].disabled \t\t= disable;\n\t\t\tdocument.Form.elements['searchServerDown'].disabled \t= disable;\n\t\t}\n\n\n\t\tfunction isPageValid() ");
 out.write(" \n\t\t{\n\t\t\t");
 // isPageValid copies the visible controls into the hidden fields named by the LDAPConstants keys,
 // replacing their initial ignore values, and it always returns true.
 out.write(" \n\t\t\tdocument.Form.elements['");	out.print( conduit.string("LDAPConstants.Group.$REFERRAL") ); out.write("'].value = ctrlValueToXML( 'referralURL' );\n\n\t\t\t");
 // The mask is rebuilt from the checkboxes; for example, the first and third checked gives 1 | 4 =
 // 5, which is then stored as an XML-encoded string. Disabled boxes still add their checked state
 // here.
 out.write(" \n\t\t\tvar defBehavior = 0;\n\t\t\tif ( document.Form.elements['resolveServerDown'].checked == true )\n\t\t\t\tdefBehavior |= 0x0001;\n\t\t\tif ( document.Form.elements['resolveNotFound'].checked == true )\n\t\t\t\tdefBehavior |= 0x0002;\n\t\t\tif ( document.Form.elements['searchServerDown'].checked == true )\n\t\t\t\tdefBehavior |= 0x0004;\n\t\t\tvar strValue = \"\" + defBehavior;  \t\t\t\t   \t");
 out.write(" \n\t\t\tvar xmlValue = strToXML( strValue );   \t\t\t   \t");
 out.write(" \n\t\t\tdocument.Form.elements['");	out.print( conduit.string("LDAPConstants.Group.$DEFAULT_REFERRAL_BEHAVIOR") ); out.write("'].value = xmlValue; \t\n\t\t\n\t\t\t");
 // Index 0, 1 or 2 writes 0, 1 or 2. Every other index, including 3 and -1 when nothing is
 // selected, falls to the else branch and writes 3.
 out.write(" \n\t\t\tvar searchRefUsageIndex = document.Form.elements['referralUsage'].selectedIndex;\n\t\t\tif ( searchRefUsageIndex == 0 )  \t\t\t\t\t// always chain\n\t\t\t\tdocument.Form.elements['");	out.print( conduit.string("LDAPConstants.Group.$SEARCH_REFERRAL_USAGE") ); out.write("'].value = strToXML( \"0\" );\n\t\t\telse if ( searchRefUsageIndex == 1 )  \t\t\t\t\t// prefer chain\n\t\t\t\tdocument.Form.elements['");	out.print( conduit.string("LDAPConstants.Group.$SEARCH_REFERRAL_USAGE") ); out.write("'].value = strToXML( \"1\" );\n\t\t\telse if ( searchRefUsageIndex == 2 )  \t\t\t\t// prefer referrals\n\t\t\t\tdocument.Form.elements['");	out.print( conduit.string("LDAPConstants.Group.$SEARCH_REFERRAL_USAGE") ); out.write("'].value = strToXML( \"2\" );\n\t\t\telse\t\t\t\t\t\t\t\t\t\t\t// always refer\t\n\t\t\t\tdocument.Form.elements['");	out.print( conduit.string("LDAPConstants.Group.$SEARCH_REFERRAL_USAGE") ); out.write("'].value = strToXML( \"3\" );\n\n\t\t\t");
 // This uses the same index-to-value rule as the search list, with the other-referral key as the
 // target field.
 out.write(" \n\t\t\tvar otherRefUsageIndex = document.Form.elements['otherReferralUsage'].selectedIndex;\n\t\t\tif ( otherRefUsageIndex == 0 )  \t\t\t\t\t// always chain\n\t\t\t\tdocument.Form.elements['");	out.print( conduit.string("LDAPConstants.Group.$OTHER_REFERRAL_USAGE") ); out.write("'].value = strToXML( \"0\" );\n\t\t\telse if ( otherRefUsageIndex == 1 )  \t\t\t\t\t// prefer chain\n\t\t\t\tdocument.Form.elements['");	out.print( conduit.string("LDAPConstants.Group.$OTHER_REFERRAL_USAGE") ); out.write("'].value = strToXML( \"1\" );\n\t\t\telse if ( otherRefUsageIndex == 2 )  \t\t\t\t// prefer referrals\n\t\t\t\tdocument.Form.elements['");	out.print( conduit.string("LDAPConstants.Group.$OTHER_REFERRAL_USAGE") ); out.write("'].value = strToXML( \"2\" );\n\t\t\telse\t\t\t\t\t\t\t\t\t\t\t// always refer\t\n\t\t\t\tdocument.Form.elements['");	out.print( conduit.string("LDAPConstants.Group.$OTHER_REFERRAL_USAGE") ); out.write("'].value = strToXML( \"3\" );\n\n\t\t\t\n\t\t    return true;\n\t\t}\n\t");
 out.write("</script>\n");
 out.write("</HEAD>\n\n");
 // onLoad makes sure pageInit runs only after every form element it touches exists.
 out.write("<BODY \n\tbgcolor=\"");	out.print( conduit.string( "LDAP.Common.BackgroundColor" ) ); out.write("\"\n\tonLoad=\"pageInit()\">\n");
 // onSubmit returns false, so the browser never posts this form from its own submit event.
 out.write("<form name=\"Form\" method=\"post\" action=\"webacc\" onSubmit=\"return false\">\n");
 JspRuntimeLibrary.include(request, response, conduit.getPath("dev/Messagebar_inc.jsp"), out, true);
 out.write("   \n");
 JspRuntimeLibrary.include(request, response, conduit.getPath("dev/BookVars_inc.jsp"), out, true);
 out.write("\n\n\t");
 out.write(" \n\t");
 // The hidden fields start as ignore, and until isPageValid runs these are the values the form
 // carries. Their names come from the same conduit.string keys the scripts write to.
 out.write("<input type=\"hidden\" name=\"");	out.print( conduit.string("LDAPConstants.Group.$SEARCH_REFERRAL_USAGE") ); out.write("\" \tvalue=\"ignore\">\n\t");
 out.write("<input type=\"hidden\" name=\"");	out.print( conduit.string("LDAPConstants.Group.$OTHER_REFERRAL_USAGE") ); out.write("\" \t\tvalue=\"ignore\">\n\t");
 out.write("<input type=\"hidden\" name=\"");	out.print( conduit.string("LDAPConstants.Group.$REFERRAL") ); out.write("\" \t\t\t\t\tvalue=\"ignore\">\n\t");
 out.write("<input type=\"hidden\" name=\"");	out.print( conduit.string("LDAPConstants.Group.$DEFAULT_REFERRAL_BEHAVIOR") ); out.write("\"\tvalue=\"ignore\">\n\t\n\t");
 out.write(" \n\t");
 out.write("<table width=\"100%\">\n\t\t");
 out.write("<tr>\n\t\t\t");
 out.write("<td class=\"tablesubhead1\" height=\"20\" width=\"100%\">\n\t\t\t\t");
	out.print( conduit.string( "LDAP.ReferralURL" ) );
 out.write("\n\t\t\t");
 out.write("</td>\n\t\t");
 out.write("</tr>\n\t");
 out.write("</table>\n \t");
 out.write("<table>\n\t\t");
 out.write("<tr>\n\t\t\t");
 out.write("<td class=\"mediumtext\" colspan=\"2\">\n\t\t\t   \t");
 // maxlength caps what can be typed at 64 characters. The HTML-escaped value written here is
 // replaced by pageInit once the page loads.
 out.write("<input type=\"text\" name=\"referralURL\" size=\"60\" maxlength=\"64\"\n\t\t\t   \t\tvalue=\"");
	out.print( JSPConduit.toHTML( conduit.var( "referralURL" ) ) );
 out.write("\"\n\t\t\t\t\t");
// When the variable named by the R$REFERRAL key equals R, the input is written as DISABLED. The
// two selects below apply the same test with their own R$ keys.
if( conduit.var( conduit.string("LDAPConstants.Group.R$REFERRAL") ).equals("R") ) {
 out.write("DISABLED");
}
 out.write("/>\n\t\t\t");
 out.write("</td>\n\t\t");
 out.write("</tr>\n\t\t");
 out.write("<tr>\n\t\t\t");
 out.write("<td>");
 out.write("</td>\n\t\t\t");
 out.write("<td class=\"smalltext2d\">\n\t\t\t   ");
	out.print( conduit.string( "LDAP.ReferralURLExample" ) );
 out.write("\n\t\t\t");
 out.write("</td>\n\t\t");
 out.write("</tr>\n\t");
 out.write("</table>\n\t");
 out.write("<br />\n\n\t");
 out.write(" \n\t");
 out.write("<table width=\"100%\">\n\t\t");
 out.write("<tr>\n\t\t\t");
 out.write("<td class=\"tablesubhead1\" height=\"20\" width=\"100%\">\n\t\t\t\t");
	out.print( conduit.string( "LDAP.DefaultReferralBehavior" ) );
 out.write("\n\t\t\t");
 out.write("</td>\n\t\t");
 out.write("</tr>\n\t");
 out.write("</table>\n\t");
 out.write("<table>\n\t\t");
 out.write("<tr>\n\t\t\t");
 out.write("<td class=\"mediumtext\">\n\t\t\t   \t");
 out.write("<input type=\"checkbox\" name=\"resolveServerDown\">\n\t\t\t   \t");
	out.print( conduit.string( "LDAP.ResolveServerDown" ) );
 out.write("\n\t\t\t");
 out.write("</td>\n\t\t");
 out.write("</tr>\n\t\t");
 out.write("<tr>\n\t\t\t");
 out.write("<td class=\"mediumtext\">\n\t\t\t   \t");
 out.write("<input type=\"checkbox\" name=\"resolveNotFound\">\n\t\t\t   \t");
	out.print( conduit.string( "LDAP.ResolveNotFound" ) );
 out.write("\n\t\t\t");
 out.write("</td>\n\t\t");
 out.write("</tr>\n\t\t");
 out.write("<tr>\n\t\t\t");
 out.write("<td class=\"mediumtext\">\n\t\t\t   \t");
 out.write("<input type=\"checkbox\" name=\"searchServerDown\">\n\t\t\t   \t");
	out.print( conduit.string( "LDAP.SearchServerDown" ) );
 out.write("\n\t\t\t");
 out.write("</td>\n\t\t");
 out.write("</tr>\n\t");
 out.write("</table>\n\t");
 out.write("<br />\n\n\t");
 out.write(" \n\t");
 out.write("<table width=\"100%\">\n\t\t");
 out.write("<tr>\n\t\t\t");
 out.write("<td class=\"tablesubhead1\" height=\"20\" width=\"100%\">\n\t\t\t\t");
	out.print( conduit.string( "LDAP.ReferralOptions" ) );
 out.write("\n\t\t\t");
 out.write("</td>\n\t\t");
 out.write("</tr>\n\t");
 out.write("</table>\n\t");
 out.write(" \n\t");
 out.write("<table>\n\t\t");
 out.write(" \n\t\t");
 out.write("<tr>\n\t\t\t");
 out.write("<td class=\"mediumtext\">\n\t\t\t\t");
	out.print( conduit.string( "LDAP.SearchReferralOptions" ) );
 out.write("\n\t\t\t");
 out.write("</td>\n\t\t");
 out.write("</tr>\n\t\t");
 out.write("<tr>\n\t\t\t");
 out.write("<td class=\"mediumtext\" colspan=\"2\">\n   \t\t\t   ");
 out.write("<nobr>\n\t\t\t   ");
 // Option values 0 to 3 are in the same order as the indexes pageInit and isPageValid use.
 // Reordering the options would change both what is shown and what is saved.
 out.write("<select name=\"referralUsage\" size=\"1\" style=\"width:400\" onClick=\"disableDefaultBehaviorCheckboxes()\" onChange=\"disableDefaultBehaviorCheckboxes()\"\n\t\t\t\t\t");
if( conduit.var( conduit.string("LDAPConstants.Group.R$SEARCH_REFERRAL_USAGE") ).equals("R") ) {
 out.write("DISABLED");
}
 out.write(">\n\t\t\t\t   ");
 out.write("<option value=\"0\">");
	out.print( conduit.string( "LDAP.AlwaysChain" ) );
 out.write("</option>\n\t\t\t\t   ");
 out.write("<option value=\"1\">");
	out.print( conduit.string( "LDAP.PreferChaining" ) );
 out.write("</option>\n\t\t\t\t   ");
 out.write("<option value=\"2\">");
	out.print( conduit.string( "LDAP.ReferThenChain" ) );
 out.write("</option>\n\t\t\t\t   ");
 out.write("<option value=\"3\">");
	out.print( conduit.string( "LDAP.AlwaysRefer" ) );
 out.write("</option>\n\t\t\t\t");
 out.write("</select>\n\t\t\t");
 out.write("</td>\n\t\t");
 out.write("</tr>\n\t");
 out.write("</table>\n\t");
 out.write("<br />\n\n\t");
 out.write(" \n\t");
 out.write("<table>\n\t\t");
 out.write(" \n\t\t");
 out.write("<tr>\n\t\t\t");
 out.write("<td class=\"mediumtext\">\n\t\t\t\t");
	out.print( conduit.string( "LDAP.OtherReferralOptions" ) );
 out.write("\n\t\t\t");
 out.write("</td>\n\t\t");
 out.write("</tr>\n\t\t");
 out.write("<tr>\n\t\t\t");
 out.write("<td class=\"mediumtext\" colspan=\"2\">\n   \t\t\t   ");
 out.write("<nobr>\n\t\t\t   ");
 // This mirrors the search-referral list, and its options must keep the same 0 to 3 order for the
 // shared index mapping.
 out.write("<select name=\"otherReferralUsage\" size=\"1\" style=\"width:400\"\tonClick=\"disableDefaultBehaviorCheckboxes()\" onChange=\"disableDefaultBehaviorCheckboxes()\"\n\t\t\t\t\t");
if( conduit.var( conduit.string("LDAPConstants.Group.R$OTHER_REFERRAL_USAGE") ).equals("R") ) {
 out.write("DISABLED");
}
 out.write(">\n\t\t\t\t   ");
 out.write("<option value=\"0\">");
	out.print( conduit.string( "LDAP.AlwaysChain" ) );
 out.write("</option>\n\t\t\t\t   ");
 out.write("<option value=\"1\">");
	out.print( conduit.string( "LDAP.PreferChaining" ) );
 out.write("</option>\n\t\t\t\t   ");
 out.write("<option value=\"2\">");
	out.print( conduit.string( "LDAP.ReferThenChain" ) );
 out.write("</option>\n\t\t\t\t   ");
 out.write("<option value=\"3\">");
	out.print( conduit.string( "LDAP.AlwaysRefer" ) );
 out.write("</option>\n\t\t\t\t");
 out.write("</select>\n\t\t\t");
 out.write("</td>\n\t\t");
 out.write("</tr>\n\t");
 out.write("</table>\n\n");
 out.write("</form>\n");
 out.write("</BODY>");
 out.write("</HTML> ");


}
catch( Exception e )
{

		// The stack trace goes to standard error and a fixed message goes into the page instead of
		// a rethrow, so the outer Throwable handler never sees these exceptions.
		e.printStackTrace();
     
 out.write("Exception occured processing JSP page");
}
      out.write('\n');
    } catch (Throwable t) {
      // Buffered output is discarded only when the writer has a buffer, so partial markup is not
      // mixed with the error output. handlePageException then deals with the throwable.
      if (_jspx_out != null && _jspx_out.getBufferSize() != 0) _jspx_out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // The page context is returned to the factory on every path, including after an error.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
