/*
 * Renders the attribute-list page as HTML: a sortable two-column table of attribute mappings, a
 * button panel beside it, and a help form below. Each request takes a JSPConduit from the request.
 * It then interleaves literal markup with conduit variables and keyed strings, and with other JSP
 * fragments pulled in through JspRuntimeLibrary.include, each of which flushes the writer first.
 * Two conduit entries are set partway through, before the script fragments are included. The
 * inline isPageValid script reads and writes hidden fields that are emitted later in the body, so
 * field names in the script and in the markup must stay in step.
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

public class LDAPGroupAttrList_jsp extends HttpJspBase
{

  private static Vector _jspx_includes;


  public java.util.List getIncludes()
  {
    return _jspx_includes;
  }

  /**
   * Writes the whole page for one request. A PageContext is obtained at the start, and the finally
   * block hands it back however the method exits; everything in between writes through its
   * JspWriter.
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
      // The arguments mean no error page, a session is required, an 8192-byte buffer and
      // auto-flush on. With auto-flush on, output past the buffer size is sent to the client
      // instead of raising an overflow.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      // The three results are discarded; only the writer taken next is used.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      // Kept apart from out so the outer catch can restore the page's own writer before clearing
      // it.
      _jspx_out = out;

      out.write('\n');

      // The object that we use for all the LDAP modules stuff
      JSPConduit conduit = JSPConduit.getJSPConduit(request);

      out.write('\n');
      out.write('\n');
      // Included with flush set, so everything written so far is sent before the fragment runs.
      // From here on, the outer catch can no longer clear that output.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("ldap/LDAPIncludes_inc.jsp"), out, true);
      out.write("\n");

      // Any Exception from here to the closing HTML tag is handled locally: its stack trace goes
      // to standard error and a short message is appended after whatever markup was already
      // written. The response can therefore end in truncated HTML instead of reaching
      // handlePageException.
      try
      {
      out.write("<HTML>\n");
      out.write("<head>\n\t");
      out.write("<title>");
      out.print( conduit.var( "bookTitle" ));
      out.write("</title>\n\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("ldap/LDAPStyles_inc.jsp"), out, true);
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
	
			// Set before the following fragment includes run, so any of them that reads these
			// entries through the conduit sees 0 for isClassMap and a dollar sign as the
			// delimiter.
			conduit.set( "isClassMap", "0" );
			conduit.set( "theDelimiter", "$" );
		
      out.write("\n  \t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("ldap/HelpForm_js.jsp"), out, true);
      out.write("\n  \t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("ldap/SelectControl_js.jsp"), out, true);
      out.write("\n  \t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("ldap/FormSort_js.jsp"), out, true);
      out.write("\n\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("ldap/newMapTable_js.jsp"), out, true);
      out.write("\n\t\tfunction isPageValid() ");
      out.write(" \n\t\t{\n\t\t\t");
      // isPageValid skips the current-row check while a delete is pending (DeleteMapNumber
      // non-empty), then calls validateData. On success it closes the search and add-map windows
      // if they are open and stores getRowNumber(selectedRow) in SelectedRowNum, so the selection
      // travels with the form. With DeleteMapNumber empty and a row failing validateRowData, it
      // returns false before validateData is reached.
      out.write(" \n\t\t\tif ( document.Form.elements['DeleteMapNumber'].value == \"\" )\n\t\t\t{\n\t\t\t\tif ( !validateRowData() )\n\t\t\t\t\treturn false;\n\t\t\t}\n\n\t\t\tif ( validateData() == true )\n\t\t\t{\n\t\t\t\tif ( isWindowOpen(searchWindow) )\n\t\t\t\t\tsearchWindow.close();\n\t\t\t\tif ( isWindowOpen(addMapWindow) )\n\t\t\t\t\taddMapWindow.close();\n\n\t\t    \tdocument.Form.elements['SelectedRowNum'].value = getRowNumber( selectedRow );\n\t\t    \treturn true;\n\t\t\t}\n\n\t\t\treturn false;\n\t\t}\n\t");
      out.write("</script>\n");
      out.write("</head>\n\n");
      out.write("<body \n\tbgcolor=\"");
      out.print( conduit.string( "LDAP.Common.BackgroundColor" ));
      out.write("\"\n\tonLoad=\"initStuff()\">\n");
      // onSubmit returns false, so the browser never submits the form on its own; a post to webacc
      // happens only when script code submits it.
      out.write("<form name=\"Form\" method=\"post\" action=\"webacc\" onSubmit=\"return false\">\n");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("dev/Messagebar_inc.jsp"), out, true);
      out.write("   \n");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("dev/BookVars_inc.jsp"), out, true);
      out.write("\n\n\t");
      out.write("<input type=\"hidden\" name=\"MapCount\"\t\t\t\t\tvalue=\"");
      // Each hidden field echoes the conduit variable of the same name, except MapCount, which
      // carries row.count. Each value passes through JSPConduit.toHTML before landing inside a
      // double-quoted value attribute. isPageValid above reads DeleteMapNumber and writes
      // SelectedRowNum.
      out.print( JSPConduit.toHTML( conduit.var("row.count") ));
      out.write("\">\n\t");
      out.write("<input type=\"hidden\" name=\"DeleteMapNumber\"\t\t\t\tvalue=\"");
      out.print( JSPConduit.toHTML( conduit.var("DeleteMapNumber") ));
      out.write("\">\n\t");
      out.write("<input type=\"hidden\" name=\"NewMapNumber\"\t\t\t\tvalue=\"");
      out.print( JSPConduit.toHTML( conduit.var("NewMapNumber") ));
      out.write("\">\n\t");
      out.write("<input type=\"hidden\" name=\"NewMapLDAPName\"\t\t\t\tvalue=\"");
      out.print( JSPConduit.toHTML( conduit.var("NewMapLDAPName") ));
      out.write("\">\n\t");
      out.write("<input type=\"hidden\" name=\"NewMapNDSName\"\t\t\t\tvalue=\"");
      out.print( JSPConduit.toHTML( conduit.var("NewMapNDSName") ));
      out.write("\">\n\t");
      out.write("<input type=\"hidden\" name=\"NewMapDesc\"\t\t\t\t\tvalue=\"");
      out.print( JSPConduit.toHTML( conduit.var("NewMapDesc") ));
      out.write("\">\n\t");
      out.write("<input type=\"hidden\" name=\"NewMapObsolete\"\t\t\t\tvalue=\"");
      out.print( JSPConduit.toHTML( conduit.var("NewMapObsolete") ));
      out.write("\">\n\t");
      out.write("<input type=\"hidden\" name=\"NewMapLDAPSecondaryNames\"\tvalue=\"");
      out.print( JSPConduit.toHTML( conduit.var("NewMapLDAPSecondaryNames") ));
      out.write("\">\n\t");
      out.write("<input type=\"hidden\" name=\"SelectedRowNum\"\t \t\t\tvalue=\"");
      out.print( JSPConduit.toHTML( conduit.var("SelectedRowNum") ));
      out.write("\">\n\n\t");
      out.write("<table height=\"20\" width=\"100%\">\n\t\t");
      out.write("<tr>\n\t\t\t");
      out.write("<td class=\"tablesubhead1\" height=\"20\">\n\t\t\t\t");
      out.print( conduit.string( "PAGE_TITLE_ATTR_LIST" ));
      out.write("\n\t\t\t");
      out.write("</td>\n\t\t");
      out.write("</tr>\n\t");
      out.write("</table>\n\t");
      out.write("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" height=\"90%\">\n\t\t");
      out.write("<tr>\n\t\t\t");
      out.write("<td valign=\"top\" width=\"475px\" height=\"95%\">\n\t\t\t\t");
      out.write("<table width=\"457px\" height=\"20px\" cols=\"3\" id='HeaderRowTable'>\n\t\t\t\t\t");
      out.write("<tr valign=\"top\">\n\t\t\t\t\t\t");
      out.write("<td width=\"17\">");
      out.write("<IMG alt=\"\" border=\"0\" width=\"17px\" src=\"");
      out.print( conduit.getModulesUrl());
      out.write("/ldap/images/spacer.gif\">");
      out.write("</td>\n\t\t\t\t\t\t");
      out.write("<th width=\"215px\"  align=\"left\" >");
      // The two header links call SortForm with 3 and 4, one per column, and the script does the
      // re-sorting without a round trip to the server.
      out.write("<a href='javaScript:SortForm(3)' title=\"");
      out.print( JSPConduit.toScript( conduit.string( "LDAP.Sort" )));
      out.write("\" border=\"0\" class=\"tablecolumnhead1\" style=\"text-decoration:none\">");
      out.write("<nobr>");
      out.print( conduit.string( "LDAP.NDSAttributes" ));
      out.write("</nobr>");
      out.write("</a>");
      out.write("</th>\n\t\t\t\t\t\t");
      out.write("<th width=\"240px\"  align=\"left\" >");
      out.write("<a href='javaScript:SortForm(4)' title=\"");
      out.print( JSPConduit.toScript( conduit.string( "LDAP.Sort" )));
      out.write("\" border=\"0\" class=\"tablecolumnhead1\" style=\"text-decoration:none\" >");
      out.write("<nobr>");
      out.print( conduit.string( "LDAP.LDAPPrimaryAttribute" ));
      out.write("</nobr>");
      out.write("</a>");
      out.write("</th>\n\t\t\t\t\t\t");
      out.write("<td width=\"17\">");
      out.write("<IMG alt=\"\" border=\"0\" width=\"17px\" src=\"");
      out.print( conduit.getModulesUrl());
      out.write("/ldap/images/spacer.gif\">");
      out.write("</td>\n\t\t\t\t\t");
      out.write("</tr>\n\t\t\t\t");
      out.write("</table>\n\t\t\t\t");
      out.write('<');
      // The scroll container's tag name comes from BrowserStats.DivTag, and the closing tag prints
      // the same variable, so the opening and closing tags always match.
      out.print( conduit.var("BrowserStats.DivTag") );
      out.write(" id=\"oDiv\" style=\"height: 88%; overflow: auto;\">\n\t\t\t\t");
      out.write("<table width=\"457px\" cols=\"3\">\n\t\t\t\t\t\t");
      // The rows come entirely from this fragment; the surrounding table only fixes width and
      // column count.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("ldap/LDAPMapContentNew_inc.jsp"), out, true);
      out.write("\n\t\t\t\t");
      out.write("</table>\n\t\t\t\t");
      out.write("</");
      out.print( conduit.var("BrowserStats.DivTag") );
      out.write(">\n\t\t\t");
      out.write("</td>\n\t\t\t");
      out.write("<td align=\"left\" valign=\"top\" rowspan=\"400\">\n\t\t\t\t");
      out.write("<table width=\"10px\" height=\"20px\" cols=\"3\">\n\t\t\t\t\t");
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
      // The button panel fragment sits in the right-hand cell, beside the scrolling list.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("ldap/LDAPMapButtonsNew_inc.jsp"), out, true);
      out.write("\n\t\t\t\t\t\t");
      out.write("</td>\n\t\t\t\t\t");
      out.write("</tr>\n\t\t\t\t");
      out.write("</table>\n\t\t\t");
      out.write("</td>\n\t\t");
      out.write("</tr>\n\t ");
      out.write("</table>\n");
      out.write("</form>\n\n");
      out.write(" \n");
      // Emitted after the form closes, so the help markup is not inside Form.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("ldap/HelpForm_inc.jsp"), out, true);
      out.write("\n\n");
      out.write("</body>");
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
      // Reached by throwables raised before the inner try, by Errors, and by failures inside the
      // inner catch. It restores the page writer and discards still-buffered output; anything
      // already flushed by an include stays with the client.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // pageContext is still null if the failure came from obtaining it; only otherwise is the
      // throwable passed on.
      if (pageContext != null) pageContext.handlePageException(t);
    }
    finally
    {
      // Runs on every exit path once a factory was obtained, returning the page context to it.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
