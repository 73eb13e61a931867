/*
 * Writes a JavaScript sorter for a form whose rows are stored as input fields named 'row' + row
 * index + column suffix. SortForm(col) sets up the globals on first use and remembers the selected
 * row by its column-3 value. It then strips the arrow from the current header cell, picks a
 * direction, copies every field into a 2-D array, sorts it case-insensitively on the chosen
 * column, and writes it back. Finally it adds the new arrow and reselects the remembered row. The
 * columns and header offsets depend on which field layout initForm detects.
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

public class FormSort_js_jsp extends HttpJspBase {

    public List getIncludes() {
	return _jspx_includes;
    }

    private static Vector _jspx_includes;

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {

	JspFactory _jspxFactory = null;
	PageContext pageContext = null;
	JspWriter out = null;
	JspWriter _jspx_out = null;


	try {
	    _jspxFactory = JspFactory.getDefaultFactory();
	    response.setContentType("text/html;charset=utf-8");
	    pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
	    pageContext.getServletContext();
	    pageContext.getServletConfig();
	    pageContext.getSession();
	    out = pageContext.getOut();
	    _jspx_out = out;


      out.write("\n ");
      out.write(" \n\n\n");
      out.write("\n");
 JSPConduit jspConduit = JSPConduit.getJSPConduit(request); 
      out.write("\n\n");
      // These globals are shared by every function below. nSCol is the sort column index, nSDir
      // true means ascending, cSorted marks the column last sorted, and adjustment maps a column
      // index to its header cell.
      out.write(" \n\nvar array=null; \n\n\n");
      out.write("\nvar nRows=0;\n\n\n\n");
      out.write("\nvar nCols=0;\n\n\n");
      out.write("\nvar nSCol=0;\n\n\n");
      out.write("\nvar nSDir=true;\n\n\n");
      out.write("\nvar nTable=null;\n\n");
      out.write("\nvar cSorted=null;\n\n");
      out.write("\nvar adjustment=null;\n\n");
      out.write("\nvar ndsKey=null;\n\n");
      out.write("\nvar suffix = null;\n\n");
      out.write("\nfunction SortForm(col)\n{\n");
      out.write("\nif(nTable==null)\ninitForm();\n\n");
      out.write("\nsaveSelectedMapPair();\n");
      out.write("\nremoveSortIcon();\n\n");
      out.write("\nsetSortDir(col);\n\n");
      out.write("\nForm2Array();\n");
      out.write("\narray.sort(compare);\n");
      out.write("\nArray2Form();\n\n");
      out.write("\naddSortIcon();\n");
      out.write("\nselectSavedMapPair();\n\n}\n\n");
      // Two-column layout (nds, ldap). The header cell is nSCol - adjustment[nSCol], so column 0
      // maps to cell 1 and column 1 maps to cell 3.
      out.write("\nfunction initV11Map()\n{\nsuffix = new Array('nds','ldap');\nnSCol =0;\nadjustment= new Array(-1,-2);\n}\n\n");
      // Five-column layout, first sorted on column 3 (nds). Column 3 maps to header cell 1 and
      // column 4 (ldap) to cell 2, while columns 0 to 2 keep their own index.
      out.write("\nfunction initMap()\n{\nsuffix = new Array('ldapSec','desc','obsolete','nds','ldap');\nnSCol =3;\nadjustment=new Array(0,0,0,2,2);\n}\n\n");
      out.write("\nfunction initForm()\n{\n\n");
      // The layout is chosen by whether a field named row0ldapSec exists, and nRows is read from
      // the MapCount field.
      out.write("\nif(document.getElementsByName('row0ldapSec').length == 0)\n\tinitV11Map();\nelse\n\tinitMap();\n\n");
      out.write("\nnRows = document.getElementsByName('MapCount')[0].value;\nnCols = suffix.length;\nnTable = document.getElementById('HeaderRowTable');\n\n");
      // The text around the '<' is split over two writes, which together form the loop condition
      // i<nCols.
      out.write("\ncSorted = new Array(nCols);\nfor(var i=0;i");
      out.write("<nCols;i++)\ncSorted[i] = false;\n\n");
      out.write("\narray = new Array(nRows);\nfor(var i=0;i");
      out.write("<nRows;i++)\narray[i] = new Array(nCols);\n\n}\n\n");
      out.write("\n\n");
      // For example, cell (2, j) with suffix 'nds' is the first element named 'row2nds'.
      out.write("\nfunction get_ij(i,j)\n{\nvar key = 'row'+i+suffix[j];\nreturn document.getElementsByName(key)[0].value;\n}\n\n");
      out.write("\nfunction set_ij(i,j,data)\n{\nvar key = 'row'+i+suffix[j];\ndocument.getElementsByName(key)[0].value = data;\n}\n\n");
      out.write("\n\n");
      out.write("\nfunction Form2Array()\n{\nfor(var i=0;i");
      out.write("<nRows;i++)\nfor(var j=0;j");
      out.write("<nCols;j++)\narray[i][j] = get_ij(i,j);\n}\n\n");
      out.write("\nfunction Array2Form()\n{\nfor(var i=0;i");
      out.write("<nRows;i++)\nfor(var j=0;j");
      out.write("<nCols;j++)\nset_ij(i,j,array[i][j]);\n}\n\n");
      out.write("\nfunction compare(r1,r2)\n{\n");
      // Values are lowered before comparing, so 'Abc' and 'abc' count as equal and compare returns
      // 0.
      out.write("\nvar rD1 = r1[nSCol].toLowerCase();\nvar rD2 = r2[nSCol].toLowerCase();\n\n");
      out.write("\nif(nSDir)\n");
      out.write("\n{\nif(rD1 > rD2)\nreturn 1;\nelse if(rD1 ");
      out.write("< rD2)\nreturn -1;\n}\n");
      out.write("\nelse\n{\nif(rD1 ");
      out.write("< rD2)\nreturn 1;\nelse if(rD1 > rD2)\nreturn -1;\n}\n\nreturn 0;\n}\n\n");
      out.write("\nfunction setSortDir(col)\n{\n");
      // A second click on the column already sorted flips the direction, and a click on any other
      // column starts ascending.
      out.write("\n\nif(cSorted[nSCol] && nSCol == col)\nnSDir = !nSDir;\nelse\nnSDir = true;\n\n");
      out.write("\ncSorted[nSCol] = false;\nnSCol = col;\ncSorted[nSCol] = true;\n}\n\n\n");
      // Ascending shows arrow_down and descending shows arrow_up. The alt text sits inside a
      // single-quoted script string, so it is passed through toScript first.
      out.write("\nfunction addSortIcon()\n{\n\nif(nSDir)\nnTable.rows[0].cells[nSCol-adjustment[nSCol]].innerHTML += '");
      out.write("<IMG alt=\"");
 out.print(JSPConduit.toScript(jspConduit.string("LDAP.SortAscendingAlt"))); 
      out.write("\" border=\"0\" src=\"");
 out.print(jspConduit.getModulesUrl()); 
      out.write("/ldap/images/arrow_down.gif\"   width=\"24\" height=\"24\" align=\"top\" >';\nelse\nnTable.rows[0].cells[nSCol-adjustment[nSCol]].innerHTML +=  '");
      out.write("<IMG  alt=\"");
 out.print(JSPConduit.toScript(jspConduit.string("LDAP.SortDescendingAlt"))); 
      out.write("\" border=\"0\" src=\"");
 out.print(jspConduit.getModulesUrl()); 
      out.write("/ldap/images/arrow_up.gif\"   width=\"24\" height=\"24\" align=\"top\" >';\n\n");
      out.write("\nimageStart++;\n\n}\n\n");
      out.write("\nfunction removeSortIcon()\n{\n");
      // Cuts the cell's HTML at the first '<img' or '<IMG', which removes the arrow and anything
      // after it. imageStart is decremented only when a tag was found, which matches the increment
      // in addSortIcon.
      out.write("\nvar pValue = nTable.rows[0].cells[nSCol-adjustment[nSCol]].innerHTML;\n\n");
      out.write("\nif(pValue.indexOf('");
      out.write("<img') >= 0)\n{\npValue = pValue.substring(0,pValue.indexOf('");
      out.write("<img'));\n");
      out.write("\nimageStart--;\n}\n");
      out.write("\nelse if(pValue.indexOf('");
      out.write("<IMG') >= 0)\n{\npValue = pValue.substring(0,pValue.indexOf('");
      out.write("<IMG'));\n");
      out.write("\nimageStart--;\n}\n\n");
      out.write("\nnTable.rows[0].cells[nSCol-adjustment[nSCol]].innerHTML = pValue;\n}\n\n");
      // Records the selected row's column-3 value so the same pair can be found after the rows
      // move.
      out.write("\n\nfunction saveSelectedMapPair()\n{\n ndsKey = get_ij(getRowNumber( selectedRow )-0,3);\n}\n\n");
      out.write("\nfunction selectSavedMapPair()\n{\nvar i=0;\nfor(i=0;i");
      // Reselects the first row whose column 3 matches, so with duplicate values the earliest row
      // wins. If no row matches, i ends at nRows.
      out.write("<nRows;i++)\nif(get_ij(i,3) == ndsKey)\n\tbreak;\n\n");
      out.write("\nselectRow('row'+i);\ndocument.Form.elements[ selectedRow + 'nds' ].focus();\n}\n");
	} catch (Throwable t) {
	    out = _jspx_out;
	    if (out != null && out.getBufferSize() != 0)
		out.clearBuffer();
	    if (pageContext != null) pageContext.handlePageException(t);
	} finally {
	    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
	}
    }
}
