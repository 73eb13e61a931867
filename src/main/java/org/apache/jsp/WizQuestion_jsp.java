/*
 * Renders the wizard question page, whose answer controls depend on Question_Type: text fields for
 * "input", a drop-down or checkboxes for "list", and Yes/No links in place of Ok for "yesNo". It
 * sets the panel ID, includes the shared definitions, content, styles, scripts and hidden
 * variables, and inlines WizQuestion_js.jsp, whose handleQuestionPB reads the controls written
 * here by name. The question values are also copied into hidden inputs through toHTML. The form
 * never posts: onSubmit returns false, the button links call handleQuestionPB directly, and onLoad
 * runs setFocusAndInitializeForm.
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

public class WizQuestion_jsp extends HttpJspBase {

    private static Vector _jspx_includes;

    public List getIncludes() {
        return _jspx_includes;
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=utf-8");
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;


	JSPConduit	jspConduit = JSPConduit.getJSPConduit( request );

 
 out.write("\n");
 
	// Set before the first include, so the panel ID is already in the conduit while each included
	// page renders.
	jspConduit.set( "Wiz.PanelID", "ldap.WizQuestion" );

 
 out.write("\n");
 org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizDefinitions_inc.jsp"), out, true);
 out.write("\n\n\n");
 out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");

// The body has its own handler. An Exception here prints a stack trace and appends a message after
// the markup already written. Other Throwables reach the outer handler, which clears the buffer.
try {

 out.write("<HTML>\n\t");
 out.write("<HEAD>\n\t\t");
 out.write("<TITLE>\n\t\t\t");
 out.print( jspConduit.string( "LDAP.WizQuestion.Title" ) );
 out.write("\n\t\t");
 out.write("</TITLE>\n\n\t\t");
 org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizCommonContent_inc.jsp"), out, true);
 out.write("\n\t\t");
 org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizCommonStyles_inc.jsp"), out, true);
 out.write("\n\t\t");
 org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizCommonScripts_inc.jsp"), out, true);
 out.write("\n\t\t\n\t\t");
 out.write("<SCRIPT language=\"JavaScript\">\n\t\t\t");
 out.write("<!--\n\t\t\t\t");
 // The question script goes inside the SCRIPT element and an HTML comment. Its Answer_N,
 // ListItem_N and Answer_List names must match the controls written further down.
 org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizQuestion_js.jsp"), out, true);
 out.write("\n\t\t\t//-->\n\t\t");
 out.write("</SCRIPT>\n\t");
 out.write("</HEAD>\n\n\n\t");
 out.write("<BODY\n\t\t\tTEXT=\"#000000\"\n\t\t\tLINK=\"#000000\"\n\t\t\tVLINK=\"#000000\"\n\t\t\tALINK=\"#000000\"\n\t\t\tbgcolor=\"");
 out.print( jspConduit.string( "LDAP.Common.BackgroundColor" ) );
 out.write("\"\n\t\t\tonLoad=\"setFocusAndInitializeForm()\">\n\t\t");
 // The empty action and an onSubmit that returns false stop Enter from submitting the form, so
 // answers leave only through handleQuestionPB.
 out.write("<FORM\n\t\t\t\tname=\"Wiz_MainForm\"\n\t\t\t\tmethod=post\n\t\t\t\taction=\"\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
 org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizHiddenVariables_inc.jsp"), out, true);
 out.write("\n\t\t\t\n\t\t\t\n\t\t\t");
 out.write(" \n\t\t\t");
 // Copies each question variable through toHTML into a quoted value attribute.
 out.write("<INPUT type=\"hidden\" name=\"Question_List\"       value=\"");
 out.print( JSPConduit.toHTML( jspConduit.var( "Question_List" ) ) );
 out.write("\" />\n\t\t\t");
 out.write("<INPUT type=\"hidden\" name=\"Question_List_Count\" value=\"");
 out.print( JSPConduit.toHTML( jspConduit.var( "Question_List_Count" ) ) );
 out.write("\" />\n\t\t\t");
 out.write("<INPUT type=\"hidden\" name=\"Question_MaxInput\"   value=\"");
 out.print( JSPConduit.toHTML( jspConduit.var( "Question_MaxInput" ) ) );
 out.write("\" />\n\t\t\t");
 out.write("<INPUT type=\"hidden\" name=\"Question_Message\"    value=\"");
 out.print( JSPConduit.toHTML( jspConduit.var( "Question_Message" ) ) );
 out.write("\" />\n\t\t\t");
 out.write("<INPUT type=\"hidden\" name=\"Question_Type\"       value=\"");
 out.print( JSPConduit.toHTML( jspConduit.var( "Question_Type" ) ) );
 out.write("\" />\n\n\n\t\t\t");
 out.write(" \n\t\t\t");
 out.write("<TABLE\n\t\t\t\t\tborder=0\n\t\t\t\t\twidth=\"100%\"\n\t\t\t\t\tbgcolor=\"");
 out.print( jspConduit.string( "LDAP.Common.FormBackgroundColor" ) );
 out.write("\"\n\t\t\t\t\tcellpadding=5\n\t\t\t\t\tcellspacing=0>\n\t\t\t\t");
 out.write("<TR nowrap valign=\"middle\" align=left>\n\t\t\t\t\t");
 out.write("<TD class=\"borderwidth0\">\n\t\t\t\t\t\t");
 out.write("<NOBR>\n\t\t\t\t\t\t\t");
 out.write("<SPAN class=\"formhead1\">\n\t\t\t\t\t\t\t\t");
 out.print( jspConduit.string( "LDAP.WizQuestion.Title" ) );
 out.write("\n\t\t\t\t\t\t\t");
 out.write("</SPAN>\n\t\t\t\t\t\t");
 out.write("</NOBR>\n\t\t\t\t\t");
 out.write("</TD>\n\t\t\t\t");
 out.write("</TR>\n\t\t\t");
 out.write("</TABLE>\n\n\n\t\t\t");
 out.write(" \n\t\t\t");
 out.write("<BR />\n\t\t\t");
 out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t");
 out.write("<DIV class=\"width400\">\n\t\t\t\t\t");
 out.print( JSPConduit.toHTML( jspConduit.var( "Question_Message" ) ) );
 out.write("\n\t\t\t\t");
 out.write("</DIV>\n\t\t\t");
 out.write("</SPAN>\n\n\n\t\t\t");
 

		// Writes Question_MaxInput text fields named Answer_0, Answer_1 and so on. The BR is
		// written only when qIndex is above 0, so with MaxInput "3" two breaks separate the three
		// fields and none comes before the first.
		if ("input".equals(jspConduit.var("Question_Type")))
		{
			jspConduit.set("qIndex", "0");
			while(jspConduit.lt(jspConduit.var("qIndex"), jspConduit.var("Question_MaxInput")))
			{
				jspConduit.set("qName", jspConduit.plus("Answer_", jspConduit.var("qIndex")));
		
 if (jspConduit.lt("0", jspConduit.var("qIndex")))
				{
		 out.write("<BR />"); }
 out.write("\n\t\t\t\t\t");
 out.write("<INPUT type=\"text\" name=\"");
 out.print(jspConduit.var("qName"));
 out.write("\" size=\"60\" />\n\t\t\t\t\t");
 
				jspConduit.inc("qIndex");
			}
		
 out.write("\n\t\t\t\t");
 out.write("<BR />\n\n\t\t\t\n\t\t\t");
 
		}
		else
		if ("list".equals(jspConduit.var("Question_Type")))
		{
			// When at most one answer is allowed, the entries go into one SELECT named
			// Answer_List; otherwise each entry becomes a checkbox. The same test opens the SELECT
			// here, chooses the OPTION form inside the loop and closes the SELECT after it, so all
			// three tests must stay identical.
			if (jspConduit.gte("1", jspConduit.var("Question_MaxInput"))) // 1 is special cased
			{
		
 out.write(" \n\t\t\t\t\t");
 out.write("<SELECT name=\"Answer_List\">\n\t\t\t\t");
 
			}
			
			// each list entry is encoded as "<length>=<value>"
			jspConduit.set("qIndex", "0");
			// qList is used up from the front, and the loop stops after Question_List_Count
			// entries, not when qList runs out.
			jspConduit.set("qList", jspConduit.var("Question_List"));
			while(jspConduit.lt(jspConduit.var("qIndex"), jspConduit.var("Question_List_Count")))
			{
				// Traced with qList "3=red5=green": eqPos is 1, itemLen is "3", itemPos is 2 and
				// itemVal is "red". itemPos then becomes 5, and qList becomes the 7 characters
				// from index 5, which is "5=green". The length prefix lets a value contain '='
				// itself.
				jspConduit.set("eqPos",    JSPConduit.find(jspConduit.var("qList"), "="));
				jspConduit.set("itemLen",  JSPConduit.substring(jspConduit.var("qList"),  "0", jspConduit.var("eqPos")));
				jspConduit.set("itemPos",  jspConduit.plus(jspConduit.var("eqPos"), "1"));
				jspConduit.set("itemVal",  JSPConduit.substring(jspConduit.var("qList"), jspConduit.var("itemPos"), jspConduit.var("itemLen")));
				jspConduit.set("itemPos",  jspConduit.plus(jspConduit.var("itemPos"), jspConduit.var("itemLen")));
				jspConduit.set("qList",    JSPConduit.substring(jspConduit.var("qList"), jspConduit.var("itemPos"), jspConduit.minus(JSPConduit.length(jspConduit.var("qList")), jspConduit.var("itemPos"))));
				
				if (jspConduit.gte("1", jspConduit.var("Question_MaxInput"))) // 1 is special cased
				{
		
 out.write(" \n\t\t\t\t\t\t");
 out.write("<OPTION>\n\t\t\t\t\t\t\t");
 out.print( JSPConduit.toHTML( jspConduit.var("itemVal") ) );
 out.write("\n\t\t\t\t\t\t");
 out.write("</OPTION>\n\t\t\t\t\t\t\n\t\t\t\t\t");
 
				}
				else
				{
		
 out.write(" \n\t\t\t\t\t\t");
 out.write("<NOBR>\n\t\t\t\t\t\t\t");
 // The checkbox name is ListItem_ plus the loop index, which is the name the question script looks
 // up. Its value is the item text, which the script collects as the response.
 out.write("<INPUT\n\t\t\t\t\t\t\t\t\ttype=\"checkbox\"\n\t\t\t\t\t\t\t\t\tname=\"ListItem_");
 out.print( jspConduit.var("qIndex") );
 out.write("\"\n\t\t\t\t\t\t\t\t\tvalue=\"");
 out.print( JSPConduit.toHTML( jspConduit.var("itemVal") ) );
 out.write("\" />\n\t\t\t\t\t\t\t");
 out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t\t\t\t");
 out.print( JSPConduit.toHTML( jspConduit.var("itemVal") ) );
 out.write("\n\t\t\t\t\t\t\t");
 out.write("</SPAN>\n\t\t\t\t\t\t");
 out.write("</NOBR>\n\t\t\t\t\t");
 
				}
				jspConduit.inc("qIndex");
			}
			if (jspConduit.gte("1", jspConduit.var("Question_MaxInput"))) // 1 is special cased
			{
		
 out.write(" \n\t\t\t\t\t");
 out.write("</SELECT>\n\t\t\t\t");

			}
		
 out.write("\n\t\t\t\t");
 out.write("<BR />\n\t\t\t");
 
		}
		
 out.write(" \n\t\t\t");
 out.write("<BR />");
 out.write("<HR class=\"ruleblue\" noshade size=\"2\"/>\n\t\t\t");
 
			// Only yesNo gets the Yes and No links; input, list and any other type get the single
			// Ok link. Each image path joins the modules URL, a fixed wiz_Ok_, wiz_Yes_ or wiz_No_
			// prefix, the LangID string and .gif.
			if ("yesNo".equals(jspConduit.var("Question_Type")))
			{

 out.write("\n\t\t\t\t");
 out.write("<A href=\"javascript:handleQuestionPB( 'WizPB_Yes' )\">");
 out.write("<IMG\n\t\t\t\t\tborder=\"0\"\n\t\t\t\t\tsrc=\"");
 out.print( jspConduit.getModulesUrl() );
 out.write("/ldap/images/wiz_Yes_");
 out.print( jspConduit.string( "LDAP.LangID" ) );
 out.write(".gif\"\n\t\t\t\t\ttitle=\"");
 out.print( jspConduit.string( "LDAP.Yes" ) );
 out.write("\"\n\t\t\t\t\talt=\"");
 out.print( jspConduit.string( "LDAP.Yes" ) );
 out.write("\"/>");
 out.write("</A>\n\t\t\t\t");
 out.write("<A href=\"javascript:handleQuestionPB( 'WizPB_No' )\">");
 out.write("<IMG\n\t\t\t\t\tborder=\"0\"\n\t\t\t\t\tsrc=\"");
 out.print( jspConduit.getModulesUrl() );
 out.write("/ldap/images/wiz_No_");
 out.print( jspConduit.string( "LDAP.LangID" ) );
 out.write(".gif\"\n\t\t\t\t\ttitle=\"");
 out.print( jspConduit.string( "LDAP.No" ) );
 out.write("\"\n\t\t\t\t\talt=\"");
 out.print( jspConduit.string( "LDAP.No" ) );
 out.write("\"/>");
 out.write("</A>\n\t\t\t");
 
		}
		else
		{

 out.write("\n\t\t\t\t");
 out.write("<A href=\"javascript:handleQuestionPB( 'WizPB_Ok' )\">");
 out.write("<IMG\n\t\t\t\t\tborder=\"0\"\n\t\t\t\t\tsrc=\"");
 out.print( jspConduit.getModulesUrl() );
 out.write("/ldap/images/wiz_Ok_");
 out.print( jspConduit.string( "LDAP.LangID" ) );
 out.write(".gif\"\n\t\t\t\t\ttitle=\"");
 out.print( jspConduit.string( "LDAP.OK" ) );
 out.write("\"\n\t\t\t\t\talt=\"");
 out.print( jspConduit.string( "LDAP.OK" ) );
 out.write("\"/>");
 out.write("</A>\n\t\t\t");
 
		}

 out.write("\n\t\t");
 out.write("</FORM>\n\t");
 out.write("</BODY>\n");
 out.write("</HTML> ");

} catch (Exception ex) {
	ex.printStackTrace();
	out.write("Exception occured processing JSP page");
}

 out.write("\n\n\n\n\t\t\t\t\t\t   ");
 out.write(" \n");
        } catch (Throwable t) {
            // Restores the saved writer, clears unflushed output and passes the failure to the
            // page context. The page context is released in finally.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0) out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

}
