/*
 * Writes the browser script for the wizard question panel, and the Question_Type,
 * Question_MaxInput and Question_List_Count values in the conduit decide which parts of it are
 * written. handleQuestionPB collects the user's answers into an array, based on the button pressed
 * and the question type, and passes that array to window.opener.questionApply.
 * setFocusAndInitializeForm focuses the first answer control, and tooManySelections shows the
 * localized limit message. The script reads Answer_N, ListItem_N and Answer_List by name, which
 * are the names WizQuestion_jsp gives its form controls, so the two pages must stay in step.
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

public class WizQuestion_js_jsp extends HttpJspBase {

    private static Vector _jspx_includes;

    public List getIncludes() {
        return _jspx_includes;
    }

    private static String jsString(String s) {
        if (s == null) return s;
        StringBuffer sb = new StringBuffer(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '"':  sb.append("\\\""); break;
                case '\'': sb.append("\\'"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                default:
                    if (c < 0x20 || c == '<' || c == '>' || c == '&' || c == '\u2028' || c == '\u2029') {
                        String hex = Integer.toHexString(c);
                        sb.append("\\u");
                        for (int p = hex.length(); p < 4; p++) sb.append('0');
                        sb.append(hex);
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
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

 out.write("\n");

	JSPConduit	jspConduit = JSPConduit.getJSPConduit( request );

 
 out.write(" \nfunction handleQuestionPB(\n\tsPB)\t");
 out.write(" \n{\n\t");
 out.write(" \n\twith (getMainWizForm())\n\t{\n\t\tvar\taResponses;\n\t\tvar\tcSel;\n\t\tvar\te;\n\t\t\n\n\t\t");
 out.write(" \n\t\taResponses = new Array();\n\t\t\n\n\t\t");
 // Yes and No need no form data, because the button alone sets the single response.
 out.write(" \t\t\n\t\tif      (sPB == \"WizPB_Yes\") aResponses[0] = \"yes\";\t");
 out.write(" \n\t\telse if (sPB == \"WizPB_No\")  aResponses[0] = \"no\";\t");
 out.write(" \n\t\telse if (sPB == \"WizPB_Ok\")\n\t\t{\n\t\t\t");
 
			// This branch is chosen while the page is rendered, so the browser receives collection
			// code only for the current Question_Type. Any other type leaves the Ok branch empty,
			// which sends an empty array.
			if ("input".equals(jspConduit.var("Question_Type")))
			{
				jspConduit.set("qi", "0");
				// Writes one assignment per text field, with the counter kept as a string in the
				// conduit. With Question_MaxInput "2", the script copies Answer_0.value and
				// Answer_1.value into slots 0 and 1.
				while(jspConduit.lt(jspConduit.var("qi"), jspConduit.var("Question_MaxInput")))
				{
					jspConduit.set("qn", jspConduit.plus("Answer_", jspConduit.var("qi")));
		
 out.write("\n\t\t\t\t\taResponses[");
 out.print(jspConduit.var("qi"));
 out.write("] = ");
 out.print(jspConduit.var("qn"));
 out.write(".value;\n\t\t\t\t\t\n\t\t\t\t\t");
 
					jspConduit.inc("qi");
				}
			}
			else
			if ("list".equals(jspConduit.var("Question_Type")))
			{
				// More than one allowed answer means checkboxes: the script checks ListItem_0
				// through ListItem_{count-1} and appends the value of each checked box.
				if (!jspConduit.gte("1", jspConduit.var("Question_MaxInput"))) // 1 is special cased
				{
		
 out.write(" \n\t\t\t\t\tcSel = 0;\n\n\t\t\t\t\t");
 
					jspConduit.set("qIndex", "0");
					while(jspConduit.lt(jspConduit.var("qIndex"), jspConduit.var("Question_List_Count")))
					{
						jspConduit.set("cBoxName", jspConduit.plus("ListItem_", jspConduit.var("qIndex")));
		
 out.write("\n\t\t\t\t\t\te = getWizElement( \"");
 out.print(jspConduit.var("cBoxName"));
 out.write("\" );\n\t\t\t\t\t\tif ((null != e) && e.checked)\n\t\t\t\t\t\t{\n\t\t\t\t\t\t\t");
 // The limit is checked before a value is stored. With Question_MaxInput "3", a fourth checked box
 // finds cSel already at 3, so the script calls tooManySelections and returns without calling
 // questionApply.
 out.write(" \n\t\t\t\t\t\t\tif (cSel >= Number( \"");
 out.print(jsString(jspConduit.var("Question_MaxInput")));
 out.write("\" ))\n\t\t\t\t\t\t\t{\n\t\t\t\t\t\t\t\t");
 out.write(" \n\t\t\t\t\t\t\t\ttooManySelections();\n\t\t\t\t\t\t\t\treturn;\n\t\t\t\t\t\t\t} ");
 out.write(" \n\t\t\t\t\t\t\taResponses[cSel++] = e.value;\n\t\t\t\t\t\t} ");
 
						jspConduit.inc("qIndex");
					}
				}
				else
				{
		
 // A single allowed answer uses the Answer_List drop-down, and the response is the text of the
 // selected option.
 out.write(" \n\t\t\t\t\taResponses[0] =\n\t\t\t\t\t\tAnswer_List.options[Answer_List.selectedIndex].text;\n\t\t\t\t\t\t\n\t\t\t\t");
 
				}
			}
		
 out.write("\n\t\t} ");
 out.write(" \n\n\t\t\n\t\telse\n\t\t{\n\t\t\t");
 out.write(" \n\t\t\talert( \"");
 out.print(jspConduit.string("LDAP.InternalError.UnknownPB"));
 out.write("\" );\n\t\t\treturn;\n\t\t} ");
 // An unknown button has already returned before this point, so the opener is checked only for
 // real answers.
 out.write(" \n\t\tif (!(isOpenerValid()))\n\t\t{\n\t\t\t");
 out.write(" \n\t\t\talert( \"");
 out.print(jspConduit.string("LDAP.Error.CantAccessOpener_Question"));
 out.write("\" );\n\t\t\treturn;\n\t\t} ");
 out.write(" \n\t\twindow.opener.questionApply( aResponses );\n\t} ");
 out.write(" \n} ");
 out.write(" \nfunction setFocusAndInitializeForm()\n{\n\t");
 out.write(" \n\twith (getMainWizForm())\n\t{\n\t\t");
 
 		if ("input".equals(jspConduit.var("Question_Type")))
		{
			
 out.write("\n\t\t\tAnswer_0.focus();\n\t\t\t\n\t\t");
 
		}
		else
		if ("list".equals(jspConduit.var("Question_Type"))
			&& jspConduit.gte("1", jspConduit.var("Question_MaxInput"))) // only the single SELECT
		{
		
 out.write("\n\t\t\tAnswer_List.selectedIndex = 0;\n\t\t\tAnswer_List.focus();\n\t\t");
 
		}
			
 out.write("\n\t} ");
 out.write(" \n} ");
 out.write(" \nfunction tooManySelections()\n{\n\t");
 
		// The localized template is stored under errStr and formatted with the limit when it is
		// printed below.
		jspConduit.set("errStr", jspConduit.string("LDAP.Error.TooManySelections"));
		
 out.write("\n\talert( \"");
 // The limit is substituted into the localized message, which is then escaped for a quoted
 // JavaScript literal.
 out.print(jsString(JSPConduit.formatMessage(jspConduit.var("errStr"), new String[] { jspConduit.var("Question_MaxInput") })));
 out.write("\" );\n\treturn;\n} ");
 out.write(" \n");
        } catch (Throwable t) {
            // Restores the saved writer, drops unflushed output and passes the failure to the page
            // context. The finally block releases the page context on every path.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0) out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

}
