/*
 * Serves a JavaScript block for a progress panel of a creation wizard, filling in values read from
 * a JSPConduit obtained for the request. The Java code only writes script text, and its branches
 * choose which fragments are emitted based on request values such as ObjectCreate.Active,
 * Progress_Type and the browser flags. The emitted script shares state through bWizActive,
 * iUpdateInterval, oRefreshTimer and oQuestionInfo. setFocusAndInitializeForm starts a timer that
 * calls handleUpdate to resubmit the main form, and confirmCancel and handleUpdateInterval stop
 * that timer and restart it under their own conditions.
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

public class WizProgress_js_jsp extends HttpJspBase {

  /**
   * Returns the static include vector; no code in this class assigns it, so the result is null.
   */
  public List getIncludes() {
	  return _jspx_includes;
  }


    private static Vector _jspx_includes;

  /**
   * Writes the whole script in one pass; any Throwable is routed to the page context's exception
   * handling, and the page context is released whether or not writing succeeds.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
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
      // The content type is set before the page context creates its writer, because a charset set
      // after the writer is obtained does not apply.
      response.setContentType("text/html;charset=utf-8");
      // Arguments are: no error page URL, a session is required, an 8192-character output buffer,
      // and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Kept outside the try so the catch block can still reach the writer and clear its buffer.
      _jspx_out = out;
      out.write('\n');
       JSPConduit jspConduit = JSPConduit.getJSPConduit( request );
      out.write(" \nvar	bWizActive = false;\n	");
 // bWizActive becomes true only when the value is defined and exactly "true"; any other value
 // leaves the false default.
 if( jspConduit.def("ObjectCreate.Active") && "true".equals(jspConduit.var("ObjectCreate.Active")) ) { 
      out.write("\n			bWizActive = true;\n		");
 } 
      // The 5000 ms default is replaced when eMBox.UpdateInterval is defined; the script wraps it
      // in Number, so "10000" gives 10000, while a non-numeric value gives NaN and every later "0
      // < iUpdateInterval" test then fails, so no timer is set.
      out.write(" \nvar iUpdateInterval = 5000;\n	");
 if( jspConduit.def("eMBox.UpdateInterval") ) { 
      out.write("\n		iUpdateInterval = Number( \"");
      out.print( JSPConduit.toScript(jspConduit.var("eMBox.UpdateInterval")) );
      out.write("\" );\n	");
 } 
      out.write(" \nvar	oQuestionInfo = null;\n\n");
      out.write(" 	\nvar	oRefreshTimer = null;\n\n\n\n");
      out.write(" \nfunction confirmCancel()\n{\n	var	bHadTimer;\n	var	bReply;\n	\n	\n	");
      // The refresh timer is stopped before the confirm dialog so a pending refresh cannot submit
      // the form while the user is answering.
      out.write(" \n	bHadTimer = (null != oRefreshTimer);\n	if (bHadTimer)\n	{\n		");
      out.write(" \n		window.clearTimeout( oRefreshTimer );\n		oRefreshTimer = null;\n	} ");
      out.write(" \n	if (confirm( \"");
      out.print( JSPConduit.toScript(jspConduit.string("LDAP.WizProgress.ConfirmCancel")) );
      out.write("\" ))\n	     bReply = true;\n	else bReply = false;\n\n\n	");
      // The timer is restarted only if one was running, the user declined to cancel, and the
      // interval is positive; the comparison is split across two writes but the output reads "0 <
      // iUpdateInterval".
      out.write(" \n	if (bHadTimer &&			");
      out.write(" \n		(!bReply) &&			");
      out.write(" \n		(0 ");
      out.write("< iUpdateInterval))	");
      out.write(" \n	{\n		");
      out.write(" \n		oRefreshTimer = window.setTimeout(\n			handleUpdate,\n			Number( iUpdateInterval ));\n	} ");
      out.write(" \n	return( bReply );\n} ");
      out.write(" \nfunction handleUpdate()\n{\n	");
      // Clears any pending timer first; when the wizard is not active it alerts and stops,
      // otherwise it resubmits the main form through submitMain.
      out.write(" \n	with (getMainWizForm())\n	{\n		");
      out.write(" \n		if (null != oRefreshTimer)\n		{\n			");
      out.write(" \n			window.clearTimeout( oRefreshTimer );\n			oRefreshTimer = null;\n		} ");
      out.write(" \n		if (!bWizActive)\n		{\n			");
      out.write(" \n			alert( \"");
      out.print( JSPConduit.toScript(jspConduit.string("LDAP.Error.CreateNotActive")) );
      out.write("\" );\n			return;\n		} ");
      out.write(" \n		submitMain();\n	} ");
      out.write(" \n} ");
      out.write(" \nfunction handleUpdateInterval()\n{\n	");
      // Stops the timer, then prompts until the user cancels or enters a digits-only value; it
      // does nothing when the wizard is not active.
      out.write(" \n	with (getMainWizForm())\n	{\n		var	bHadTimer;\n		var	c;\n		var	i;\n		var	iL;\n		var	sI;\n		\n		\n		");
      out.write(" \n		if (!bWizActive)\n		{\n			");
      out.write(" \n			return;\n		} ");
      out.write(" \n		bHadTimer = (null != oRefreshTimer);\n		if (bHadTimer)\n		{\n			");
      out.write(" \n			window.clearTimeout( oRefreshTimer );\n			oRefreshTimer = null;\n		} ");
      out.write(" \n		\n		\n		while (true)\n		{\n			");
      out.write(" \n			sI = prompt(\n				\"");
      out.print( JSPConduit.toScript(jspConduit.string("LDAP.WizProgress.UpdateInterval")) );
      // A null reply means the prompt was cancelled, which keeps the current interval; an empty
      // reply skips the inner block, so the loop prompts again.
      out.write("\",\n				String( iUpdateInterval ));\n				\n			if (null == sI)\n			{\n				");
      out.write(" \n				break;\n			} ");
      out.write(" \n			iL = sI.length;\n			if (0 ");
      out.write("< iL)\n			{\n				");
      // Scans for the first non-digit: for "12a" the loop stops at i = 2, which is less than 3, so
      // the error alert shows and the prompt repeats; for "7500" i reaches 4 and the value is
      // accepted.
      out.write(" \n				for (i = 0; i ");
      out.write("< iL; i += 1)\n				{\n					c = sI.charAt( i );\n					if ((c ");
      out.write("< '0') || (c > '9'))\n					{\n						break;\n					} ");
      out.write(" \n				} ");
      out.write(" \n				\n				if (i ");
      out.write("< iL)\n				{\n					");
      out.write(" \n					alert( \"");
      out.print( JSPConduit.toScript(jspConduit.string("LDAP.Error.BogusNumber")) );
      out.write("\" );\n					continue;\n				} ");
      // The accepted text also goes into LDAP_Hidden_UpdateInterval so it is posted with the form;
      // "0" is accepted but then starts no timer.
      out.write(" \n				iUpdateInterval = Number( sI );\n				LDAP_Hidden_UpdateInterval.value = sI;\n				break;\n			} ");
      out.write(" \n		} ");
      out.write(" \n		if (0 ");
      out.write("< iUpdateInterval)\n		{\n			");
 // After the prompt a timer starts whenever the interval is positive, even if none ran before,
 // except on question pages, which never get the script that starts one.
 if( !"question".equals( jspConduit.var("Progress_Type") ) ) { 
      out.write(" \n				oRefreshTimer = window.setTimeout(\n					handleUpdate,\n					Number( iUpdateInterval ));\n			");
 } 
      out.write("\n		} ");
      out.write(" \n	} ");
      out.write(" \n} ");
      // Discards oQuestionInfo once its editor is no longer defined, so a closed question window
      // no longer counts as active.
      out.write(" \nfunction isQuestionActive()\n{\n	");
      out.write(" \n	if (null == oQuestionInfo)\n	{\n		");
      out.write(" \n		return( false );\n	} ");
      out.write(" \n	if (!(isNameDefined( oQuestionInfo.oEditor )))\n	{\n		");
      out.write(" \n		oQuestionInfo = null;\n	} ");
      out.write(" \n	return( null != oQuestionInfo );\n} ");
      out.write(" \nfunction questionApply(\n	aResponses)	");
      out.write(" \n{\n	");
      out.write(" \n	with (getMainWizForm())\n	{\n		var	i;\n		var	iA;\n		var	si;\n		\n		\n		");
      // Responses are copied in order into fields named LDAP_Hidden_Answer.0, LDAP_Hidden_Answer.1
      // and so on; undefined responses copy none, and the form is submitted either way.
      out.write(" 	\n		iA = (isDefined( aResponses ) ? aResponses.length : 0);\n		for (i = 0; i ");
      out.write("< iA; i += 1)\n		{\n			");
      out.write(" \n			getWizElement( \"LDAP_Hidden_Answer.\" + String( i ) ).value =\n				aResponses[i];\n		} ");
      out.write(" \n		if (isQuestionActive())\n		{\n			");
      out.write(" \n			oQuestionInfo.oEditor.close();\n			oQuestionInfo = null;\n		} ");
      out.write(" \n		submit();\n	} ");
      out.write(" \n} ");
      out.write(" \nfunction questionSpawn()\n{\n	");
      out.write(" \n	if (isQuestionActive())\n	{\n		");
      out.write(" \n		alert( \"");
      out.print( JSPConduit.toScript(jspConduit.string("LDAP.Error.EditorActive_Question")) );
      out.write("\" );\n		return( false );\n	} ");
      // Refuses a second question window while one is active; otherwise it records the window
      // returned by questionSpawn_Impl as the editor.
      out.write(" \n	oQuestionInfo         = new Object();\n	oQuestionInfo.oEditor = questionSpawn_Impl();\n	\n	");
      out.write(" \n	return( true );\n} ");
      out.write(" \nfunction questionSpawn_Impl()\n{\n	");
      out.write(" \n	with (getQuestionWizForm())\n	{\n		var qFeatures;\n		var	qWI;\n		var	url;\n		var	w;\n		\n\n		");
      // User.context is passed through toScript because it is placed inside a quoted script
      // string.
      out.write(" \n		url =\n			(\"webacc\"                          +\n			 \"?taskId=LDAP.RPC\"          +\n			 \"&merge=ldap.WizQuestion\" +\n			 \"&error=dev.GenErr\"               +\n			 \"&User.context=");
      out.print( JSPConduit.toScript(jspConduit.var("User.context")) );
      out.write("\");\n\n		");
      // The window is sized 600 by 300 from centeredWindowInfo's cx and cy; its x and y are added
      // as screenX/screenY or as left/top depending on the browser flag, and neither flag adds no
      // position.
      out.write(" \n		qWI       = centeredWindowInfo( 600, 300 );\n		qFeatures =\n			(\"toolbar=no,\"              +\n			 \"location=no,\"             +\n			 \"directories=no,\"          +\n			 \"menubar=no,\"              +\n			 \"resizable=yes,\"           +\n			 \"scrollbars=no,\"    		+\n			 \"width=\"  + qWI.cx + \",\" +\n			 \"height=\" + qWI.cy);\n			 \n		");
 if( "true".equals(jspConduit.var("Wiz.BrowserIsNetscape")) ) { 
      out.write("\n			qFeatures +=\n				(\",screenX=\" + qWI.x +\n				 \",screenY=\" + qWI.y);\n				 \n		");
 } else if( "true".equals(jspConduit.var("Wiz.BrowserIsIE")) ) { 
      out.write("\n			qFeatures +=\n				(\",left=\" + qWI.x +\n				 \",top=\"  + qWI.y);\n		");
 } 
      // An empty window is opened under the question window name, then the question form is posted
      // into it by setting the form's action and target to that same name; nothing is posted if
      // the open returned null.
      out.write("\n		w = window.open(\n			\"\",\n			\"");
      out.print(jspConduit.string("Wiz.Window.Question"));
      out.write("\",\n			qFeatures );\n\n\n		");
      out.write(" \n		if (null != w)\n		{\n			");
      out.write(" \n			action = url;\n			target = \"");
      out.print(jspConduit.string("Wiz.Window.Question"));
      out.write("\";\n			submit();\n		} ");
      out.write(" \n		return( w );\n	} ");
      out.write(" \n} ");
      out.write(" \nfunction setFocusAndInitializeForm()\n{\n	");
      out.write(" \n	with (getMainWizForm())\n	{\n		var	aCaptionData;\n		var	oNavData;\n		\n		\n		");
      out.write(" \n		initializePanel_Common();\n		msgText.focus();\n\n\n		");
 // Stores a default count of "0" in the conduit first so the number written below is never read
 // from an undefined value.
 if( !jspConduit.def("LDAP.Wiz.Response.Count") ) { jspConduit.set("LDAP.Wiz.Response.Count","0"); } 
      // On IE the message box is scrolled to its end when there are more responses than visible
      // rows.
      out.write("\n		if (msgText.rows ");
      out.write("< Number( \"");
      out.print( JSPConduit.toScript(jspConduit.var("LDAP.Wiz.Response.Count")) );
      out.write("\" ))\n		{\n			");
 if( "true".equals(jspConduit.var("Wiz.BrowserIsIE")) ) { 
      out.write("\n				msgText.scrollTop = msgText.scrollHeight;\n				\n			");
 } 
      out.write("\n		} ");
      // The automatic refresh starts only when the wizard is active, the interval is positive, and
      // the page is not a question page.
      out.write(" \n		if (bWizActive && (0 ");
      out.write("< iUpdateInterval))\n		{\n			");
 if( !"question".equals( jspConduit.var("Progress_Type") ) ) { 
      out.write(" \n				oRefreshTimer = window.setTimeout(\n					handleUpdate,\n					iUpdateInterval );\n			");
 } 
      out.write("\n		} ");
      out.write(" \n		aCaptionData = new Array();		\n		aCaptionData[\"Wiz_Banner_Text\"]     = \"");
      out.print( jspConduit.string("LDAP.CreationWizard.Title") );
      out.write("\";\n	 	aCaptionData[\"Wiz_Banner_ShowHelp\"] = true;\n		aCaptionData[\"Wiz_Header_Size\"]     = 1;\n		");
 // The header icon shows the server image only when the object class equals the server class
 // string, and the group image for every other class.
 if( jspConduit.var("LDAP_Hidden_ObjectClass").equals(jspConduit.string("LDAPConstants.Class.LDAP_SERVER")) ) { 
      out.write("\n		aCaptionData[\"Wiz_Header_Icon_0\"]   = \"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/ldap/images\" + \"/LDAP_Server.gif\";\n		");
 } else { 
      out.write("\n		aCaptionData[\"Wiz_Header_Icon_0\"]   = \"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/ldap/images\" + \"/LDAP_Group.gif\";\n		");
 } 
      out.write("\n		aCaptionData[\"Wiz_Header_Item_0\"]   = \"");
      out.print( JSPConduit.toScript( jspConduit.var("LDAP_Hidden_ObjName") ));
      out.write("\";\n		aCaptionData[\"Wiz_Header_Type_0\"]   = \"(");
      out.print( JSPConduit.toScript( jspConduit.var("LDAP_Hidden_ObjectClass") ));
      out.write(")\";\n		parent.window.Wiz_BannerFrame.updateCaption( aCaptionData );\n\n		\n		");
 if( "question".equals(jspConduit.var("Progress_Type"))) { 
      // A question page disables all four buttons. Other pages always disable Next and Finish, and
      // disable Back only while the wizard is active.
      out.write(" \n			oNavData               = new Object();\n			oNavData.disableBack   =\n			oNavData.disableClose  =\n			oNavData.disableFinish =\n			oNavData.disableNext   = true;\n			parent.window.Wiz_NavigationFrame.updateNavigation( oNavData );\n		\n			");
      out.write(" \n			questionSpawn();\n			\n		");
 } else { 
      out.write(" \n			oNavData               = new Object();\n			oNavData.disableBack   = bWizActive;\n			oNavData.disableFinish =\n			oNavData.disableNext   = true;\n			parent.window.Wiz_NavigationFrame.updateNavigation( oNavData );\n		");
 } 
      out.write("\n	} ");
      out.write(" \n} ");
      // Emitted with an empty body.
      out.write(" \nfunction showHelp()\n{\n	");
      out.write(" \n} ");
      out.write(" \nfunction validateForm_PerPanel()\n{\n	");
      out.write(" \n	with (getMainWizForm())\n	{\n		var	sPB;\n\n\n		");
      // Returning true lets the pushed button's navigation go ahead; Back never does, and while
      // the wizard is active it also clears the navigation field and warns instead of calling
      // performBack.
      out.write(" \n		sPB = getPBClicked();\n		if (\"WizPB_Back\" == sPB)\n		{\n			");
      out.write(" \n			if (bWizActive)\n			{\n				");
      out.write(" \n				LDAP_Hidden_PBNavigation.value = \"\";\n				alert( \"");
      out.print( jspConduit.string("LDAP.Warning.CantBackWhileActive") );
      out.write("\" );\n			} ");
      out.write(" \n			\n			else\n			{\n				");
      out.write(" \n				performBack();\n			} ");
      out.write(" \n			\n			return( false );\n		} ");
      out.write(" \n		if (\"WizPB_Next\" == sPB)\n		{\n			return( false );\n		} ");
      out.write(" \n		if (\"WizPB_Cancel\" == sPB)\n		{\n			");
      // Cancel proceeds only when confirmCancel returns true; otherwise the navigation field is
      // cleared.
      out.write(" \n			if (confirmCancel())\n				return( true );\n			LDAP_Hidden_PBNavigation.value = \"\";\n			return( false );\n		} ");
      out.write(" \n		if (\"WizPB_Close\"  == sPB)\n		{\n			");
      out.write(" \n			return( true );\n		} ");
      out.write(" \n		if (\"WizPB_Finish\" != sPB)\n		{\n			alert( \"");
      out.print( jspConduit.string("LDAP.InternalError.UnknownPB") );
      out.write("\" );\n			return( false );\n		} ");
      // Finish is passed on as a Close navigation.
      out.write(" \n		LDAP_Hidden_PBNavigation.value = \"WizPB_Close\";\n		return( true );\n	} ");
      out.write(" \n} ");
      out.write(" \n");
    } catch (Throwable t) {
      // Anything already buffered is discarded before the exception is handled, so partial script
      // is not sent.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
