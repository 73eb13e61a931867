/*
 * Emits the script for the wizard's navigation frame, which draws Back, Close, Next and Start as
 * images and swaps each between an enabled and a disabled picture. The current flags live in
 * oWiz_NavData, and updateNavigation is the only function that replaces them. It does so after
 * normalizeNavData fills in missing flags and navDataEqual rules out a no-op; modifyNavigation and
 * showDisabledButtons both go through it. Button handlers funnel into handleNavigationPB, which
 * writes the pressed button's name to a hidden field and submits the main form once the content
 * frame validates. Whether jspConduit.def("Wiz.Wizard") holds decides, on the server, which body
 * four of the functions receive.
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

public class WizNavigation_js_jsp extends HttpJspBase {
  private static Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n");

	JSPConduit	jspConduit	= JSPConduit.getJSPConduit(request);

      // Starts as null, so getButtonState reports every button enabled, and the first
      // updateNavigation always applies because navDataEqual matches null only with null.
      out.write(" \nvar oWiz_NavData = null;\n\n");
      // The Image objects get their src in initializeNavigationPanel, so each picture is fetched
      // once and later swapped by copying its src.
      out.write(" \nvar m_backBtnImage\t\t\t\t= new Image();\nvar m_backBtnDisabledImage\t\t= new Image();\nvar m_closeBtnImage\t\t\t\t= new Image();\nvar m_closeBtnDisabledImage\t\t= new Image();\nvar m_nextBtnImage\t\t\t\t= new Image();\nvar m_nextBtnDisabledImage\t\t= new Image();\nvar m_startBtnImage\t\t\t    = new Image();\nvar m_startBtnDisabledImage\t    = new Image();\n\n\n");
      out.write(" \nfunction enableDisableButton(\n\tsBN,\t");
      out.write(" \n\tbState)\t");
      out.write(" \n{\n\tvar xi;\n\tvar i;\n\n\n\t");
      // A name with no matching document image, or with no preloaded picture, makes the function
      // return without changing anything.
      out.write(" \n\ti = getButtonImage( sBN );\n\tif (null == i)\n\t{\n\t\treturn;\n\t} ");
      out.write(" \n\tif (bState)\n\t     xi = getButtonEnabledImage(  sBN );\n\telse xi = getButtonDisabledImage( sBN );\n\tif (null == xi)\n\t{\n\t\treturn;\n\t} ");
      out.write(" \n\ti.src = xi.src;\n} ");
      out.write(" \nfunction getButtonDisabledImage(\n\tsBN)\t");
      out.write(" \n{\n\tvar\ti;\n\t\n\t\n\tif      (\"WizPB_Back\"  == sBN) i = m_backBtnDisabledImage;\n\telse if (\"WizPB_Close\" == sBN) i = m_closeBtnDisabledImage;\n\telse if (\"WizPB_Next\"  == sBN) i = m_nextBtnDisabledImage;\n\telse if (\"WizPB_Start\" == sBN) i = m_startBtnDisabledImage;\n\telse                             i = null;\n\t\n\treturn i;\n} ");
      out.write(" \nfunction getButtonEnabledImage(\n\tsBN)\t");
      out.write(" \n{\n\tvar\ti;\n\t\n\t\n\tif      (\"WizPB_Back\"  == sBN) i = m_backBtnImage;\n\telse if (\"WizPB_Close\" == sBN) i = m_closeBtnImage;\n\telse if (\"WizPB_Next\"  == sBN) i = m_nextBtnImage;\n\telse if (\"WizPB_Start\" == sBN) i = m_startBtnImage;\n\telse                             i = null;\n\n\treturn i;\n} ");
      out.write(" \nfunction getButtonImage(\n\tsBN)\t");
      out.write(" \n{\n\tvar\te;\n\t\n\t\n\tif      (\"WizPB_Back\"  == sBN) e = document.WizPB_Back;\n\telse if (\"WizPB_Close\" == sBN) e = document.WizPB_Close;\n\telse if (\"WizPB_Next\"  == sBN) e = document.WizPB_Next;\n\telse if (\"WizPB_Start\" == sBN) e = document.WizPB_Start;\n\telse                             e = null;\n\t\n\treturn e;\n} ");
      out.write(" \nfunction getButtonState(\n\tsBN)\t");
      out.write(" \n{\n\t");
 // In wizard mode a button's state is the inverse of its disable flag, with WizPB_Start reading
 // disableFinish; with no flags yet, bState stays false and the button counts as enabled.
 if ( jspConduit.def("Wiz.Wizard") )
			{ 
        out.write("\n\t\tvar\tbState = false;\n\t\t\n\n\t\t");
        out.write(" \t\t\n\t\tif (null != oWiz_NavData)\n\t\t{\n\t\t\tif      (\"WizPB_Back\"  == sBN) bState = oWiz_NavData.disableBack;\n\t\t\telse if (\"WizPB_Close\" == sBN) bState = oWiz_NavData.disableClose;\n\t\t\telse if (\"WizPB_Next\"  == sBN) bState = oWiz_NavData.disableNext;\n\t\t\telse if (\"WizPB_Start\" == sBN) bState = oWiz_NavData.disableFinish;\n\t\t} ");
        out.write(" \n\t\t\n\t\treturn (!bState);\n\t\t\n\t");
 }
		else
			{
        // Outside wizard mode every name, known or not, reports enabled.
        out.write(" \n\t\treturn( true );\n\t");
 }
	 
        out.write("\n} ");
        out.write(" \nfunction handleBackPB()\n{\n\t");
 // In wizard mode the press navigates only when flags exist and Back is not disabled, and the
 // function returns false either way; outside wizard mode it returns true without navigating.
 if ( jspConduit.def("Wiz.Wizard") )
			{ 
        out.write(" \n\t\tif ((null != oWiz_NavData) &&\n\t\t\t (!oWiz_NavData.disableBack))\n\t\t{\n\t\t\t");
        out.write(" \n\t\t\thandleNavigationPB( \"WizPB_Back\" );\n\t\t} ");
        out.write(" \t\t\n\t\treturn( false );\n\t\t\n\t");
 }
		else
			{
        out.write(" \n\t\treturn( true );\n\t");
 }
	 
        out.write("\n} ");
        out.write(" \nfunction handleCancelPB()\n{\n\tvar\tbReply;\n\t\n\t\n\t");
 // bReply is true when there are no flags or Close is disabled, and handleNavigationPB runs only
 // when it is false, so true comes back exactly when nothing was passed on.
 if ( jspConduit.def("Wiz.Wizard") )
			{ 
        out.write(" \n\t\tbReply =\n\t\t\t((null == oWiz_NavData) ||\n\t\t\t oWiz_NavData.disableClose);\n\t\t\t \n\t\tif (!bReply)\n\t\t{\n\t\t\t");
        out.write(" \n\t\t\thandleNavigationPB( \"WizPB_Close\" );\n\t\t} ");
 }
		else
			{
        out.write(" \n\t\thandleNavigationPB( \"WizPB_Close\" );\n\t\tbReply = false;\n\t");
 }
	 
        out.write("\n\t\n\treturn( bReply );\n} ");
        out.write(" \nfunction handleDefaultPB()\n{\n\tvar\tbReply;\n\t\n\n\t");
 if ( jspConduit.def("Wiz.Wizard") )
			{ 
        // Same rule as Cancel, keyed on disableNext and sending WizPB_Next.
        out.write(" \n\t\tbReply =\n\t\t\t((null == oWiz_NavData) ||\n\t\t\t oWiz_NavData.disableNext);\n\t\t\t \n\t\tif (!bReply)\n\t\t{\n\t\t\t");
        out.write(" \n\t\t\thandleNavigationPB( \"WizPB_Next\" );\n\t\t} ");
 }
		else
			{
        // Outside wizard mode the default button sends WizPB_Ok; getButtonState returns true for
        // it there, so handleNavigationPB posts it once validateForm passes.
        out.write(" \n\t\thandleNavigationPB( \"WizPB_Ok\" );\n\t\tbReply = false;\n\t");
 }
	 
        out.write("\n\t\n\treturn( bReply );\n} ");
        out.write(" \nfunction handleNavigationPB(\n\tsPB)\t");
        out.write(" \n{\n\t");
        out.write(" \n\twith (getMainWizForm())\n\t{\n\t\t");
        // The state check uses the pressed name, so Start is gated by disableFinish before it is
        // renamed WizPB_Finish for the hidden field.
        out.write(" \t\t\n\t\tif (getButtonState( sPB ))\n\t\t{\n\t\t\t");
        out.write(" \n\t\t\tif (\"WizPB_Start\" == sPB)\n\t\t\t{\n\t\t\t\t");
        out.write(" \n\t\t\t\tsPB = \"WizPB_Finish\";\n\t\t\t} ");
        out.write(" \n\t\t\tLDAP_Hidden_PBNavigation.value = sPB;\n\t\t\t\n\t\t\t\n\t\t\t");
        // The form is submitted only when the content frame's validateForm returns a true value;
        // otherwise the hidden field holds the new name but nothing is posted.
        out.write(" \n\t\t\tif (parent.window.Wiz_ContentFrame.validateForm())\n\t\t\t{\n\t\t\t\t");
        out.write(" \n\t\t\t\tsubmitMain();\n\t\t\t} ");
        out.write(" \n\t\t} ");
        out.write(" \n\t} ");
        out.write(" \n} ");
        out.write(" \nfunction initializeNavigationPanel()\n{\n\t");
        // Each picture URL is the modules URL, then /ldap/images/wiz_, the button name (with Dis
        // for the disabled picture), an underscore, the LDAP.LangID string and .gif, e.g.
        // .../ldap/images/wiz_NextDis_<lang>.gif.
        out.write(" \n\tm_backBtnImage.src \t\t\t= \"");
        out.print( jspConduit.getModulesUrl() );
        out.write("/ldap/images/wiz_Back_");
        out.print( jspConduit.string("LDAP.LangID") );
        out.write(".gif\";\n\tm_backBtnDisabledImage.src\t= \"");
        out.print( jspConduit.getModulesUrl() );
        out.write("/ldap/images/wiz_BackDis_");
        out.print( jspConduit.string("LDAP.LangID") );
        out.write(".gif\";\n\tm_closeBtnImage.src\t\t\t= \"");
        out.print( jspConduit.getModulesUrl() );
        out.write("/ldap/images/wiz_Close_");
        out.print( jspConduit.string("LDAP.LangID") );
        out.write(".gif\";\n\tm_closeBtnDisabledImage.src\t= \"");
        out.print( jspConduit.getModulesUrl() );
        out.write("/ldap/images/wiz_CloseDis_");
        out.print( jspConduit.string("LDAP.LangID") );
        out.write(".gif\";\n\tm_nextBtnImage.src\t\t\t= \"");
        out.print( jspConduit.getModulesUrl() );
        out.write("/ldap/images/wiz_Next_");
        out.print( jspConduit.string("LDAP.LangID") );
        out.write(".gif\";\n\tm_nextBtnDisabledImage.src\t= \"");
        out.print( jspConduit.getModulesUrl() );
        out.write("/ldap/images/wiz_NextDis_");
        out.print( jspConduit.string("LDAP.LangID") );
        out.write(".gif\";\n\tm_startBtnImage.src\t\t\t= \"");
        out.print( jspConduit.getModulesUrl() );
        out.write("/ldap/images/wiz_Start_");
        out.print( jspConduit.string("LDAP.LangID") );
        out.write(".gif\";\n\tm_startBtnDisabledImage.src\t= \"");
        out.print( jspConduit.getModulesUrl() );
        out.write("/ldap/images/wiz_StartDis_");
        out.print( jspConduit.string("LDAP.LangID") );
        out.write(".gif\";\n\n\t\n\t");
        // All four buttons start disabled; since oWiz_NavData is still null here, this first
        // update always takes effect.
        out.write(" \n\tshowDisabledButtons();\n\t\n\t\n\t");
        // Reports this frame to the frameset's frameLoaded, adding one of the calls its load count
        // waits for before it submits the content form.
        out.write(" \n\tparent.window.frameLoaded( \"Wiz_NavigationFrame\" );\n} ");
        out.write(" \nfunction modifyNavigation(\n\toData)\t");
        out.write(" \n{\n\t");
        out.write(" \n\tif (null == oData)\n\t{\n\t\t");
        out.write(" \n\t\treturn;\n\t} ");
        // Flags missing from oData are copied from the current state, so a partial update changes
        // only the flags it names. For example, current back true, close false, finish true, next
        // false with oData {disableNext: true} gives back true, close false, finish true, next
        // true. The caller's object is modified in place.
        out.write(" \n\tif (null != oWiz_NavData)\n\t{\n\t\t");
        out.write(" \n\t\tif (!(isDefined( oData.disableBack   ))) oData.disableBack   = oWiz_NavData.disableBack;\n\t\tif (!(isDefined( oData.disableClose  ))) oData.disableClose  = oWiz_NavData.disableClose;\n\t\tif (!(isDefined( oData.disableFinish ))) oData.disableFinish = oWiz_NavData.disableFinish;\n\t\tif (!(isDefined( oData.disableNext   ))) oData.disableNext   = oWiz_NavData.disableNext;\n\t} ");
        out.write(" \n\tupdateNavigation( oData );\n} ");
        out.write(" \nfunction navDataEqual(\n\toData1,\t");
        out.write(" \n\toData2)\t");
        out.write(" \n{\n\t");
        out.write(" \n\tif ((null == oData1) || (null == oData2))\n\t{\n\t\t");
        out.write(" \n\t\treturn( oData1 == oData2 );\n\t} ");
        out.write(" \n\tif ((oData1.disableBack   == oData2.disableBack)   &&\n\t\t(oData1.disableClose  == oData2.disableClose)  &&\n\t\t(oData1.disableFinish == oData2.disableFinish) &&\n\t\t(oData1.disableNext   == oData2.disableNext))\n\t{\n\t\t");
        out.write(" \n\t\treturn( true );\n\t} ");
        out.write(" \n\treturn( false );\n} ");
        out.write(" \nfunction normalizeNavData(\n\toData) ");
        out.write(" \n{\n\tvar\tr;\n\t\n\n\t");
        // A null argument gets a fresh object; otherwise the caller's own object is filled in and
        // returned, so missing flags become false.
        out.write(" \n\tif (null == oData)\n\t     r = new Object();\n\telse r = oData;\n\n\t");
        out.write(" \t\n\tif (!(isDefined( r.disableBack   ))) r.disableBack   = false;\n\tif (!(isDefined( r.disableClose  ))) r.disableClose  = false;\n\tif (!(isDefined( r.disableFinish ))) r.disableFinish = false;\n\tif (!(isDefined( r.disableNext   ))) r.disableNext   = false;\n\n\t");
        out.write(" \t\n\treturn( r );\n} ");
        out.write(" \nfunction showDisabledButtons()\n{\n\tvar\toData;\n\t\n\n\t");
        out.write(" \t\n\toData               = new Object();\n\toData.disableBack   = true;\n\toData.disableClose  = true;\n\toData.disableFinish = true;\n\toData.disableNext   = true;\n\tupdateNavigation( oData );\n} ");
        out.write(" \nfunction updateNavigation(\n\toData)\t");
        out.write(" \n{\n\t");
        out.write(" \n\twith (getNavigationWizForm())\n\t{\n\t\tvar\ti;\n\t\tvar\tu;\n\t\t\n\t\t\n\t\t");
        out.write(" \n\t\toData = normalizeNavData( oData );\n\t\tif (navDataEqual( oData, oWiz_NavData ))\n\t\t{\n\t\t\t");
        out.write(" \n\t\t\treturn;\n\t\t} ");
        // The state is stored before the images change, so getButtonState and the handlers see the
        // new flags even for buttons whose image is not found.
        out.write(" \n\t\toWiz_NavData = oData;\n\t\t\n\n\t\t");
        out.write(" \n\t\tenableDisableButton( \"WizPB_Back\",   !oData.disableBack   );\n\t\tenableDisableButton( \"WizPB_Close\",  !oData.disableClose  );\n\t\tenableDisableButton( \"WizPB_Next\",   !oData.disableNext   );\n\t\tenableDisableButton( \"WizPB_Start\",  !oData.disableFinish );\n\t} ");
        out.write(" \n} ");
        out.write(" \n");
    } catch( Throwable t ) {
      out = _jspx_out;
      if( out != null && out.getBufferSize() != 0 )
        out.clearBuffer();
      if( pageContext != null ) pageContext.handlePageException( t );
    } finally {
      if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
