/*
 * Streams a JavaScript helper library for a multi-frame wizard to the browser, written as a fixed
 * series of text chunks with a few parts chosen or filled in per request from a JSPConduit taken
 * from the request. _jspService obtains a page context and its writer, then emits the script in
 * order. On any Throwable it discards unflushed output and passes the error to the page context,
 * and it always releases the page context at the end. The emitted functions find wizard forms
 * across frames, read and set form elements, route keyboard shortcuts to the navigation frame,
 * split a pipe-separated login string and open a sized help window.
 */
package org.apache.jsp;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.jasper.runtime.HttpJspBase;

public class WizUtil_js_jsp extends HttpJspBase
{

    private static Vector _jspx_includes;

    public List getIncludes()
    {
        return _jspx_includes;
    }

    /**
     * Handles each request. The output is identical every time except where the conduit's flags
     * Wiz.BrowserIsNetscape4, Wiz.BrowserIsIE and User.disconnected select branches, and where
     * conduit strings are printed into the help URL, the window settings and a layer name.
     */
    public void _jspService( HttpServletRequest request, HttpServletResponse response )
        throws IOException, ServletException
    {
        // All four start as null so the catch and finally blocks can tell how far setup got before
        // a failure.
        javax.servlet.jsp.JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.jsp.JspWriter out = null;
        javax.servlet.jsp.JspWriter _jspx_out = null;


        try
        {
            _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=utf-8");
            // No error page URL, session required, an 8192-character buffer and autoflush. The
            // buffer is what lets the catch block discard output that has not yet been flushed.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                    null, true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();
            // The original writer is kept so the catch block can restore it before clearing the
            // buffer.
            _jspx_out = out;


            out.write('\n');
            // Fetched once per request. It is the only source of server-side values below: flags
            // are compared with the exact string "true", and strings are printed straight into the
            // script text.
            com.novell.webaccess.common.JSPConduit jspConduit = com.novell.webaccess.common.JSPConduit.getJSPConduit (request);
            // canEnter is true for anchors and push-button types, so the Enter handler lets the
            // key act on that element instead of pressing the default button.
            out.write("\nfunction canEnter(\n\te)\t");
            out.write("\n{\n\t");
            out.write("\n\treturn( isAnchor( e ) || isPB( e.type ) );\n} ");
            out.write("\nfunction isAnchor(\n\te)\t");
            out.write("\n{\n\tvar\tbReply;\n\n\n\t");
            // isAnchor checks for null before reading tagName, requires a non-empty tag name, and
            // accepts both "a" and "A".
            out.write("\n\tbReply = (null != e);\n\tif (bReply)\n\t{\n\t\tvar\tsT;\n\n\n\t\t");
            out.write("\n\t\tsT     = e.tagName;\n\t\tbReply = hasString( sT );\n\t\tif (bReply)\n\t\t{\n\t\t\t");
            out.write("\n\t\t\tbReply = ((\"a\" == sT) || (\"A\" == sT));\n\t\t} ");
            out.write("\n\t} ");
            out.write("\n\treturn( bReply );\n} ");
            out.write("\nfunction canType(\n\te)\t");
            out.write("\n{\n\tvar\tsT;\n\n\n\t");
            // canType returns false for null or disabled elements. Otherwise only the file, text,
            // textarea and password types accept typing.
            out.write("\n\tif ((null == e) || e.disabled)\n\t{\n\t\t");
            out.write("\n\t\treturn( false );\n\t} ");
            out.write("\n\tsT = e.type;\n\treturn(\n\t\t(\"file\"     == e.type) ||\n\t\t(\"text\"     == e.type) ||\n\t\t(\"textarea\" == e.type) ||\n\t\t(\"password\" == e.type));\n} ");
            out.write("\nfunction centeredWindowInfo(\n\tcx,\t");
            out.write("\n\tcy)\t");
            out.write("\n{\n\tvar\toReply;\n\tvar\twsh;\n\tvar\twsw;\n\n\n\t");
            // The requested size is clamped to the screen first, then the offsets split the
            // leftover space evenly. On a 1024x768 screen, 800x600 gives x=112 and y=84, while
            // cx=2000 clamps to 1024 and gives x=0.
            out.write("\n\twsh = window.screen.height; if (cy > wsh) cy = wsh;\n\twsw = window.screen.width;  if (cx > wsw) cx = wsw;\n\n\n\t");
            out.write("\n\toReply = new Object();\n\n\t");
            out.write("\n\toReply.cx = cx;\n\toReply.cy = cy;\n\toReply.x  = ((wsw - cx) / 2);\n\toReply.y  = ((wsh - cy) / 2);\n\n\t");
            out.write("\n\treturn( oReply );\n} ");
            out.write("\nfunction checkRB(\n\tsRB,\t\t");
            out.write("\n\tsRBValue)\t");
            out.write("\n{\n\t");
            out.write("\n\twith (getMainWizForm())\n\t{\n\t\tvar\ti;\n\n\n\t\t");
            // This chunk ends mid-expression; together with the next one it forms "i <
            // elements.length", so edits must keep both pieces together. The same split appears in
            // the other loops below.
            out.write("\n\t\tfor (i = 0; i ");
            out.write("< elements.length; i += 1)\n\t\t{\n\t\t\t");
            // checkRB checks only the first element whose name and value both match, then stops.
            // When nothing matches, the form is left unchanged.
            out.write("\n\t\t\tif ((elements[i].name  == sRB) &&\n\t\t\t\t(elements[i].value == sRBValue))\n\t\t\t{\n\t\t\t\t");
            out.write("\n\t\t\t\telements[i].checked = true;\n\t\t\t\tbreak;\n\t\t\t} ");
            out.write("\n\t\t} ");
            out.write("\n\t} ");
            out.write("\n} ");
            // Each getter passes one fixed form name to getWizForm_Impl. Those names are the only
            // values its branches recognise.
            out.write("\nfunction getBannerWizForm()     {return( getWizForm_Impl( \"Wiz_BannerForm\"     ));}\nfunction getMainWizForm()       {return( getWizForm_Impl( \"Wiz_MainForm\"       ));}\nfunction getNavigationWizForm() {return( getWizForm_Impl( \"Wiz_NavigationForm\" ));}\nfunction getQuestionWizForm()   {return( getWizForm_Impl( \"Wiz_QuestionForm\"   ));}\nfunction getReturnWizForm()     {return( getWizForm_Impl( \"Wiz_ReturnForm\"     ));}\n\n\n\n");
            out.write("\nfunction getWizElement(\n\teName,\t\t");
            out.write("\n\tfGetForm)\t");
            out.write("\n{\n\t");
            // If no getter is passed, or it is null, the main form is searched. The result is the
            // first element with a matching name, or null.
            out.write("\n\tif ((!(isDefined( fGetForm ))) || (null == fGetForm))\n\t{\n\t\t");
            out.write("\n\t\tfGetForm = getMainWizForm;\n\t} ");
            out.write("\n\twith (fGetForm())\n\t{\n\t\tvar\teElement;\n\t\tvar\ti;\n\n\n\t\t");
            out.write("\n\t\tfor (i = 0; i ");
            out.write("< elements.length; i += 1)\n\t\t{\n\t\t\t");
            out.write("\n\t\t\teElement = elements[i];\n\t\t\tif (eElement.name == eName)\n\t\t\t{\n\t\t\t\t");
            out.write("\n\t\t\t\treturn( eElement );\n\t\t\t} ");
            out.write("\n\t\t} ");
            out.write("\n\t\treturn( null );\n\t} ");
            out.write("\n} ");
            out.write("\nfunction getWizForm_Impl(\n\tsForm)\t");
            out.write("\n{\n\tvar\toReply;\n\n\n\t");
            // An empty name or an unrecognised name leaves the result null. Each branch looks in
            // the current document first, then in a frame of this window, then in the same frame
            // of the parent window.
            out.write("\n\toReply = null;\n\tif (hasString( sForm ))\n\t{\n\t\t");
            out.write("\n\t\tif (\"Wiz_BannerForm\" == sForm)\n\t\t{\n\t\t\t");
            out.write("\n\t\t\tif      (isDefined(      document.Wiz_BannerForm  )) oReply =                                 document.Wiz_BannerForm;\n\t\t\telse if (isDefined(        window.Wiz_BannerFrame )) oReply =        window.Wiz_BannerFrame.document.Wiz_BannerForm;\n\t\t\telse if (isDefined( parent.window.Wiz_BannerFrame )) oReply = parent.window.Wiz_BannerFrame.document.Wiz_BannerForm;\n\t\t} ");
            out.write("\n\t\telse if (\"Wiz_MainForm\" == sForm)\n\t\t{\n\t\t\t");
            // When the parent's content frame exists but has no Wiz_MainForm, the result is a
            // string rather than a form, and callers that open it with with() receive that string.
            out.write("\n\t\t\tif      (isDefined(      document.Wiz_MainForm     )) oReply =                                  document.Wiz_MainForm;\n\t\t\telse if (isDefined(        window.Wiz_ContentFrame )) oReply =        window.Wiz_ContentFrame.document.Wiz_MainForm;\n\t\t\telse if (isDefined( parent.window.Wiz_ContentFrame ))\n\t\t\t{\n\t\t\t\tif (isDefined( parent.window.Wiz_ContentFrame.document.Wiz_MainForm ))\n\t\t\t\t\toReply = parent.window.Wiz_ContentFrame.document.Wiz_MainForm;\n\t\t\t\telse\n\t\t\t\t");
            out.write("\n\t\t\t\t\toReply = \"Simple OS must have replaced my content frame document...\";\n\t\t\t}\n\n\t\t\t");
            // Only for the Netscape 4 flag: if no branch above found a form, the main form is
            // looked up inside a layer named by the printed Wiz.ActivityStyles.Action value.
            if ("true".equals(jspConduit.var("Wiz.BrowserIsNetscape4"))) {
                out.write("\n\t\t\t\tif (null == oReply)\n\t\t\t\t{\n\t\t\t\t\t");
                out.write("\n\t\t\t\t\toReply = parent.window.Wiz_ContentFrame.document.layers[\"");
                out.print(jspConduit.var("Wiz.ActivityStyles.Action"));
                out.write("\"].document.Wiz_MainForm;\n\t\t\t\t} ");
            }
            out.write("\n\t\t} ");
            out.write("\n\t\telse if (\"Wiz_NavigationForm\" == sForm)\n\t\t{\n\t\t\t");
            out.write("\n\t\t\tif      (isDefined(      document.Wiz_NavigationForm  )) oReply =                                     document.Wiz_NavigationForm;\n\t\t\telse if (isDefined(        window.Wiz_NavigationFrame )) oReply =        window.Wiz_NavigationFrame.document.Wiz_NavigationForm;\n\t\t\telse if (isDefined( parent.window.Wiz_NavigationFrame )) oReply = parent.window.Wiz_NavigationFrame.document.Wiz_NavigationForm;\n\t\t} ");
            out.write("\n\t\telse if (\"Wiz_QuestionForm\" == sForm)\n\t\t{\n\t\t\t");
            out.write("\n\t\t\tif      (isDefined(      document.Wiz_QuestionForm )) oReply =                                  document.Wiz_QuestionForm;\n\t\t\telse if (isDefined(        window.Wiz_ContentFrame )) oReply =        window.Wiz_ContentFrame.document.Wiz_QuestionForm;\n\t\t\telse if (isDefined( parent.window.Wiz_ContentFrame )) oReply = parent.window.Wiz_ContentFrame.document.Wiz_QuestionForm;\n\t\t} ");
            out.write("\n\t\telse if (\"Wiz_ReturnForm\" == sForm)\n\t\t{\n\t\t\t");
            out.write("\n\t\t\tif      (isDefined(      document.Wiz_ReturnForm      )) oReply =                                     document.Wiz_ReturnForm;\n\t\t\telse if (isDefined(        window.Wiz_NavigationFrame )) oReply =        window.Wiz_NavigationFrame.document.Wiz_ReturnForm;\n\t\t\telse if (isDefined( parent.window.Wiz_NavigationFrame )) oReply = parent.window.Wiz_NavigationFrame.document.Wiz_ReturnForm;\n\t\t} ");
            out.write("\n\t} ");
            out.write("\n\treturn( oReply );\n} ");
            out.write("\nfunction getPBClicked()\n{\n\t");
            out.write("\n\twith (getMainWizForm())\n\t{\n\t\t");
            // getPBClicked returns whatever the hidden navigation field currently holds.
            out.write("\n\t\treturn( LDAP_Hidden_PBNavigation.value );\n\t} ");
            out.write("\n} ");
            out.write("\nfunction getRBSelected(\n\tsRBGroup)\t");
            out.write("\n{\n\tvar\teRB;\n\n\n\t");
            // An empty string stands for "nothing selected" in the group.
            out.write("\n\teRB = getRBSelected_Element( sRBGroup );\n\tif (null == eRB )\n\t\t return \"\";\n\telse return eRB.value;\n} ");
            out.write("\nfunction getRBSelected_Element(\n\tsRBGroup)\t");
            out.write("\n{\n\t");
            out.write("\n\twith (getMainWizForm())\n\t{\n\t\tvar\teRB;\n\t\tvar\ti;\n\n\n\t\t");
            out.write("\n\t\tfor (i = 0; i ");
            out.write("< elements.length; i += 1)\n\t\t{\n\t\t\t");
            // The first checked element carrying the group's name wins.
            out.write("\n\t\t\teRB = elements[i];\n\t\t\tif ((eRB.name == sRBGroup) &&\n\t\t\t\t eRB.checked)\n\t\t\t{\n\t\t\t\t");
            out.write("\n\t\t\t\treturn( eRB );\n\t\t\t} ");
            out.write("\n\t\t} ");
            out.write("\n\t\treturn( null );\n\t} ");
            out.write("\n} ");
            out.write("\nfunction handleOtherPB(\n\tsPB)\t");
            out.write("\n{\n\t");
            out.write("\n\twith (getMainWizForm())\n\t{\n\t\t");
            // The pressed button's name goes into the "other" hidden field and the navigation
            // field is cleared, so only one of the two is set on submit. The form is sent only
            // when validateForm returns true.
            out.write("\n\t\tLDAP_Hidden_PBOther.value      = sPB;\n\t\tLDAP_Hidden_PBNavigation.value = \"\";\n\n\t\tif (validateForm())\n\t\t{\n\t\t\t");
            out.write("\n\t\t\tsubmitMain();\n\t\t} ");
            out.write("\n\t} ");
            out.write("\n} ");
            out.write("\nfunction hasString(\n\tsValue)\t");
            // hasString fails for null and for zero length.
            out.write("\n{\n\treturn(\n\t\t(null != sValue) &&\n\t\t(0    ");
            out.write("<  sValue.length) );\n} ");
            out.write("\nfunction hiddenWindowInfo()\n{\n\tvar\toReply;\n\n\n\t");
            out.write("\n\toReply = new Object();\n\n\t");
            // hiddenWindowInfo places a 1x1 window just past the bottom-right corner. On a
            // 1024x768 screen that is x=1025, y=769.
            out.write("\n\toReply.cx = 1;\n\toReply.cy = 1;\n\toReply.x  = (window.screen.width  + 1);\n\toReply.y  = (window.screen.height + 1);\n\n\t");
            out.write("\n\treturn( oReply );\n} ");
            out.write("\nfunction initializePanel_Common()\n{\n\t");
            out.write("\n\twindow.status = \"\";\n} ");
            out.write("\nfunction isDefined(\n\to)\t");
            // typeof null is "object", so null counts as defined here. The "unknown" result is
            // rejected along with "undefined".
            out.write("\n{\n\tvar\tsType;\n\n\n\tsType = typeof o;\n\treturn(\n\t\t(\"undefined\" != sType) &&\n\t\t(\"unknown\"   != sType));\n} ");
            out.write("\nfunction isNameDefined(\n\to)\t");
            out.write("\n{\n\tvar\tr;\n\n\n\t");
            out.write("\n\tr = (null != o);\n\tif (r)\n\t{\n\t\tvar\ts;\n\n\n\t\t");
            // isNameDefined adds a null check and then requires name to be a non-empty string, so
            // an object without a name fails.
            out.write("\n\t\ts = typeof o;\n\t\tr = ((\"undefined\" != s) && (\"unknown\" != s));\n\t\tif (r)\n\t\t{\n\t\t\t");
            out.write("\n\t\t\ts = typeof o.name;\n\t\t\tr = ((\"string\" == s) && (0 ");
            out.write("< o.name.length));\n\t\t} ");
            out.write("\n\t} ");
            out.write("\n\treturn( r );\n} ");
            out.write("\nfunction isNavigationPB(\n\tsPB)\t");
            // Only these seven button names count as navigation buttons.
            out.write("\n{\n\treturn(\n\t\thasString( sPB ) &&\n\t\t\t((\"WizPB_Back\"   == sPB) ||\n\t\t\t (\"WizPB_Cancel\" == sPB) ||\n\t\t\t (\"WizPB_Close\"  == sPB) ||\n\t\t\t (\"WizPB_Finish\" == sPB) ||\n\t\t\t (\"WizPB_Next\"   == sPB) ||\n\t\t\t (\"WizPB_Ok\"     == sPB) ||\n\t\t\t (\"WizPB_Start\"  == sPB)) );\n} ");
            // An opener counts as valid only if its name reads as a string.
            out.write("\nfunction isOpenerValid()\n{\n\treturn(\n\t\tisDefined( window.opener ) &&\n\t\t(typeof window.opener.name == \"string\" ));\n} ");
            out.write("\nfunction isPB(\n\tsButtonType)\t");
            out.write("\n{\n\treturn(\n\t\thasString( sButtonType )       &&\n\t\t\t((\"button\" == sButtonType) ||\n\t\t\t (\"image\"  == sButtonType) ||\n\t\t \t (\"submit\" == sButtonType)) );\n} ");
            out.write("\nfunction onKeyDown_Accelerator()\n{\n\t");
            // The keyboard body is emitted only for the IE flag, since it reads window.event.
            // Every other browser gets a handler that always returns true.
            if ("true".equals(jspConduit.var("Wiz.BrowserIsIE"))) {
                out.write("\n\t\twith (getMainWizForm())\n\t\t{\n\t\t\tvar\tbReply;\n\t\t\tvar\teSrc;\n\t\t\tvar\tiKey;\n\t\t\tvar\toEvent;\n\n\n\t\t\t");
                // Key codes 8, 13 and 27 are Backspace, Enter and Escape. The handler returns the
                // navigation frame's result, so the key's default action follows what that handler
                // decides.
                out.write("\n\t\t\toEvent = window.event;\n\t\t\teSrc   = oEvent.srcElement;\n\t\t\tiKey   = oEvent.keyCode;\n\t\t\tswitch (iKey)\n\t\t\t{\n\t\t\tcase 8:\n\t\t\t\t");
                // Backspace inside a field that can take typing keeps its normal editing role.
                // Anywhere else it triggers the Back button.
                out.write("\n\t\t\t\tbReply = canType( eSrc );\n\t\t\t\tif (!bReply)\n\t\t\t\t{\n\t\t\t\t\t");
                out.write("\n\t\t\t\t\tbReply = parent.window.Wiz_NavigationFrame.handleBackPB();\n\t\t\t\t} ");
                out.write("\n\t\t\t\tbreak;\n\n\n\t\t\tcase 13:\n\t\t\t\t");
                out.write("\n\t\t\t\tbReply = canEnter( eSrc );\n\t\t\t\tif (!bReply)\n\t\t\t\t{\n\t\t\t\t\t");
                out.write("\n\t\t\t\t\tbReply = parent.window.Wiz_NavigationFrame.handleDefaultPB();\n\t\t\t\t} ");
                out.write("\n\t\t\t\tbreak;\n\n\t\t\tcase 27:\n\t\t\t\t");
                // Escape always goes to the cancel handler. Every other key passes through
                // unchanged.
                out.write("\n\t\t\t\tbReply = parent.window.Wiz_NavigationFrame.handleCancelPB();\n\t\t\t\tbreak;\n\n\n\t\t\tdefault:\n\t\t\t\t");
                out.write("\n\t\t\t\tbReply = true;\n\t\t\t\tbreak;\n\t\t\t} ");
                out.write("\n\t\t\treturn( bReply );\n\t\t} ");
            } else {
                out.write("\n\t\treturn( true );\n\t");
            }
            out.write("\n} ");
            out.write("\nfunction parseLogin(\n\tsLogin)\t");
            out.write("\n{\n\tvar\tparsedLogin;\n\n\n\t");
            // Three empty fields are set up first. When User.disconnected is "true" the loop is
            // not emitted and three empty strings come back.
            out.write("\n\tparsedLogin    = new Array();\n\tparsedLogin[0] = \"\";\t");
            out.write("\n\tparsedLogin[1] = \"\";\t");
            out.write("\n\tparsedLogin[2] = \"\";\t");
            if (!"true".equals(jspConduit.var("User.disconnected"))) {
                out.write("\n\t\tvar\ti;\n\t\tvar\tl;\n\t\tvar\tpi;\n\n\n\t\t");
                // Each "|" moves to the next field, and the loop stops once a fourth field would
                // start. "a|b|c|d" gives ["a","b","c"], and "|x" gives ["","x",""].
                out.write("\n\t\tfor (\n\t\t\ti = 0, l = sLogin.length, pi = 0;\n\t\t\t((i ");
                out.write("< l) && (pi ");
                out.write("< parsedLogin.length));\n\t\t\ti += 1)\n\t\t{\n\t\t\t");
                out.write("\n\t\t\tif ((l - 1) == i)\n\t\t\t\t nextChar = sLogin.substring( i          );\n\t\t\telse nextChar = sLogin.substring( i, (i + 1) );\n\t\t\tif (\"|\" == nextChar )\n\t\t\t{\n\t\t\t\t");
                out.write("\n\t\t\t\tpi += 1;\n\t\t\t\tcontinue;\n\t\t\t} ");
                out.write("\n\t\t\tparsedLogin[pi] += nextChar ;\n\t\t} ");
            }
            out.write("\n\treturn parsedLogin;\n} ");
            out.write("\nfunction performBack()\n{\n\t");
            out.write("\n\twith (getMainWizForm())\n\t{\n\t\t");
            // Back is submitted without calling validateForm, unlike handleOtherPB.
            out.write("\n\t\tLDAP_Hidden_PBNavigation.value = \"WizPB_Back\";\n\t\tsubmitMain();\n\t} ");
            out.write("\n} ");
            out.write("\nfunction performReturn()\n{\n\t");
            out.write("\n\tparent.window.processOnComplete();\n} ");
            out.write("\nfunction runHelp(\n\tsHelpKey)\t");
            out.write("\n{\n\t");
            out.write("\n\twindow.open(\n        \"");
            // The help URL is the modules URL, then "/ldap/help/", the language ID, a slash and
            // the help key. The window name, width and height also come from conduit strings.
            out.print(jspConduit.getModulesUrl());
            out.write("/ldap/help/");
            out.print(jspConduit.string("LDAP.LangID"));
            out.write("/\" + sHelpKey,\n\t\t\"");
            out.print(jspConduit.string("Help.WindowName"));
            out.write("\",\n\t\t(\"toolbar=no\"                       +\n\t\t \",location=no\"                     +\n\t\t \",directories=no\"                  +\n\t\t \",menubar=yes\"                     +\n\t\t \",scrollbars=yes\"                  +\n\t\t \",resizable=yes\"                   +\n\t\t \",width=");
            out.print(jspConduit.string("Help.WindowWidth"));
            out.write("\" +\n\t\t \",height=");
            out.print(jspConduit.string("Help.WindowHeight"));
            out.write("\") );\n} ");
            out.write("\nfunction submitMain()\n{\n\t");
            out.write("\n\twith (getMainWizForm())\n\t{\n\t\t");
            // Before submitting, the navigation frame's showDisabledButtons is called, using this
            // window's frame if it exists and otherwise the parent's.
            out.write("\n\t\tif      (isDefined(        window.Wiz_NavigationFrame ))        window.Wiz_NavigationFrame.showDisabledButtons();\n\t\telse if (isDefined( parent.window.Wiz_NavigationFrame )) parent.window.Wiz_NavigationFrame.showDisabledButtons();\n\n\t\t");
            out.write("\n\t\tsubmit();\n\t} ");
            out.write("\n} ");
            out.write("\nfunction validateForm()\n{\n\t");
            // handleOtherPB relies on this result to decide whether to submit, and it simply
            // returns validateForm_PerPanel's answer.
            out.write("\n\treturn( validateForm_PerPanel() );\n} ");
            out.write('\n');
        } catch (Throwable t) {
            // Restores the original writer, and clears it only when it is buffered, so any script
            // not yet flushed is dropped before error handling.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            // pageContext stays null if getPageContext itself failed, and in that case the error
            // is not passed on here.
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Runs on both the success and failure paths. The factory is null only if
            // getDefaultFactory was never reached.
            if (_jspxFactory != null)
                _jspxFactory.releasePageContext(pageContext);
        }
    }
}
