/*
 * Renders the body rows of the LDAP attribute-mapping table as HTML, one row per stored mapping
 * plus an optional row for a pending new mapping. The per-request JSPConduit holds all state as
 * string variables: the two counters "i" and "rowIndex", the row count, the pending new mapping,
 * the row marked for deletion and the stored per-row values. "i" walks the stored rows. "rowIndex"
 * numbers only the rows actually written, and is used in each input name and rowClicked() call, so
 * the two counters diverge once a new row is inserted or a deleted row is skipped.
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

public class LDAPMapContent_inc_jsp extends HttpJspBase {

    private static Vector _jspx_includes;

    public List getIncludes() {
        return _jspx_includes;
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType( "text/html;charset=utf-8" );
            // The page context buffers 8192 characters with auto-flush on, so the clearBuffer call
            // in the catch block can only discard output that has not yet been flushed.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();

            out.write("\n");
            	
            // The conduit comes from the request, so every var, set and inc below reads and writes
            // variables that other code handling the same request can also see.
            JSPConduit jspConduit = JSPConduit.getJSPConduit( request );
            
            // Set the iteration index.
            jspConduit.set( "i", "0" );
            
            // Set the row index.
            jspConduit.set( "rowIndex", "0" );
            
            // Pattern for the per-row value variables: row<i><nds|ldap>.
            jspConduit.set( "valueVar", "row{0}{1}" );

            // A pending new mapping adds one extra row.
            jspConduit.set( "totalRows" , jspConduit.var( "row.count" ) );
            // An empty NewMapNumber means no new mapping is pending, so totalRows stays at the
            // stored row count.
            if( !jspConduit.var( "NewMapNumber" ).equals( "" ) )
			{
				jspConduit.inc( "totalRows" );
			}

			// Loop while the current row index is less than the total number of rows.            
            while( jspConduit.lt( jspConduit.var( "rowIndex" ) , jspConduit.var( "totalRows" ) ) )
            {
            	// Is this the new fake row?
            	if( jspConduit.var( "rowIndex" ).equals( jspConduit.var( "NewMapNumber" ) ) )
				{
            
            	
            // The inserted row is pre-filled from NewMapNDSName and NewMapLDAPName rather than
            // from stored row data, and it takes the current rowIndex as its name.
            out.write("\n\t\t\t\t\t");
            out.write("<tr valign=\"top\">\n\t\t\t\t\t\t");
            out.write(" \n\t\t\t\t\t\t");
            out.write("<td width=\"17px\" height=\"20\" valign=\"middle\">\n\t\t\t\t\t\t\t");
            out.write("<IMG alt=\"\" border=\"0\" id=\"selImg\" height=\"17\" width=\"17\" src=\"");
            out.print( jspConduit.getModulesUrl() );
            out.write("/ldap/images/dotzero.gif\" onMouseDown=\"rowClicked('row");
            out.print( jspConduit.var( "rowIndex" ) );
            out.write("')\" />\n\t\t\t\t\t\t");
            out.write("</td>\n\t\t\t\t\t\t");
            out.write(" \n\t\t\t\t\t\t");
            out.write("<td height=\"20px\" width=\"200px\">\n\t  \t\t\t\t\t\t");
            out.write("<input type=\"text\" tabindex=\"0\" name=\"row");
            out.print( jspConduit.var( "rowIndex" ) );
            out.write("nds\" value=\"");
            // The value goes through JSPConduit.toHTML before being placed inside the quoted value
            // attribute.
            out.print( JSPConduit.toHTML( jspConduit.var( "NewMapNDSName" ) ) );
            out.write("\" size=\"30\" \n\t  \t\t\t\t \t\tonFocus=\"rowClicked('row");
            out.print( jspConduit.var( "rowIndex" ) );
            out.write("')\" \n\t\t\t\t\t\t\t");
            // Only when the browser is flagged as IE does the input get an onKeyPress handler
            // calling getKey().
            if( jspConduit.var( "BrowserStats.BrowserIsIE" ).equals( "true" ) )
			 {
            out.write("\n\t\t\t\t\t\t\tonKeyPress=\"return getKey()\" \n\t\t\t\t\t\t\t");
            } 
            out.write("\n\t  \t\t\t\t \t\t/>\n\t\t\t\t\t\t");
            out.write("</td>\n\t\t\t\t\t\t");
            out.write(" \n\t\t\t\t\t\t");
            out.write("<td height=\"20px\" align=\"left\" valign=\"middle\" width=\"25px\">\n\t\t\t\t\t\t\t");
            out.write("<nobr>");
            out.write("<a href=\"javascript:rowClicked('row");
            out.print( jspConduit.var( "rowIndex" ) );
            out.write("');listNDSNames(1)\">\n\t\t\t\t\t\t\t");
            out.write("<IMG alt=\"");
            out.print( jspConduit.string( "LDAP.SelectNDSAttrName" ) );
            out.write("\" title=\"");
            out.print( jspConduit.string( "LDAP.SelectNDSAttrName" ) );
            out.write("\" width=\"12\" src=\"");
            out.print( jspConduit.getModulesUrl() );
            out.write("/ldap/images/btnsearch.gif\" border=0>");
            out.write("</a>");
            out.write("</nobr>\n\t\t\t\t\t\t");
            out.write("</td>\n\t\t\t\t\t\t");
            out.write(" \n\t\t\t\t\t\t");
            out.write("<td height=\"20px\" width=\"240px\">\n\t\t\t\t\t\t\t");
            out.write("<input type=\"text\" name=\"row");
            out.print( jspConduit.var( "rowIndex" ) );
            out.write("ldap\" value=\"");
            out.print( JSPConduit.toHTML( jspConduit.var( "NewMapLDAPName" ) ) );
            out.write("\" size=\"35\"\n\t\t\t\t\t   \t\tonFocus=\"rowClicked('row");
            out.print( jspConduit.var( "rowIndex" ) );
            out.write("')\" \n\t\t\t\t\t\t\t");
            if( jspConduit.var( "BrowserStats.BrowserIsIE" ).equals( "true" ) )
			 {
            out.write("\n\t\t\t\t\t\t\tonKeyPress=\"return getKey()\" \n\t\t\t\t\t\t\t");
            } 
            out.write("\n\t\t\t\t\t\t\t />\n\t\t\t\t\t\t");
            out.write("</td>\n\t\t\t\t\t\t");
            out.write(" \n\t\t\t\t\t ");
            out.write("</tr>\n\t\t\t\t\t\t");
            
						// Advancing rowIndex here pushes the stored row handled in this same
						// iteration to the next index. Example: row.count 3, NewMapNumber "1"
						// gives totalRows 4. Stored row 0 becomes row0, the new row becomes row1,
						// and stored rows 1 and 2 become row2 and row3.
						jspConduit.inc( "rowIndex" );
					}
                	
                   	// The i counter gets incremented at the end of the loop.
					
					boolean showRow = true;
						
					// Needed because the inserted row can use up the last index. Example:
					// row.count 2, NewMapNumber "2" gives totalRows 3. After the two stored rows,
					// rowIndex is 2, and the new row moves it to 3. This check then fails, so no
					// stored row is written in that pass.
					if( jspConduit.lt( jspConduit.var( "rowIndex" ) , jspConduit.var( "totalRows" ) ) )
					{
			
               		// Hide the row if it is marked for deletion.
			  		if( jspConduit.var( "i" ).equals( jspConduit.var( "DeleteMapNumber" ) ) )
				  	{
                     	showRow = false;
				  	}
					
					// A hidden row leaves rowIndex unchanged, so later stored rows shift down.
					// Example: DeleteMapNumber "1" makes stored row 2 render as row1.
					if( showRow )
					{
            	
            out.write("\n\t\t\t\t\t");
            out.write("<tr valign=\"top\">\n\t\t\t\t\t\t");
            out.write(" \n\t\t\t\t\t\t");
            out.write("<td height=\"20\" valign=\"middle\" width=\"17px\">\n\t\t\t\t\t\t\t");
            out.write("<IMG alt=\"\" border=\"0\" id=\"selImg\" height=\"17\" width=\"17px\" src=\"");
            out.print( jspConduit.getModulesUrl() );
            out.write("/ldap/images/dotzero.gif\" onMouseDown=\"rowClicked('row");
            out.print( jspConduit.var( "rowIndex" ) );
            out.write("')\" />\n\t\t\t\t\t\t");
            out.write("</td>\n\t\t\t\t\t\t");
            out.write(" \n\t\t\t\t\t\t");
            out.write("<td height=\"20\" width=\"200px\">\n\t  \t\t\t\t\t\t");
            out.write("<input type=\"text\" tabindex=\"0\" name=\"row");
            out.print( jspConduit.var( "rowIndex" ) );
            out.write("nds\" value=\"");
            // The value variable's name comes from the "row{0}{1}" pattern with i and "nds". For i
            // = 2, the value is read from variable "row2nds".
            out.print( JSPConduit.toHTML( jspConduit.var( JSPConduit.formatMessage( jspConduit.var( "valueVar" ) , new String[] { jspConduit.var( "i" ) , "nds" } ) ) ) );
            out.write("\" size=\"30\"\n\t  \t\t\t\t\t\tonFocus=\"rowClicked('row");
            out.print( jspConduit.var( "rowIndex" ) );
            out.write("')\"\n\t\t\t\t\t\t\t");
            if( jspConduit.var( "BrowserStats.BrowserIsIE" ).equals( "true" ) )
			 {
            out.write("\n\t\t\t\t\t\t\tonKeyPress=\"return getKey()\" \n\t\t\t\t\t\t\t");
            } 
            out.write("\n\t  \t\t\t\t\t\t/>\n\t\t\t\t\t\t");
            out.write("</td>\n\t\t\t\t\t\t");
            out.write(" \n\t\t\t\t\t\t");
            out.write("<td height=\"20\" align=\"left\" valign=\"middle\" width=\"25px\">\n\t\t\t\t\t\t\t");
            out.write("<nobr>");
            out.write("<a href=\"javascript:rowClicked('row");
            out.print( jspConduit.var( "rowIndex" ) );
            out.write("');listNDSNames(1);\">\n\t\t\t\t\t\t\t");
            out.write("<IMG alt=\"");
            out.print( jspConduit.string( "LDAP.SelectNDSAttrName" ) );
            out.write("\" title=\"");
            out.print( jspConduit.string( "LDAP.SelectNDSAttrName" ) );
            out.write("\" width=\"12px\" src=\"");
            out.print( jspConduit.getModulesUrl() );
            out.write("/ldap/images/btnsearch.gif\" border=0>");
            out.write("</a>");
            out.write("</nobr>\n\t\t\t\t\t\t");
            out.write("</td>\n\t\t\t\t\t\t");
            out.write(" \n\t\t\t\t\t\t");
            out.write("<td height=\"20\" width=\"240px\">\n\t\t\t\t\t\t\t");
            out.write("<input type=\"text\" name=\"row");
            out.print( jspConduit.var( "rowIndex" ) );
            out.write("ldap\" value=\"");
            // Same lookup as the NDS field but with "ldap", so i = 2 reads "row2ldap".
            out.print( JSPConduit.toHTML( jspConduit.var( JSPConduit.formatMessage( jspConduit.var( "valueVar" ) , new String[] { jspConduit.var( "i" ) , "ldap" } ) ) ) );
            out.write("\" size=\"35\"\n\t\t\t\t\t\t\tonFocus=\"rowClicked('row");
            out.print( jspConduit.var( "rowIndex" ) );
            out.write("')\"  \n\t\t\t\t\t\t\t");
            if( jspConduit.var( "BrowserStats.BrowserIsIE" ).equals( "true" ) )
			 {
            out.write("\n\t\t\t\t\t\t\tonKeyPress=\"return getKey()\" \n\t\t\t\t\t\t\t");
            } 
            out.write("\n\t\t\t\t\t\t\t/>\n\t\t\t\t\t\t");
            out.write("</td>\n\t\t\t\t\t\t");
            out.write(" \n\t\t\t\t\t ");
            out.write("</tr>\n\t\t\t\t\t");
 
					// rowIndex advances only when a stored row was actually written.
					jspConduit.inc( "rowIndex" );
					}
				} // end rows exist check
               	// i advances once per pass whether the stored row was shown, hidden or skipped, so
               	// each pass consumes exactly one stored-row slot.
               	jspConduit.inc( "i" );
            } // end row loop
                       
            out.write("\n\t\t\n");
        } catch( Throwable t ) {
            // Any buffered, unflushed markup is discarded so the error handling does not follow a
            // half-written table.
            if (out != null && out.getBufferSize() != 0) {
                out.clearBuffer();
            }
            // pageContext is null only if the failure happened before it was obtained, and then
            // the throwable is not handed on here.
            if ( pageContext != null) pageContext.handlePageException( t );
        } finally {
            // The page context is returned to the factory on both normal and exceptional exit.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
