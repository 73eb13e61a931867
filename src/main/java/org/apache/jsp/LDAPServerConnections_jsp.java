/*
 * Renders the LDAP server connection settings page as HTML with embedded JavaScript. It covers the
 * TLS certificate, trusted root containers, the encrypted and non-encrypted ports, bind limits and
 * bind restrictions. Every stored value, label string and include path comes from the per-request
 * JSPConduit. The page's pageInit script copies stored values into the visible controls when the
 * page loads. Its isPageValid script checks the controls and writes them back as XML into hidden
 * fields, named by the same conduit constants, which the form posts to webacc. Any Throwable goes
 * to the page context's error handling, and the page context is released at the end.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.HttpJspBase;

/**
 * A JSP page servlet whose whole output comes from _jspService; the class holds only one static
 * field.
 */
public class LDAPServerConnections_jsp extends HttpJspBase {

    /**
     * Static, so one list is shared by every instance of this page class; getIncludes hands it out
     * unchanged.
     */
    private static Vector _jspx_includes;

    public List getIncludes() {
        return _jspx_includes;
    }

    /**
     * Builds the response in one pass. It sets up the page context and writer, includes the shared
     * LDAP fragments, and then writes the head, scripts and form body in order. The scripts must
     * come before the body because the body's onLoad calls pageInit.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        // These start as null so the catch and finally blocks can tell how far setup got before a
        // failure.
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
            // The content type with its utf-8 charset is set before the page context creates the
            // writer, so the writer encodes with that charset.
            response.setContentType("text/html;charset=utf-8");
            // Per the JspFactory signature, the arguments are: no error page URL, a session is
            // needed, an 8192-character buffer, and autoflush on. The buffer is what lets the
            // outer catch discard partial output.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            out.write("\n");

    // Every stored value (var), label or constant (string) and include path (getPath) below comes
    // from this one conduit object for the request.
    JSPConduit jspConduit = JSPConduit.getJSPConduit(request);

    out.write("\n\n");
      // Included before the inner try, so a failure here skips the inner handler and goes to the
      // outer Throwable handler.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/LDAPIncludes_inc.jsp"), out, true);
      out.write('\n');

	// Any Exception while the page body is written is caught below. Output already in the buffer
	// is kept, and an error line is added after it.
	try {
    out.write("<HTML>\n");
    out.write("<HEAD>\n	");
    out.write("<TITLE>");
    out.print( jspConduit.var("bookTitle") );
    out.write("</TITLE>\n	");
    // Style and script fragments go into the head, so the functions that pageInit and isPageValid
    // call are defined before the body's onLoad runs.
    org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/LDAPStyles_inc.jsp"), out, true);
    out.write("\n	");
    org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/OSScripts_inc.jsp"), out, true);
    out.write("\n   	");
    org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/XmlScripts_inc.jsp"), out, true);
    out.write("\n	");
    org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/MVStringEditorScripts_inc.jsp"), out, true);
    out.write("\n	");
    org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/XmlScripts_inc.jsp"), out, true);
    out.write("\n	");
    out.write("<SCRIPT language=\"JavaScript\" src=\"");
    out.print(jspConduit.getModulesUrl() );
    out.write("/dev/javascripts/PageScripts.js\">");
    out.write("</script>\n	");
    out.write("<SCRIPT language=\"JavaScript\" src=\"");
    out.print(jspConduit.getModulesUrl() );
    out.write("/ldap/javascripts/CommonUtils.js\">");
    out.write("</script>\n	");
    out.write("<SCRIPT language=\"JavaScript\" src=\"");
    out.print(jspConduit.getModulesUrl() );
    out.write("/ldap/javascripts/LDAPServerTasks.js\">");
    out.write("</script>\n	");
    out.write("<script language=\"JavaScript\">\n		");
    // This include is placed inside an open script element, so whatever it writes becomes part of
    // the inline JavaScript.
    org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/LDAPServerAuthentication_js.jsp"), out, true);
    // pageInit first fills the multi-valued editor named _ldapTLSTrustedRootContainer from the
    // stored XML. Each server value is passed through toScript before it is placed inside a
    // JavaScript string literal.
    out.write("\n		function pageInit()\n		{\n			setupControls();\n			var form=document.forms[0];\n\n			mvLoadFromXml(\"_ldapTLSTrustedRootContainer\", \"");
    out.print( JSPConduit.toScript(jspConduit.var("eDir$target$ldapTLSTrustedRootContainer")) );
    out.write("\");\n\n		   	var sslEnabled = getValueFromXml(\"");
    // The pattern for each setting: string maps a constant key to an attribute name, var fetches
    // that attribute's stored XML, and the browser's getValueFromXml extracts the text. The
    // checkbox is ticked only for the exact text "true", and the port box is disabled otherwise.
    out.print( JSPConduit.toScript(jspConduit.var( jspConduit.string("LDAPConstants.Server.$ENABLE_SSL") ) ) );
    out.write("\") == \"true\";\n		   	document.Form.elements['enableSSL'].checked\t= sslEnabled;\n			document.Form.elements['sslPort'].disabled = !sslEnabled;\n\n			var tcpEnabled = getValueFromXml(\"");
    out.print( JSPConduit.toScript(jspConduit.var( jspConduit.string("LDAPConstants.Server.$ENABLE_TCP") ) ) );
    out.write("\") == \"true\";\n			document.Form.elements['tcpPort'].disabled = !tcpEnabled;\n			document.Form.elements['enableTCP'].checked = tcpEnabled;\n\n			var clientCertUsage = getValueFromXml(\"");
    out.print( JSPConduit.toScript(jspConduit.var( jspConduit.string("LDAPConstants.Server.$CLIENT_CERT_USAGE") ) ) );
    // The stored client certificate usage "0", "1" or "2" selects the option with the same index.
    // Any other text leaves the select at whatever the browser already shows.
    out.write("\");\n			if ( clientCertUsage == \"0\" )\n				document.Form.elements['clientCertConfig'].selectedIndex = 0;	\n			else if ( clientCertUsage == \"1\" )\n				document.Form.elements['clientCertConfig'].selectedIndex = 1;	\n			if ( clientCertUsage == \"2\" )\n				document.Form.elements['clientCertConfig'].selectedIndex = 2;	\n\n			var bindRestrictions = getValueFromXml(\"");
    out.print( JSPConduit.toScript(jspConduit.var( jspConduit.string("LDAPConstants.Server.$BIND_RESTRICTIONS") ) ) );
    // This maps a stored restriction to a select index. "0" or "" gives 0. "10", "20" and "30"
    // give 4, 5 and 6. Anything else is parsed as the index itself, so "2" selects index 2.
    // isPageValid applies the reverse mapping.
    out.write("\");\n			if ( bindRestrictions == \"0\" || bindRestrictions == \"\" ) ");
    out.write(" \n				document.Form.elements['bindRestrictionConfig'].selectedIndex = 0;\n			else if ( bindRestrictions == \"10\" ) \n				document.Form.elements['bindRestrictionConfig'].selectedIndex = 4;	\n			else if ( bindRestrictions == \"20\")  \n				document.Form.elements['bindRestrictionConfig'].selectedIndex = 5;	\n			else if ( bindRestrictions == \"30\" ) \n				document.Form.elements['bindRestrictionConfig'].selectedIndex = 6;	\n			else \n				document.Form.elements['bindRestrictionConfig'].selectedIndex = parseInt(bindRestrictions);\n\n\n			var requireTLS = getValueFromXml(\"");
    out.print( JSPConduit.toScript(jspConduit.var( jspConduit.string("LDAPConstants.Server.$TLS_REQUIRED") ) ) );
    out.write("\");\n			var enableMutualAuth = getValueFromXml(\"");
    out.print( JSPConduit.toScript(jspConduit.var( jspConduit.string("LDAPConstants.Server.$SSL_ENABLE_MUTUAL_AUTH") ) ) );
    // Text fields receive the extracted stored text directly. The values are set even on inputs
    // rendered DISABLED, so read-only settings are still shown.
    out.write("\");\n		   	\n		   	document.Form.elements['sslPort'].value    \t\t\t\t= getValueFromXml(\"");
    out.print( JSPConduit.toScript(jspConduit.var(jspConduit.string("LDAPConstants.Server.$SSL_PORT"))) );
    out.write("\" ); 		\n		   	document.Form.elements['sslKey'].value \t   \t\t\t\t= getValueFromXml(\"");
    out.print( JSPConduit.toScript(jspConduit.var(jspConduit.string("LDAPConstants.Server.$KEYMATERIALNAME"))) );
    out.write("\" );\n		   	document.Form.elements['enableTCP'].value  \t\t\t\t= getValueFromXml(\"");
    out.print( JSPConduit.toScript(jspConduit.var(jspConduit.string("LDAPConstants.Server.$ENABLE_TCP"))) );
    out.write("\" ); 		\n		   	document.Form.elements['tcpPort'].value    \t\t\t\t= getValueFromXml(\"");
    out.print( JSPConduit.toScript(jspConduit.var(jspConduit.string("LDAPConstants.Server.$TCP_PORT"))) );
    out.write("\" );\n             	\n		   	document.Form.elements['serverBindLimit'].value \t\t= getValueFromXml(\"");
    out.print( JSPConduit.toScript(jspConduit.var(jspConduit.string("LDAPConstants.Server.$SERVER_BIND_LIMIT"))) );
    out.write("\");\n		   	document.Form.elements['serverIdleTimeout'].value \t\t= getValueFromXml(\"");
    out.print( JSPConduit.toScript(jspConduit.var(jspConduit.string("LDAPConstants.Server.$SERVER_IDLE_TIMEOUT"))) );
    // findSSLCerts cannot search without a host server value. If the extracted text is null or
    // empty, it shows the NoHost message and opens no window.
    out.write("\");\n		   	document.Form.elements['requireTLSForAllOps'].checked \t= (requireTLS == \"true\");\n		   	document.Form.elements['enableMutualAuth'].checked 		= (enableMutualAuth == \"true\");\n		}\n\n		function findSSLCerts()\n		{\n			");
    out.write(" \n			var hostSrv = getValueFromXml(\"");
    out.print( JSPConduit.toScript(jspConduit.var(jspConduit.string("LDAPConstants.Server.$HOST_SERVER"))) );
    out.write("\");\n			if ( hostSrv == null || hostSrv == \"\" )\n			{\n				alert( \"");
    out.print( JSPConduit.toScript(jspConduit.string("LDAP.ErrMsg.NoHost")) );
    out.write("\" );\n				return;\n			}\n\n		 	");
    // The query string starts the ldap.LDAPServerSearchSSLKeys task in a new instance and names
    // ldap.SSLCerts for both merge and error. The current taskId is passed as oldTaskId, along
    // with the user's context.
    out.write(" \n		 	var urlParms = \"&merge=\"	  		+	\"ldap.SSLCerts\"					+\n			             \"&taskId=\"		  		+	\"ldap.LDAPServerSearchSSLKeys\"	+\n			             \"&onComplete=\"   		+	\"close\"							+\n			             \"&newInstance=\"  		+	\"true\"							+\n						 \"&nextState=\"	  		+	\"initialState\"					+\n						 \"&error=\"		  		+	\"ldap.SSLCerts\"					+\n						 \"&User.context=\" 		+  	\"");
    out.print( JSPConduit.toScript(jspConduit.var("User.context")) );
    out.write("\" 			+ \n			             \"&oldTaskId=\"	  		+	\"");
    out.print( JSPConduit.toScript(jspConduit.var("taskId")) );
    // The popup URL targets webacc with the current eDir$target value and the parameters above.
    // The window handle is checked because window.open can return null, for example when a popup
    // is blocked.
    out.write("\";\n\n			var url = 'webacc?eDir$target=");
    out.print( JSPConduit.toScript(jspConduit.var("eDir$target")) );
    out.write("' + urlParms;\n			var w = window.open( url, \n			                   'CustomSearchWindow', \n			                   'toolbar=no,location=no,directories=no,menubar=no,scrollbars=yes,resizable=yes,width=380,height=180');                   \n			if (w != null)\n			{\n				");
    out.write(" \n				w.focus();\n			}                                     \n		}\n\n		");
    // insertSSLCert puts a chosen certificate name into sslKey. isPageValid checks the fields in
    // order and stops at the first failure with an alert and false. Only after every check passes
    // does it serialize the controls into the hidden fields.
    out.write(" \n		function insertSSLCert( certName )\n		{\n			document.Form.elements['sslKey'].value = certName;\n			document.Form.elements['sslKey'].focus();\n		}\n\n      	function isPageValid()\n      	{\n	  		if ( document.Form.elements['enableSSL'].checked == true )\n			{\n				if ( !isValidPort(\"Form\", \"sslPort\") )\n				{\n					alert( '");
    out.print( JSPConduit.toScript(jspConduit.string("LDAP.InvalidPort")) );
    out.write("' );\n					return false;\n				}\n			}\n\n			if ( document.Form.elements['enableTCP'].checked == true )\n			{\n\n			if ( !isValidPort('Form', 'tcpPort') )\n				{	\n				alert( '");
    out.print( JSPConduit.toScript(jspConduit.string("LDAP.InvalidPort")) );
    // The duplicate-port check runs only when both ports are enabled and editable, and it compares
    // the raw text. For example, "389" and "389" are rejected, but "389" and "0389" are not.
    out.write("' );\n				return false;\n				}\n			}\n\n			if(document.Form.elements['enableSSL'].checked == true \n				&&\n				document.Form.elements['enableTCP'].checked == true \n				&&\n				document.Form.elements['sslPort'].disabled == false \n				&&\n				document.Form.elements['tcpPort'].disabled == false )\n			if(document.Form.elements['sslPort'].value ==\n				document.Form.elements['tcpPort'].value)\n\t\t\t\n\n\t\t\t{\t\n\t\t\t\talert( '");
    out.print( JSPConduit.toScript(jspConduit.string("LDAP.SamePortNumbers")) );
    // Both limits are checked together. Either one failing produces the same InvalidLimit alert.
    out.write("' );\n\t\t\t\treturn false;\n\t\t\t\n\t\t\t}\n			if ( !isValidLimit('Form', 'serverBindLimit')\n				 ||	!isValidLimit('Form', 'serverIdleTimeout') )\n			{\n				alert( '");
    out.print( JSPConduit.toScript(jspConduit.string("LDAP.InvalidLimit")) );
    out.write("' );\n				return false;\n			}\n\n			");
    // A disabled trusted-root editor sends "ignore" in place of its values. Otherwise the editor's
    // current list is serialized with mvGetValuesAsXml into the field the server reads.
    out.write(" \n			if ( document.Form.elements['_ldapTLSTrustedRootContainer'].disabled == true )\n				document.Form.elements['eDir$target$ldapTLSTrustedRootContainer'].value = \"ignore\";\n			else\n			document.Form.elements['eDir$target$ldapTLSTrustedRootContainer'].value 			= mvGetValuesAsXml( \"_ldapTLSTrustedRootContainer\" );\n\n			document.Form.elements['");
    out.print( jspConduit.string("LDAPConstants.Server.$KEYMATERIALNAME") );
    out.write("'].value 		= ctrlValueToXML( 'sslKey' );\n		\n			");
    // sslCertIsDirty becomes "true" only when the key text differs from the value loaded at page
    // start. Nothing here sets it back to "false".
    out.write(" \n			if ( document.Form.elements['sslKey'].value != getValueFromXml(\"");
    out.print( JSPConduit.toScript(jspConduit.var( jspConduit.string("LDAPConstants.Server.$KEYMATERIALNAME") )) );
    out.write("\") )\n				document.Form.elements['sslCertIsDirty'].value = \"true\";	\n	\n			document.Form.elements['");
    // Checkboxes and text fields are written into the hidden inputs named by the same constants
    // used in the form body. The names must match exactly, or the document.Form.elements lookup
    // finds nothing.
    out.print( jspConduit.string("LDAPConstants.Server.$ENABLE_SSL") );
    out.write("'].value 			= checkboxValueToXML( 'enableSSL' );\n			document.Form.elements['");
    out.print( jspConduit.string("LDAPConstants.Server.$ENABLE_TCP") );
    out.write("'].value 			= checkboxValueToXML( 'enableTCP' );\n			document.Form.elements['");
    out.print( jspConduit.string("LDAPConstants.Server.$TLS_REQUIRED") );
    out.write("'].value  		= checkboxValueToXML( 'requireTLSForAllOps' );\n			document.Form.elements['");
    out.print( jspConduit.string("LDAPConstants.Server.$SSL_ENABLE_MUTUAL_AUTH") );
    out.write("'].value = checkboxValueToXML( 'enableMutualAuth' );\n			document.Form.elements['");
    out.print( jspConduit.string("LDAPConstants.Server.$SSL_PORT") );
    out.write("'].value 			= ctrlValueToXML( 'sslPort' );\n			document.Form.elements['");
    out.print( jspConduit.string("LDAPConstants.Server.$TCP_PORT") );
    out.write("'].value 			= ctrlValueToXML( 'tcpPort' );\n			document.Form.elements['");
    out.print( jspConduit.string("LDAPConstants.Server.$SERVER_BIND_LIMIT") );
    out.write("'].value 	= ctrlValueToXML( 'serverBindLimit' );\n			document.Form.elements['");
    out.print( jspConduit.string("LDAPConstants.Server.$SERVER_IDLE_TIMEOUT") );
    // The client certificate choice is written only while its select is enabled. The index is
    // turned into text, so the third option (index 2) is stored as "2".
    out.write("'].value 	= ctrlValueToXML( 'serverIdleTimeout' );\n			if ( document.Form.elements['clientCertConfig'].disabled == false ) ");
    out.write(" \n			{\n				var clientCertSelIndex = document.Form.elements['clientCertConfig'].selectedIndex + \"\";	   ");
    out.write(" \n				document.Form.elements['");
    out.print( jspConduit.string("LDAPConstants.Server.$CLIENT_CERT_USAGE") );
    out.write("'].value 	= strToXML( clientCertSelIndex );\n			}\n\n			if ( document.Form.elements['bindRestrictionConfig'].disabled == false ) ");
    // This is the reverse of the pageInit mapping. The loose == compares the numeric index with
    // the strings. Index 5 becomes "20", while index 3 falls through and is stored as "3".
    out.write(" \n			{\n				var ind = document.Form.elements['bindRestrictionConfig'].selectedIndex;\n				var bindRestrictSelIndex;\n				\n				if(ind ==\"4\")\n                 bindRestrictSelIndex = \"10\";\n\n				else if(ind ==\"5\")\n                 bindRestrictSelIndex = \"20\";\n\n				else if(ind ==\"6\")\n                 bindRestrictSelIndex = \"30\";\n\n				else\n				 bindRestrictSelIndex = document.Form.elements['bindRestrictionConfig'].selectedIndex + \"\";	   ");
    out.write(" \n\n				document.Form.elements['");
    out.print( jspConduit.string("LDAPConstants.Server.$BIND_RESTRICTIONS") );
    out.write("'].value 	= strToXML( bindRestrictSelIndex );\n			}\n\n\n			return true;\n		}\n             \n                \n	");
    out.write("</script>\n");
    out.write("</head>\n\n");
    // pageInit runs before returnFromOS, so returnFromOS sees controls that are already filled
    // from stored values.
    out.write("<body \n	bgcolor=\"");
    out.print( jspConduit.string("LDAP.Common.BackgroundColor") );
    out.write("\"\n	onLoad=\"pageInit();returnFromOS();\">\n");
    // onSubmit returns false, so a plain submit event (such as pressing Enter) does not post the
    // form to webacc by itself.
    out.write("<form name=\"Form\" method=\"post\" action=\"webacc\" onSubmit=\"return false\">\n");
      // These fragments are included inside the form element, so any inputs they write are posted
      // with it.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/Messagebar_inc.jsp"), out, true);
      out.write('\n');
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/BookVars_inc.jsp"), out, true);
      out.write("\n\n	");
    // Every "ignore" hidden field below is overwritten by isPageValid with the control's XML
    // value, except where a disabled control causes it to be skipped. A field that is never
    // overwritten is posted as "ignore".
    out.write("<input type=\"hidden\" name=\"sslCertIsDirty\" \t\t\t\t\t\t\t\t\t\tvalue=\"false\">\n\n	");
    // Each hidden input is named by a conduit constant. That name is the target isPageValid writes
    // to and the parameter the server receives.
    out.write("<input type=\"hidden\" name=\"");
    out.print( jspConduit.string("LDAPConstants.Server.$ENABLE_SSL") );
    out.write("\" 			value=\"ignore\">\n	");
    out.write("<input type=\"hidden\" name=\"");
    out.print( jspConduit.string("LDAPConstants.Server.$SSL_PORT") );
    out.write("\" 			value=\"ignore\">\n	");
    out.write("<input type=\"hidden\" name=\"");
    out.print( jspConduit.string("LDAPConstants.Server.$KEYMATERIALNAME") );
    out.write("\" 		value=\"ignore\">\n	");
    out.write("<input type=\"hidden\" name=\"");
    out.print( jspConduit.string("LDAPConstants.Server.$ENABLE_TCP") );
    out.write("\" 			value=\"ignore\">\n	");
    out.write("<input type=\"hidden\" name=\"");
    out.print( jspConduit.string("LDAPConstants.Server.$TCP_PORT") );
    out.write("\" 			value=\"ignore\">\n	");
    out.write("<input type=\"hidden\" name=\"");
    out.print( jspConduit.string("LDAPConstants.Server.$SERVER_BIND_LIMIT") );
    out.write("\" 	value=\"ignore\">\n	");
    out.write("<input type=\"hidden\" name=\"");
    out.print( jspConduit.string("LDAPConstants.Server.$SERVER_IDLE_TIMEOUT") );
    out.write("\" 	value=\"ignore\">\n	");
    out.write("<input type=\"hidden\" name=\"");
    out.print( jspConduit.string("LDAPConstants.Server.$TLS_REQUIRED") );
    out.write("\" 		value=\"ignore\">\n	");
    out.write("<input type=\"hidden\" name=\"");
    out.print( jspConduit.string("LDAPConstants.Server.$CLIENT_CERT_USAGE") );
    out.write("\"  	value=\"ignore\">\n	");
    out.write("<input type=\"hidden\" name=\"");
    out.print( jspConduit.string("LDAPConstants.Server.$SSL_ENABLE_MUTUAL_AUTH") );
    out.write("\"  	value=\"ignore\">\n	");
    out.write("<input type=\"hidden\" name=\"");
    out.print( jspConduit.string("LDAPConstants.Server.$BIND_RESTRICTIONS") );
    out.write("\"  	value=\"ignore\">\n\n	\n	");
    out.write(" \n	");
    out.write("<table cols=\"2\" width=\"100%\">\n		");
    out.write("<tr>\n			");
    out.write("<td class=\"tablesubhead1\" height=\"20\" colspan=\"3\">\n				");
    out.print( jspConduit.string("LDAP.TLS") );
    out.write("\n			");
    out.write("</td>\n		");
    out.write("</tr>\n	");
    out.write("</table>\n	");
    out.write("<table width=\"80%\">\n		");
    out.write(" \n		");
    out.write("<tr>\n			");
    out.write("<td class=\"mediumtext\">\n				");
    out.print( jspConduit.string("LDAP.ServerCertificate") );
    out.write("&nbsp;&nbsp;\n			");
    out.write("</td>\n			");
    out.write("<td>\n			   	");
    out.write("<nobr>\n			   	");
    out.write("<input type=\"text\" size=\"40\" \n			   		name=\"sslKey\" \n						");
    // When the R$ rights variable for the key material equals "R", the sslKey input is rendered
    // DISABLED. The same check is repeated below for each port and limit field.
    if(jspConduit.var( jspConduit.string("LDAPConstants.Server.R$KEYMATERIALNAME")).equals("R")){
    out.write("DISABLED");
    }
    out.write("\n				>\n				");
    out.write("<a href=\"javascript:findSSLCerts()\">\n				");
    out.write("<IMG align=\"absmiddle\" alt=\"");
    out.print( jspConduit.string("LDAP.SelectSSLCert") );
    out.write("\" title=\"");
    out.print( jspConduit.string("LDAP.SelectSSLCert") );
    out.write("\" src=\"");
    out.print(jspConduit.getModulesUrl());
    out.write("/dev/images/os.gif\" border=0>");
    out.write("</a>\n				");
    out.write("</nobr>\n			");
    out.write("</td>\n			");
    out.write("<td>");
    out.write("</td>\n		");
    out.write("</tr>\n		");
    out.write(" \n		");
    out.write("<tr>\n			");
    out.write("<td class=\"mediumtext\">\n				");
    out.print( jspConduit.string("LDAP.ClientCertificate") );
    out.write("\n			");
    out.write("</td>\n			");
    out.write("<td class=\"mediumtext\">\n				");
    // The option order is significant: indices 0, 1 and 2 are the values pageInit reads and
    // isPageValid stores.
    out.write("<select name=\"clientCertConfig\" style=\"width:264\">\n					");
    out.write("<option value=\"notRequested\">");
    out.print( jspConduit.string("LDAP.NotRequested") );
    out.write("</option>\n					");
    out.write("<option value=\"preferred\">");
    out.print( jspConduit.string("LDAP.Preferred") );
    out.write("</option>\n					");
    out.write("<option value=\"required\">");
    out.print( jspConduit.string("LDAP.Required") );
    out.write("</option>\n				");
    out.write("</select>\n			");
    out.write("</td>\n		");
    out.write("</tr>\n		");
    out.write(" \n		");
    out.write("<tr>\n			");
    out.write("<td class=\"mediumtext\">\n				");
    out.print( jspConduit.string("LDAP.TrustedRoot") );
    out.write("&nbsp;&nbsp;\n			");
    out.write("</td>\n			");
    out.write("<td>\n	            ");
    out.write("<INPUT name='eDir$target$ldapTLSTrustedRootContainer' type=hidden value=\"");
    // The stored XML is escaped with toHTML before being
    // placed in the value attribute. isPageValid later overwrites this field.
    out.print( JSPConduit.toHTML(jspConduit.var("eDir$target$ldapTLSTrustedRootContainer")) );
    out.write("\">\n	            ");
    // These settings are placed on the conduit just before MVStringEditor_inc.jsp is included. The
    // editor name matches the one used by pageInit and isPageValid. Duplicate entries are limited
    // by enforceUnique set to "true".
    jspConduit.set("MVStringEditor_name", "_ldapTLSTrustedRootContainer");
    jspConduit.set("MVStringEditor_xml", jspConduit.var("eDir$target$ldapTLSTrustedRootContainer"));
    jspConduit.set("MVStringEditor_objectTypeName", jspConduit.string("LDAPConstants.Class.TRUSTED_ROOT_CONTAINER"));
    jspConduit.set("MVStringEditor_enforceUnique", "true");
    jspConduit.set("MVStringEditor_history", "true");
    // The editor is made read-only when the trusted-root rights variable is "R" or "NONE". Any
    // other value leaves it editable.
    if ( jspConduit.var("eDirRights$target$ldapTLSTrustedRootContainer").equals("R") || jspConduit.var("eDirRights$target$ldapTLSTrustedRootContainer").equals("NONE") )
      jspConduit.set("MVStringEditor_readonly", "true");
    out.write("\n	            ");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/MVStringEditor_inc.jsp"), out, true);
      out.write("\n			");
    out.write("</td>\n			");
    out.write("<td valign=\"top\">\n				");
// The mode selector is included only when Task.moo is exactly "true". Its name is set on the
// conduit before the include.
if(jspConduit.var("Task.moo").equals("true")){ 
    jspConduit.set("ModeSelectorMV.name", "_ldapTLSTrustedRootContainer_mode");
    out.write("&nbsp;&nbsp;");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/ModeSelectorMV_inc.jsp"), out, true);
}
    out.write("\n			");
    out.write("</td>\n		");
    out.write("</tr>\n		");
    out.write(" \n		");
    out.write("<tr>\n			");
    out.write("<td class=\"mediumtext\" colspan=\"2\">\n				");
    out.write("<nobr>\n				");
    out.write("<input type=\"checkbox\" name=\"requireTLSForAllOps\"/>\n				");
    out.print( jspConduit.string("LDAP.RequireTLSForAllOps") );
    out.write("\n				");
    out.write("</nobr>\n			");
    out.write("</td>\n		");
    out.write("</tr>\n		");
    out.write(" \n		");
    out.write("<tr>\n			");
    out.write("<td class=\"mediumtext\" colspan=\"2\">\n				");
    out.write("<nobr>\n				");
    out.write("<input type=\"checkbox\" name=\"enableMutualAuth\"/>\n				");
    out.print( jspConduit.string("LDAP.EnableMutualAuth") );
    out.write("\n				");
    out.write("</nobr>\n			");
    out.write("</td>\n		");
    out.write("</tr>\n	");
    out.write("</table>\n	");
    out.write("<br />\n	\n	");
    out.write(" 	\n	");
    out.write("<table cols=\"2\" width=\"100%\">\n		");
    out.write("<tr>\n			");
    out.write("<td class=\"tablesubhead1\" height=\"20\" colspan=\"3\">\n				");
    out.print( jspConduit.string("LDAP.Ports") );
    out.write("\n			");
    out.write("</td>\n		");
    out.write("</tr>\n	");
    out.write("</table>\n	");
    out.write("<table width=\"90%\">\n		");
    out.write(" \n		");
    out.write("<tr>\n			");
    out.write("<td class=\"mediumtext\">\n				");
    // Ticking or clearing this checkbox calls enableCtrl to enable or disable sslPort. This
    // matches the disabled state pageInit sets from the stored value.
    out.write("<input type=\"checkbox\"\n					name=\"enableSSL\"\n					value=\"true\"\n  					");
    if(jspConduit.var( jspConduit.string("LDAPConstants.Server.R$ENABLE_SSL")).equals("R")){
    out.write("DISABLED");
    }
    out.write("\n					onClick=\"enableCtrl( this.checked, this.form.name, 'sslPort');\"\n				>\n				");
    out.print( jspConduit.string("LDAP.EnableEncryptedPort") );
    out.write("<br /> \n				 ");
    out.write("<table>\n					");
    out.write("<tr>\n						");
    out.write("<td>");
    out.write("<IMG width=\"20\" src=\"");
    out.print(jspConduit.getModulesUrl());
    out.write("/ldap/images/spacer.gif\">");
    out.write("</td>\n						");
    out.write("<td class=\"mediumtext\">\n						   	");
    out.print( jspConduit.string("LDAP.Port") );
    out.write("&nbsp;&nbsp;\n						");
    out.write("</td>\n						");
    out.write("<td colspan=\"3\">\n							");
    out.write("<nobr>\n						   	");
    // maxlength limits the typed port text to 8 characters. isValidPort still decides whether the
    // value is accepted.
    out.write("<input type=\"text\" size=\"8\" maxlength=\"8\" name=\"sslPort\"\n		  					");
    if(jspConduit.var( jspConduit.string("LDAPConstants.Server.R$SSL_PORT")).equals("R")){
    out.write("DISABLED");
    }
    out.write("\n						   	>\n							");
    out.write("</nobr>\n						");
    out.write("</td>\n					");
    out.write("</tr>\n				");
    out.write("</table>\n			");
    out.write("</td>\n		");
    out.write("</tr>\n		");
    out.write(" \n		");
    out.write("<tr>\n			");
    out.write("<td class=\"mediumtext\">\n				");
    // Works like enableSSL but toggles tcpPort. Both port checkboxes must stay named as
    // isPageValid expects.
    out.write("<input type=\"checkbox\"\n					name=\"enableTCP\"\n					value=\"true\"\n  					");
    if(jspConduit.var( jspConduit.string("LDAPConstants.Server.R$ENABLE_TCP") ).equals("R")){
    out.write("DISABLED");
    }
    out.write("\n					onClick=\"enableCtrl( this.checked, this.form.name, 'tcpPort' )\"\n				>\n				");
    out.print( jspConduit.string("LDAP.EnableNonEncryptedPort") );
    out.write("<br /> \n				 ");
    out.write("<table>\n					");
    out.write("<tr>\n						");
    out.write("<td>");
    out.write("<IMG width=\"20\" src=\"");
    out.print(jspConduit.getModulesUrl());
    out.write("/ldap/images/spacer.gif\">");
    out.write("</td>\n						");
    out.write("<td class=\"mediumtext\">\n						   	");
    out.print( jspConduit.string("LDAP.Port") );
    out.write("&nbsp;&nbsp;\n						");
    out.write("</td>\n						");
    out.write("<td colspan=\"3\">\n							");
    out.write("<nobr>\n						   	");
    out.write("<input type=\"text\" size=\"8\" maxlength=\"8\" name=\"tcpPort\"\n		  					");
    if(jspConduit.var( jspConduit.string("LDAPConstants.Server.R$TCP_PORT")).equals("R")){
    out.write("DISABLED");
    }
    out.write("\n						   	>\n							");
    out.write("</nobr>\n						");
    out.write("</td>\n					");
    out.write("</tr>\n				");
    out.write("</table>\n			");
    out.write("</td>\n		");
    out.write("</tr>\n	");
    out.write("</table>\n	");
    out.write("<br />\n        \n	");
    out.write(" 	\n	");
    out.write("<table cols=\"2\" width=\"100%\">\n		");
    out.write("<tr>\n			");
    out.write("<td class=\"tablesubhead1\" height=\"20\" colspan=\"3\">\n				");
    out.print( jspConduit.string("LDAP.Restrictions") );
    out.write("\n			");
    out.write("</td>\n		");
    out.write("</tr>\n	");
    out.write("</table>\n	");
    out.write("<table>\n		");
    out.write("<tr>\n			");
    out.write(" \n			");
    out.write("<td class=\"mediumtext\">\n				");
    out.print( jspConduit.string("LDAP.BindLimit") );
    out.write("&nbsp;&nbsp;\n			");
    out.write("</td>\n			");
    out.write("<td class=\"smalltext2d\">\n				");
    // valueChanged is called on each edit. Range checking still happens only in isPageValid
    // through isValidLimit.
    out.write("<input type=\"text\" size=\"10\" maxlength=\"16\"\n					name=\"serverBindLimit\" \n					onChange=\"valueChanged(this.name,this.value,'','')\"\n						");
    if(jspConduit.var( jspConduit.string("LDAPConstants.Server.R$SERVER_BIND_LIMIT")).equals("R")){
    out.write("DISABLED");
    }
    out.write("\n				>\n				");
    out.write("<nobr>\n				");
    out.print( jspConduit.string("LDAP.Binds") );
    out.write("\n				");
    out.write("</nobr>\n			");
    out.write("</td>\n		");
    out.write("</tr>\n		");
    out.write("<tr>\n			");
    out.write(" \n			");
    out.write("<td class=\"mediumtext\">\n				");
    out.print( jspConduit.string("LDAP.IdleTimeout") );
    out.write("&nbsp;&nbsp;\n			");
    out.write("</td>\n			");
    out.write("<td class=\"smalltext2d\">\n				");
    out.write("<input type=\"text\" size=\"10\" maxlength=\"16\"\n					name=\"serverIdleTimeout\" \n					onChange=\"valueChanged(this.name,this.value,'','')\"\n						");
    if(jspConduit.var( jspConduit.string("LDAPConstants.Server.R$SERVER_IDLE_TIMEOUT")).equals("R")){
    out.write("DISABLED");
    }
    out.write("\n				>\n				");
    out.write("<nobr>\n				");
    out.print( jspConduit.string("LDAP.Seconds") );
    out.write("\n				");
    out.write("</nobr>\n			");
    out.write("</td>\n		");
    out.write("</tr>\n		");
    out.write("<tr>\n			");
    out.write(" \n			");
    out.write("<td class=\"mediumtext\">\n				");
    out.print( jspConduit.string("LDAP.BindRestrictions") );
    out.write("&nbsp;&nbsp;\n			");
    out.write("</td>\n			");
    out.write("<td class=\"mediumtext\">\n				");
    // Options must keep this order. Indices 0 to 3 are stored as their own number, and indices 4,
    // 5 and 6 (lowCipher, mediumCipher, highCipher) are stored as "10", "20" and "30".
    out.write("<select name=\"bindRestrictionConfig\" style=\"width:264\">\n					");
    out.write("<option value=\"none\">");
    out.print( jspConduit.string("LDAP.BindRestrictionsNone") );
    out.write("</option>\n					");
    out.write("<option value=\"noAnonSimpleBind\">");
    out.print( jspConduit.string("LDAP.BindRestrictionsNoAnonSimpleBind") );
    out.write("</option>\n					");
    out.write("<option value=\"noLocalBind\">");
    out.print( jspConduit.string("LDAP.BindRestrictionsNoLocalBind") );
    out.write("</option>\n			        ");
    out.write("<option value=\"noAnonSimpleBindAndLocalBind\">");
    out.print( jspConduit.string("LDAP.BindRestrictionsNoAnonSimpleBindAndLocalBind") );
    out.write("</option> \n					");
    out.write("<option value=\"lowCipher\">");
    out.print( jspConduit.string("LDAP.BindRestrictionsCipher_Low") );
    out.write("</option> \n					");
    out.write("<option value=\"mediumCipher\">");
    out.print( jspConduit.string("LDAP.BindRestrictionsCipher_Medium") );
    out.write("</option> \n					");
    out.write("<option value=\"highCipher\">");
    out.print( jspConduit.string("LDAP.BindRestrictionsCipher_High") );
    out.write("</option> \n				");
    out.write("</select>\n			");
    out.write("</td>\n		");
    out.write("</tr>\n        \n	");
    out.write("</table>\n");
    out.write("</form>\n");
      // The footer is included after the form closes but still inside the body.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("dev/OSFooter_inc.jsp"), out, true);
      out.write('\n');
    out.write("</body>");
    out.write("</HTML> ");

	} catch (Exception e) {
		e.printStackTrace();
		out.write("Exception occured processing JSP page");
	}

    // This newline is written whether or not the inner block failed.
    out.write('\n');
        } catch (Throwable t) {
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // The page context is released on every exit path, including a failure before the page
            // context was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
