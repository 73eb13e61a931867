/*
 * Writes browser JavaScript for the object-information panel of the LDAP creation wizard. The Java
 * side only inserts localized strings, LDAP class constants and the modules URL into fixed script
 * text. The page load function copies the hidden LDAP_Hidden_* fields into the visible object type
 * select, name and context fields, then sets the banner caption and the navigation buttons. Both
 * validators copy the visible values back into the hidden fields and require a non-empty name and
 * context. validateForm_PerPanel also acts on which wizard button was pressed.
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

public class CreateWizObjectInfo_js_jsp extends HttpJspBase {

  /**
   * Nothing in this class assigns this field, so getIncludes returns null.
   */
  private static Vector _jspx_includes;

  public List getIncludes()
  {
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
      // The content type is HTML even though the body written is script text.
      response.setContentType("text/html;charset=utf-8");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
      out.write("\n");

	// This page only reads from the conduit and sets nothing on it.
	JSPConduit conduit = JSPConduit.getJSPConduit(request);

      out.write(" \nfunction setFocusAndInitializeForm()\n{\n\t");
      out.write(" \n\twith (getMainWizForm())\n\t{\n\t\tvar\taCaptionData;\n\t\tvar\toNavData;\n\t\t\n\t\t");
      out.write(" \n\t\tinitializePanel_Common();\n\n\t\t");
      out.write(" \n\t\tvar objClassSelectedIndex \t\t= (LDAP_Hidden_ObjectClass.value == \"");
      out.print(conduit.string("LDAPConstants.Class.LDAP_GROUP"));
      // The select index is 1 when the hidden class equals the LDAP_GROUP constant, and 0
      // otherwise. An empty hidden value therefore selects index 0. This matches the validators,
      // which map index 0 to LDAP_SERVER and any other index to LDAP_GROUP, so a stored group
      // value returns as group.
      out.write("\") ? 1 : 0;\n\t\tObjectTypeSelect.selectedIndex \t= objClassSelectedIndex;\n\t\tObjectName.value \t\t\t\t= LDAP_Hidden_ObjName.value;\n\t\tObjectCxt.value \t\t\t\t= LDAP_Hidden_ObjCxt.value\t \n\n\t\t\n\t\t");
      out.write(" \n\t\taCaptionData = new Array();\t\t\n\t\taCaptionData[\"Wiz_Banner_Text\"]     = \"");
      // Caption texts go through JSPConduit.toScript before being placed between double quotes in
      // the script.
      out.print(JSPConduit.toScript(conduit.string("LDAP.CreationWizard.Title")) );
      out.write("\";\n\t \taCaptionData[\"Wiz_Banner_ShowHelp\"] = false;\n\t\taCaptionData[\"Wiz_Header_Size\"]     = 1;\n\t\taCaptionData[\"Wiz_Header_Big_0\"]    = true;\n\t\taCaptionData[\"Wiz_Header_Bold_0\"]   = true;\n\t\taCaptionData[\"Wiz_Header_Icon_0\"]   = \"");
      out.print(conduit.getModulesUrl());
      // The icon URL is the modules URL followed by a fixed path under ldap/images.
      out.write("/ldap/images/wiz_SnapinIcon.gif\";\n\t\taCaptionData[\"Wiz_Header_Item_0\"]   = \"");
      out.print(JSPConduit.toScript(conduit.string("LDAP.CreateWiz.Welcome")) );
      out.write("\";\n\n\t\tparent.window.Wiz_BannerFrame.updateCaption( aCaptionData );\n\n\t\t");
      // Back and Finish are disabled and only Next is enabled on this panel.
      out.write(" \n\t\toNavData               \t= new Object();\n\t\toNavData.disableFinish \t= true;\n\t\toNavData.disableBack \t= true;\n\t\toNavData.disableNext \t= false;\n\t\tparent.window.Wiz_NavigationFrame.updateNavigation( oNavData );\n\n\t\t");
      out.write(" \n\t\tObjectTypeSelect.focus();\n\n\t} ");
      out.write(" \n} ");
      out.write(" \nfunction showHelp()\n{\n\trunHelp( \"todo.html\" );\n} ");
      out.write(" \nfunction validateForm_PerPanel()\n{\n\t");
      out.write(" \n\twith (getMainWizForm())\n\t{\n\t\tvar\tsPB;\n\n\n\t\t");
      out.write(" \n\t\tvar index = ObjectTypeSelect.selectedIndex;\n\t\tvar objClass = ( index == 0 ) ? \"");
      out.print(conduit.string("LDAPConstants.Class.LDAP_SERVER"));
      out.write("\" : \"");
      out.print(conduit.string("LDAPConstants.Class.LDAP_GROUP"));
      // The hidden fields are updated before the button is checked, so Back and Close also store
      // the current entries.
      out.write("\";\n\t\tvar objName = ObjectName.value;\n\t\tvar objCxt = ObjectCxt.value;\n\t\tLDAP_Hidden_ObjectClass.value \t= objClass;\n\t\tLDAP_Hidden_ObjName.value\t\t= objName;\t\t\n\t\tLDAP_Hidden_ObjCxt.value\t \t= objCxt;\t\n\n\t\t");
      // Back calls performBack and returns false. Close returns true with no field checks. Any
      // button other than Next alerts an internal error and returns false. Only Next goes on to
      // the field checks.
      out.write(" \n\t\tsPB = getPBClicked();\n\t\tif (\"WizPB_Back\" == sPB)\n\t\t{\n\t\t\tperformBack();\n\t\t\treturn( false );\n\t\t} ");
      out.write(" \n\t\tif (\"WizPB_Close\" == sPB)\n\t\t{\n\t\t\t");
      out.write(" \n\t\t\treturn( true );\n\t\t} ");
      out.write(" \n\t\tif (\"WizPB_Next\" != sPB)\n\t\t{\n\t\t\talert( \"");
      out.print(JSPConduit.toScript(conduit.string("LDAP.InternalError.UnknownPB")) );
      out.write("\" );\n\t\t\treturn( false );\n\t\t} ");
      // The name is checked before the context, so when both are empty only the name alert is
      // shown.
      out.write(" \n\t\tif (!(hasString( objName )))\n\t\t{\n\t\t\talert( \"");
      out.print(JSPConduit.toScript(conduit.string("LDAP.ObjNameMissing")) );
      out.write("\" );\n\t\t\treturn false;\n\t\t} ");
      out.write(" \n\t\tif (!(hasString( objCxt )))\n\t\t{\n\t\t\talert( \"");
      out.print(JSPConduit.toScript(conduit.string("LDAP.ContextMissing")) );
      out.write("\" );\n\t\t\treturn false;\n\t\t} ");
      out.write(" \n\t\treturn( true );\t\t\t\n\t} ");
      out.write(" \n} ");
      // validateForm makes the same copy and the same two checks, but does not look at which
      // button was pressed.
      out.write(" \nfunction validateForm()\n{\n    ");
      out.write(" \n    with (getMainWizForm())\n    {\n        var sPB;\n\n\n        ");
      out.write(" \n        var index = ObjectTypeSelect.selectedIndex;\n        var objClass = ( index == 0 ) ? \"");
      out.print(conduit.string("LDAPConstants.Class.LDAP_SERVER"));
      out.write("\" : \"");
      out.print(conduit.string("LDAPConstants.Class.LDAP_GROUP"));
      out.write("\";\n        var objName = ObjectName.value;\n        var objCxt = ObjectCxt.value;\n        LDAP_Hidden_ObjectClass.value   = objClass;\n        LDAP_Hidden_ObjName.value       = objName;      \n        LDAP_Hidden_ObjCxt.value        = objCxt;   \n\n       ");
      out.write(" \n        if (!(hasString( objName )))\n        {\n            alert( \"");
      out.print(JSPConduit.toScript(conduit.string("LDAP.ObjNameMissing")) );
      out.write("\" );\n            return false;\n        } ");
      out.write(" \n        if (!(hasString( objCxt )))\n        {\n            alert( \"");
      out.print(JSPConduit.toScript(conduit.string("LDAP.ContextMissing")) );
      out.write("\" );\n            return false;\n        } ");
      out.write(" \n        return( true );         \n    } ");
      out.write(" \n} ");
      out.write(" \n");
    } catch (Throwable t) {
        out = _jspx_out;
        // A buffer size of zero means the writer is unbuffered and there is nothing to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // The page context is released on both success and failure.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
