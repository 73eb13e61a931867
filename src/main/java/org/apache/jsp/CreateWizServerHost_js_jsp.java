/*
 * Writes a block of JavaScript for the host-server wizard panel; CreateWizServerHost_jsp includes
 * this output inside its script element. setFocusAndInitializeForm fills the HostServer field from
 * a hidden field, sets the banner caption and navigation buttons, and may ask a confirm question.
 * validateForm_PerPanel acts on the button the user pressed. Conduit values are written into
 * script string literals through JSPConduit.toScript. Java conditions decide which icon line and
 * whether the confirm block are emitted at all.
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

public class CreateWizServerHost_js_jsp extends HttpJspBase {

  private static Vector _jspx_includes;

  public List getIncludes() {  return _jspx_includes;  }
  
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
  throws java.io.IOException, ServletException
  {
    
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      out.write("\n");
      JSPConduit jspConduit = JSPConduit.getJSPConduit(request);
      out.write(" \nfunction setFocusAndInitializeForm()\n{\n\t");
      out.write(" \n\twith (getMainWizForm())\n\t{\n\t\tvar\taCaptionData;\n\t\tvar\toNavData;\n\t\t\n\t\t");
      out.write(" \n\t\tinitializePanel_Common();\n\n\t\t");
      // On load, the visible HostServer field is filled from the hidden LDAP_Hidden_Host.
      // Validation later copies it back, so the value the form posts is kept in the hidden field.
      out.write(" \n\t\tHostServer.value = LDAP_Hidden_Host.value;\n\t\t\n\t\t");
      out.write(" \n\t\taCaptionData = new Array();\t\t\n\t\taCaptionData[\"Wiz_Banner_Text\"]     = \"");
      // Every conduit value placed inside a double-quoted script literal passes through
      // JSPConduit.toScript. The HTML pages print their text without it.
      out.print(JSPConduit.toScript(jspConduit.string("LDAP.CreationWizard.Title")));
      out.write("\";\n\t \taCaptionData[\"Wiz_Banner_ShowHelp\"] = true;\n\t\taCaptionData[\"Wiz_Header_Size\"]     = 1;\n\t\t");
      // header icon depends on the class of the object being created
      if (jspConduit.var("LDAP_Hidden_ObjectClass").equals(jspConduit.string("LDAPConstants.Class.LDAP_SERVER"))) {
          out.write("\n\t\taCaptionData[\"Wiz_Header_Icon_0\"]   = \"");
          out.print(jspConduit.getModulesUrl());
          out.write("/ldap/images\" + \"/LDAP_Server.gif\";\n\t\t");
      } else {
          // The check compares against the server class only. Any other class value, not just the
          // group class, gets the group icon.
          out.write("\n\t\taCaptionData[\"Wiz_Header_Icon_0\"]   = \"");
          out.print(jspConduit.getModulesUrl());
          out.write("/ldap/images\" + \"/LDAP_Group.gif\";\n\t\t");
      }
      out.write("\n\t\taCaptionData[\"Wiz_Header_Item_0\"]   = \"");
      // The header shows the object name followed by its class in parentheses. For example, name
      // srv1 and class value X give a type caption of "(X)".
      out.print(JSPConduit.toScript(jspConduit.var("LDAP_Hidden_ObjName")));
      out.write("\";\n\t\taCaptionData[\"Wiz_Header_Type_0\"]   = \"(");
      out.print(JSPConduit.toScript(jspConduit.var("LDAP_Hidden_ObjectClass")));
      out.write(")\";\n\n\t\tparent.window.Wiz_BannerFrame.updateCaption( aCaptionData );\n\n\t\t");
      // Finish and Back stay enabled and Next is disabled, so Finish is the way forward from this
      // panel.
      out.write(" \n\t\toNavData               \t= new Object();\n\t\toNavData.disableFinish \t= false;\n\t\toNavData.disableBack \t= false;\n\t\toNavData.disableNext \t= true;\n\t\tparent.window.Wiz_NavigationFrame.updateNavigation( oNavData );\n\n\t\t");
      out.write(" \n\t\tHostServer.focus();\n\n\t\t");
      // The confirm block is emitted only when LDAP.Question is defined in the conduit. OK sets
      // the hidden okToOverwriteHostsLDAPServer field to true and presses WizPB_Start through the
      // navigation frame. Cancel sets the field to false.
      if (jspConduit.def("LDAP.Question")) {
          out.write("\n\t\tif ( confirm(\"");
          out.print(JSPConduit.toScript(jspConduit.var("LDAP.Question")));
          out.write("\") == true )\n\t\t{\n\t\t\tokToOverwriteHostsLDAPServer.value = \"true\";\n\t\t\t");
          out.write(" \n\t\t\tparent.window.Wiz_NavigationFrame.handleNavigationPB( 'WizPB_Start' );\n\t\t}\n\t\telse\n\t\t{\n\t\t\tokToOverwriteHostsLDAPServer.value = \"false\";\n\t\t}\n\t\t");
      }
      out.write("\n\t\t\n\n\n\t} ");
      out.write(" \n} ");
      // The help call passes a fixed page name to runHelp.
      out.write(" \nfunction showHelp()\n{\n\trunHelp( \"create_wiz_server_host.html\" );\n} ");
      out.write(" \nfunction validateForm_PerPanel()\n{\n\t");
      out.write(" \n\twith (getMainWizForm())\n\t{\n\t\tvar\tsPB;\n\n\n\t\t ");
      // The host is copied to the hidden field before the button is checked, so Back and Close
      // also carry the current value.
      out.write(" \n\t\tvar hostServer = HostServer.value;\n\t\tLDAP_Hidden_Host.value \t= hostServer;\n\n\t\t");
      // The order of checks matters. Back calls performBack and returns false. Close returns true
      // without any checks. Any button other than Finish triggers an alert about an unknown
      // button. Finish passes only if hasString accepts the host value.
      out.write(" \n\t\tsPB = getPBClicked();\n\t\tif (\"WizPB_Back\" == sPB)\n\t\t{\n\t\t\tperformBack();\n\t\t\treturn( false );\n\t\t} ");
      out.write(" \n\t\tif (\"WizPB_Close\" == sPB)\n\t\t{\n\t\t\t");
      out.write(" \n\t\t\treturn( true );\n\t\t} ");
      out.write(" \n\t\tif (\"WizPB_Finish\" != sPB)\n\t\t{\n\t\t\talert( \"");
      out.print(JSPConduit.toScript(jspConduit.string("LDAP.InternalError.UnknownPB")));
      out.write("\" );\n\t\t\treturn( false );\n\t\t} ");
      out.write(" \n\t\tif (!(hasString( hostServer )))\n\t\t{\n\t\t\talert( \"");
      out.print(JSPConduit.toScript(jspConduit.string("LDAP.ObjNameMissing")));
      out.write("\" );\n\t\t\treturn false;\n\t\t} ");
      out.write(" \n\t\treturn( true );\t\t\t\n\t} ");
      out.write(" \n} ");
      out.write(" \n");
    } catch (Throwable t) {
      // The buffer-size check skips clearing when the writer has no buffer. Anything already
      // flushed has reached the client.
      if (out != null && out.getBufferSize() != 0)
       out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // This runs on both paths and releases the page context whenever a factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
