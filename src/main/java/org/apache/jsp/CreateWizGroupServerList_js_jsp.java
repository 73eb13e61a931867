/*
 * Emits the JavaScript for the server-list step of the wizard, defining setFocusAndInitializeForm,
 * showHelp and validateForm_PerPanel. Every conduit value placed inside a JavaScript string
 * literal goes through JSPConduit.toScript first. On initialization the script loads the packed
 * server list into the "_serverList" editor and updates the banner and navigation frames. On
 * validation it writes the editor's values back into LDAP_Hidden_ServerList before checking which
 * button was pressed.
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
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;

public class CreateWizGroupServerList_js_jsp extends HttpJspBase {


  private static Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The output is served with an HTML content type even though the body is script text.
      response.setContentType("text/html;charset=utf-8");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\n');
 
    JSPConduit jspConduit = JSPConduit.getJSPConduit( request ); 

    out.write(" \nfunction setFocusAndInitializeForm()\n{\n\t");
    out.write(" \n\twith (getMainWizForm())\n\t{\n\t\tvar\taCaptionData;\n\t\tvar\toNavData;\n\t\t\n\t\t");
    out.write(" \n\t\tinitializePanel_Common();\n\n\t\t");
    out.write(" \n\t\tvar val = \"");
    // When the conduit value is empty, the script replaces it with a packed empty array, so
    // mvLoadFromPack always receives packed data.
    out.print( JSPConduit.toScript(jspConduit.var( "LDAP_Hidden_ServerList" )));
    out.write("\";\t\t");
    out.write(" \n\t\tif ( val == \"\" )\n\t\t{\n\t\t\tval = pack( new Array() );\t\t\t\n\t\t}\n\n\t\tmvLoadFromPack( \"_serverList\", val );\n\t\t\n\t\t");
    out.write(" \n\t\taCaptionData = new Array();\t\t\n\t\taCaptionData[\"Wiz_Banner_Text\"]     = \"");
    out.print( JSPConduit.toScript(jspConduit.string("LDAP.CreationWizard.Title")));
    out.write("\";\n\t \taCaptionData[\"Wiz_Banner_ShowHelp\"] = true;\n\t\taCaptionData[\"Wiz_Header_Size\"]     = 1;\n\t\t");
    // The header icon is LDAP_Server.gif when the object class equals the LDAP server class
    // constant, and LDAP_Group.gif in every other case.
    if (jspConduit.var( "LDAP_Hidden_ObjectClass" ).equals(jspConduit.string( "LDAPConstants.Class.LDAP_SERVER" ))) {
     out.write("\n\t\taCaptionData[\"Wiz_Header_Icon_0\"]   = \"");
     out.print(jspConduit.getModulesUrl());
     out.write("/ldap/images\" + \"/LDAP_Server.gif\";\n\t\t");
    } else {
     out.write("\n\t\taCaptionData[\"Wiz_Header_Icon_0\"]   = \"");
     out.print(jspConduit.getModulesUrl());
     out.write("/ldap/images\" + \"/LDAP_Group.gif\";\n\t\t");
    }
     out.write("\n\t\taCaptionData[\"Wiz_Header_Item_0\"]   = \"");
     out.print(JSPConduit.toScript(jspConduit.var( "LDAP_Hidden_ObjName" )));
     out.write("\";\n\t\taCaptionData[\"Wiz_Header_Type_0\"]   = \"(");
     out.print(JSPConduit.toScript(jspConduit.var( "LDAP_Hidden_ObjectClass" )));
     out.write(")\";\n\n\t\tparent.window.Wiz_BannerFrame.updateCaption( aCaptionData );\n\n\t\t");
     // On this step the navigation frame gets Finish disabled, while Back and Next stay enabled.
     out.write(" \n\t\toNavData               \t= new Object();\n\t\toNavData.disableFinish \t= true;\n\t\toNavData.disableBack \t= false;\n\t\toNavData.disableNext \t= false;\n\t\tparent.window.Wiz_NavigationFrame.updateNavigation( oNavData );\n\n\t\t");
     out.write(" \n\t\t//todo:  how to set focus on a mvstringeditor?  \n\n\t} ");
     out.write(" \n} ");
     out.write(" \nfunction showHelp()\n{\n\trunHelp( \"create_wiz_serverlist.html\" );\n} ");
     out.write(" \nfunction validateForm_PerPanel()\n{\n\t");
     out.write(" \n\twith (getMainWizForm())\n\t{\n\t\tvar\tsPB;\n\n\n\t\t");
     // The list is copied into the hidden field before the button check, so it is stored even when
     // Back or Close is pressed.
     out.write(" \n\t\tvar serverList = mvGetValuesAsPack( \"_serverList\" );\n\t\tLDAP_Hidden_ServerList.value \t= serverList;\n\n\t\t");
     // Back runs performBack and returns false, and Close returns true without further checks. Any
     // button other than Next raises the unknown-button alert, and Next passes only if the
     // unpacked list has at least one entry, so an empty list shows MissingLDAPServer.
     out.write(" \n\t\tsPB = getPBClicked();\n\t\tif (\"WizPB_Back\" == sPB)\n\t\t{\n\t\t\tperformBack();\n\t\t\treturn( false );\n\t\t} ");
     out.write(" \n\t\tif (\"WizPB_Close\" == sPB)\n\t\t{\n\t\t\t");
     out.write(" \n\t\t\treturn( true );\n\t\t} ");
     out.write(" \n\t\tif (\"WizPB_Next\" != sPB)\n\t\t{\n\t\t\talert( \"");
     out.print( JSPConduit.toScript(jspConduit.string("LDAP.InternalError.UnknownPB")));
     out.write("\" );\n\t\t\treturn( false );\n\t\t} ");
     out.write(" \n\t\tvar aList = unpack( serverList );\n\t\tif ( aList.length ");
     out.write("< 1 )\n\t\t{\n\t\t\talert( \"");
     out.print( JSPConduit.toScript(jspConduit.string("LDAP.GroupConfig.MissingLDAPServer")));
     out.write("\" );\n\t\t\treturn false;\n\t\t} ");
     out.write(" \n\t\treturn( true );\t\t\t\n\t} ");
     out.write(" \n} ");
     out.write(" \n");
    } catch (Throwable t) {
      // This uses the same recovery as the other page: discard buffered output, then hand the
      // throwable to the page context.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
