/*
 * Renders the single-attribute mapping page: a two-column table of attribute pairs with a button
 * panel beside it, followed by a help form. It uses literal markup, values read through a
 * JSPConduit taken from the request, and JSP fragments pulled in with JspRuntimeLibrary.include.
 * isClassMap is set before the script fragments are included. The body's onLoad hands the row
 * count and the new map number to initStuff, and hidden fields echo the same conduit values, so
 * the page scripts and the posted form start from one state.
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
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class LDAPGroupAttrMap_jsp extends HttpJspBase
{

  private static Vector _jspx_includes;


  public java.util.List getIncludes()
  {
    return _jspx_includes;
  }

  /**
   * Produces the page for one request. The page context obtained first is released in the finally
   * block on every exit path, and all output goes through its writer.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException
  {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try
    {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      // With auto-flush on, output past 8192 bytes is sent rather than raising an overflow, which
      // also limits what the outer catch can clear.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      // Saved so the outer catch writes through the page's own writer.
      _jspx_out = out;

      out.write('\n');

      // The object that we use for all the LDAP modules stuff
      JSPConduit conduit = JSPConduit.getJSPConduit(request);

      out.write('\n');
      out.write('\n');
      // This include flushes the writer first, so from here on the outer catch can no longer erase
      // earlier bytes.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("ldap/LDAPIncludes_inc.jsp"), out, true);
      out.write("\n");

      // An Exception anywhere in the page body is printed to standard error and reported by one
      // line of text appended to the partial HTML. Only failures outside this block reach
      // handlePageException.
      try
      {
      out.write("<HTML>\n");
      out.write("<HEAD>\n\t");
      out.write("<TITLE>");
      out.print( conduit.var( "bookTitle" ));
      out.write("</TITLE>\n\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("ldap/LDAPStyles_inc.jsp"), out, true);
      out.write("\n\t");
	
			// always do single only
			conduit.set( "isClassMap", "0" );
		
      out.write("\n\t");
      out.write("<SCRIPT language=\"JavaScript\" src=\"");
      out.print( conduit.getModulesUrl());
      out.write("/dev/javascripts/PageScripts.js\">");
      out.write("</script>\n\t");
      out.write("<SCRIPT language=\"JavaScript\" src=\"");
      out.print( conduit.getModulesUrl());
      out.write("/ldap/javascripts/CommonUtils.js\">");
      out.write("</script>\n\t");
      out.write("<script language=\"JavaScript\">\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("ldap/SelectControl_js.jsp"), out, true);
      out.write("\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("ldap/mapTable_js.jsp"), out, true);
      out.write("\n  \t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("ldap/HelpForm_js.jsp"), out, true);
      // isPageValid calls validateRowData only when DeleteMapNumber is empty, then validateData.
      // On success it closes namesWindow if that window exists and is still open. For example,
      // with DeleteMapNumber holding a row number, validateRowData is never called and
      // validateData alone decides the result.
      out.write("\n\n\t\tfunction isPageValid() // called when user leaves this page or applies changes\n\t\t{\n\t\t\t// only check the current row if we're NOT doing a delete\n\t\t\tif ( document.Form.elements['DeleteMapNumber'].value == \"\" )\n\t\t\t\tif ( !validateRowData() )\n\t\t\t\t\treturn false;\n\n\t\t\tif ( validateData() == true )\n\t\t\t{\n\t\t\t\tif ( namesWindow != null && typeof namesWindow.name != \"Unknown\" && namesWindow.closed == false )\n\t\t\t\t{\n\t\t\t\t\tnamesWindow.close();\n\t\t\t\t}\n\t\t\t\n\t\t    \treturn true;\n\t\t\t}\n\n\t\t\treturn false;\n\t\t}\n\t");
      out.write("</script>\n");
      out.write("</HEAD>\n\n");
      out.write("<BODY \n\tbgcolor=\"");
      out.print( conduit.string( "LDAP.Common.BackgroundColor" ));
      out.write("\"\n\tonLoad=\"initStuff(");
      // row.count is printed without escaping as the first, unquoted argument of initStuff.
      out.print( conduit.var( "row.count" ));
      out.write(",'");
      // NewMapNumber is escaped with toScript first and toHTML second, matching the nesting of a
      // single-quoted script string inside the double-quoted onLoad attribute: the inner layer is
      // escaped before the outer one.
      out.print( JSPConduit.toHTML( JSPConduit.toScript( conduit.var( "NewMapNumber" ))));
      out.write("')\">\n");
      // onSubmit returns false, so the form is never sent by the browser's default submit; posting
      // to webacc is left to script code.
      out.write("<form name=\"Form\" method=\"post\" action=\"webacc\" onSubmit=\"return false\">\n\n");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("dev/Messagebar_inc.jsp"), out, true);
      out.write("   \n");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("dev/BookVars_inc.jsp"), out, true);
      out.write("\n\n\t");
      out.write("<input type=\"hidden\" name=\"MapCount\"\t\tvalue=\"");
      // MapCount repeats row.count, the value also passed to initStuff. Each hidden value passes
      // through toHTML before landing inside a double-quoted attribute.
      out.print(  JSPConduit.toHTML( conduit.var("row.count") ));
      out.write("\">\n\t");
      out.write("<input type=\"hidden\" name=\"NewMapNumber\"\tvalue=\"");
      out.print(  JSPConduit.toHTML( conduit.var("NewMapNumber") ));
      out.write("\">\n\t");
      out.write("<input type=\"hidden\" name=\"NewMapLDAPName\"\tvalue=\"");
      out.print(  JSPConduit.toHTML( conduit.var("NewMapLDAPName") ) );
      out.write("\">\n\t");
      out.write("<input type=\"hidden\" name=\"NewMapNDSName\"\tvalue=\"");
      out.print( JSPConduit.toHTML( conduit.var("NewMapNDSName") ));
      out.write("\">\n\t");
      out.write("<input type=\"hidden\" name=\"DeleteMapNumber\"\tvalue=\"");
      // isPageValid reads this field: empty means no delete is pending, so the current row is
      // checked.
      out.print( JSPConduit.toHTML( conduit.var("DeleteMapNumber") ));
      out.write("\">\n\n\t");
      out.write("<table height=\"20\" width=\"100%\">\n\t\t");
      out.write("<tr>\n\t\t\t");
      out.write("<td class=\"tablesubhead1\" height=\"20\">\n\t\t\t\t");
      out.print( conduit.string( "PAGE_TITLE_ATTR_MAP" ));
      out.write("\n\t\t\t");
      out.write("</td>\n\t\t");
      out.write("</tr>\n\t");
      out.write("</table>\n\t");
      out.write("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" height=\"90%\">\n\t\t");
      out.write("<tr>\n\t\t\t");
      out.write("<td width=\"510px\" height=\"95%\">\n\t\t\t\t");
      out.write("<table width=\"490px\" height=\"20px\" cols=\"4\">\n\t\t\t\t\t");
      out.write("<tr valign=\"top\">\n\t\t\t\t\t\t");
      out.write("<td width=\"17\">");
      out.write("<IMG alt=\"\" border=\"0\" width=\"17px\" src=\"");
      out.print( conduit.getModulesUrl());
      out.write("/ldap/images/spacer.gif\">");
      out.write("</td>\n\t\t\t\t\t\t");
      out.write("<td class=\"tablecolumnhead2\" width=\"200px\" align=\"left\">");
      out.write("<nobr>");
      out.print( conduit.string( "LDAP.NDSAttributes" ));
      out.write("</nobr>");
      out.write("</td>\n\t\t\t\t\t\t");
      out.write("<td width=\"30\">");
      out.write("<IMG alt=\"\" border=\"0\" width=\"12px\" src=\"");
      out.print( conduit.getModulesUrl());
      out.write("/ldap/images/spacer.gif\">");
      out.write("</td>\n\t\t\t\t\t\t");
      out.write("<td class=\"tablecolumnhead2\" width=\"240px\" align=\"left\">");
      out.write("<nobr>");
      out.print( conduit.string( "LDAP.LDAPAttributes" ));
      out.write("</nobr>");
      out.write("</td>\n\t\t\t\t\t");
      out.write("</tr>\n\t\t\t\t");
      out.write("</table>\n\t\t\t\t");
      out.write('<');
      // The opening and closing container tags both print BrowserStats.DivTag, so they stay
      // paired.
      out.print( conduit.var("BrowserStats.DivTag") );
      out.write(" id=\"oDiv\" style=\"height: 88%; overflow: auto;\">\n\t\t\t\t");
      out.write("<table width=\"490px\" cols=\"4\">\n\t\t\t\t");
      // All table rows come from this fragment; the surrounding table only sets width and column
      // count.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("ldap/LDAPMapContent_inc.jsp"), out, true);
      out.write("\n\t\t\t\t");
      out.write("</table>\n\t\t\t\t");
      out.write("</");
      out.print( conduit.var("BrowserStats.DivTag") );
      out.write(">\n\t\t\t");
      out.write("</td>\n\t\t\t");
      out.write("<td align=\"left\" valign=\"top\" rowspan=\"400\">\n\t\t\t\t");
      out.write("<table width=\"60px\" height=\"20px\" cols=\"3\">\n\t\t\t\t\t");
      out.write("<tr>\n\t\t\t\t\t\t");
      out.write("<td width=\"17\">");
      out.write("<IMG alt=\"\" border=\"0\" width=\"17\" src=\"");
      out.print( conduit.getModulesUrl());
      out.write("/ldap/images/spacer.gif\">");
      out.write("</td>\n\t\t\t\t\t");
      out.write("</tr>\n\t\t\t\t");
      out.write("</table>\n\t\t\t\t");
      out.write("<table>\n\t\t\t\t\t");
      out.write("<tr>\n\t\t\t\t\t\t");
      out.write("<td>\n\t\t\t\t\t\t   \t");
      // The button fragment fills the right-hand cell next to the scrolling table.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("ldap/LDAPMapButtons_inc.jsp"), out, true);
      out.write("\n\t\t\t\t\t\t");
      out.write("</td>\n\t\t\t\t\t");
      out.write("</tr>\n\t\t\t\t");
      out.write("</table>\n\t\t\t");
      out.write("</td>\n\t\t");
      out.write("</tr>\n\t ");
      out.write("</table>\n");
      out.write("</form>\n\n");
      out.write(" \n");
      // Placed after the form closes, so the help markup is not inside Form.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("ldap/HelpForm_inc.jsp"), out, true);
      out.write("\n\n");
      out.write("</BODY>");
      out.write("</HTML> ");
      }
      catch (Exception e)
      {
        e.printStackTrace();
        out.write("Exception occured processing JSP page");
      }
      // Written whether or not the inner catch ran.
      out.write("\n");
    }
    catch (Throwable t)
    {
      // Covers throwables from before the inner try, Errors, and failures inside the inner catch.
      // Buffered output is dropped, but anything an include has already flushed stays with the
      // client.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // Skipped when obtaining pageContext itself failed, since it is still null then.
      if (pageContext != null) pageContext.handlePageException(t);
    }
    finally
    {
      // Runs on every exit once the factory exists, returning the page context to it.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
