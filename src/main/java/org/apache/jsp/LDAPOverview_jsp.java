/*
 * Builds an HTML page that lists LDAP group objects with their member servers, and LDAP server
 * objects on their own, plus client-side script that switches between a groups view and a servers
 * view. _jspService gets a page context and writer, fetches a JSPConduit for the request, and
 * includes shared fragments. It then writes the head (per-group CSS rules and JavaScript
 * functions) and the body (tab strip, a div pair for each group, one servers div). Loop counters
 * "i" and "j" are kept as conduit variables, so each loop resets them with set, tests them with lt
 * and advances them with inc. An exception thrown after the page opens is logged and turned into a
 * trailing message; anything thrown earlier goes to handlePageException.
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
 * The container calls _jspService once per request. Each call uses only locals and conduit state,
 * apart from the static include list.
 */
public class LDAPOverview_jsp extends HttpJspBase {

public LDAPOverview_jsp( ) {
}

/**
 * Never assigned in this class, so getIncludes returns null.
 */
private static Vector _jspx_includes;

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
	response.setContentType("text/html;charset=utf-8");
	// The arguments are: no error page URL, a session is needed, an 8192-character buffer, and
	// autoflush on. Output past the buffer size is sent before the page finishes, so the outer
	// catch can only clear what is still buffered.
	pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
	// The results of these three calls are discarded.
	pageContext.getServletContext();
	pageContext.getServletConfig();
	pageContext.getSession();
	out = pageContext.getOut();
	// The outer catch uses this second reference to clear the buffer, because out is also a local
	// declared before the try.
	_jspx_out = out;

  out.write('\n');

  JSPConduit	jspConduit;

	// Every localized string, data value, URL prefix and loop counter below is read through this
	// one conduit instance.
	jspConduit = JSPConduit.getJSPConduit(request);

  out.write('\n');
  out.write('\n');
  // With flush set to true, the writer is flushed before the fragment runs, so the newline already
  // written is committed and cannot be cleared later.
  JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/LDAPIncludes_inc.jsp"), out, true);
  out.write('\n');
// Exceptions from this point on are caught below and do not reach handlePageException.
try {

	out.write("<HTML>\n");
	out.write("<head>\n\t");
	out.write("<title>");
	out.print(jspConduit.string("LDAP.LDAPOverview"));
	out.write("</title>\n\t");
	out.write("<style media=\"screen\" type=\"text/css\">\n   \t");
	out.write("<!--\n\t");
 				// Writes one pair of CSS rules for each group. With a group count of 3 the rules
 				// are #divGrp0..#divGrp2 (visible) and #divGrpServers0..#divGrpServers2 (hidden).
 				// The counter is a conduit string compared with lt, and inc at the end of the body
 				// keeps the loop finite.
 				jspConduit.set("i", "0");
			while ( jspConduit.lt(jspConduit.var("i"), jspConduit.var("LDAPObjects.groups.count")) )
			{
  out.write("\n   \t#divGrp");
  out.print(jspConduit.var("i"));
  out.write(" {\tPOSITION: absolute;\n\t\t\t\t\t\tVISIBILITY: visible;\n\t\t\t\t\t\tBACKGROUND-COLOR: #fff;\n\t\t\t\t\t\tZ-INDEX: 4 }\n\t#divGrpServers");
  out.print(jspConduit.var("i"));
  out.write(" {\tPOSITION: absolute;\n\t\t\t\t\t\tVISIBILITY: hidden;\n\t\t\t\t\t\tBACKGROUND-COLOR: #fff;\n\t\t\t\t\t\tZ-INDEX: 4 }\n\t");
 					jspConduit.inc("i");
			}
  // serversDiv starts hidden, so the page opens in the groups view. This matches the tab markup
  // written in the body.
  out.write("\n   \t#serversDiv \t{\tPOSITION: absolute;\n\t\t\t\t\t\tTOP: 85;\n\t\t\t\t\t\tVISIBILITY: hidden;\n\t\t\t\t\t\tBACKGROUND-COLOR: #fff;\n\t\t\t\t\t\tZ-INDEX: 4 }\n\t-->\n\t");
  out.write("</style>\n\t");
  JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/LDAPStyles_inc.jsp"), out, true);
  out.write("\n\t");
  out.write("<SCRIPT language=\"JavaScript\" src=\"/nps/portal/modules/dev/javascripts/eMFrameScripts.js\">");
  out.write("</SCRIPT>\n\t");
  out.write("<script language=\"JavaScript\">\n\t\t");
  // The included fragment is written inside the script element, ahead of pageInit and the other
  // functions below.
  JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/DivUtils_js.jsp"), out, true);
  // pageInit receives the group count as a quoted string; JavaScript converts it to a number for
  // numGroups > 0 and i < numGroups. Group divs are stacked from y = 84, and each one moves nextY
  // down by its offsetHeight. Each servers div is placed just below its group but stays hidden and
  // does not move nextY. With zero groups it switches to the servers view and focuses
  // server0Anchor.
  out.write("\n\t\tfunction pageInit()\n\t\t{\n\t\t\tnumGroups = \"");
  out.print(jspConduit.var("LDAPObjects.groups.count"));
  out.write("\";\n\t\t\tvar\tdiv;\n\t\t\tvar\tnextY;\n\t\t\tvar\tnumClasses;\n\t\t\tvar\ti;\n\n\t\t\tnextY = 84;\n\n\t\t\tif ( numGroups > 0 )\n\t\t\t{\n\t\t\t\t");
  out.write(" \n\t\t\t   \tfor (var i = 0; i ");
  out.write("< numGroups; ++i)\n\t\t\t\t{\n\t\t\t\t\t");
  out.write(" \n\t\t\t\t\tvar grpDiv = getDivObject( 'divGrp'+i );\n\t\t\t\t\tif ( grpDiv && grpDiv.style )\n\t\t\t\t\t{\n\t\t\t\t\t\tsetDivYPosition( grpDiv, nextY );\n\t\t\t\t\t\tgrpDiv.style.visibility = \"visible\";\n\t\t\t\t\t\tnextY += grpDiv.offsetHeight;\n\t\t\t\t\t}\n\n\t\t\t\t\t");
  out.write(" \n\t\t\t\t\tvar serversDiv = getDivObject( 'divGrpServers'+i );\n\t\t\t\t\tif ( serversDiv && serversDiv.style )\n\t\t\t\t\t{\n\t\t\t\t\t\tsetDivYPosition( serversDiv, nextY );\n\t\t\t\t\t\tserversDiv.style.visibility = \"hidden\";\n\t\t\t\t\t}\n\t\t\t\t}\n\n\t\t\t\t");
  out.write(" \n\t\t\t\tvar\tanchor;\n\t\t\t\tanchor = document.getElementById( \"group0Anchor\" );\n\t\t\t\tif ( anchor != null )\n\t\t\t\t{\n\t\t\t\t\tanchor.focus();\n\t\t\t\t}\n\t\t\t}\n\t\t\telse\n\t\t\t{\n\t\t\t\ttoggleView( false );\n\t\n\t\t\t\t");
  out.write(" \n\t\t\t\tvar\tanchor;\n\t\t\t\tanchor = document.getElementById( \"server0Anchor\" );\n\t\t\t\tif ( anchor != null )\n\t\t\t\t{\n\t\t\t\t\tanchor.focus();\n\t\t\t\t}\n\t\t\t}\n\n\t\t}\n\n\t\t");
  // showHide toggles the servers div of one group. It swaps the group's image between btnplus and
  // btnminus through an eval'd assignment, then lays out again from that group's offsetTop
  // downward, so groups above it do not move.
  out.write(" \n\t\tfunction showHide( divNumber, imageName )\n\t\t{\n\t\t   \t");
  out.write(" \n\t\t\tif ( isDIVVisible('divGrpServers' + divNumber) )\n\t\t\t{\n\t\t\t\thideDivs( 'divGrpServers' + divNumber );\n\t\t\t\teval( \"document.\" + imageName + \".src = \\\"");
  out.print(jspConduit.getModulesUrl());
  out.write("/ldap/images/btnplus.gif\\\"\" );\n\t\t\t\t\n\t\t\t\t");
  // Collapse branch. Example: group 1 at top 120 and height 30 stays at 120. Group 2 then starts
  // at 150 unless visible server blocks push it further down.
  out.write(" \n\t\t\t\tvar div = getDivObject( 'divGrp' + divNumber );\n\t\t\t\tif ( div != null && div != 'undefined' && div != 'unknown' )\n\t\t\t\t{\n\t\t\t\t\tvar nextY = div.offsetTop;\n\t\t\t\t\tfor (var i = divNumber; i ");
  out.write("< numGroups; ++i)\n\t\t\t\t\t{\n\t\t\t\t\t\tvar groupDiv = getDivObject( 'divGrp'+i );\n\t\t\t\t\t\tif ( groupDiv && groupDiv.style )\n\t\t\t\t\t\t{\n\t\t\t\t\t\t\tsetDivYPosition( groupDiv, nextY );\n\t\t\t             \tnextY += groupDiv.offsetHeight;\n\t\t\t\t\t\t}\n\n\t\t\t\t\t\tvar serversDiv = getDivObject( 'divGrpServers'+i );\n\t\t\t\t\t\tif ( serversDiv && serversDiv.style && isDIVVisible('divGrpServers'+i) )\n\t\t\t\t\t\t{\n\t\t\t\t\t\t\tsetDivYPosition( serversDiv, nextY );\n\t\t\t             \tif ( i != divNumber )\n\t\t\t             \t\tnextY += serversDiv.offsetHeight;\n\t\t\t\t\t\t}\n\t\t\t\t\t}\n\t\t\t\t}\n\t\t\t}\n\t\t\t");
  // Expand branch. Each visible servers div below its group adds its height. Example: group 1 at
  // 120 with height 30, servers 60 tall, group 2 then goes to 210.
  out.write(" \n\t\t\telse\n\t\t\t{\n\t\t\t\tshowDivs( 'divGrpServers' + divNumber );\n\t\t\t\teval( \"document.\" + imageName + \".src = \\\"");
  out.print(jspConduit.getModulesUrl());
  out.write("/ldap/images/btnminus.gif\\\"\" );\n\t\t\t\t\n\t\t\t\t");
  out.write(" \n\t\t\t\tvar div = getDivObject( 'divGrp' + divNumber );\n\t\t\t\tif ( div != null && div != 'undefined' && div != 'unknown' )\n\t\t\t\t{\n\t\t\t\t\tvar nextY = div.offsetTop;\n\t\t\t\t\tfor (var i = divNumber; i ");
  // In the groups view the btnplus/btnminus image src records which groups were expanded, so
  // servers divs are shown again only where the image is btnminus. Every group needs a groupImage
  // element for the eval to work, which is why the body writes one even for empty groups.
  out.write("< numGroups; ++i)\n\t\t\t\t\t{\n\t\t\t\t\t\tvar groupDiv = getDivObject( 'divGrp'+i );\n\t\t\t\t\t\tif ( groupDiv && groupDiv.style )\n\t\t\t\t\t\t{\n\t\t\t\t\t\t\tsetDivYPosition( groupDiv, nextY );\n\t\t\t             \tnextY += groupDiv.offsetHeight;\n\t\t\t\t\t\t}\n\n\t\t\t\t\t\tvar serversDiv = getDivObject( 'divGrpServers'+i );\n\t\t\t\t\t\tif ( serversDiv && serversDiv.style && isDIVVisible('divGrpServers'+i) )\n\t\t\t\t\t\t{\n\t\t\t\t\t\t\tsetDivYPosition( serversDiv, nextY );\n\t\t\t             \tnextY += serversDiv.offsetHeight;\n\t\t\t\t\t\t}\n\t\t\t\t\t}\n\t\t\t\t}\n\t\t\t}\n\t\t}\n\n\t\tfunction toggleView( viewGroups )\n\t\t{\n\t\t\tif ( viewGroups )\n\t\t\t{\n\t\t\t\thideDivs( 'serversDiv' );\n\t\t\t\tfor ( var i=0; i");
  out.write("<numGroups; i++ )\n\t\t\t\t{\n\t\t\t\t\tshowDivs( 'divGrp' + i );\n\t\t\t\t\tvar imgName = eval( \"document.groupImage\" + i + \".src\" );\n\t\t\t\t\t");
  out.write(" \n\t\t\t\t\tif ( imgName.indexOf(\"btnminus\") != -1 )  \n\t\t\t\t\t{\n\t\t\t\t\t\tshowDivs( 'divGrpServers' + i );\n\t\t\t\t\t}\n\t\t\t\t}\n\t\t\t\t");
  out.write(" \n\t\t\t\tvar oServersSpan = document.getElementById( 'ServersSpan' );\n\t\t\t\toServersSpan.className = \"tab1u\";\n\t\t\t\tvar oServersTD = document.getElementById( 'ServersTD' );\n\t\t\t\toServersTD.className = \"tab1u\";\n\t\t\t\t");
  out.write(" \n\t\t\t\tvar oGroupsSpan = document.getElementById( 'GroupsSpan' );\n\t\t\t\toGroupsSpan.className = \"tab1s\";\n\t\t\t\tvar oGroupsTD = document.getElementById( 'GroupsTD' );\n\t\t\t\toGroupsTD.className = \"tab1s\";\n\t\t\t\t");
  out.write(" \n\t\t\t\tvar oFirstLeftImg = document.getElementById( 'firstLeftImg' );\n\t\t\t\toFirstLeftImg.src = \"");
  out.print(jspConduit.getModulesUrl());
  out.write("/ldap/images/first_left_on.gif\";\n\t\t\t\tvar oOverlapImg = document.getElementById( 'overlapImg' );\n\t\t\t\toOverlapImg.src = \"");
  out.print(jspConduit.getModulesUrl());
  out.write("/ldap/images/overlap_on_off.gif\";\n\t\t\t\tvar oLastRightImg = document.getElementById( 'lastRightImg' );\n\t\t\t\toLastRightImg.src = \"");
  out.print(jspConduit.getModulesUrl());
  out.write("/ldap/images/last_right_off.gif\";\n\t\t\t}\n\t\t\telse\n\t\t\t{\n\t\t\t\tfor ( var i=0; i");
  // The servers view hides every group and servers div, shows serversDiv, and swaps the tab
  // classes and images the other way round.
  out.write("<numGroups; i++ )\n\t\t\t\t{\n\t\t\t\t\thideDivs( 'divGrp' + i );\n\t\t\t\t\thideDivs( 'divGrpServers' + i );\n\t\t\t\t}\n\t\t\t\tshowDivs( 'serversDiv' );\n\t\t\t\t");
  out.write(" \n\t\t\t\tvar oGroupsSpan = document.getElementById( 'GroupsSpan' );\n\t\t\t\toGroupsSpan.className = \"tab1u\";\n\t\t\t\tvar oGroupsTD = document.getElementById( 'GroupsTD' );\n\t\t\t\toGroupsTD.className = \"tab1u\";\n\t\t\t\t");
  out.write(" \n\t\t\t\tvar oServersSpan = document.getElementById( 'ServersSpan' );\n\t\t\t\toServersSpan.className = \"tab1s\";\n\t\t\t\tvar oServersTD = document.getElementById( 'ServersTD' );\n\t\t\t\toServersTD.className = \"tab1s\";\n\t\t\t\t");
  out.write(" \n\t\t\t\tvar oFirstLeftImg = document.getElementById( 'firstLeftImg' );\n\t\t\t\toFirstLeftImg.src = \"");
  out.print(jspConduit.getModulesUrl());
  out.write("/ldap/images/first_left_off.gif\";\n\t\t\t\tvar oOverlapImg = document.getElementById( 'overlapImg' );\n\t\t\t\toOverlapImg.src = \"");
  out.print(jspConduit.getModulesUrl());
  out.write("/ldap/images/overlap_off_on.gif\";\n\t\t\t\tvar oLastRightImg = document.getElementById( 'lastRightImg' );\n\t\t\t\toLastRightImg.src = \"");
  out.print(jspConduit.getModulesUrl());
  // Both handlers wrap the DN in a one-element array, store pack's result in eDir$target, name the
  // delegate, and submit through script.
  out.write("/ldap/images/last_right_on.gif\";\n\t\t\t}\n\t\t}\n\t\t\n\t\tfunction handleModifyGroupObject( theDN )\n\t\t{\n\t\t\tvar dnArray = new Array( theDN );\n\t\t\tdocument.Form.elements['eDir$target'].value = pack( dnArray );\n\t\t\tdocument.Form.elements['delegate'].value\t\t= \"ldap.GroupBook\";\n\t\t\tdocument.Form.submit();\n\t\t}\n \n\t\tfunction handleModifyServerObject( theDN )\n\t\t{\n\t\t\tvar dnArray = new Array( theDN );\n\t\t\tdocument.Form.elements['eDir$target'].value = pack( dnArray );\n\t\t\tdocument.Form.elements['delegate'].value\t\t= \"ldap.ServerBook\";\n\t\t\tdocument.Form.submit();\n\t\t}\n \n \t");
  out.write("</script>\n");
  out.write("</head>\n\n");
  out.write("<body \n\tbgcolor=\"");
  // pageInit runs on load, after the divs exist and have measurable offsetHeight values.
  out.print(jspConduit.string("LDAP.Common.BackgroundColor"));
  out.write("\"\n\tonLoad=\"pageInit()\">\n");
  // onSubmit returns false, which blocks a submit started by the user. Calling form.submit() from
  // script does not fire onSubmit, so only the handle functions post the form.
  out.write("<form name=\"Form\" method=\"post\" action=\"webacc\" onSubmit=\"return false\">\n\t");
  // These hidden fields go out with every post. eDir$target and delegate stay empty until a
  // handler fills them.
  out.write("<input type=\"hidden\" name=\"eDir$target\" value=\"\">\n\t");
  out.write("<input type=\"hidden\" name=\"error\" value=\"dev.GenMsg\">\n\t");
  out.write("<input type=\"hidden\" name=\"nextState\" value=\"initialState\">\n\n\t");
  out.write("<input type=\"hidden\" name=\"NPService\" value=\"fw.LaunchService\">\n\t");
  out.write("<input type=\"hidden\" name=\"NPAction\" value=\"Delegate\">\n\t");
  out.write("<input type=\"hidden\" name=\"delegate\" value=\"\">\n\t");
  out.write("<input type=\"hidden\" name=\"launcher\" value=\"fw.HomePage\">\n\t");
  out.write("<input type=\"hidden\" name=\"lifecycle\" value=\"Recreate\">\n\n\t");
  out.write("<p class=\"head3b\">\n\t\t");
  out.print(jspConduit.string("LDAP.LDAPOverview"));
  out.write("\n\t");
  out.write("</p>\n\n\t");
  out.write("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"90%\">\n\t\t");
  out.write("<tr>\n\t\t\t");
  out.write("<td height=\"5px\">");
  out.write("</td>\n\t\t");
  out.write("</tr>\n\t\t");
  out.write("<tr>\n\t\t\t");
  out.write("<td width=\"5\" height=\"20\">");
  out.write("<IMG src=\"");
  out.print(jspConduit.getModulesUrl());
  out.write("/ldap/images/spacer.gif\" width=\"5\" height=\"1\" border=\"0\">");
  out.write("</td>\n\t\t\t");
  out.write("<td height=\"20\">");
  // The ids firstLeftImg, overlapImg, lastRightImg, GroupsTD, ServersTD, GroupsSpan and
  // ServersSpan are looked up by toggleView. Renaming them here breaks the tab switching.
  out.write("<IMG id=\"firstLeftImg\" src=\"");
  out.print(jspConduit.getModulesUrl());
  out.write("/ldap/images/first_left_on.gif\" width=\"18\" height=\"20\" border=\"0\">");
  out.write("</td>\n\t\t\t");
  out.write("<td id=\"GroupsTD\" class=\"tab1s\" height=\"20\" nowrap>");
  out.write("<a href=\"javascript:toggleView(true)\" title=\"");
  out.print(jspConduit.string("LDAP.ViewLDAPGroupObjects"));
  out.write("\">");
  out.write("<span id=\"GroupsSpan\" class=\"tab1s\">");
  out.print(jspConduit.string("LDAP.ViewLDAPGroupObjects"));
  out.write("</span>");
  out.write("</a>");
  out.write("</td>\n\t\t\t");
  out.write("<td height=\"20\">");
  out.write("<IMG id=\"overlapImg\" src=\"");
  out.print(jspConduit.getModulesUrl());
  out.write("/ldap/images/overlap_on_off.gif\" width=\"18\" height=\"20\" border=\"0\">");
  out.write("</td>\n\t\t\t");
  out.write("<td id=\"ServersTD\" class=\"tab1u\" height=\"20\" nowrap>");
  out.write("<a href=\"javascript:toggleView(false)\" title=\"");
  out.print(jspConduit.string("LDAP.ViewLDAPServerObjects"));
  out.write("\">");
  out.write("<span id=\"ServersSpan\" class=\"tab1u\">");
  out.print(jspConduit.string("LDAP.ViewLDAPServerObjects"));
  out.write("</span>");
  out.write("</a>");
  out.write("</td>\n\t\t\t");
  out.write("<td height=\"20\">");
  out.write("<IMG id=\"lastRightImg\" src=\"");
  out.print(jspConduit.getModulesUrl());
  out.write("/ldap/images/last_right_off.gif\" width=\"18\" height=\"20\" border=\"0\">");
  out.write("</td>\n\t\t\t");
  out.write("<td width=\"100%\" height=\"20\">");
  out.write("</td>\n\t\t");
  out.write("</tr>\n\t\t");
  out.write("<tr height=\"5\" width=\"100%\">\n\t\t\t");
  out.write("<td class=\"tab2u\" height=\"5\">");
  out.write("</td>\n\t\t\t");
  out.write("<td class=\"tab2u\" colspan=\"6\" height=\"5\">");
  out.write("<IMG src=\"");
  out.print(jspConduit.getModulesUrl());
  out.write("/ldap/images/spacer.gif\" width=\"5\" height=\"1\" border=\"0\">");
  out.write("</td>\n\t\t");
  out.write("</tr>\n\t");
  out.write("</table>\n\n");
 
				// The counter is reset, because the CSS loop left it equal to the group count.
				// Both the opening and the closing div tag use the element name from
				// BrowserStats.DivTag, so they always match.
				jspConduit.set("i", "0");
			while ( jspConduit.lt(jspConduit.var("i"), jspConduit.var("LDAPObjects.groups.count")) )
			{
      out.write(" \n\t");
  out.write("<");
  out.print(jspConduit.var("BrowserStats.DivTag"));
  out.write(" id=\"divGrp");
  out.print(jspConduit.var("i"));
  out.write("\">\n\t");
  out.write("<table cellspacing=\"0\" cellpadding=\"2\">\n\t\t");
  out.write("<tr height=\"20\">\n\t\t\t");
 
					// Only groups whose member count is above "0" get an expander link. Other
					// groups get a spacer image that still carries the name groupImage{i}, because
					// toggleView evaluates document.groupImage{i}.src for every index.
					if ( jspConduit.gt(jspConduit.var("LDAPObjects.group."+jspConduit.var("i")+".members.count"), "0") )
					{
  out.write("\n\t\t\t");
  out.write("<td> ");
  out.write("<a style=\"text-decoration:none\" href=\"javascript:showHide(");
  out.print(jspConduit.var("i"));
  out.write(", 'groupImage");
  out.print(jspConduit.var("i"));
  out.write("');\" >");
  out.write("<IMG alt=\"");
  out.print(jspConduit.string("LDAP.ViewContents"));
  out.write('"');
  out.write(' ');
  out.write("title=\"");
  out.print(jspConduit.string("LDAP.ViewContents"));
  out.write('"');
  out.write(' ');
  out.write("width=\"10\" src=\"");
  out.print(jspConduit.getModulesUrl());
  out.write("/ldap/images/btnplus.gif\" name=\"groupImage");
  out.print(jspConduit.var("i"));
  out.write("\" border=\"0\"> ");
  out.write("</a> ");
  out.write("</td>\n\t\t\t");
 
					} 
					else 
					{
  out.write("\n\t\t\t");
  out.write("<td>");
  out.write("<IMG width=\"10\"  name=\"groupImage");
  out.print(jspConduit.var("i"));
  out.write("\" src=\"");
  out.print(jspConduit.getModulesUrl());
  out.write("/ldap/images/spacer.gif\">");
  out.write("</td>\n\t\t\t");
 
					} 
			out.write("\n\t\t\t");
  out.write("<td>");
  out.write("<IMG alt=\"");
  out.print(jspConduit.string("LDAP.LDAPGroupObject"));
  out.write('"');
  out.write(' ');
  out.write("title=\"");
  out.print(jspConduit.string("LDAP.LDAPGroupObject"));
  out.write("\" src=\"");
  out.print(jspConduit.getModulesUrl());
  out.write("/ldap/images/LDAP_Group.gif\">");
  out.write("</td>\n\t\t\t");
  out.write("<td class=\"mediumtext\" colspan=\"2\">");
  out.write("<a id=\"group");
  out.print(jspConduit.var("i"));
  out.write("Anchor\" href=\"javascript:handleModifyGroupObject('");
  // The group value goes through toScript and then toHTML before it is placed in the quoted
  // JavaScript argument inside the href. The visible link text uses toDisplay instead.
  out.print(JSPConduit.toHTML(JSPConduit.toScript(jspConduit.var("LDAPObjects.group."+jspConduit.var("i")))));
  out.write("')\">");
  out.print(JSPConduit.toDisplay(jspConduit.var("LDAPObjects.group."+jspConduit.var("i"))));
  out.write("</a>");
  out.write("</td>\n\t\t");
  out.write("</tr>\n\t");
  out.write("</table>\n\t");
  out.write("</");
  out.print(jspConduit.var("BrowserStats.DivTag"));
  out.write(">\n\n\t");
 
				// The same member-count test decides whether divGrpServers{i} is written. Groups
				// without members have no servers div, and the client code skips them through its
				// getDivObject checks.
				if ( jspConduit.gt(jspConduit.var("LDAPObjects.group."+jspConduit.var("i")+".members.count"), "0") )
				{
  out.write("\n\t");
  out.write("<");
  out.print(jspConduit.var("BrowserStats.DivTag"));
  out.write(" id=\"divGrpServers");
  out.print(jspConduit.var("i"));
  out.write("\">\n\t");
  out.write("<table cellspacing=\"0\" cellpadding=\"2\">\n\t\t");
 
					// j is reset for each group. Member keys are built from both counters; for
					// example, i = 2 and j = 0 give "LDAPObjects.group.2.members.0".
					jspConduit.set("j", "0");
				while ( jspConduit.lt(jspConduit.var("j"), jspConduit.var("LDAPObjects.group."+jspConduit.var("i")+".members.count")) )
				{
  out.write("\n\t\t");
  out.write("<tr class=\"ldapServer\" height=\"20\">\n\t\t\t");
  out.write("<td>");
  out.write("<IMG width=\"30\" height=\"10\" src=\"");
  out.print(jspConduit.getModulesUrl());
  out.write("/ldap/images/spacer.gif\">");
  out.write("</td>\n\t\t\t");
  out.write("<td>");
  out.write("<IMG alt=\"");
  out.print(jspConduit.string("LDAP.LDAPServerObject"));
  out.write('"');
  out.write(' ');
  out.write("title=\"");
  out.print(jspConduit.string("LDAP.LDAPServerObject"));
  out.write("\" src=\"");
  out.print(jspConduit.getModulesUrl());
  out.write("/ldap/images/LDAP_Server.gif\">");
  out.write("</td>\n\t\t\t");
  out.write("<td class=\"mediumtext\">");
  out.write("<a href=\"javascript:handleModifyServerObject('");
  // Server links call handleModifyServerObject, which sets the delegate to ldap.ServerBook. Group
  // links use ldap.GroupBook.
  out.print(JSPConduit.toHTML(JSPConduit.toScript(jspConduit.var("LDAPObjects.group."+jspConduit.var("i")+".members."+jspConduit.var("j")))));
  out.write("')\">");
  out.print(JSPConduit.toDisplay(jspConduit.var("LDAPObjects.group."+jspConduit.var("i")+".members."+jspConduit.var("j"))));
  out.write("</a>");
  out.write("</td>\n\t\t");
  out.write("</tr>\n\t\t");
 
					jspConduit.inc("j");
				}
  out.write("\t\t\t\t\t\t\t\n\t");
  out.write("</table>\n\t");
  out.write("</");
  out.print(jspConduit.var("BrowserStats.DivTag"));
  out.write(">\n\t");
 
				}
			// i must be advanced only after the inner loop, because every member key built above
			// reads the current i.
			jspConduit.inc("i");
			}
  out.write(" \n\t");
  out.write("<");
  out.print(jspConduit.var("BrowserStats.DivTag"));
  out.write(" id=\"serversDiv\">\n\t");
  out.write("<table cellspacing=\"0\" cellpadding=\"2\">\n\t\t");
 
				// i is reused for the flat server list and must be reset first, because the group
				// loop leaves it at the group count. The server0Anchor written here is the element
				// pageInit focuses when there are no groups.
				jspConduit.set("i", "0");
			while ( jspConduit.lt(jspConduit.var("i"), jspConduit.var("LDAPObjects.servers.count")) )
			{
  out.write("\n\t\t");
  out.write("<tr height=\"20\">\n\t\t\t");
  out.write("<td>");
  out.write("<IMG alt=\"");
  out.print(jspConduit.string("LDAP.LDAPServerObject"));
  out.write('"');
  out.write(' ');
  out.write("title=\"");
  out.print(jspConduit.string("LDAP.LDAPServerObject"));
  out.write("\" src=\"");
  out.print(jspConduit.getModulesUrl());
  out.write("/ldap/images/LDAP_Server.gif\">");
  out.write("</td>\n\t\t\t");
  out.write("<td class=\"mediumtext\">");
  out.write("<a id=\"server");
  out.print(jspConduit.var("i"));
  out.write("Anchor\" href=\"javascript:handleModifyServerObject('");
  out.print(JSPConduit.toHTML(JSPConduit.toScript(jspConduit.var("LDAPObjects.server."+jspConduit.var("i")))));
  out.write("')\">");
  out.print(JSPConduit.toDisplay(jspConduit.var("LDAPObjects.server."+jspConduit.var("i"))));
  out.write("</a>");
  out.write("</td>\n\t\t");
  out.write("</tr>\n\t\t");
 
				jspConduit.inc("i");
			}
  out.write("\n\t");
  out.write("</table>\n\t");
  out.write("</");
  out.print(jspConduit.var("BrowserStats.DivTag"));
  out.write(">\n");
  out.write("</form>\n");
  out.write("</body>");
  out.write("</HTML> ");
 
	} 
	catch ( Exception e )
	{

		// A rendering failure here is only logged, and a fixed message is appended after whatever
		// HTML was already written. The exception is not passed to handlePageException.
		e.printStackTrace();

	
  // This message follows whatever HTML was already written, so the page can end in the middle of
  // its markup.
  out.write("Exception occured processing JSP page");
 
	} 
  // Written on both the normal and the caught-exception path.
  out.write("\n\n");

} catch (Throwable t) {
	// Only unflushed output is discarded. Output already sent by a flushing include or by
	// autoflush stays with the client.
	if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
		_jspx_out.clearBuffer();
	if (pageContext != null) pageContext.handlePageException(t);
} finally {
	// The page context is released on every path, including after handlePageException.
	if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
}
}
}
