/*
 * Emits a browser script that mirrors an LDAP server's log-level bit mask in a set of form
 * checkboxes, with names and values filled in per request from a JSPConduit. The generated
 * setupControls compares version strings and may disable two of the checkboxes. The generated
 * setupLogfileOptions reads the stored mask and checks one box per set bit. The generated
 * interpretLogfileOptions ORs the checked boxes back into a number and stores it in the log-level
 * form field. The two log functions share the script-level showLogPage flag, and both return early
 * when it is 0.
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

public class LDAPServerLogFile_js_jsp extends HttpJspBase {

    public List getIncludes() {
	    return _jspx_includes;
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse  response)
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
      response.setContentType("text/html;charset=utf-8");
      // The arguments are: no error page URL, a session is required, an 8192-byte buffer, and
      // auto-flush. Buffering lets the catch block discard partial script output.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n");

  // A single conduit serves the whole request, and every later name or value substitution goes
  // through it. It must be obtained before the first print that uses it.
  JSPConduit conduit = JSPConduit.getJSPConduit(request);


      // showLogPage is emitted as 1, so the early-return guards in the two log functions do not
      // fire unless other script sets it to 0.
      out.write("\n\nvar showLogPage = 1;\n\nfunction setupControls( )\n{\n\tvar ldapServerVersion = getValueFromXml( \"");
      out.print( conduit.var( conduit.string("LDAPConstants.Server.$A_VERSION") ) );
      out.write("\" );\n\tvar ldapServerConfigVersion = getValueFromXml( \"");
      out.print( conduit.var( conduit.string("LDAPConstants.$A_CONFIG_VERSION") ) );
      out.write("\" );\n\n\t");
      out.write(" \n\tvar taoVer = \"");
      out.print( conduit.string("LDAPConstants.Version.TAO_LDAP_VERSION") );
      out.write("\";\n\n  \t");
      // The numeric result of compareVersion is the only input to this check. A result of zero or
      // above disables the search-filter and console checkboxes.
      out.write(" \n  \tif ( compareVersion(ldapServerVersion, ldapServerConfigVersion, taoVer, false ");
      out.write(" ) >= 0 )\n\t{\t\n\t\tctrlName = \"");
      out.print( conduit.string("LDAPConstants.LogSearchFilterProcessing") );
      out.write("\";\n\t\teval( \"document.Form.elements['\" + ctrlName + \"'].disabled = true\" );\n\n\t\tctrlName = \"");
      out.print( conduit.string("LDAPConstants.LogLDAPConsole") );
      out.write("\";\n\t\teval( \"document.Form.elements['\" + ctrlName + \"'].disabled = true\" );\n\t}\n}\n\nfunction setupLogfileOptions()\n{\n\t");
      // This is decided on the server. If the conduit yields an empty string for the log-level
      // variable, the emitted setupLogfileOptions body is just a return, and no checkbox is
      // touched. Otherwise the ten bit tests below are emitted.
      if ( "".equals( conduit.var( conduit.string("LDAPConstants.Server.$LOG_LEVEL" )) ) ) {
      out.write("\n\t\treturn;\n\t");
      } else {
      out.write("\n\tif ( showLogPage == 0 )\n\t\treturn;\n\n\tvar value = getValueFromXml( \"");
      out.print( conduit.var( conduit.string("LDAPConstants.Server.$LOG_LEVEL" )) );
      // Each test masks one bit and divides by that same bit, giving 1 when the bit is set. For
      // example, a stored value of 37 (0x0025) checks the info, request-info and search-filter
      // boxes, for bits 0x0001, 0x0004 and 0x0020.
      out.write("\" );\n\n\tif ((value & 0x0001)/0x0001 == 1) \n\t{\n\t\tctrlName = \"");
      out.print( conduit.string("LDAPConstants.LogInfoMsgs") );
      out.write("\";\n\t\teval( \"document.Form.elements['\" + ctrlName + \"'].checked = true\" );\n\t}\n\tif ((value & 0x0004)/0x0004 == 1) \n\t{\n\t\tctrlName = \"");
      out.print( conduit.string("LDAPConstants.LogLDAPReqInfo") );
      out.write("\";\n\t\teval( \"document.Form.elements['\" + ctrlName + \"'].checked = true\" );\n\t}\n\tif ((value & 0x0008)/0x0008 == 1) \n\t{\n\t\tctrlName = \"");
      out.print( conduit.string("LDAPConstants.LogConnectionInfo") );
      out.write("\";\n\t\teval( \"document.Form.elements['\" + ctrlName + \"'].checked = true\" );\n\t}\n\tif ((value & 0x0010)/0x0010 == 1) \n\t{\n\t\tctrlName = \"");
      out.print( conduit.string("LDAPConstants.LogPacketDumpDecode") );
      out.write("\";\n\t\teval( \"document.Form.elements['\" + ctrlName + \"'].checked = true\" );\n\t}\n\tif ((value & 0x0020)/0x0020 == 1) \n\t{\n\t\tctrlName = \"");
      out.print( conduit.string("LDAPConstants.LogSearchFilterProcessing") );
      out.write("\";\n\t\teval( \"document.Form.elements['\" + ctrlName + \"'].checked = true\" );\n\t}\n\tif ((value & 0x0040)/0x0040 == 1) \n\t{\n\t\tctrlName = \"");
      out.print( conduit.string("LDAPConstants.LogConfigProcessing") );
      out.write("\";\n\t\teval( \"document.Form.elements['\" + ctrlName + \"'].checked = true\" );\n\t}\n\tif ((value & 0x0100)/0x0100 == 1) \n\t{\n\t\tctrlName = \"");
      out.print( conduit.string("LDAPConstants.LogClientReq") );
      out.write("\";\n\t\teval( \"document.Form.elements['\" + ctrlName + \"'].checked = true\" );\n\t}\n\tif ((value & 0x0200)/0x0200 == 1) \n\t{\n\t\tctrlName = \"");
      out.print( conduit.string("LDAPConstants.LogSearchResponse") );
      out.write("\";\n\t\teval( \"document.Form.elements['\" + ctrlName + \"'].checked = true\" );\n\t}\n\tif ((value & 0x1000)/0x1000 == 1) \n\t{\n\t\tctrlName = \"");
      out.print( conduit.string("LDAPConstants.LogNonCritical") );
      out.write("\";\n\t\teval( \"document.Form.elements['\" + ctrlName + \"'].checked = true\" );\n\t}\n\tif ((value & 0x2000)/0x2000 == 1) \n\t{\n\t\tctrlName = \"");
      out.print( conduit.string("LDAPConstants.LogLDAPConsole") );
      out.write("\";\n\t\teval( \"document.Form.elements['\" + ctrlName + \"'].checked = true\" );\n\t}\n\t");
      }
      // interpretLogfileOptions is emitted on both branches above, so it exists even when
      // setupLogfileOptions was reduced to a bare return.
      out.write("\n}\n\nfunction interpretLogfileOptions( )\n{\n\tif ( showLogPage == 0 )\n\t\treturn;\n\n\tvar logLevelValue = 0;\n\n\tvar ctrlName = \"");
      out.print( conduit.string("LDAPConstants.LogInfoMsgs") );
      // Each checked box ORs in the same bit that setupLogfileOptions tests for it, so a mask read
      // in and written back without changes keeps those ten bits. For example, checking only the
      // info and search-response boxes gives 0x0001 | 0x0200 = 513.
      out.write("\";\n\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\n\t\tlogLevelValue |= 0x0001;\n\t\tctrlName = \"");
      out.print( conduit.string("LDAPConstants.LogLDAPReqInfo") );
      out.write("\";\n\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\n\t\tlogLevelValue |= 0x0004;\n\t\tctrlName = \"");
      out.print( conduit.string("LDAPConstants.LogConnectionInfo") );
      out.write("\";\n\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\n\t\tlogLevelValue |= 0x0008;\n\t\tctrlName = \"");
      out.print( conduit.string("LDAPConstants.LogPacketDumpDecode") );
      out.write("\";\n\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\n\t\tlogLevelValue |= 0x0010;\n\t\tctrlName = \"");
      out.print( conduit.string("LDAPConstants.LogSearchFilterProcessing") );
      out.write("\";\n\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\n\t\tlogLevelValue |= 0x0020;\n\t\tctrlName = \"");
      out.print( conduit.string("LDAPConstants.LogConfigProcessing") );
      out.write("\";\n\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\n\t\tlogLevelValue |= 0x0040;\n\t\tctrlName = \"");
      out.print( conduit.string("LDAPConstants.LogClientReq") );
      out.write("\";\n\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\n\t\tlogLevelValue |= 0x0100;\n\t\tctrlName = \"");
      out.print( conduit.string("LDAPConstants.LogSearchResponse") );
      out.write("\";\n\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\n\t\tlogLevelValue |= 0x0200;\n\t\tctrlName = \"");
      out.print( conduit.string("LDAPConstants.LogNonCritical") );
      out.write("\";\n\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\n\t\tlogLevelValue |= 0x1000;\n\t\tctrlName = \"");
      out.print( conduit.string("LDAPConstants.LogLDAPConsole") );
      // The LDAP console box supplies the highest bit handled, 0x2000. Bits not covered by a
      // checkbox always end up 0 in logLevelValue, because it starts at 0.
      out.write("\";\n\tif ( eval(\"document.Form.elements['\" + ctrlName + \"'].checked == true\") == true )\n\t\tlogLevelValue |= 0x2000;\n\n\tctrlName = \"");
      out.print( conduit.string("LDAPConstants.Server.$LOG_LEVEL") );
      // The number is turned into a string and spliced into an eval'd assignment. The result is
      // that the log-level field receives whatever strToXML returns for that value.
      out.write("\";\n\tstrValue = \"\" + logLevelValue;\n\tstrCmd = \"document.Form.elements['\" + ctrlName + \"'].value = strToXML(\" + strValue + \")\";\n\teval( strCmd );\n}\n\n");
    } catch( Throwable t ) {
      // Any buffered, partly written script is dropped before the exception is handed to the page
      // context, so the error output is not mixed with half a script.
      if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
        _jspx_out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // This runs on both success and failure, and returns the page context to the factory for
      // every request that obtained one.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  private static Vector _jspx_includes;
}
