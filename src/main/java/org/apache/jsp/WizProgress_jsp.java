/*
 * Builds an HTML progress panel for a wizard and writes it to the response. It takes the
 * per-request JSPConduit, sets Wiz.PanelID on it, and then includes the shared definition,
 * content, style, script, hidden-variable and error fragments at the points where the page needs
 * them. The page shows a status line, buttons chosen by the conduit values ObjectCreate.Active and
 * Progress_Type, a read-only textarea listing the stored response lines, and hidden question
 * fields. State moves between this page and the fragments through conduit variables, including the
 * loop variables qi, qn, ri, rn and rv. The request attributes fqdn, isgroup and isError feed the
 * generated JavaScript that drives the modify link.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.HttpJspBase;

/**
 * Jasper page servlet whose _jspService renders the whole panel on each request; getIncludes
 * returns the static list unchanged.
 */
public class WizProgress_jsp extends HttpJspBase {


  static private java.util.Vector _jspx_includes;

  public java.util.List getIncludes() {
    return _jspx_includes;
  }

  private static String jsString( Object value ) {
    String s = String.valueOf( value );
    StringBuffer sb = new StringBuffer( s.length() );
    for( int i = 0; i < s.length(); i++ ) {
      char c = s.charAt( i );
      if( c < 0x20 || c == '"' || c == '\'' || c == '\\' || c == '<' || c == '>'
          || c == '&' || c == '/' || c == '\u2028' || c == '\u2029' ) {
        String hex = Integer.toHexString( c );
        sb.append( "\\u" );
        for( int p = hex.length(); p < 4; p++ ) {
          sb.append( '0' );
        }
        sb.append( hex );
      } else {
        sb.append( c );
      }
    }
    return sb.toString();
  }

  /**
   * Follows the usual page lifecycle: get the factory and page context, write the page, pass any
   * Throwable to handlePageException, and release the page context in the finally block.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    javax.servlet.jsp.JspWriter out = null;
    Object page = this;
    javax.servlet.jsp.JspWriter _jspx_out = null;


    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      // Runs before getPageContext and getOut so that the writer they create encodes with UTF-8.
      response.setContentType("text/html;charset=utf-8");
      // The arguments are: no error page, a session is required, an 8192-byte buffer, and
      // autoflush.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\n');
 
// Sets the panel id before any include, so fragments that read Wiz.PanelID from the same request's
// conduit see this panel's value.
JSPConduit jspConduit = JSPConduit.getJSPConduit( request );
jspConduit.set( "Wiz.PanelID", "ldap.WizProgress" );


      out.write('\n');
      // The final true flushes the buffered output before including. Anything written up to that
      // point has already been sent and cannot be removed by the clearBuffer in the outer catch.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath( "ldap/WizDefinitions_inc.jsp" ), out, true);
      out.write('\n');
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath( "ldap/LDAPIncludes_inc.jsp" ), out, true);
      out.write("\n\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");


// Catches Exceptions thrown while the page body is written, so they produce a short message
// instead of reaching handlePageException. Errors still go to the outer catch, and so do failures
// in the includes above this block.
try {

      out.write("<HTML>\n\t");
      out.write("<HEAD>\n\t\t");
      out.write("<TITLE>\n\t\t\t");
      out.print( jspConduit.string( "LDAP.WizProgress.Title" ) );
      out.write("\n\t\t");
      out.write("</TITLE>\n\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath( "ldap/WizCommonContent_inc.jsp" ), out, true);
      out.write("\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath( "ldap/WizCommonStyles_inc.jsp" ), out, true);
      out.write("\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath( "ldap/WizCommonScripts_inc.jsp" ), out, true);
      out.write("\n\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\n\t\t\t");
      out.write("<!--\n\t\t\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath( "ldap/WizProgress_js.jsp" ), out, true);
      // The generated handleModifyGroupObject and handleModifyServerObject put the DN into a
      // one-element array and store pack() of it in eDir$target of the form named Form. They set
      // delegate to the group or server book, set the parent frameset rows to "0,100%,0" and
      // submit. handleModify returns at once while the Modify div is disabled.
      out.write("\n\t\t\t//-->\n\t\tfunction handleModifyGroupObject( theDN )\n\t\t{\n\t\t\tvar dnArray = new Array( theDN );\n\t\t\tdocument.Form.elements['eDir$target'].value = pack( dnArray );\n\t\t\tdocument.Form.elements['delegate'].value\t\t= \"ldap.GroupBook\";\n\t\t\tparent.document.body.rows=\"0,100%,0\";\n\t\t\tdocument.Form.submit();\n\t\t}\n \n\t\tfunction handleModifyServerObject( theDN )\n\t\t{\n\t\t\tvar dnArray = new Array( theDN );\n\t\t\tdocument.Form.elements['eDir$target'].value = pack( dnArray );\n\t\t\tdocument.Form.elements['delegate'].value\t\t= \"ldap.ServerBook\";\n\t\t\tparent.document.body.rows=\"0,100%,0\";\n\t\t\tdocument.Form.submit();\n\t\t\t\n\t\t}\n\t\t\n\t\tfunction handleModify()\n\t\t{\n\t\tif ( document.getElementById('Modify').disabled )\n\t\t\treturn;\n\t\tvar fqdn = \"");
      // The attribute goes through jsString so that it stays inside the quoted literal. If the
      // attribute is missing, the literal is "null".
      out.print( jsString( request.getAttribute("fqdn") ) );
      out.write("\";\n\t\tvar isgroup = \"");
      // The script compares the literal with "true", so isgroup is true only when the attribute's
      // text is exactly true. Any other value, or a missing attribute, takes the server branch.
      out.print( jsString( request.getAttribute("isgroup") ) );
      out.write("\" == \"true\";\n\n\t\tif(isgroup)\n\t\thandleModifyGroupObject( fqdn);\n\t\telse\n\t\thandleModifyServerObject(fqdn);\n\t\t}\n\t\t\n\t\tfunction errorSet()\n\t\t{\n\t\t\t\t\t");

             	// The isError attribute must be set. If it is missing, toString throws a
             	// NullPointerException, which the inner catch handles by writing its fixed message
             	// after the half-written script.
             	if((request.getAttribute("isError")).toString().equals("true"))
             	{
            	// This statement is written into the body of errorSet(), which the BODY onLoad
            	// handler calls. It targets the element with id Modify, the div around the modify
            	// link written further down; handleModify does nothing while the div is disabled.
            	out.println("document.getElementById('Modify').disabled = true;");
            
             	}
            
      // Closes errorSet. The function body is empty unless the branch above added the disabling
      // statement.
      out.write("\n\t\t}\n\t\t");
      out.write("</SCRIPT>\n\t");
      out.write("</HEAD>\n\n\n\t");
      // onLoad calls setFocusAndInitializeForm first and then errorSet, so the Modify div is
      // disabled only after the form has been initialized.
      out.write("<BODY\n\t\t\tonKeyDown=\"return onKeyDown_Accelerator();\"\n\t\t\tonLoad=\"setFocusAndInitializeForm();errorSet();\"\n\t\t\tbgcolor=\"");
      out.print( jspConduit.string( "LDAP.Common.BackgroundColor" ) );
      out.write("\"\n\t\t\t>\n\t\t");
      out.write("<FORM\n\t\t\t\tname=\"Wiz_MainForm\"\n\t\t\t\tmethod=post\n\t\t\t\taction=\"");
      out.print( jspConduit.var( "Wiz.ActionURL" ) );
      out.write("\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath( "ldap/WizHiddenVariables_inc.jsp" ), out, true);
      out.write("\n\t\t\t");
      // Hidden values pass through JSPConduit.toHTML before they are placed inside the attribute
      // quotes.
      out.write("<INPUT type=\"hidden\" name=\"LDAP_Hidden_AnswerCount\"    value=\"");
      out.print( JSPConduit.toHTML( jspConduit.var( "Question_MaxInput" ) ) );
      out.write("\" />\n\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"LDAP_Hidden_UpdateInterval\" value=\"");
      out.print( JSPConduit.toHTML( jspConduit.var( "eMBox.UpdateInterval" ) ) );
      out.write("\" />\n\t\t\t");

        // Writes one empty hidden answer field per index, counting qi up from "0" while jspConduit.lt
        // says it is below Question_MaxInput. If Question_MaxInput is not above "0", no fields are
        // written.
        jspConduit.set( "qi", "0" );
        while( jspConduit.lt( jspConduit.var( "qi" ), jspConduit.var( "Question_MaxInput" ) ) )
        {
          // Builds the field name from the index. For example, qi "2" gives qn
          // "LDAP_Hidden_Answer.2".
          jspConduit.set( "qn", jspConduit.plus( "LDAP_Hidden_Answer.", jspConduit.var( "qi" ) ) );
      

      // Adds a line break before every field except the first. When qi is "0", lt("0", "0") is
      // false.
      if( jspConduit.lt( "0", jspConduit.var( "qi" ) ) )
        {
      out.write("<BR />");
       }
      out.write("\n\t\t\t\t");
      out.write("<INPUT type=\"hidden\" name=\"");
      out.print( jspConduit.var( "qn" ) );
      out.write("\" value=\"\" />\n\n\t\t\t\t");

          // Advances qi. Without this step the loop condition would never become false.
          jspConduit.inc( "qi" );
        }
      out.write("\n\t\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath( "ldap/WizErrorDisplay_inc.jsp" ), out, true);
      out.write("\n\n\n\t\t\t");
      out.write("\n\t\t\t");
      out.write("<NOBR>\n\t\t\t\t");
       // The "true".equals form also handles an unset variable. Any value other than "true" shows
       // the completed icon and text. When the value is "true", Progress_Type "question" shows the
       // waiting-for-answer text and any other type shows the in-progress text.
       if( "true".equals( jspConduit.var( "ObjectCreate.Active" ) ) )
        {
          
      out.write("\n\t\t\t\t\t");
      out.write("<IMG\n\t\t\t\t\t\theight=\"32\"\n\t\t\t\t\t\twidth=\"32\"\n\t\t\t\t\t\talign=\"absmiddle\"\n\t\t\t\t\t\tsrc=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/ldap/images/wiz_InProgress.gif\"\n\t\t\t\t\t\ttitle=\"");
      out.print( jspConduit.string( "LDAP.Common.InProgress" ) );
      out.write("\"\n\t\t\t\t\t\talt=\"");
      out.print( jspConduit.string( "LDAP.Common.InProgress" ) );
      out.write("\"/>\n\t\t\t\t\t");
      out.write("<SPAN class=\"head3a\">\n\t\t\t\t\t\t");
       if( "question".equals( jspConduit.var( "Progress_Type" ) ) )
        {
          
      out.write("\n\t\t\t\t\t\t\t  ");
out.print( jspConduit.string( "LDAP.WizProgress.WaitingForAnswer" ) ); 
      out.write("\n\t\t\t\t\t\t");
       } else { 
out.print( jspConduit.string( "LDAP.WizProgress.InProgress" ) ); 
      out.write("\n\t\t\t\t\t\t");
       } 
      out.write("\n\t\t\t\t\t");
      out.write("</SPAN>\n\n\t\t\t\t");
       } else {
      out.write("\n\t\t\t\t\t");
      out.write("<IMG\n\t\t\t\t\t\theight=\"32\"\n\t\t\t\t\t\twidth=\"32\"\n\t\t\t\t\t\talign=\"absmiddle\"\n\t\t\t\t\t\tsrc=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/ldap/images/wiz_Completed.gif\"\n\t\t\t\t\t\ttitle=\"");
      out.print( jspConduit.string( "LDAP.Common.Completed" ) );
      out.write("\"\n\t\t\t\t\t\talt=\"");
      out.print( jspConduit.string( "LDAP.Common.Completed" ) );
      out.write("\"/>\n\t\t\t\t\t");
      out.write("<SPAN class=\"head3a\">\n\t\t\t\t\t\t");
      out.print( jspConduit.string( "LDAP.WizProgress.Completed" ) );
      out.write("\n\t\t\t\t\t");
      out.write("</SPAN>\n\t\t\t\t");
       } 
      out.write("\n\n\t\t\t\t&nbsp;&nbsp;\n\t\t\t\t");
      out.print( jspConduit.string( "LDAP.WizProgress.Operation" ) );
      out.write("\n\t\t\t");
      out.write("</NOBR>\n\n\n\t\t\t");
      out.write("\n\t\t\t");
      out.write("<BR />\n\t\t\t");
       // The Update, Update Interval and Cancel links appear only while creation is active and the
       // page is not waiting for an answer. In every other case the disabled images are shown
       // without links.
       if( "true".equals( jspConduit.var( "ObjectCreate.Active" ) ) && !"question".equals( jspConduit.var( "Progress_Type" ) ) )
        {
          
      out.write("\n\t\t\t\t");
      out.write("<A href=\"javascript:handleUpdate()\">");
      out.write("<IMG\n\t\t\t\t\t\tborder=\"0\"\n\t\t\t\t\t\tsrc=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/ldap/images/wiz_Update_");
      out.print( jspConduit.string( "LDAP.LangID" ) );
      out.write(".gif\"\n\t\t\t\t\t\ttitle=\"");
      out.print( jspConduit.string( "LDAP.Common.Update" ) );
      out.write("\"\n\t\t\t\t\t\talt=\"");
      out.print( jspConduit.string( "LDAP.Common.Update" ) );
      out.write("\"\n\t\t\t\t\t\tname=\"WizPB_Update\"/>");
      out.write("</A>\n\t\t\t\t");
      out.write("<A href=\"javascript:handleUpdateInterval()\">");
      out.write("<IMG\n\t\t\t\t\t\tborder=\"0\"\n\t\t\t\t\t\tsrc=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/ldap/images/wiz_UpdateInterval_");
      out.print( jspConduit.string( "LDAP.LangID" ) );
      out.write(".gif\"\n\t\t\t\t\t\ttitle=\"");
      out.print( jspConduit.string( "LDAP.Common.UpdateInterval" ) );
      out.write("\"\n\t\t\t\t\t\talt=\"");
      out.print( jspConduit.string( "LDAP.Common.UpdateInterval" ) );
      out.write("\"\n\t\t\t\t\t\tname=\"WizPB_UpdateInterval\"/>");
      out.write("</A>\n\n\t\t\t\t&nbsp;&nbsp;\n\t\t\t\t");
      // Cancel calls handleNavigationPB in the sibling frame named Wiz_NavigationFrame, passing
      // the Cancel button name.
      out.write("<A href=\"javascript:parent.window.Wiz_NavigationFrame.handleNavigationPB( 'WizPB_Cancel' )\">");
      out.write("<IMG\n\t\t\t\t\t\tborder=\"0\"\n\t\t\t\t\t\tsrc=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/ldap/images/wiz_Cancel_");
      out.print( jspConduit.string( "LDAP.LangID" ) );
      out.write(".gif\"\n\t\t\t\t\t\ttitle=\"");
      out.print( jspConduit.string( "LDAP.Common.Cancel" ) );
      out.write("\"\n\t\t\t\t\t\talt=\"");
      out.print( jspConduit.string( "LDAP.Common.Cancel" ) );
      out.write("\"\n\t\t\t\t\t\tname=\"WizPB_Cancel\"/>");
      out.write("</A>\n\n\t\t\t");
       } else {
      out.write("\n\t\t\t\t");
      out.write("<IMG\n\t\t\t\t\t\tborder=\"0\"\n\t\t\t\t\t\tsrc=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/ldap/images/wiz_UpdateDis_");
      out.print( jspConduit.string( "LDAP.LangID" ) );
      out.write(".gif\"\n\t\t\t\t\t\ttitle=\"");
      out.print( jspConduit.string( "LDAP.Common.Update" ) );
      out.write("\"\n\t\t\t\t\t\talt=\"");
      out.print( jspConduit.string( "LDAP.Common.Update" ) );
      out.write("\"/>\n\t\t\t\t");
      out.write("<IMG\n\t\t\t\t\t\tborder=\"0\"\n\t\t\t\t\t\tsrc=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/ldap/images/wiz_UpdateIntervalDis_");
      out.print( jspConduit.string( "LDAP.LangID" ) );
      out.write(".gif\"\n\t\t\t\t\t\ttitle=\"");
      out.print( jspConduit.string( "LDAP.Common.UpdateInterval" ) );
      out.write("\"\n\t\t\t\t\t\talt=\"");
      out.print( jspConduit.string( "LDAP.Common.UpdateInterval" ) );
      out.write("\"/>\n\n\t\t\t\t&nbsp;&nbsp;\n\t\t\t\t");
      out.write("<IMG\n\t\t\t\t\t\tborder=\"0\"\n\t\t\t\t\t\tsrc=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/ldap/images/wiz_CancelDis_");
      out.print( jspConduit.string( "LDAP.LangID" ) );
      out.write(".gif\"\n\t\t\t\t\t\ttitle=\"");
      out.print( jspConduit.string( "LDAP.Common.Cancel" ) );
      out.write("\"\n\t\t\t\t\t\talt=\"");
      out.print( jspConduit.string( "LDAP.Common.Cancel" ) );
      out.write("\"/>\n\t\t\t");
       } 
      out.write("\n\t\t\t  \n \t\t\t\n\t\t\t");
      out.write("<BR />");
      out.write("<BR />\n\t\t\t");
      out.write("<SPAN class=\"formdescriptextml0\">\n\t\t\t\t");
      out.write("<DIV class=\"width400\">\n\t\t\t\t\t");
      out.print( jspConduit.string( "LDAP.WizProgress.Header" ) );
      out.write("\n\t\t\t\t");
      out.write("</DIV>\n\t\t\t");
      out.write("</SPAN>\n\n\n\t\t\t");
      out.write("\n\t\t\t");
      out.write("<NOBR>\n\t\t\t\t&nbsp;&nbsp;&nbsp;&nbsp;\n\t\t\t\t");
      out.write("<TEXTAREA name=\"msgText\" class=\"progressarea\" style=\"width:90%\" rows=\"5\" readonly wrap=\"off\">");

          // Reads each response line by a double lookup. ri counts up to LDAP.Wiz.Response.Count,
          // rn holds the name, and rv holds the value stored under that name. For example, ri "0"
          // gives rn "LDAP.Wiz.Response.0", and rv is then that variable's value.
          jspConduit.set( "ri", "0" );
          while( jspConduit.lt( jspConduit.var( "ri" ), jspConduit.var( "LDAP.Wiz.Response.Count" ) ) )
          {
            jspConduit.set( "rn", jspConduit.plus( "LDAP.Wiz.Response.", jspConduit.var( "ri" ) ) );
            jspConduit.set( "rv", jspConduit.var( jspConduit.var( "rn" ) ) );
        

      // Each line is HTML-escaped and printed directly after the previous one, with no separator
      // added here.
      out.print( JSPConduit.toHTML( jspConduit.var( "rv" ) ) );
      jspConduit.inc( "ri" );
          }
        
      out.write("</TEXTAREA>\n\t\t\t\t");
          // Overwrites the loop's last index, name and value with the conduit's value for the name
          // "null" once the textarea is finished.
          jspConduit.set( "ri", jspConduit.var( "null" ) );
          jspConduit.set( "rn", jspConduit.var( "null" ) );
          jspConduit.set( "rv", jspConduit.var( "null" ) );
      out.write("\n\t\t\t");
      out.write("</NOBR>\n\n\n\t\t\t");
      out.write("\n\t\t\t");
      out.write("<BR />\n\t\t\t");
      out.write("<SPAN class=\"formdescriptextml0\">\n\t\t\t\t");
      out.write("<DIV class=\"width400\">\n\t\t\t\t\t");
       // Chooses the footer text with the same rules as the status line: waiting, active or
       // complete.
       if( "true".equals( jspConduit.var( "ObjectCreate.Active" ) ) )
          { 
            if( "question".equals( jspConduit.var( "Progress_Type" ) ) )
            { 
              
      out.write("\n\t\t\t\t\t\t\t");
out.print( jspConduit.string( "LDAP.WizProgress.ProgressFooter.Waiting" ) ); 
      out.write("\n\t\t\t\t\t\t");
       } else { 
      out.write("\n\t\t\t\t\t\t\t");
out.print( jspConduit.string( "LDAP.WizProgress.ProgressFooter.Active" ) ); 
      out.write("\n\t\t\t\t\t\t");
       } 
          } else {
 	            
      out.write("\n\t\t\t\t \t\t");
out.print( jspConduit.string( "LDAP.WizProgress.ProgressFooter.Complete" ) ); 
      out.write("\n\t\t\t\t \t");
 	} 
      out.write("\n\t\t\t\t");
      out.write("</DIV>\n\t\t\t");
      out.write("</SPAN>\n\n\t\t");
      out.write("</FORM>\n\n ");
      // This is the form that handleModifyGroupObject and handleModifyServerObject submit. The
      // script fills eDir$target and delegate, and the other hidden fields are fixed.
      out.write("<form name=\"Form\" method=\"post\" action=\"webacc\" onSubmit=\"return false\" >\n\t");
      out.write("<input type=\"hidden\" name=\"eDir$target\" value=\"\">\n\t");
      out.write("<input type=\"hidden\" name=\"error\" value=\"dev.GenMsg\">\n\t");
      out.write("<input type=\"hidden\" name=\"nextState\" value=\"initialState\">\n\n\t");
      out.write("<input type=\"hidden\" name=\"NPService\" value=\"fw.LaunchService\">\n\t");
      out.write("<input type=\"hidden\" name=\"NPAction\" value=\"Delegate\">\n\t");
      out.write("<input type=\"hidden\" name=\"delegate\" value=\"\">\n\t");
      out.write("<input type=\"hidden\" name=\"launcher\" value=\"fw.HomePage\">\n\t");
      out.write("<input type=\"hidden\" name=\"lifecycle\" value=\"Recreate\">\n\t\n\t\t\t  ");
      // errorSet disables this id and handleModify checks it, so an error makes the modify link do
      // nothing.
      out.write("<div id=\"Modify\">\n\t\t\t  ");
      out.write("<A href=\"javascript:handleModify()\">");
      out.write("<IMG\n\t\t\t\t\t\tborder=\"0\"\n\t\t\t\t\t\tsrc=\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/dev/images/");
      out.print( jspConduit.string( "LDAP.LangID" ) );
      out.write("/btnmodify_");
      out.print( jspConduit.string( "LDAP.LangID" ) );
      out.write(".gif\"\n\t\t\t\t\t\ttitle=\"");
      out.print( jspConduit.string( "LDAP.Modify" ) );
      out.write("\"\n\t\t\t\t\t\talt=\"");
      out.print( jspConduit.string( "LDAP.Modify" ) );
      out.write("\"\n\t\t\t\t\t\tname=\"Modify\"\n\t\t\t\t\t\t/>");
      out.write("</A>\n\t\t\t\t\t\t");
      out.write("</div>\n\t\t\t\t\t\t\n");
      out.write("</form>\t\t\t\n\t\t");
      out.write("\n\t\t");
      // Carries the question state as HTML-escaped hidden fields. Its target and action are
      // written empty.
      out.write("<FORM\n\t\t\t\tname=\"Wiz_QuestionForm\"\n\t\t\t\ttarget=\"\"\n\t\t\t\tmethod=post\n\t\t\t\taction=\"\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
      out.write("<INPUT type=hidden name=\"Question_List\"       value=\"");
      out.print( JSPConduit.toHTML( jspConduit.var( "Question_List" ) ) );
      out.write("\" />\n\t\t\t");
      out.write("<INPUT type=hidden name=\"Question_List_Count\" value=\"");
      out.print( JSPConduit.toHTML( jspConduit.var( "Question_List_Count" ) ) );
      out.write("\" />\n\t\t\t");
      out.write("<INPUT type=hidden name=\"Question_MaxInput\"   value=\"");
      out.print( JSPConduit.toHTML( jspConduit.var( "Question_MaxInput" ) ) );
      out.write("\" />\n\t\t\t");
      out.write("<INPUT type=hidden name=\"Question_Message\"    value=\"");
      out.print( JSPConduit.toHTML( jspConduit.var( "Question_Message" ) ) );
      out.write("\" />\n\t\t\t");
      out.write("<INPUT type=hidden name=\"Question_Type\"       value=\"");
      out.print( JSPConduit.toHTML( jspConduit.var( "Question_Type" ) ) );
      out.write("\" />\n\t\t");
      out.write("</FORM>\n\t");
      out.write("</BODY>\n");
      out.write("</HTML> ");



} // try
 catch(Exception ex) {
    // Prints the stack trace to standard error and appends the message. Output already written is
    // kept, so the page can end partway through an element.
    ex.printStackTrace();
	out.write( "Exception occured processing JSP page" ); 
 }

      // These writes run after the inner try whether it finished normally or through its catch.
      out.write("\n\n\n\n\t\t\t\t\t\t   ");
      out.write("\n");
    } catch (Throwable t) {
        // Goes back to the page's own writer, then clears the unflushed buffer so the error page
        // output is not mixed with partial page output.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on every path, so the page context is always returned to the factory once one was
      // obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
