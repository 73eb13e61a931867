/*
 * Writes the browser script for the LDAP server-selection panel of a creation wizard, building it
 * from conduit variables (var) and localized strings (string). Each of these is run through
 * toScript before it is placed inside a quoted script literal. setFocusAndInitializeForm fills one
 * form row per server from three packed lists. validateForm_PerPanel repacks the checked rows into
 * the hidden fields and decides from the button that was pressed whether the form may submit. The
 * helper functions keep the SelectServer, HostServer and ConfigTypeStatic controls of each row
 * consistent.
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
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;

public class CreateWizGroupConfig_js_jsp extends HttpJspBase {


  private static Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

out.write('\n');
 JSPConduit jspConduit = JSPConduit.getJSPConduit(request); 
// The script compares these version constants against the entries of the ConfigVerList and the
// values of ConfigTypeStatic, so they must match the strings the server packs into those lists.
out.write(" \n\nLDAP_VERSION_UNKNOWN \t\t\t= \"-100\";\nLDAP_VERSION_PRE_DOVE_SP1\t\t= \"-2\";\nLDAP_VERSION_DOVE \t\t\t\t= \"-1\";\nLDAP_VERSION_FALCON \t\t\t= \"0\";\nLDAP_VERSION_FALCON_SP1 \t\t= \"1\";\nLDAP_VERSION_FALCON_SP1_PLUS \t= \"2\";\n\n\n");
out.write(" \nfunction setFocusAndInitializeForm()\n{\n\t");
out.write(" \n\twith (getMainWizForm())\n\t{\n\t\tvar\taCaptionData;\n\t\tvar\toNavData;\n\t\t\n\t\t");
out.write(" \n\t\tinitializePanel_Common();\n\n\t\t");
// The three lists are unpacked into parallel arrays, and index i in each one describes form row i.
out.write(" \n\t\tvar aServers \t= unpack( \"");
out.print(JSPConduit.toScript(jspConduit.var("LDAP_Hidden_Servers")));
out.write("\" \t\t\t);\n\t\tvar aHosts\t \t= unpack( \"");
out.print(JSPConduit.toScript(jspConduit.var("LDAP_Hidden_HostList")));
out.write("\" \t  \t\t);\t\t\n\t\tvar aConfig \t= unpack( \"");
out.print(JSPConduit.toScript(jspConduit.var("LDAP_Hidden_ConfigVerList")));
out.write("\" \t);\n\n\t\t");
out.write(" \n\t\tvar count = ");
// The count is written as a parseInt expression so the browser converts it. For example, "3" gives
// 3 and three rows; a non-numeric value gives NaN, and i<NaN is false, so the loop runs no rows.
out.print("parseInt(\"" + JSPConduit.toScript(jspConduit.var("LDAP_Hidden_ServerCount")) + "\", 10)");
out.write(";\n\t\tfor ( var i=0; i");
out.write("<count; i++ )\n\t\t{\n\t\t\t");
// A row with no host cannot be selected, and its host field stays editable. A row with a host is
// locked unless its version is unknown.
out.write(" \n\t\t\teval( \"SelectServer\" + i + \".disabled = (aHosts[i] == '')\" );\n\t\t\t\n\t\t\t");
out.write(" \n\t\t\teval( \"LDAPServerStatic\" + i + \".value = '\" + aServers[i] \t+ \"';\" );\n\n\t\t\t");
out.write(" \n\t\t\tif ( aHosts[i] == \"\" )\n\t\t\t{\n\t\t\t\teval( \"HostServer\" + i + \".value = '';\" );\n\t\t\t\teval( \"HostServer\" + i + \".disabled = false;\" );\n\t\t\t}\n\t\t\telse\n\t\t\t{\n\t\t\t\teval( \"HostServer\" + i + \".value = '\" + aHosts[i] + \"'\" );\n\t\t\t\t");
out.write(" \n\t\t\t\tif ( (aConfig[i] == LDAP_VERSION_UNKNOWN) )\n\t\t\t\t\teval( \"HostServer\" + i + \".disabled = false;\" );\n\t\t\t}\n\n\t\t\t");
out.write(" \n\t\t\tif ( aConfig[i] == LDAP_VERSION_UNKNOWN )\n\t\t\t{\n\t\t\t\teval( \"ConfigTypeStatic\" + i + \".value = '");
out.print(JSPConduit.toScript(jspConduit.string("LDAP.GroupConfig.Unknown")));
out.write("';\" );\n\t\t\t}\n\t\t\telse\n\t\t\t{\n\t\t\t\teval( \"ConfigTypeStatic\" + i + \".value = '\" + aConfig[i] + \"';\" );\n\t\t\t}\n\n\t\t\t");
// All three Falcon constants share one description, and any value outside the listed cases falls
// to the Unknown text.
out.write(" \n\t\t\tswitch ( aConfig[i] )\n\t\t\t{\n\t\t\t\tcase LDAP_VERSION_PRE_DOVE_SP1 :\n\t\t\t\t\teval( \"ConfigTypeDesc\" + i + \".value = '");
out.print(JSPConduit.toScript(jspConduit.string("LDAP.PreDoveSP1Range")));
out.write("';\" );\n\t\t\t\t\tbreak;\n\t\t\t\tcase LDAP_VERSION_DOVE :\n\t\t\t\t\teval( \"ConfigTypeDesc\" + i + \".value = '");
out.print(JSPConduit.toScript(jspConduit.string("LDAP.DoveSP1toFalconRange")));
out.write("';\" );\n\t\t\t\t\tbreak;\n\t\t\t\tcase LDAP_VERSION_FALCON:\n\t\t\t\tcase LDAP_VERSION_FALCON_SP1:\n\t\t\t\tcase LDAP_VERSION_FALCON_SP1_PLUS:\n\t\t\t\t\teval( \"ConfigTypeDesc\" + i + \".value = '");
out.print(JSPConduit.toScript(jspConduit.string("LDAP.FalconPlusRange")));
out.write("';\" );\n\t\t\t\t\tbreak;\n\t\t\t\tdefault :  // LDAP_VERSION_UNKNOWN\n\t\t\t\t\teval( \"ConfigTypeDesc\" + i + \".value = '");
out.print(JSPConduit.toScript(jspConduit.string("LDAP.GroupConfig.Unknown")));
out.write("';\" );\n\t\t\t}\n\t\t}\n\n\t\t");
out.write(" \n\t\taCaptionData = new Array();\t\t\n\t\taCaptionData[\"Wiz_Banner_Text\"]     = \"");
out.print(JSPConduit.toScript(jspConduit.string("LDAP.CreationWizard.Title")));
out.write("\";\n\t \taCaptionData[\"Wiz_Banner_ShowHelp\"] = true;\n\t\taCaptionData[\"Wiz_Header_Size\"]     = 1;\n\t\t");
 // The icon is chosen on the server: LDAP_Server.gif when the hidden object class equals the
 // localized LDAP server class name, otherwise LDAP_Group.gif.
 if ( jspConduit.var("LDAP_Hidden_ObjectClass").equals( jspConduit.string("LDAPConstants.Class.LDAP_SERVER") ) )
		{
out.write("\n\t\taCaptionData[\"Wiz_Header_Icon_0\"]   = \"");
out.print(jspConduit.getModulesUrl());
out.write("/ldap/images\" + \"/LDAP_Server.gif\";\n\t\t");
 }
		else
		{
out.write("\n\t\taCaptionData[\"Wiz_Header_Icon_0\"]   = \"");
out.print(jspConduit.getModulesUrl());
out.write("/ldap/images\" + \"/LDAP_Group.gif\";\n\t\t");
 } 
out.write("\n\t\taCaptionData[\"Wiz_Header_Item_0\"]   = \"");
out.print(JSPConduit.toScript(jspConduit.var("LDAP_Hidden_ObjName")));
out.write("\";\n\t\taCaptionData[\"Wiz_Header_Type_0\"]   = \"(");
out.print(JSPConduit.toScript(jspConduit.var("LDAP_Hidden_ObjectClass")));
out.write(")\";\n\n\t\tparent.window.Wiz_BannerFrame.updateCaption( aCaptionData );\n\n\t\t");
// Finish and Back are enabled and Next is disabled, so this panel is left through Finish or Back.
out.write(" \n\t\toNavData               \t= new Object();\n\t\toNavData.disableFinish \t= false;\n\t\toNavData.disableBack \t= false;\n\t\toNavData.disableNext \t= true;\n\t\tparent.window.Wiz_NavigationFrame.updateNavigation( oNavData );\n\n\t\t");
 // The confirm prompt is only emitted when LDAP.Question is defined. Answering OK sets
 // okToOverwriteHostsLDAPServer to "true" and restarts through WizPB_Start; Cancel sets it to
 // "false".
 if ( jspConduit.def( "LDAP.Question" ) )
			{
			
out.write("\n\t\tif ( confirm(\"");
out.print(JSPConduit.toScript(jspConduit.var("LDAP.Question")));
out.write("\") == true )\n\t\t{\n\t\t\tokToOverwriteHostsLDAPServer.value = \"true\";\n\t\t\t");
out.write(" \n\t\t\tparent.window.Wiz_NavigationFrame.handleNavigationPB( 'WizPB_Start' );\n\t\t}\n\t\telse\n\t\t{\n\t\t\tokToOverwriteHostsLDAPServer.value = \"false\";\n\t\t}\n\t\t");
 }
out.write("\n\n\n\n\t} ");
out.write(" \n} ");
out.write(" \nfunction showHelp()\n{\n\trunHelp( \"create_wiz_group_config.html\" );\n} ");
// Unchecks every row whose HostServer field is empty, leaving rows that have a host unchanged.
out.write(" \nfunction removeUnhostedServers( )\n{\n\twith (getMainWizForm())\n\t{\n\t\tvar count = ");
out.print("parseInt(\"" + JSPConduit.toScript(jspConduit.var("LDAP_Hidden_ServerCount")) + "\", 10)");
out.write(";\n\t\tfor ( var i=0; i");
out.write("<count; i++ )\n\t\t{\n\t\t\tvar host = eval( \"HostServer\" + i + \".value\" );\n\t\t\tif ( host == \"\" )\n\t\t\t\teval( \"SelectServer\" + i + \".checked = false;\" );\n\t\t}\n\t} ");
out.write(" \n}\t\t  \n\n\n");
// Rows with an editable host are never touched. Among the locked rows, those whose
// ConfigTypeStatic equals strCfgType are checked and the rest are unchecked. Passing the Unknown
// label does nothing.
out.write(" \nfunction selectAllOfConfigType( strCfgType )\n{\n\t");
out.write(" \n\tif ( strCfgType != \"");
out.print(JSPConduit.toScript(jspConduit.string("LDAP.GroupConfig.Unknown")));
out.write("\" )\n\t{\n\t\twith (getMainWizForm())\n\t\t{\n\t\t\tvar count = ");
out.print("parseInt(\"" + JSPConduit.toScript(jspConduit.var("LDAP_Hidden_ServerCount")) + "\", 10)");
out.write(";\n\t\t\tfor ( var i=0; i");
out.write("<count; i++ )\n\t\t\t{\n\t\t\t\t");
out.write(" \n\t\t\t\tif ( eval(\"HostServer\" + i + \".disabled\") == true )\n\t\t\t\t{\n\t\t\t\t\tvar cfgType = eval( \"ConfigTypeStatic\" + i + \".value\" );\n\t\t\t\t\tif ( strCfgType == cfgType )\n\t\t\t\t\t\teval( \"SelectServer\" + i + \".checked = true;\" );\n\t\t\t\t\telse if ( strCfgType != \"");
out.print(JSPConduit.toScript(jspConduit.string("LDAP.GroupConfig.Unknown")));
out.write("\" )\n\t\t\t\t\t\teval( \"SelectServer\" + i + \".checked = false;\" );\n\t\t\t\t}\n\t\t\t}\n\t\t} ");
out.write(" \n\t}\n}\n\n");
out.write(" \nfunction isChangeHostServerAllowed( ctrlName )\n{\n\twith (getMainWizForm())\n\t{\n\t\tif ( eval(ctrlName + \".disabled\") )\n\t\t{\n\t\t\treturn false;\n\t\t}\n\t\treturn true;\n\t}\n}\n\n\n");
// The row is checked even when val is empty, although that same empty value disables its
// SelectServer control.
out.write(" \nfunction setHostServer( ctrlName, val )\n{\n\twith (getMainWizForm())\n\t{\n\t\teval( ctrlName + \".value = val\" );\n\n\t\t");
out.write(" \n\t\tvar strIndex = getIndexFromCtrlName( ctrlName );\n\t\teval( \"SelectServer\" + strIndex + \".disabled = \" + (val == \"\") );\n\t\t");
out.write(" \n\t\teval( \"SelectServer\" + strIndex + \".checked = true\" );\n\t}\n}\n\n");
// Returns the name from its first digit to the end, for example "HostServer12" gives "12", and a
// name with no digit gives "".
out.write(" \nfunction getIndexFromCtrlName( ctrlName )\n{\n\tvar strIndex = \"\";\n\n\tfor (var i = 0; i ");
out.write("< ctrlName.length; i++) \n\t{\n\t\tvar ch = ctrlName.substring(i, i + 1)\n\t\tif (ch >= \"0\" && \"9\" >= ch)\n\t\t{ \n\t\t\tstrIndex = ctrlName.substring( i );\n\t\t\tbreak;\n\t\t}\n\t}\n\n\treturn strIndex;\n}\n\n");
out.write(" \nfunction validateForm_PerPanel()\n{\n\t");
out.write(" \n\twith (getMainWizForm())\n\t{\n\t\tvar\tsPB;\n\n\t\t");
// Checked rows are packed into dense arrays indexed by numSelected, and aIndexOfKeepers records
// their original row numbers. For example, if rows 0 and 2 of three are checked, aIndexOfKeepers
// is [0,2].
out.write(" \n\t\tvar aLDAPServers \t\t= new Array();\n\t\tvar aHosts \t\t\t\t= new Array();\n\t\tvar aConfigs \t\t\t= new Array();\n\t\tvar aIndexOfKeepers\t\t= new Array();\n\n\t\tvar numSelected = 0;\n\n\t\tfor ( var i=0; i");
out.write("<");
out.print("parseInt(\"" + JSPConduit.toScript(jspConduit.var("LDAP_Hidden_ServerCount")) + "\", 10)");
out.write("; i++ )\n\t\t{\n\t\t\tif ( eval(\"SelectServer\" + i + \".checked == true\") )\n\t\t\t{\n\t\t\t\t");
out.write(" \n\t\t\t\taLDAPServers[numSelected] = eval( \"LDAPServerStatic\" + i + \".value\" );\n\t\t\t\t\n\t\t\t\t");
out.write(" \n\t\t\t\taHosts[numSelected] = eval(\"HostServer\" + i + \".value\");\n\n\t\t\t\t");
// Only a locked row sends its displayed version; a row whose host field is editable is sent as
// LDAP_VERSION_UNKNOWN.
out.write(" \n\t\t\t\tif ( eval(\"HostServer\" + i + \".disabled == true\") )\t\t\n\t\t\t\t\taConfigs[numSelected] = eval( \"ConfigTypeStatic\" + i + \".value\" );\n\t\t\t\telse\n\t\t\t\t\taConfigs[numSelected] = LDAP_VERSION_UNKNOWN;\n\n\t\t\t\t");
out.write(" \n\t\t\t\taIndexOfKeepers[numSelected] = i;\n\n\t\t\t\tnumSelected++;\n\t\t\t}\n\t\t}\n\n\t\t");
// The hidden fields are packed before the button is examined, so Back and Close also carry the
// current selection. ServerCount is written back with the original row count, not numSelected.
out.write(" \n\t\tLDAP_Hidden_HostList.value \t\t\t= pack( aHosts );\n\t\tLDAP_Hidden_ConfigVerList.value \t= pack( aConfigs );\n\t\tLDAP_Hidden_Servers.value\t \t\t= pack( aLDAPServers );\t");
out.write(" \n\t\tLDAP_Hidden_KeepersIndexes.value\t= pack( aIndexOfKeepers );\n\t\tLDAP_Hidden_ServerCount.value\t\t= \"");
out.print(JSPConduit.toScript(jspConduit.var("LDAP_Hidden_ServerCount")));
out.write("\";\n\n\t\t");
// Back navigates away and blocks the submit, Close submits without the other checks, and any
// button other than Finish raises the internal-error alert.
out.write(" \n\t\tsPB = getPBClicked();\n\t\tif (\"WizPB_Back\" == sPB)\n\t\t{\n\t\t\tperformBack();\n\t\t\treturn( false );\n\t\t} ");
out.write(" \n\t\tif (\"WizPB_Close\" == sPB)\n\t\t{\n\t\t\t");
out.write(" \n\t\t\treturn( true );\n\t\t} ");
out.write(" \n\t\tif (\"WizPB_Finish\" != sPB)\n\t\t{\n\t\t\talert( \"");
out.print(JSPConduit.toScript(jspConduit.string("LDAP.InternalError.UnknownPB")));
out.write("\" );\n\t\t\treturn( false );\n\t\t} ");
// aHosts has one entry per checked row, so a length below 1 means no server was selected.
out.write(" \n\t\tif ( aHosts.length ");
out.write("< 1 )\n\t\t{\n\t\t\talert( \"");
out.print(JSPConduit.toScript(jspConduit.string("LDAP.GroupConfig.MissingLDAPServer")));
out.write("\" );\n\t\t\treturn false;\n\t\t}\n\n\t\t");
out.write(" \n\t\tfor ( var i=0; i");
out.write("<");
out.print("parseInt(\"" + JSPConduit.toScript(jspConduit.var("LDAP_Hidden_ServerCount")) + "\", 10)");
out.write("; i++ )\n\t\t{\n\t\t\t");
// A checked row with an editable, empty host triggers the prompt. OK returns false so the user
// stays on the panel; Cancel unchecks all unhosted rows and restarts the wizard through
// WizPB_Start, and either way this submit is cancelled.
out.write(" \n\t\t\tif ( eval(\"HostServer\" + i + \".disabled == false\") )\t\t\n\t\t\t{\n\t\t\t\t");
out.write(" \n\t\t\t\tif ( eval(\"SelectServer\" + i + \".checked == true\") &&\n\t\t\t\t\t eval(\"HostServer\" + i + \".value == ''\")\n\t\t\t\t   )\n\t\t\t\t{\n\t\t\t\t\t");
out.write(" \n\t\t\t\t\tif ( confirm(\"");
out.print(JSPConduit.toScript(jspConduit.string("LDAP.GroupConfig.MissingHost")));
out.write("\") == true ) ");
out.write(" \n\t\t\t\t\t{\n\t\t\t\t\t\treturn false;\n\t\t\t\t\t}\n\t\t\t\t\telse\n\t\t\t\t\t{\n\t\t\t\t\t\tremoveUnhostedServers();\n\t\t\t\t\t\t");
out.write(" \n\t\t\t\t\t\tparent.window.Wiz_NavigationFrame.handleNavigationPB( 'WizPB_Start' );\n\t\t\t\t\t\treturn false;\n\t\t\t\t\t}\n\t\t\t\t}\n\t\t\t}\t\n\t\t}\n\n\t\t");
// Reached only for Finish with at least one checked row and no checked row left without a host.
out.write(" \n\t\treturn( true );\t\t\t\n\t} ");
out.write(" \n} ");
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
