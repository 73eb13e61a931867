/*
 * Renders the wizard panel in which the user builds a list of LDAP server names for a group. It
 * gets the request's JSPConduit, records the panel id, and then writes static HTML mixed with
 * runtime includes of shared wizard fragments: definitions, styles, scripts, hidden variables,
 * error display and footer. Values that an included fragment may need are set on the conduit
 * before that include runs. A mode selector is added next to the list editor only when the conduit
 * variable Task.moo equals "true".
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
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class CreateWizGroupServerlist_jsp extends HttpJspBase {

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
      response.setContentType("text/html;charset=utf-8");
      // The arguments mean no error page URL, a session is required, and an 8192-byte buffer is
      // used with auto flush.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
      out.write("\n");
 
	// Every include below is passed this same request, and each setting on this conduit is made
	// before the include that follows it.
	JSPConduit conduit = JSPConduit.getJSPConduit(request);

	// The panel id is set before any include runs, so every fragment below could read it.
	conduit.set( "Wiz.PanelID", "ldap.CreateWizGroupServerlist" );
	
      out.write("\n");
      // The final true flushes buffered output before including. Once this runs, the clearBuffer
      // in the outer catch can only discard output written after the last flush.
      JspRuntimeLibrary.include(request, response, conduit.getPath("ldap/WizDefinitions_inc.jsp"), out, true);
      out.write("\n\n");
      out.write("\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");
      // Any Exception thrown from here to the closing HTML tag is printed to standard error and
      // replaced by a fixed message in the page. Only Errors, or failures outside this block,
      // reach the outer handler.
      try {
        out.write("<HTML>\n\t");
        out.write("<head>\n\t\t");
        out.write("<title>\n\t\t\t");
        out.print(conduit.string("LDAP.CreationWizard.Title") );
        out.write("\n\t\t");
        out.write("</title>\n\n\t\t");
        JspRuntimeLibrary.include(request, response, conduit.getPath("ldap/WizCommonContent_inc.jsp"), out, true);
        out.write("\n\t\t");
        JspRuntimeLibrary.include(request, response, conduit.getPath("ldap/WizCommonStyles_inc.jsp"), out, true);
        out.write("\n\t\t");
        JspRuntimeLibrary.include(request, response, conduit.getPath("ldap/WizCommonScripts_inc.jsp"), out, true);
        out.write("\n\t   \t");
        JspRuntimeLibrary.include(request, response, conduit.getPath("dev/XmlScripts_inc.jsp"), out, true);
        out.write("\n\t\t");
        JspRuntimeLibrary.include(request, response, conduit.getPath("dev/MVStringEditorScripts_inc.jsp"), out, true);
        out.write("\n\t\t");
        out.write("<script language=\"JavaScript\">\n\t\t\t");
        out.write("<!--\n\t\t\t\t");
        out.write("\n\t\t\t\t");
        // This fragment's output is placed inside the script element and the HTML comment markers,
        // so it becomes script text.
        JspRuntimeLibrary.include(request, response, conduit.getPath("ldap/CreateWizGroupServerList_js.jsp"), out, true);
        out.write("\n\t\t\t//-->\n\t\t");
        out.write("</script>\n\t");
        out.write("</head>\n\n\n\t");
        out.write("<body\n\t\t\tbgcolor=\"");
        out.print(conduit.string("LDAP.Common.BackgroundColor"));
        // The onLoad handler calls the two named script functions in this order.
        out.write("\"\n\t\t\tonKeyDown=\"return onKeyDown_Accelerator();\"\n\t\t\tonLoad=\"setFocusAndInitializeForm();simpleReturnFromOS();\">\n\t\t");
        out.write("<form\n\t\t\t\tname=\"Wiz_MainForm\"\n\t\t\t\tmethod=\"post\"\n\t\t\t\taction=\"");
        out.print(conduit.var("Wiz.ActionURL") );
        // onSubmit returns false, so the browser never submits this form on its own. Any post to
        // the action URL has to be made from script.
        out.write("\"\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t");
        JspRuntimeLibrary.include(request, response, conduit.getPath("ldap/WizHiddenVariables_inc.jsp"), out, true);
        out.write("\n\t\t\t");
        JspRuntimeLibrary.include(request, response, conduit.getPath("ldap/WizErrorDisplay_inc.jsp"), out, true);
        out.write("\n\n\t\t\t");
/*
			________________________________________________________
			Page Specific Input Elements
			________________________________________________________
*/
        out.write("\n\t\t\t");
        out.write("<span class=\"formdescriptextml0\">\n\t\t\t\t");
        out.write("<div class=\"width400\">\n\t\t\t\t\t");
        out.print(conduit.string("LDAP.GroupServerList.Header") );
        out.write("\n\t\t\t\t");
        out.write("</div>\n\t\t\t");
        out.write("</span>\n\n\n\t\t\t");
        out.write("\n\t\t\t");
        out.write("<br />\n\t\t\t");
        out.write("<table>\n\t\t\t\t");
        out.write("<tr>\n\t\t\t\t\t");
        out.write("<td class=\"mediumtext\">\n\t\t\t\t\t\t");
        out.print(conduit.string("LDAP.GroupServerList.ServerList") );
        out.write("\n\t\t\t\t\t");
        out.write("</td>\n\t\t\t\t");
        out.write("</tr>\n\t\t\t\t");
        out.write("<tr>\n\t\t\t\t\t");
        out.write("<td>\n\t\t\t            ");
        // This hidden field starts with an empty value.
        out.write("<INPUT name=\"ServerList\" type=\"hidden\" value=\"\">\n\t\t\t            ");
        // These five editor settings must be in the conduit before the MVStringEditor include
        // below. The object type name is first looked up through conduit.string from the
        // LDAP_SERVER class constant.
        conduit.set("MVStringEditor_name", "_serverList");
													   conduit.set("MVStringEditor_objectTypeName", conduit.string("LDAPConstants.Class.LDAP_SERVER"));
													   conduit.set("MVStringEditor_ignoreCase", "true" );
													   conduit.set("MVStringEditor_history", "true" );
													   conduit.set("MVStringEditor_enforceUnique", "true" );
													   
      out.write("\n\t\t\t            ");
      JspRuntimeLibrary.include(request, response, conduit.getPath("dev/MVStringEditor_inc.jsp"), out, true);
      out.write("\n\t\t\t\t\t");
      out.write("</td>\n\t\t\t\t\t");
      out.write("<td valign=\"top\">\n\t\t\t\t\t\t");
      
						// The match is exact and case-sensitive, so a value such as "TRUE" leaves
						// the mode selector out.
						if ( conduit.var ("Task.moo").equals("true") )
						{
						
									// The selector name is the editor name "_serverList" plus
									// "_mode". It is set just before the selector include.
									conduit.set("ModeSelectorMV.name", "_serverList_mode");
								
      // The spacing is written only when the selector is.
      out.write("&nbsp;&nbsp;");
      JspRuntimeLibrary.include(request, response, conduit.getPath("dev/ModeSelectorMV_inc.jsp"), out, true);
      
						}
						
      out.write("\n\t\t\t\t\t");
      out.write("</td>\n\t\t\t\t");
      out.write("</tr>\n\t\t\t");
      out.write("</table>\n\n\t\t");
      out.write("</form>\n");
      JspRuntimeLibrary.include(request, response, conduit.getPath("dev/OSFooter_inc.jsp"), out, true);
      out.write("\n\n\t");
      out.write("</body>\n");
      out.write("</HTML> ");
} catch (Exception e) {e.printStackTrace();out.write("Exception occured processing JSP page");}
      out.write("\n\n\n\n\t\t\t\t\t\t   ");
      out.write("\n");
    } catch (Throwable t) {
        // Restores out to the page's own writer before the buffer is cleared.
        out = _jspx_out;
        // A buffer size of zero means the writer is unbuffered and there is nothing to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // The page context is released whether or not an exception occurred. It is skipped only if
      // the factory lookup itself failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
