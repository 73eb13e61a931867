/*
 * Walks the stored rows of an attribute mapping and writes one table row for each row shown, each
 * with two read-only name fields and three hidden fields. Two counters kept as conduit variables
 * drive the walk: i picks which stored row's values are read, through the row<i><suffix>
 * variables, while rowIndex names the form fields of the rows actually written. A non-empty
 * NewMapNumber makes the pass at that form position first write the new mapping from the NewMap
 * variables. A stored row whose i equals DeleteMapNumber is skipped, so the form names stay
 * numbered without gaps.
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
 * Renders the rows of the sortable NDS-to-LDAP attribute list, with an optional new row spliced in
 * and an optional deleted row left out. Each row carries its secondary LDAP names, description and
 * obsolete flag in hidden fields for newMapTable_js and FormSort_js.
 */
public class LDAPMapContentNew_inc_jsp extends HttpJspBase {

    private static Vector _jspx_includes;

    public List getIncludes() {
        return _jspx_includes;
    }

    /**
     * All the work happens in one request: set the counters, then loop until the form slots up to
     * totalRows are written. On failure it clears the buffer and passes any Throwable to the page
     * context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType( "text/html;charset=utf-8" );
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();

            out.write("\n");
            	
            // The counters live in this conduit, and it is also where row.count, the row variables
            // and the NewMap and DeleteMap values are read from.
            JSPConduit jspConduit = JSPConduit.getJSPConduit( request );
            
            // Set the iteration index.
            jspConduit.set( "i", "0" );
            
            // Set the row index.
            jspConduit.set( "rowIndex", "0" );
            
            // Pattern for the names of the per-row value variables: row<i><nds|ldap|ldapSec|...>.
            jspConduit.set( "valueVar", "row{0}{1}" );

            // A pending new mapping adds one extra row.
            jspConduit.set( "totalRows" , jspConduit.var( "row.count" ) );
            // Empty means no new mapping; any other value is the form position where it goes,
            // compared as text against rowIndex.
            if( !jspConduit.var( "NewMapNumber" ).equals( "" ) )
			{
				jspConduit.inc( "totalRows" );
			}

            // Worked case from the list test: row.count 2 and NewMapNumber 1 give totalRows 3.
            // Pass one writes stored row 0 as row0. Pass two writes the new mapping as row1 and
            // then stored row 1 as row2, which leaves rowIndex at 3 and ends the walk.
            while( jspConduit.lt( jspConduit.var( "rowIndex" ) , jspConduit.var( "totalRows" ) ) )
            {
            	// Is this the new fake row?
            	if( jspConduit.var( "rowIndex" ).equals( jspConduit.var( "NewMapNumber" ) ) )
				{
            
            // The new row uses the same markup as a stored row, so the page scripts see no
            // difference; its values come from NewMapNDSName, NewMapLDAPName and the other NewMap
            // variables instead of a row variable.
            out.write("\n\t\t\t\t\t");
            out.write("<tr valign=\"top\">\n\t\t\t\t\t\t");
            out.write("<td width=\"17px\" height=\"20\" valign=\"middle\">\n\t\t\t\t\t\t\t");
            out.write("<IMG alt=\"\" border=\"0\" id=\"selImg\" height=\"17\" width=\"17\" src=\"");
            out.print( jspConduit.getModulesUrl() );
            // Both the image and the text fields call handleRowClicked with the prefix
            // row<rowIndex>, so a click or a tab into either one selects the same row.
            out.write("/ldap/images/dotzero.gif\" onMouseDown=\"handleRowClicked('row");
            out.print( jspConduit.var( "rowIndex" ) );
            out.write("')\" />\n\t\t\t\t\t\t");
            out.write("</td>\n\t\t\t\t\t\t");
            out.write("<td height=\"20px\" width=\"215px\">\n\t  \t\t\t\t\t\t");
            out.write("<input type=\"text\" tabindex=\"0\" name=\"row");
            out.print( jspConduit.var( "rowIndex" ) );
            out.write("nds\" value=\"");
            // Values go through toHTML because they sit inside double-quoted attributes; the list
            // test shows a quote arriving as &quot;.
            out.print( JSPConduit.toHTML( jspConduit.var( "NewMapNDSName" ) ) );
            out.write("\" size=\"30\" readonly\n\t  \t\t\t\t \t\tonFocus=\"handleRowClicked('row");
            out.print( jspConduit.var( "rowIndex" ) );
            out.write("')\" />\n\t\t\t\t\t\t");
            out.write("</td>\n\t\t\t\t\t\t");
            out.write("<td height=\"20px\" width=\"240px\">\n\t\t\t\t\t\t\t");
            out.write("<input type=\"text\" name=\"row");
            out.print( jspConduit.var( "rowIndex" ) );
            out.write("ldap\" value=\"");
            out.print( JSPConduit.toHTML( jspConduit.var( "NewMapLDAPName" ) ) );
            out.write("\" size=\"35\" readonly\n\t\t\t\t\t   \t\tonFocus=\"handleRowClicked('row");
            out.print( jspConduit.var( "rowIndex" ) );
            out.write("')\" />\n\t\t\t\t\t\t\t");
            // Hidden, so they post with the form but take no space in the table; they carry the
            // secondary names, description and obsolete flag for the scripts.
            out.write("<input type=\"hidden\" name=\"row");
            out.print( jspConduit.var( "rowIndex" ) );
            out.write("ldapSec\" value=\"");
            out.print( JSPConduit.toHTML( jspConduit.var( "NewMapLDAPSecondaryNames" ) ) );
            out.write("\" />\n\t\t\t\t\t\t\t");
            out.write("<input type=\"hidden\" name=\"row");
            out.print( jspConduit.var( "rowIndex" ) );
            out.write("desc\" value=\"");
            out.print( JSPConduit.toHTML( jspConduit.var( "NewMapDesc" ) ) );
            out.write("\" />\n\t\t\t\t\t\t\t");
            out.write("<input type=\"hidden\" name=\"row");
            out.print( jspConduit.var( "rowIndex" ) );
            out.write("obsolete\" value=\"");
            out.print( JSPConduit.toHTML( jspConduit.var( "NewMapObsolete" ) ) );
            out.write("\" />\n\t\t\t\t\t\t");
            out.write("</td>\n\t\t\t\t\t ");
            out.write("</tr>\n\t\t\t\t\t\t");
            
						// Only rowIndex advances here, not i, so the same pass goes on to render
						// the stored row i under the next form name.
						jspConduit.inc( "rowIndex" );
					}
					
					// Reset on every pass. For example, with row.count 2 and NewMapNumber 2,
					// totalRows is 3; on the third pass the new row moves rowIndex from 2 to 3, so
					// no stored row is read and only i advances.
					boolean showRow = true;
						
					// The inserted row may have used the last slot.
					if( jspConduit.lt( jspConduit.var( "rowIndex" ) , jspConduit.var( "totalRows" ) ) )
					{
			
               		// Hide the row if it is marked for deletion; rowIndex stays, i moves on.
			  		if( jspConduit.var( "i" ).equals( jspConduit.var( "DeleteMapNumber" ) ) )
				  	{
                     	// The row is left out, but neither rowIndex nor totalRows changes, so the
                     	// next stored row takes the hidden row's form position.
                     	showRow = false;
				  	}
					
					if( showRow )
					{
            	
            // Same fields as the new-row markup above; a change to one row's fields must be made
            // in both places.
            out.write("\n\t\t\t\t\t");
            out.write("<tr valign=\"top\">\n\t\t\t\t\t\t");
            out.write("<td height=\"20\" valign=\"middle\" width=\"17px\">\n\t\t\t\t\t\t\t");
            out.write("<IMG alt=\"\" border=\"0\" id=\"selImg\" height=\"17\" width=\"17px\" src=\"");
            out.print( jspConduit.getModulesUrl() );
            out.write("/ldap/images/dotzero.gif\" onMouseDown=\"handleRowClicked('row");
            out.print( jspConduit.var( "rowIndex" ) );
            out.write("')\" />\n\t\t\t\t\t\t");
            out.write("</td>\n\t\t\t\t\t\t");
            out.write("<td height=\"20\" width=\"215px\">\n\t  \t\t\t\t\t\t");
            out.write("<input type=\"text\" tabindex=\"0\" name=\"row");
            out.print( jspConduit.var( "rowIndex" ) );
            out.write("nds\" value=\"");
            // The pattern is formatted into the variable's name first, and that variable read.
            out.print( JSPConduit.toHTML( jspConduit.var( JSPConduit.formatMessage( jspConduit.var( "valueVar" ) , new String[] { jspConduit.var( "i" ) , "nds" } ) ) ) );
            out.write("\" size=\"30\" readonly\n\t  \t\t\t\t\t\tonFocus=\"handleRowClicked('row");
            out.print( jspConduit.var( "rowIndex" ) );
            out.write("')\" />\n\t\t\t\t\t\t");
            out.write("</td>\n\t\t\t\t\t\t");
            out.write("<td height=\"20\" width=\"240px\">\n\t\t\t\t\t\t\t");
            out.write("<input type=\"text\" name=\"row");
            out.print( jspConduit.var( "rowIndex" ) );
            out.write("ldap\" value=\"");
            // The same lookup with the suffix ldap: for i equal to 1 the variable read is
            // row1ldap, whatever rowIndex the field is written under.
            out.print( JSPConduit.toHTML( jspConduit.var( JSPConduit.formatMessage( jspConduit.var( "valueVar" ) , new String[] { jspConduit.var( "i" ) , "ldap" } ) ) ) );
            out.write("\" size=\"35\" readonly\n\t\t\t\t\t\t\tonFocus=\"handleRowClicked('row");
            out.print( jspConduit.var( "rowIndex" ) );
            out.write("')\" />\n\t\t\t\t\t\t\t");
            out.write("<input type=\"hidden\" name=\"row");
            out.print( jspConduit.var( "rowIndex" ) );
            out.write("ldapSec\" value=\"");
            // Read the same way; the list test shows a value such as surname$lastName passed
            // through unchanged.
            out.print( JSPConduit.toHTML( jspConduit.var( JSPConduit.formatMessage( jspConduit.var( "valueVar" ) , new String[] { jspConduit.var( "i" ) , "ldapSec" } ) ) ) );
            out.write("\" />\n\t\t\t\t\t\t\t");
            out.write("<input type=\"hidden\" name=\"row");
            out.print( jspConduit.var( "rowIndex" ) );
            out.write("desc\" value=\"");
            out.print( JSPConduit.toHTML( jspConduit.var( JSPConduit.formatMessage( jspConduit.var( "valueVar" ) , new String[] { jspConduit.var( "i" ) , "desc" } ) ) ) );
            out.write("\" />\n\t\t\t\t\t\t\t");
            out.write("<input type=\"hidden\" name=\"row");
            out.print( jspConduit.var( "rowIndex" ) );
            out.write("obsolete\" value=\"");
            // The obsolete flag is written as its stored text, such as true or false, and is not
            // interpreted here.
            out.print( JSPConduit.toHTML( jspConduit.var( JSPConduit.formatMessage( jspConduit.var( "valueVar" ) , new String[] { jspConduit.var( "i" ) , "obsolete" } ) ) ) );
            out.write("\" />\n\t\t\t\t\t\t");
            out.write("</td>\n\t\t\t\t\t ");
            out.write("</tr>\n\t\t\t\t\t");
 
					// rowIndex counts rendered rows and names the form fields; i counts stored rows
					// and selects the values.
					jspConduit.inc( "rowIndex" );
					}
				} // end rows exist check
               	// i advances once per pass, even when the row was hidden or skipped.
               	jspConduit.inc( "i" );
            } // end row loop
                       
            // Written once after the loop, even when the loop writes no rows.
            out.write("\n\t\t\n");
        } catch( Throwable t ) {
            // Only output still in the 8192-character buffer is discarded, so a failure partway
            // through a long list can leave rows that were already sent.
            if (out != null && out.getBufferSize() != 0) {
                out.clearBuffer();
            }
            if ( pageContext != null) pageContext.handlePageException( t );
        } finally {
            // Returns the context to the factory on every path.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
