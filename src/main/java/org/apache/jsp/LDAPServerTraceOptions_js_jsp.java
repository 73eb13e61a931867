/*
 * Writes a JavaScript fragment with three functions: setupTraceOptions, setupControls and
 * interpretTraceOptions. Every form-element name and lookup key in it is filled in on the server
 * through a JSPConduit taken from the request. setupTraceOptions reads a numeric screen level and
 * ticks one checkbox per set bit. setupControls compares server versions and disables a group of
 * checkboxes. interpretTraceOptions reverses setupTraceOptions, rebuilding the number from the
 * ticked boxes and storing it in the form element named by the screen-level key. The script calls
 * getValueFromXml, compareVersion and strToXML and addresses document.Form, so it only runs inside
 * a page that provides a form named Form and those functions.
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

/**
 * A page servlet whose whole response is script text, although the content type is set to HTML. It
 * is meant to be included inside a script element of another page.
 */
public class LDAPServerTraceOptions_js_jsp extends HttpJspBase {

  /**
   * Static and never assigned in this class, so getIncludes returns its default value of null.
   */
  private static Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Builds the whole script in one pass through the JspWriter; the only server-side branch is the
   * empty-value test in setupTraceOptions.
   */
  public void _jspService(HttpServletRequest request,
                           HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      // The arguments are no error page, session required, an 8192-byte buffer and autoflush on.
      // The buffer is what lets the catch block below discard partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      // The return values of these three calls are discarded.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();

      out.write("\n");
// Every later name and value in the script comes from this request-bound conduit, so it must be
// fetched before any printing that uses it.
JSPConduit jspConduit = JSPConduit.getJSPConduit(request);

      out.write("\n");
      out.write("\n");
      out.write("function setupControls( )\n");
      out.write("{\n");
      out.write("\tvar ldapServerVersion = getValueFromXml(\"");
      // The key resolved by string is passed to var, and the result is printed between double
      // quotes as the argument of getValueFromXml. A value containing a double quote would end the
      // script string early.
      out.print( jspConduit.var(  jspConduit.string("LDAPConstants.Server.$A_VERSION") ) );
      out.write("\");\n");
      out.write("\tvar ldapServerConfigVersion = getValueFromXml( \"");
      out.print( jspConduit.var(  jspConduit.string("LDAPConstants.$A_CONFIG_VERSION") ) );
      out.write("\" );\n");
      out.write("\n");
      out.write("\t// first version to have filtered replicas\n");
      out.write("\tvar taoVer = \"");
      // The resolved string itself, not a var lookup, becomes the reference version passed to
      // compareVersion in the browser.
      out.print( jspConduit.string("LDAPConstants.Version.TAO_LDAP_VERSION") );
      out.write("\";\n");
      out.write("\n");
      out.write("  \t");
      // When the server is at or above the reference version, five controls are disabled;
      // otherwise only CriticalErrMsgs and ExtraInfo are disabled. The two groups never share a
      // control.
      out.write("\n  \tif ( compareVersion(ldapServerVersion, ldapServerConfigVersion, taoVer, false ");
      out.write(" ) >= 0 )\n");
      out.write("\t{\n");
      out.write("\t\tvar ctrlName = \"");
      out.print( jspConduit.string("LDAPConstants.LdapRequestInfo") );
      out.write("\";\n");
      // Uses eval to reach the element by name. A disabled LDAPConsoleMsgs or CriticalErrMsgs box
      // is skipped by interpretTraceOptions; the other disabled boxes are still read by their
      // checked state.
      out.write("\t\teval( \"document.Form.elements['\" + ctrlName + \"'].disabled = true\" );\n");
      out.write("\n");
      out.write("\t\tvar ctrlName = \"");
      out.print( jspConduit.string("LDAPConstants.ClientRequestSummary") );
      out.write("\";\n");
      out.write("\t\teval( \"document.Form.elements['\" + ctrlName + \"'].disabled = true\" );\n");
      out.write("\n");
      out.write("\t\tvar ctrlName = \"");
      out.print( jspConduit.string("LDAPConstants.SearchResponseSummary") );
      out.write("\";\n");
      out.write("\t\teval( \"document.Form.elements['\" + ctrlName + \"'].disabled = true\" );\n");
      out.write("\n");
      out.write("\t\tvar ctrlName = \"");
      out.print( jspConduit.string("LDAPConstants.SearchFilterProcessing") );
      out.write("\";\n");
      out.write("\t\teval( \"document.Form.elements['\" + ctrlName + \"'].disabled = true\" );\n");
      out.write("\n");
      out.write("\t\tvar ctrlName = \"");
      out.print( jspConduit.string("LDAPConstants.LDAPConsoleMsgs") );
      out.write("\";\n");
      out.write("\t\teval( \"document.Form.elements['\" + ctrlName + \"'].disabled = true\" );\n");
      out.write("\t}\n");
      out.write("\telse\t");
      out.write("\n");
      out.write("\t{\n");
      out.write("\t\tvar ctrlName = \"");
      out.print( jspConduit.string("LDAPConstants.CriticalErrMsgs") );
      out.write("\";\n");
      out.write("\t\teval( \"document.Form.elements['\" + ctrlName + \"'].disabled = true\" );\n");
      out.write("\n");
      out.write("\t\tvar ctrlName = \"");
      out.print( jspConduit.string("LDAPConstants.ExtraInfo") );
      out.write("\";\n");
      out.write("\t\teval( \"document.Form.elements['\" + ctrlName + \"'].disabled = true\" );\n");
      out.write("\t}\n");
      out.write("}\n");
      out.write("\n");
      out.write("function setupTraceOptions(  )\n");
      out.write("{\n");
      out.write("\t");
  // Decided on the server while the page is rendered: if var returns an empty string, the emitted
  // function body is only a return, so no checkbox is ticked.
  if( "".equals(  jspConduit.var(  jspConduit.string("LDAPConstants.Server.$SCREEN_LEVEL") ) ) ) {
      out.write("\n");
      out.write("\t\treturn;\n");
      out.write("\t");
   }  else {
      out.write("\n");
      out.write("\tvar value = getValueFromXml( \"");
      // The same lookup as the test above is printed as the argument of getValueFromXml, so the
      // browser only calls it for a non-empty value.
      out.print( jspConduit.var(  jspConduit.string("LDAPConstants.Server.$SCREEN_LEVEL") ) );
      out.write("\" );\n");
      out.write("\tvar ctrlName = \"\";\n");
      out.write("\n");
      // Tests one bit: masking leaves either zero or the mask, and dividing by the mask gives 0 or
      // 1. For value 5: 5 & 1 = 1, so InfoMsgs is ticked; 5 & 4 = 4 and 4 / 4 = 1, so
      // LdapRequestInfo is ticked; 5 & 8 = 0, so ConnectionInfo is left unchanged.
      out.write("\tif ((value & 0x0001)/0x0001 == 1)\n");
      out.write("\t{\n");
      out.write("\t\tctrlName = \"");
      out.print( jspConduit.string("LDAPConstants.InfoMsgs") );
      out.write("\";\n");
      out.write("\t\tdocument.Form.elements[ctrlName].checked = true;\n");
      out.write("\t}\n");
      out.write("\tif ((value & 0x0004)/0x0004 == 1)\n");
      out.write("\t{\n");
      out.write("\t\tctrlName = \"");
      out.print( jspConduit.string("LDAPConstants.LdapRequestInfo") );
      out.write("\";\n");
      out.write("\t\tdocument.Form.elements[ctrlName].checked = true;\n");
      out.write("\t}\n");
      out.write("\tif ((value & 0x0008)/0x0008 == 1)\n");
      out.write("\t{\n");
      out.write("\t\tctrlName = \"");
      out.print( jspConduit.string("LDAPConstants.ConnectionInfo") );
      out.write("\";\n");
      out.write("\t\tdocument.Form.elements[ctrlName].checked = true;\n");
      out.write("\t}\n");
      out.write("\tif ((value & 0x0010)/0x0010 == 1)\n");
      out.write("\t{\n");
      out.write("\t\tctrlName = \"");
      out.print( jspConduit.string("LDAPConstants.BerDecoding") );
      out.write("\";\n");
      out.write("\t\tdocument.Form.elements[ctrlName].checked = true;\n");
      out.write("\t}\n");
      out.write("\tif ((value & 0x0020)/0x0020 == 1)\n");
      out.write("\t{\n");
      out.write("\t\tctrlName = \"");
      out.print( jspConduit.string("LDAPConstants.SearchFilterProcessing") );
      out.write("\";\n");
      out.write("\t\tdocument.Form.elements[ctrlName].checked = true;\n");
      out.write("\t}\n");
      out.write("\tif ((value & 0x0040)/0x0040 == 1)\n");
      out.write("\t{\n");
      out.write("\t\tctrlName = \"");
      out.print( jspConduit.string("LDAPConstants.ConfigProcessing") );
      out.write("\";\n");
      out.write("\t\tdocument.Form.elements[ctrlName].checked = true;\n");
      out.write("\t}\n");
      out.write("\tif ((value & 0x0080)/0x0080 == 1)\n");
      out.write("\t{\n");
      out.write("\t\tctrlName = \"");
      out.print( jspConduit.string("LDAPConstants.ExtensionMsgs") );
      out.write("\";\n");
      out.write("\t\tdocument.Form.elements[ctrlName].checked = true;\n");
      out.write("\t}\n");
      out.write("\tif ((value & 0x0100)/0x0100 == 1)\n");
      out.write("\t{\n");
      out.write("\t\tctrlName = \"");
      out.print( jspConduit.string("LDAPConstants.ClientRequestSummary") );
      out.write("\";\n");
      out.write("\t\tdocument.Form.elements[ctrlName].checked = true;\n");
      out.write("\t}\n");
      out.write("\tif ((value & 0x0200)/0x0200 == 1)\n");
      out.write("\t{\n");
      out.write("\t\tctrlName = \"");
      out.print( jspConduit.string("LDAPConstants.SearchResponseSummary") );
      out.write("\";\n");
      out.write("\t\tdocument.Form.elements[ctrlName].checked = true;\n");
      out.write("\t}\n");
      // Bits 0x0002, 0x0400 and 0x0800 have no test, so they tick nothing and are lost when
      // interpretTraceOptions rebuilds the value.
      out.write("\tif ((value & 0x1000)/0x1000 == 1)\n");
      out.write("\t{\n");
      out.write("\t\tctrlName = \"");
      out.print( jspConduit.string("LDAPConstants.NonCriticalErrMsgs") );
      out.write("\";\n");
      out.write("\t\tdocument.Form.elements[ctrlName].checked = true;\n");
      out.write("\t}\n");
      // This single bit ticks two boxes, LDAPConsoleMsgs and CriticalErrMsgs.
      out.write("\tif ((value & 0x2000)/0x2000 == 1)\n");
      out.write("\t{\n");
      out.write("\t\tctrlName = \"");
      out.print( jspConduit.string("LDAPConstants.LDAPConsoleMsgs") );
      out.write("\";\n");
      out.write("\t\tdocument.Form.elements[ctrlName].checked = true;\n");
      out.write("\n");
      out.write("\t\tctrlName = \"");
      out.print( jspConduit.string("LDAPConstants.CriticalErrMsgs") );
      out.write("\";\n");
      out.write("\t\tdocument.Form.elements[ctrlName].checked = true;\n");
      out.write("\t}\n");
      out.write("\tif ((value & 0x4000)/0x4000 == 1)\n");
      out.write("\t{\n");
      out.write("\t\tctrlName = \"");
      out.print( jspConduit.string("LDAPConstants.ExtraInfo") );
      out.write("\";\n");
      out.write("\t\tdocument.Form.elements[ctrlName].checked = true;\n");
      out.write("\t}\n");
      out.write("\t");
   } 
      out.write("\n");
      out.write("}\n");
      out.write("\n");
      out.write("function interpretTraceOptions( )\n");
      out.write("{\n");
      // Starts from zero and ORs in one mask per ticked box, using the same masks that
      // setupTraceOptions tests.
      out.write("\tvar screenLevelValue = 0;\n");
      out.write("\tvar ctrlName = \"");
      out.print( jspConduit.string("LDAPConstants.InfoMsgs") );
      out.write("\";\n");
      out.write("\n");
      out.write("\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\n");
      out.write("\t\tscreenLevelValue |= 0x0001;\n");
      // The indentation suggests otherwise, but the if without braces above controls only the OR.
      // This assignment always runs, so ctrlName moves to the next control whether or not the box
      // was ticked.
      out.write("\t\tctrlName = \"");
      out.print( jspConduit.string("LDAPConstants.LdapRequestInfo") );
      out.write("\";\n");
      out.write("\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\n");
      out.write("\t\tscreenLevelValue |= 0x0004;\n");
      out.write("\t\tctrlName = \"");
      out.print( jspConduit.string("LDAPConstants.ConnectionInfo") );
      out.write("\";\n");
      out.write("\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\n");
      out.write("\t\tscreenLevelValue |= 0x0008;\n");
      out.write("\t\tctrlName = \"");
      out.print( jspConduit.string("LDAPConstants.BerDecoding") );
      out.write("\";\n");
      out.write("\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\n");
      out.write("\t\tscreenLevelValue |= 0x0010;\n");
      out.write("\t\tctrlName = \"");
      out.print( jspConduit.string("LDAPConstants.SearchFilterProcessing") );
      out.write("\";\n");
      out.write("\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\n");
      out.write("\t\tscreenLevelValue |= 0x0020;\n");
      out.write("\t\tctrlName = \"");
      out.print( jspConduit.string("LDAPConstants.ConfigProcessing") );
      out.write("\";\n");
      out.write("\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\n");
      out.write("\t\tscreenLevelValue |= 0x0040;\n");
      out.write("\t\tctrlName = \"");
      out.print( jspConduit.string("LDAPConstants.ExtensionMsgs") );
      out.write("\";\n");
      out.write("\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\n");
      out.write("\t\tscreenLevelValue |= 0x0080;\n");
      out.write("\t\tctrlName = \"");
      out.print( jspConduit.string("LDAPConstants.ClientRequestSummary") );
      out.write("\";\n");
      out.write("\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\n");
      out.write("\t\tscreenLevelValue |= 0x0100;\n");
      out.write("\t\tctrlName = \"");
      out.print( jspConduit.string("LDAPConstants.SearchResponseSummary") );
      out.write("\";\n");
      out.write("\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\n");
      out.write("\t\tscreenLevelValue |= 0x0200;\n");
      out.write("\t\tctrlName = \"");
      out.print( jspConduit.string("LDAPConstants.NonCriticalErrMsgs") );
      out.write("\";\n");
      out.write("\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\n");
      out.write("\t\tscreenLevelValue |= 0x1000;\n");
      out.write("\n");
      out.write("\tctrlName = \"");
      out.print( jspConduit.string("LDAPConstants.LDAPConsoleMsgs") );
      out.write("\";\n");
      // Nested ifs: the bit is added only when the box is both enabled and ticked. LDAPConsoleMsgs
      // and CriticalErrMsgs both OR in 0x2000, so either one sets it, and both together still add
      // it only once.
      out.write("\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].disabled == true\") == false )\n");
      out.write("\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\n");
      out.write("\tscreenLevelValue |= 0x2000;\n");
      out.write("\n");
      out.write("\tctrlName = \"");
      out.print( jspConduit.string("LDAPConstants.CriticalErrMsgs") );
      out.write("\";\n");
      out.write("\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].disabled == true\") == false )\n");
      out.write("\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\n");
      out.write("\tscreenLevelValue |= 0x2000;\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\t\tctrlName = \"");
      out.print( jspConduit.string("LDAPConstants.ExtraInfo") );
      out.write("\";\n");
      out.write("\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\n");
      // For example, with only InfoMsgs and ExtraInfo ticked, screenLevelValue is 0x0001 | 0x4000
      // = 16385.
      out.write("\t\tscreenLevelValue |= 0x4000;\n");
      out.write("\n");
      out.write("\tctrlName = \"");
      // The plain key, not a var lookup, names the target. It matches the name of the hidden input
      // the host page prints from the same key.
      out.print( jspConduit.string("LDAPConstants.Server.$SCREEN_LEVEL") );
      out.write("\";\n");
      // The number becomes its decimal string, for example 16385 becomes "16385". The string is
      // passed through strToXML and stored as the hidden field's value.
      out.write("\tvar strValue = \"\" + screenLevelValue;  \t\t\t   \t");
      out.write("\n");
      out.write("\tvar xmlValue = strToXML( strValue );   \t\t\t   \t");
      out.write("\n");
      out.write("\tdocument.Form.elements[ctrlName].value = xmlValue; \t");
      out.write("\n");
      out.write("}\n");
    } catch (Throwable t) {
      // Discards unflushed script text so a half-built function is not sent, then passes the error
      // to the page context's handler.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and on failure so the page context is always returned to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
