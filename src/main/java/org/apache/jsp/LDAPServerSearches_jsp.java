/*
 * Renders the HTML settings page for LDAP server searches, covering filtered replica usage,
 * persistent search, search size and time limits, and two nonstandard behaviors. _jspService gets
 * a JSPConduit from the request, includes shared fragments, and writes a head whose inline script
 * fills the form controls in the browser from conduit variables and disables some of them by
 * version comparison. On the server side, each control gets a DISABLED attribute when its matching
 * "R$" variable equals "R". In the browser, isPageValid copies the control states into hidden
 * inputs named by the same constant keys. An Exception thrown while writing the page appends a
 * short message, any other Throwable goes to the page context's exception handling, and the page
 * context is released in every case.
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

public class LDAPServerSearches_jsp extends HttpJspBase {


    private static Vector _jspx_includes;

    /**
     * Returns the static _jspx_includes field as it stands.
     */
    public List getIncludes() {
        return _jspx_includes;
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type and charset are set before getPageContext and getOut, so the page's
            // writer is created for utf-8.
            response.setContentType("text/html;charset=utf-8");
            // The arguments are: this servlet, no error page URL, session needed, an 8192-byte
            // buffer and autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            // These three return values are not kept.
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the original writer so the Throwable handler below clears and uses the page's
            // own writer.
            _jspx_out = out;

out.write("\n");

	// Get our conduit to use.

JSPConduit jspConduit = JSPConduit.getJSPConduit(request);


out.write('\n');
out.write('\n');
 
	// The final true flushes the buffer before the include runs, so anything written so far can no
	// longer be discarded by clearBuffer in the Throwable handler.
	JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/LDAPIncludes_inc.jsp"), out, true); 
out.write('\n');

// Any Exception thrown while the page body is written is caught below. Output already written
// stays, and the error text is appended after it.
try
{

out.write("<HTML>\n");

	out.write("<head>\n\t");
		out.write("<title>");

		out.print(jspConduit.var("bookTitle"));

		out.write("</title>\n\t");
	JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/LDAPStyles_inc.jsp"), out, true); 
	out.write("\n\t");

	// The inline script calls functions such as getValueFromXml, compareVersion, isValidLimit,
	// strToXML, checkboxValueToXML and ctrlValueToXML without defining them, so these script tags
	// have to come before it.
	out.write("<SCRIPT language=\"JavaScript\" src=\"");
	out.print(jspConduit.getModulesUrl());
	out.write("/dev/javascripts/PageScripts.js\">");
	out.write("</script>\n\t"); 
	out.write("<SCRIPT language=\"JavaScript\" src=\"");
	out.print(jspConduit.getModulesUrl());
	out.write("/ldap/javascripts/CommonUtils.js\">");
	out.write("</script>\n\t");
	out.write("<SCRIPT language=\"JavaScript\" src=\"");
	out.print(jspConduit.getModulesUrl());
	out.write("/ldap/javascripts/LDAPServerTasks.js\">");
	out.write("</script>\n\t");


	out.write("<script language=\"JavaScript\">\n\t\t");
	// In pageInit, each server value is the conduit var named by a constant key, passed through
	// toScript so it fits inside a JavaScript string literal. Filtered replica usage counts as on
	// only for "1", and the boolean settings only for "true". For example, if ENABLE_PSEARCH
	// yields "false", enablePSearch stays unchecked and maxOps and ignoreLimits are disabled.
	out.write("<!--\n\t\tfunction pageInit()\n\t\t{\n\t\t   \tvar useFiltReps = getValueFromXml(\"");
	out.print( JSPConduit.toScript( jspConduit.var(
		jspConduit.string("LDAPConstants.Server.$FILTERED_REPLICA_USAGE") ) ) );
	out.write("\") == \"1\";\n\t\t   \tdocument.Form.elements['useFiltRep'].checked = useFiltReps;\n\t\t   \tdocument.Form.elements['enablePSearch'].checked\t= getValueFromXml(\"");
	out.print( JSPConduit.toScript( jspConduit.var(
		jspConduit.string("LDAPConstants.Server.$ENABLE_PSEARCH") ) ) );
	// ignoreLimits and maxOps are enabled only while enablePSearch is checked, the same rule the
	// checkbox's onClick applies later.
	out.write("\") == \"true\";\n\t\t   \tdocument.Form.elements['ignoreLimits'].disabled\t= !document.Form.elements['enablePSearch'].checked;\n\t\t   \tdocument.Form.elements['maxOps'].disabled = !document.Form.elements['enablePSearch'].checked;\n\t\t   \tdocument.Form.elements['searchSizeLimit'].value \t= getValueFromXml(\"");
	out.print( JSPConduit.toScript( jspConduit.var(
		jspConduit.string("LDAPConstants.Server.$SEARCH_SIZE_LIMIT") ) ) );
	out.write("\");\n\t\t   \tdocument.Form.elements['searchTimeLimit'].value \t= getValueFromXml(\"");
	out.print( JSPConduit.toScript( jspConduit.var(
		jspConduit.string("LDAPConstants.Server.$SEARCH_TIME_LIMIT") ) ) );
	out.write("\");\n\t\t   \tdocument.Form.elements['ignoreLimits'].checked\t= getValueFromXml(\"");
	out.print( JSPConduit.toScript( jspConduit.var(
		jspConduit.string("LDAPConstants.Server.$IGNORE_PSEARCH_LIMITS") ) ) );
	out.write("\") == \"true\";\n\t\t   \tdocument.Form.elements['maxOps'].value \t\t\t= getValueFromXml(\"");
	out.print( JSPConduit.toScript( jspConduit.var(
		jspConduit.string("LDAPConstants.Server.$MAX_PSEARCH_OPS") ) ) );
	out.write("\");\n\t\t   \tdocument.Form.elements['nonstandardSchemaOutput'].checked\t= getValueFromXml(\"");
	out.print( JSPConduit.toScript( jspConduit.var(
		jspConduit.string("LDAPConstants.Server.$NON_STD_CLIENT_SCHEMA_COMPAT_MODE") ) ) );
	out.write("\") == \"true\";\n\t\t   \tdocument.Form.elements['nonstandardUserAttrs'].checked\t= getValueFromXml(\"");
	out.print( JSPConduit.toScript( jspConduit.var(
		jspConduit.string("LDAPConstants.Server.$NON_STD_ALL_USERS") ) ) );
	// setupControls runs last, so the version checks can disable controls that the lines above
	// left enabled.
	out.write("\") == \"true\";\n\t\t   \tsetupControls();\n\t\t}\n\n\t\t");
out.write(" \n\t\tfunction setupControls()\n\t\t{\n\t\t\tvar ldapServerVersion = getValueFromXml(\"");
	out.print(jspConduit.var(
		jspConduit.string("LDAPConstants.Server.$A_VERSION") ) );
	out.write("\");\n\t\t\tvar ldapServerConfigVersion = getValueFromXml( \"");
	out.print(jspConduit.var(
		jspConduit.string("LDAPConstants.$A_CONFIG_VERSION") ) );
	out.write("\" );\n\n\t\t\t");
out.write(" \n\t\t\tvar taoVer = \"");
	out.print(jspConduit.string("LDAPConstants.Version.TAO_LDAP_VERSION"));
	out.write("\";\n\t\t\t");
out.write(" \n\t\t\tvar psearchVer = \"");
	out.print(jspConduit.string("LDAPConstants.Version.PSEARCH_LDAP_VERSION"));
	out.write("\";\n\n\t\t\t");
// Each check passes the server version, the config version and a threshold version to
// compareVersion, and disables the related controls when the result is below zero. Only the FALCON
// check passes true as the last argument; the others pass false.
out.write(" \n\t\t\tif ( compareVersion(ldapServerVersion, ldapServerConfigVersion, taoVer, false ");
out.write(" ) ");
out.write("< 0 ) \n\t\t\t{\n\t\t\t\t");
out.write(" \n\t\t\t\tdocument.Form.elements['useFiltRep'].disabled = true;\n\t\t\t}\n\n\t\t\t");
out.write(" \n\t\t\tif ( compareVersion(ldapServerVersion, ldapServerConfigVersion, psearchVer, false ");
out.write(" ) ");
out.write("< 0 ) \n\t\t\t{\n\t\t\t\t");
// Below the persistent search version, all three persistent search controls are disabled together,
// whatever enablePSearch holds.
out.write(" \n\t\t\t\tdocument.Form.elements['enablePSearch'].disabled = true;\n\t\t\t\tdocument.Form.elements['maxOps'].disabled = true;\n\t\t\t\tdocument.Form.elements['ignoreLimits'].disabled = true;\n\t\t\t}\n\n\t\t\t");
out.write(" \n\t\t\tif ( compareVersion(ldapServerVersion, ldapServerConfigVersion, \"");
	out.print(jspConduit.string("LDAPConstants.Version.FUSION_LDAP_VERSION"));
	out.write("\", false ");
out.write(" ) ");
out.write("< 0 ) \n\t\t\t{\n\t\t\t\t");
out.write(" \n\t\t\t\tdocument.Form.elements['nonstandardSchemaOutput'].disabled = true;\n\t\t\t}\n\n\t\t\t");
out.write(" \n\t\t\tif ( compareVersion(ldapServerVersion, ldapServerConfigVersion, \"");
	out.print(jspConduit.string("LDAPConstants.Version.FALCON_LDAP_VERSION"));
	out.write("\", true ");
out.write(" ) ");
out.write("< 0 ) \n\t\t\t{\n\t\t\t\t");
// isPageValid first checks both limit fields with isValidLimit and shows the localized
// LDAP.InvalidLimit message if either fails. Only after both pass does it write every control's
// state into the hidden input named by its constant key.
out.write(" \n\t\t\t\tdocument.Form.elements['nonstandardUserAttrs'].disabled = true;\n\t\t\t}\n\t\t}\n\n\t\tfunction isPageValid() ");
out.write(" \n\t\t{\n\t\t\tif ( !isValidLimit('Form', 'searchSizeLimit') \n\t\t\t\t ||\t!isValidLimit('Form', 'searchTimeLimit') )\n\t\t\t{\t\n\t\t\t\talert( '");
	out.print( JSPConduit.toScript( jspConduit.string("LDAP.InvalidLimit") ) );
	// useType becomes "1" or "0", the same encoding pageInit compares against "1" when it reads
	// the setting.
	out.write("' );\n\t\t\t\treturn false;\n\t\t\t} \n\n\t\t\tvar useType = \"0\";\n\t\t\tif ( document.Form.elements['useFiltRep'].checked )\n\t\t\t\tuseType = \"1\";\n\n\t\t\tdocument.Form.elements['");
	out.print(jspConduit.string("LDAPConstants.Server.$FILTERED_REPLICA_USAGE"));
	out.write("'].value \t= strToXML( useType );\n\t\t\tdocument.Form.elements['");
	out.print(jspConduit.string("LDAPConstants.Server.$ENABLE_PSEARCH"));
	out.write("'].value \t\t\t= checkboxValueToXML( 'enablePSearch' );\n\t\t\tdocument.Form.elements['");
	out.print(jspConduit.string("LDAPConstants.Server.$IGNORE_PSEARCH_LIMITS"));
	out.write("'].value \t= checkboxValueToXML( 'ignoreLimits' );\n\t\t\tdocument.Form.elements['");
	out.print(jspConduit.string("LDAPConstants.Server.$MAX_PSEARCH_OPS"));
	out.write("'].value \t\t\t= ctrlValueToXML( 'maxOps' );\n\t\t\tdocument.Form.elements['");
	out.print(jspConduit.string("LDAPConstants.Server.$SEARCH_SIZE_LIMIT"));
	out.write("'].value \t\t= ctrlValueToXML( 'searchSizeLimit' );\n\t\t\tdocument.Form.elements['");
	out.print(jspConduit.string("LDAPConstants.Server.$SEARCH_TIME_LIMIT"));
	out.write("'].value \t\t= ctrlValueToXML( 'searchTimeLimit' );\n\t\t\tdocument.Form.elements['");
	out.print(jspConduit.string("LDAPConstants.Server.$NON_STD_CLIENT_SCHEMA_COMPAT_MODE"));
	out.write("'].value = checkboxValueToXML( 'nonstandardSchemaOutput' );\n\t\t\tdocument.Form.elements['");
	out.print(jspConduit.string("LDAPConstants.Server.$NON_STD_ALL_USERS"));
	out.write("'].value  \t\t= checkboxValueToXML( 'nonstandardUserAttrs' );\n\n\t\t    return true;\n\t\t}\n\t\t//-->\n \t");
	out.write("</script>\n");
	out.write("</head>\n\n");

	// The body's onLoad runs pageInit, so the controls are filled only after the whole form has
	// been parsed.
	out.write("<body \n\tbgcolor=\"");
	out.print( jspConduit.string("LDAP.Common.BackgroundColor") );
	out.write("\"\n\tonLoad=\"pageInit()\">\n");
	// onSubmit returns false, so a plain submit does nothing. The hidden fields hold the current
	// values only after isPageValid has run.
	out.write("<form name=\"Form\" method=\"post\" action=\"webacc\" onSubmit=\"return false\">\n");


	// Both fragments are included inside the form, before the hidden inputs.
	JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/Messagebar_inc.jsp"), out, true); 
out.write("   \n");
	JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/BookVars_inc.jsp"), out, true); 
out.write("\n\n\t");
	// Each hidden input is named by a constant key. Its starting value is the HTML-escaped key
	// string itself, and isPageValid overwrites that value before use.
	out.write("<input type=\"hidden\" name=\"");
	out.print(jspConduit.string("LDAPConstants.Server.$FILTERED_REPLICA_USAGE"));
	out.write("\" value=\"");
 	out.print( JSPConduit.toHTML( jspConduit.string("LDAPConstants.Server.$FILTERED_REPLICA_USAGE") ) );
	out.write("\">\n\t"); 
	out.write("<input type=\"hidden\" name=\"");
	out.print(jspConduit.string("LDAPConstants.Server.$ENABLE_PSEARCH"));
	out.write("\" value=\"");
 	out.print( JSPConduit.toHTML( jspConduit.string("LDAPConstants.Server.$ENABLE_PSEARCH") ) );
	out.write("\">\n\t");
	out.write("<input type=\"hidden\" name=\"");
	out.print(jspConduit.string("LDAPConstants.Server.$IGNORE_PSEARCH_LIMITS"));
	out.write("\" value=\"");
	 out.print( JSPConduit.toHTML( jspConduit.string("LDAPConstants.Server.$IGNORE_PSEARCH_LIMITS") ) );
	out.write("\">\n\t");  
	out.write("<input type=\"hidden\" name=\"");
	out.print(jspConduit.string("LDAPConstants.Server.$MAX_PSEARCH_OPS"));
	out.write("\" value=\"");
	 out.print( JSPConduit.toHTML( jspConduit.string("LDAPConstants.Server.$MAX_PSEARCH_OPS") ) );
	out.write("\">\n\t");
	out.write("<input type=\"hidden\" name=\"");
 out.print(jspConduit.string("LDAPConstants.Server.$SEARCH_SIZE_LIMIT"));
 // The size and time limit hidden inputs start empty. isPageValid fills them from the visible
 // fields.
 out.write("\" value=\"\">\n\t");
 out.write("<input type=\"hidden\" name=\"");
 out.print(jspConduit.string("LDAPConstants.Server.$SEARCH_TIME_LIMIT"));
 out.write("\" value=\"\">\n\t");
out.write("<input type=\"hidden\" name=\"");
	out.print(jspConduit.string("LDAPConstants.Server.$NON_STD_CLIENT_SCHEMA_COMPAT_MODE"));
	out.write("\" value=\"");
	 out.print( JSPConduit.toHTML( jspConduit.string("LDAPConstants.Server.$NON_STD_CLIENT_SCHEMA_COMPAT_MODE") ) );
	out.write("\">\n\t");
	out.write("<input type=\"hidden\" name=\"");
	out.print(jspConduit.string("LDAPConstants.Server.$NON_STD_ALL_USERS"));
	out.write("\" value=\"");
	 out.print( JSPConduit.toHTML( jspConduit.string("LDAPConstants.Server.$NON_STD_ALL_USERS") ) );
	out.write("\">\n\n\t");


out.write(" \n\t");


out.write("<table cols=\"2\">\n\t\t");

out.write("<tr>\n\t\t\t");

out.write("<td class=\"tablesubhead1\" height=\"20\" colspan=\"3\" width=\"100%\">\n\t\t\t\t");

	out.print(jspConduit.string("LDAP.FiltRepUsage"));

out.write("\n\t\t\t");

out.write("</td>\n\t\t");

out.write("</tr>\n\t\t");

out.write("<tr>\n\t\t\t");

out.write("<td class=\"mediumtext\">\n\t\t\t\t");

out.write("<input type=\"checkbox\"\n\t\t\t\t\tname=\"useFiltRep\" \n  \t\t\t\t\t");

	// The key with the "R$" prefix names a separate variable. When it equals "R", DISABLED is
	// written inside the checkbox tag before its closing '>'; any other value leaves the box
	// enabled.
	if ( jspConduit.var(
			jspConduit.string( "LDAPConstants.Server.R$FILTERED_REPLICA_USAGE" ) ).equals( "R" ) )
	{
		out.write("DISABLED");
	}

out.write("\n\t\t\t\t >\n\t\t\t\t");

out.write("<nobr>");

				out.print(jspConduit.string("LDAP.IncludeFiltRep"));
			
out.write("</nobr>");

out.write("<br />\n\t\t\t");

out.write("</td>\n\t\t");

out.write("</tr>\n\t");

out.write("</table>\n\t");

out.write("<br />\n\n\t");


out.write(" \n\t");


out.write("<table cols=\"2\" width=\"100%\">\n\t\t");

out.write("<tr>\n\t\t\t");

out.write("<td class=\"tablesubhead1\" height=\"20\" colspan=\"3\">\n\t\t\t\t");

	out.print(jspConduit.string("LDAP.PersistentSearch"));

out.write("\n\t\t\t");

out.write("</td>\n\t\t");

out.write("</tr>\n\t");

out.write("</table>\n\t");

out.write("<table width=\"90%\">\n\t\t");

out.write("<tr>\n\t\t\t");

out.write("<td class=\"mediumtext\">\n\t\t\t\t");

// Clicking this box calls enableCtrl with its checked state, turning maxOps and ignoreLimits on or
// off together.
out.write("<input type=\"checkbox\"\n\t\t\t\t\tname=\"enablePSearch\"\n\t\t\t\t\tvalue=\"true\"\n\t\t\t\t\tonClick=\"enableCtrl( this.checked, this.form.name, 'maxOps','ignoreLimits')\"\n\t  \t\t\t\t");

	if ( jspConduit.var(
			jspConduit.string( "LDAPConstants.Server.R$ENABLE_PSEARCH" ) ).equals( "R" ) )
	{
		out.write("DISABLED");
	}

out.write("\n\t\t\t\t>\n\t\t\t\t");

	out.print(jspConduit.string("LDAP.EnablePSearch"));

out.write("\n\t\t\t\t");

out.write("<br /> \n\t\t\t\t ");

out.write("<table>\n\t\t\t\t\t");

out.write("<tr>\n\t\t\t\t\t\t");

out.write("<td>");

out.write("<IMG width=\"20\" src=\"");
	out.print(jspConduit.getModulesUrl());
	out.write("/ldap/images/spacer.gif\">");

out.write("</td>\n\t\t\t\t\t\t");

out.write("<td class=\"mediumtext\">\n\t\t\t\t\t\t   \t");

	out.print(jspConduit.string("LDAP.MaxPSearches"));

out.write("&nbsp;&nbsp;\n\t\t\t\t\t\t");

out.write("</td>\n\t\t\t\t\t\t");

out.write("<td class=\"smalltext2d\">\n\t\t\t\t\t\t\t");

out.write("<nobr>\n\t\t\t\t\t\t   \t");

// maxOps accepts at most 10 characters. The LDAP.ZeroOps text follows it on the same line.
out.write("<input type=\"text\" size=\"10\" maxlength=\"10\"\n\t\t\t\t\t\t   \t\tname=\"maxOps\" \n\t\t\t  \t\t\t\t\t");

	// When the "R$" variable for max operations equals "R", the field is disabled from the start,
	// whatever pageInit or enableCtrl do later.
	if ( jspConduit.var(
		jspConduit.string( "LDAPConstants.Server.R$MAX_PSEARCH_OPS" ) ).equals( "R" ) )
	{
		out.write("DISABLED");
	}

out.write("\n\t\t\t\t\t\t   \t>\n\t\t\t\t\t\t\t");

				out.print(jspConduit.string("LDAP.ZeroOps"));
			
out.write("\n\t\t\t\t\t\t\t");

out.write("</nobr>\n\t\t\t\t\t\t");

out.write("</td>\n\t\t\t\t\t");

out.write("</tr>\n\t\t\t\t\t");

out.write("<tr>\n\t\t\t\t\t\t");

out.write("<td>");

out.write("<IMG width=\"20\" src=\"");
	out.print(jspConduit.getModulesUrl());
	out.write("/ldap/images/spacer.gif\">");

out.write("</td>\n\t\t\t\t\t\t");

out.write("<td class=\"mediumtext\" colspan=\"2\">\n\t\t\t\t\t\t\t");

out.write("<input type=\"checkbox\"\n\t\t\t\t\t\t\t\tname=\"ignoreLimits\"\n\t\t\t  \t\t\t\t\t");

	// The same "R" test applies to ignoreLimits, independent of the enablePSearch checkbox state.
	if ( jspConduit.var(
		jspConduit.string( "LDAPConstants.Server.R$IGNORE_PSEARCH_LIMITS" ) ).equals( "R" ) )
	{
		out.write("DISABLED");
	}

out.write("\n\t\t\t\t\t\t\t>\n\t\t\t\t\t\t\t");

				out.print(jspConduit.string("LDAP.IgnoreLimitsForPSearch"));
			
out.write("\n\t\t\t\t\t\t");

out.write("</td>\n\t\t\t\t\t");

out.write("</tr>\n\t\t\t\t");

out.write("</table>\n\t\t\t");

out.write("</td>\n\t\t");

out.write("</tr>\n\t");

out.write("</table>\n\t");

out.write("<br />\n\t");


out.write(" \n\t");


out.write("<table cols=\"3\" width=\"100%\">\n\t\t");

out.write("<tr>\n\t\t\t");

out.write("<td class=\"tablesubhead1\" height=\"20\" colspan=\"3\">\n\t\t\t\t");

	out.print(jspConduit.string("LDAP.SearchingRestrictions"));

out.write("\n\t\t\t");

out.write("</td>\n\t\t");

out.write("</tr>\n\t");

out.write("</table>\n\t");

out.write("<table>\n\t\t");

out.write("<tr>\n\t\t\t");

out.write("<td class=\"mediumtext\">\n\t\t\t\t");

	out.print(jspConduit.string("LDAP.EntryLimit"));

out.write("\n\t\t\t");

out.write("</td>\n\t\t\t");

out.write("<td class=\"smalltext2d\">\n\t\t\t\t");

out.write("<nobr>\n\t\t\t\t");

// The limit inputs allow 16 characters and report changes through valueChanged. Because this tag
// is self-closing, DISABLED is written before "/>".
out.write("<input type=\"text\" size=\"10\" maxlength=\"16\"\n\t\t\t\t\tname=\"searchSizeLimit\" \n\t\t\t\t\tonChange=\"valueChanged(this.name,this.value,'','')\"\n  \t\t\t\t\t");

	if ( jspConduit.var(
		jspConduit.string( "LDAPConstants.Server.R$SEARCH_SIZE_LIMIT" ) ).equals( "R" ) )
	{
		out.write("DISABLED");
	}

out.write("/>\n\t\t\t\t");

	out.print(jspConduit.string("LDAP.Entries"));

out.write("\n\t\t\t\t");

out.write("</nobr>\n\t\t\t");

out.write("</td>\n\t\t");

out.write("</tr>\n\t\t");

out.write("<tr>\n\t\t\t");

out.write("<td class=\"mediumtext\">\n\t\t\t\t");

	out.print(jspConduit.string("LDAP.TimeLimit"));

out.write("\n\t\t\t");

out.write("</td>\n\t\t\t");

out.write("<td class=\"smalltext2d\">\n\t\t\t\t");

out.write("<nobr>\n\t\t\t\t\t");

out.write("<input type=\"text\" size=\"10\" maxlength=\"16\"\n\t\t\t\t\t\tname=\"searchTimeLimit\" \n\t\t\t\t\t\tonChange=\"valueChanged(this.name,this.value,'','')\"\n\t  \t\t\t\t\t");
 // The time limit uses the same "R" rule as the size limit.
 if ( jspConduit.var(
		jspConduit.string( "LDAPConstants.Server.R$SEARCH_TIME_LIMIT" ) ).equals( "R" ) )
	{
		out.write("DISABLED");
	}

out.write("/>\n\t\t\t\t\t");

	out.print(jspConduit.string("LDAP.Seconds"));

out.write("\n\t\t\t\t");

out.write("</nobr>\n\t\t\t");

out.write("</td>\n\t\t");

out.write("</tr>\n\t");

out.write("</table>\n\t");

out.write("<br />\n\t");


out.write(" \n\t");


out.write("<table cols=\"3\" width=\"100%\">\n\t\t");

out.write("<tr>\n\t\t\t");

out.write("<td class=\"tablesubhead1\" height=\"20\" colspan=\"3\">\n\t\t\t\t");

	out.print(jspConduit.string("LDAP.NonstandardBehaviors"));

out.write("\n\t\t\t");

out.write("</td>\n\t\t");

out.write("</tr>\n\t");

out.write("</table>\n\t");

out.write("<table>\n\t\t");

out.write("<tr>\n\t\t\t");

out.write("<td class=\"mediumtext\">\n\t\t\t\t");

out.write("<input type=\"checkbox\"\n\t\t\t\t\tname=\"nonstandardSchemaOutput\"\n  \t\t\t\t\t");

	// The schema output checkbox is also disabled in the browser by setupControls when the server
	// is below the FUSION version.
	if ( jspConduit.var(
		jspConduit.string( "LDAPConstants.Server.R$NON_STD_CLIENT_SCHEMA_COMPAT_MODE" ) ).equals( "R" ) )
	{
		out.write("DISABLED");
	}

out.write("\n\t\t\t\t>\n\t\t\t\t");

	out.print(jspConduit.string("LDAP.NonstandardSchemaOutput"));

out.write("\n\t\t\t");

out.write("</td>\n\t\t");

out.write("</tr>\n\t\t");

out.write("<tr>\n\t\t\t");

out.write("<td class=\"mediumtext\">\n\t\t\t\t");

out.write("<input type=\"checkbox\"\n\t\t\t\t\tname=\"nonstandardUserAttrs\"\n  \t\t\t\t\t");

	// The user attributes checkbox is also disabled in the browser by setupControls when the
	// FALCON comparison is below zero.
	if ( jspConduit.var(
		jspConduit.string( "LDAPConstants.Server.R$NON_STD_ALL_USERS" ) ).equals( "R" ) )
	{
		out.write("DISABLED");
	}

out.write("\n\t\t\t\t>\n\t\t\t\t");

	out.print(jspConduit.string("LDAP.NonstandardUserAttrs"));

out.write("\n\t\t\t");

out.write("</td>\n\t\t");

out.write("</tr>\n\t");

out.write("</table>\n\n\n");

out.write("</form>\n");

out.write("</body>");

out.write("</HTML> ");

}
catch (Exception e)
{
	// Tell them that we had a problem.
	e.printStackTrace();

// This text is written after whatever output came before it, so tags opened earlier may be left
// unclosed.
out.write("Exception occured processing JSP page");

}


out.write('\n');

        } catch (Throwable t) {
            // Goes back to the original writer. clearBuffer is skipped when the buffer size is 0,
            // and it can only drop output that has not been flushed yet.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            // Passes the Throwable to the page context. With no error page URL given, the outcome
            // depends on the container.
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Releases the page context on every path, including after handlePageException.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
