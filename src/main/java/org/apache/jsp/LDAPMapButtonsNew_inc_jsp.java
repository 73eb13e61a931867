/*
 * Writes a vertical column of five image links whose hrefs each run a script function of the
 * including page, so this fragment only emits markup and leaves all behaviour to those scripts.
 * Label text comes from the request's JSPConduit by key, and every image path is built on its
 * modules URL. Add and modify sit together with no gap between them; thin spacer images then set
 * delete, search and help apart. Nothing is read from the request beyond the conduit.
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
 * Renders the column of buttons beside the attribute mapping table: add, view or modify,
 * delete, search and help. Each calls a function of newMapTable_js or HelpForm_js in the including
 * page.
 */
public class LDAPMapButtonsNew_inc_jsp extends HttpJspBase {

    /**
     * Class-wide and shared by every request; getIncludes hands it out as it stands.
     */
    private static Vector _jspx_includes;

    public List getIncludes() {
        return _jspx_includes;
    }

    /**
     * Runs once per request: gets a page context and writes the column. On any failure it clears
     * what is still buffered before passing the error to the page context, and finally always
     * releases the context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType( "text/html;charset=utf-8" );
            // Session use on, an 8192-character buffer and auto-flush, with no error page given,
            // so handlePageException has nowhere to forward and the failure goes back to the
            // container.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();

            out.write("\n");

            // Taken once and used for every label and image path below; a failure here lands in
            // the catch before any button is written.
            JSPConduit jspConduit = JSPConduit.getJSPConduit( request );

            // handleAdd and handleModify open the same view/modify window, empty or filled from the
            // selected row.
            out.write("<a href=\"javascript:handleAdd()\">");
            out.write("<IMG alt=\"");
            // The same text fills alt and title, so the label shows as a tooltip and stands in
            // when the image cannot load.
            out.print( jspConduit.string( "LDAP.Add" ) );
            out.write("\" title=\"");
            out.print( jspConduit.string( "LDAP.Add" ) );
            out.write("\" src=\"");
            // Each src is the modules URL followed by /ldap/images/ and the button's image file;
            // only the file name differs between buttons.
            out.print( jspConduit.getModulesUrl() );
            out.write("/ldap/images/btnadd.gif\" border=\"0\">");
            out.write("</a>");
            out.write("<br />\n\t\t\t\t\t\t\t");
            out.write("<a href=\"javascript:handleModify()\">");
            out.write("<IMG alt=\"");
            out.print( jspConduit.string( "LDAP.Modify" ) );
            out.write("\" title=\"");
            out.print( jspConduit.string( "LDAP.Modify" ) );
            out.write("\" src=\"");
            out.print( jspConduit.getModulesUrl() );
            out.write("/ldap/images/btnedit.gif\" border=\"0\">");
            out.write("</a>");
            out.write("<br />\n\t\t\t\t\t\t\t");
            // A blank image five pixels high, with a line break on each side, opens the gap that
            // sets delete apart from add and modify.
            out.write("<IMG alt=\"\" height=\"5\" src=\"");
            out.print( jspConduit.getModulesUrl() );
            out.write("/ldap/images/spacer.gif\">");
            out.write("<br />\n\t\t\t\t\t\t\t");
            // handleDelete asks first, then posts the page with DeleteMapNumber set.
            out.write("<a href=\"javascript:handleDelete()\">");
            out.write("<IMG alt=\"");
            out.print( jspConduit.string( "LDAP.Remove" ) );
            out.write("\" title=\"");
            out.print( jspConduit.string( "LDAP.Remove" ) );
            out.write("\" src=\"");
            out.print( jspConduit.getModulesUrl() );
            out.write("/ldap/images/btnremove.gif\" border=\"0\">");
            out.write("</a>");
            out.write("<br />\n\t\t\t\t\t\t\t");
            out.write("<IMG alt=\"\" height=\"5\" src=\"");
            out.print( jspConduit.getModulesUrl() );
            out.write("/ldap/images/spacer.gif\">");
            out.write("<br />\n\t\t\t\t\t\t\t");
            // Search shares the spacer after delete above it and gets its own spacer below, before
            // help.
            out.write("<a href=\"javascript:handleSearch()\">");
            out.write("<IMG alt=\"");
            out.print( jspConduit.string( "LDAP.SearchTitle" ) );
            out.write("\" title=\"");
            out.print( jspConduit.string( "LDAP.SearchTitle" ) );
            out.write("\" src=\"");
            out.print( jspConduit.getModulesUrl() );
            out.write("/ldap/images/btnsearch.gif\" border=\"0\">");
            out.write("</a>");
            out.write("<br />\n\t\t\t\t\t\t\t");
            out.write("<IMG alt=\"\" height=\"5\" src=\"");
            out.print( jspConduit.getModulesUrl() );
            out.write("/ldap/images/spacer.gif\">");
            out.write("<br />\n\t\t\t\t\t\t\t");
            // launchHelpForm posts the HelpForm of HelpForm_inc into the help window.
            out.write("<a href=\"javascript:launchHelpForm('attribute_list.html')\">");
            // The page name passed to launchHelpForm is the only thing that ties this help button
            // to the attribute list.
            out.write("<IMG alt=\"");
            out.print( jspConduit.string( "LDAP.Common.Help" ) );
            out.write("\" title=\"");
            out.print( jspConduit.string( "LDAP.Common.Help" ) );
            out.write("\" src=\"");
            out.print( jspConduit.getModulesUrl() );
            out.write("/ldap/images/btnhelp.gif\" border=\"0\">");
            // Only this last anchor ends with a newline instead of a break, which closes the
            // column.
            out.write("</a>\n");
        } catch( Throwable t ) {
            // Only buffered, unsent output can be cleared; the size check skips the call on an
            // unbuffered writer, and text already flushed stays in the response.
            if (out != null && out.getBufferSize() != 0) {
                out.clearBuffer();
            }
            if ( pageContext != null) pageContext.handlePageException( t );
        } finally {
            // Runs whether the page finished, failed, or handlePageException itself threw, so the
            // context always goes back to the factory that issued it.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
