/*
 * Writes a JavaScript library, not HTML, for filling and editing an HTML select element and for
 * working with delimiter-separated lists of values. A select is named by a string expression such
 * as 'document.CertsForm.CertsSelect' and reached through eval, so each control function takes
 * that string rather than an element. The delimiter strDelim is fixed once when the script loads
 * and shared by parseList, getOptionsList and removeFromList, so a list must be read with the
 * delimiter it was built with. The only server-side values are the delimiter and two alert texts,
 * each passed through toScript because they land inside quoted script strings.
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
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;

public class SelectControl_js_jsp extends HttpJspBase {


  private static Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n");
      JSPConduit jspConduit = null;

	jspConduit = JSPConduit.getJSPConduit( request );

      out.write("\n\nvar strDelim = \"");
      // The delimiter comes from the theDelimiter variable, with a comma used when it is empty.
      // Parsing "a,b,,c" gives a, b and c at indexes 0, 1 and 2: an empty piece takes no index.
      // A trailing delimiter adds nothing.
      out.print( JSPConduit.toScript( jspConduit.var("theDelimiter") ) );
      // initSelectControl clears the control first, so calling it again replaces the options
      // rather than appending to them. A null or empty list makes parseList return null, which
      // leaves the control empty.
      out.write("\";\nif (strDelim==\"\")\n\tstrDelim = \",\";\n\nfunction initSelectControl( membersList, ctrlName, noDuplicates )\n{\n  \tclearOptions( ctrlName );\n  \tvar listMembers = parseList( membersList );\n\n\tif ( listMembers == null ||\n\t \t(typeof listMembers == \"unknown\") ||\n\t \t(typeof listMembers == \"undefined\") \n\t   )\n\t\treturn;\t");
      out.write(" \n\n\tfor( var i=0;i");
      // parseList unescapes each piece, and addMember unescapes it again. A piece that goes
      // through initSelectControl is therefore decoded twice: %2541 becomes %41 and then A.
      out.write("<listMembers.length; i++ )\n\t\taddMember( listMembers[i], ctrlName, noDuplicates );\t\n\n\tif ( eval(ctrlName + \".length\") > 0 )\n\t{\n\t\teval( ctrlName + \".options[0].selected = true\" );\n\t}\n}\n\nfunction parseList( membersList )\n{\n   \tvar done = false;\n\tvar i = 0;\n\tvar str = membersList;\n\tvar memberDN = \"\";\n\tvar current = \"\";\n\tvar memberArray = new Array();\n\n\tif ( membersList == null || membersList == \"\" )\n\t\treturn null;\n\n  \twhile ( done == false )\n\t{\n\t\t");
      // The cut skips strDelim.length characters, so a delimiter of more than one character is
      // removed as a whole.
      out.write(" \n\t\tvar delim = str.indexOf( strDelim );\n\t\tif ( delim != -1 )\n\t\t{\n\t\t\tcurrent = str.substring( 0, delim );\n\t\t\tstr = str.substring( delim + strDelim.length, str.length );\n\t\t}\n\t\telse\n\t\t{\n\t\t\t");
      out.write(" \n\t\t\tcurrent = str;\n\t\t\tdone = true;\n\t\t}\n\t\tif ( current != \"\" )\n\t\t{\n\t\t\tmemberDN = unescape(current);\n\t\t\tmemberArray[i] = memberDN;\n\t\t\ti++;\n\t\t}\n\t}\n\treturn memberArray;\n}\n\n\n");
      out.write(" \nfunction addMember( memberDN, ctrlName, noDuplicates )\n{\n\tif ( memberDN != null )\n\t{\n\t\tstrMemberDN = unescape( memberDN );\n\n\t\t");
      out.write(" \n\t\tnewMember( strMemberDN, ctrlName, noDuplicates );\n\t}\n}\n\n");
      // newMember checks for duplicates only when noDuplicates == 1. A duplicate raises an alert
      // and returns undefined, and a null or empty value returns false. new Option(text, value,
      // false, true) puts the entry at index boxLength, the end, and marks it selected.
      out.write(" \nfunction newMember( memberDN, ctrlName, noDuplicates )\n{\n  \tboxLength = eval( ctrlName + \".length\" );\n\n\tif ( (memberDN != null) && (memberDN != \"\") )\n\t{\n\t\tif ( noDuplicates == 1 )\n\t\t{\n\t\t\tif ( memberExists(memberDN, ctrlName) )\n\t\t\t{\n\t\t\t\talert( \"");
      out.print( JSPConduit.toScript( jspConduit.string("SelectControl.EntryDuplicate") ) );
      out.write("\" );\n\t\t\t\treturn;\n\t\t\t}\n\t\t}\n\n\t\t");
      out.write(" \n\t\tnewoption = new Option( memberDN, memberDN, false, true);\n\t\teval( ctrlName + \".options[boxLength] = newoption;\" );\n\n\t\treturn true;\n\t}\n\treturn false;\n}\n\n");
      // After the selected entry is removed, the same index is selected again if it still exists,
      // so the next entry moves into the selection. With three entries, deleting index 1 selects
      // the entry that was at index 2. Deleting index 2 gives 2 < 2, which is false, so this code
      // selects nothing.
      out.write(" \nfunction onDeleteMemberPressed( ctrlName )\n{\n\tvar selectedIndex \t= eval( ctrlName + \".selectedIndex\" );\n\n\tif ( selectedIndex == -1 )\n\t{\n\t\talert( \"");
      out.print( JSPConduit.toScript( jspConduit.string("SelectControl.MustSelect") ) );
      out.write("\" );\n\t\treturn;\n\t}\n\tvar selectedMember \t= eval( ctrlName + \".options[selectedIndex].value\" );\n\t \n\t");
      out.write(" \n\teval( ctrlName + \".options[selectedIndex] = null\" );\t\n\n\t");
      out.write(" \n\tif ( selectedIndex ");
      out.write("< eval(ctrlName + \".length\") )\n\t{\n\t\teval( ctrlName + \".selectedIndex = selectedIndex\" );\n\t\tselectedMember \t= eval( ctrlName + \".options[selectedIndex].value\" );\n\t}\n}\n\n");
      out.write(" \nfunction memberExists( strName, ctrlName )\n{\n\tboxLength = eval( ctrlName + \".length\" );\n\tfor ( i=0; i");
      out.write("<boxLength; i++ )\n\t{\n\t\tcur = eval( ctrlName + \".options[i].value\" );\n\t\tif ( cur == strName )\n\t\t\treturn true;\n\t}\n\n\treturn false;\n}\n\n");
      // addOption always passes 1, so it never adds a value already in the control.
      out.write(" \nfunction addOption( ctrlName, value )\n{\n\taddMember( value, ctrlName, 1 );\t\n}\n\n");
      // Each value is followed by the delimiter, so options a and b give "a,b," with a comma, and
      // no options give an empty string. parseList skips the trailing delimiter when the list is
      // read back.
      out.write(" \nfunction getOptionsList( ctrlName )\n{\n \tvar list = \"\";\n\n\tfor ( i=0; i");
      out.write("<eval( ctrlName+\".length\"); i++ )\n\t{\n\t\tlist += eval( ctrlName+\".options[i].value\" );\n\t\tlist += strDelim;\n\t}\n\n\treturn list;\n}\n\n");
      out.write(" \nfunction getIndex( strName, ctrlName )\n{\n\tboxLength = eval( ctrlName + \".length\" );\n\tfor ( i=0; i");
      // The case-insensitive branch runs only when caseSensitive == false, so leaving the argument
      // out compares exactly. An empty or null list returns false.
      out.write("<boxLength; i++ )\n\t{\n\t\tcur = eval( ctrlName + \".options[i].value\" );\n\t\tif ( cur == strName )\n\t\t\treturn i;\n\t}\n\n\treturn -1;\n}\n\n\nfunction existsInList( entry, list, caseSensitive )\n{\n  \tvar listMembers = parseList( list );\n\n\tif ( listMembers != null &&\n\t \t(typeof listMembers != \"unknown\") &&\n\t \t(typeof listMembers != \"undefined\") \n\t   )\n\t{\n\t\tfor ( var i=0;i");
      out.write("<listMembers.length;i++ )\n\t\t{\n\t\t\tif ( caseSensitive == false )\t");
      out.write(" \n\t\t\t{\n\t\t\t\tif ( listMembers[i].toLowerCase() == entry.toLowerCase() )\n\t\t\t\t\treturn true;\n\t\t\t}\n\t\t\telse\t\t\t\t\t");
      // removeFromList drops every matching entry, not just the first. It rebuilds the list with a
      // delimiter after each kept entry, the same trailing form getOptionsList gives. Kept entries
      // come back already unescaped by parseList.
      out.write(" \n\t\t\t{\n\t\t\t\tif ( listMembers[i] == entry )\n\t\t\t\t\treturn true;\n\t\t\t}\n\t\t}\n\n\t}\n\n\treturn false;\n}\n\nfunction removeFromList( entry, list, caseSensitive )\n{\n  \tvar listMembers = parseList( list );\n\tvar retList = \"\";\n\n\tif ( listMembers != null &&\n\t \t(typeof listMembers != \"unknown\") &&\n\t \t(typeof listMembers != \"undefined\") \n\t   )\n\t{\n\t\tfor ( var i=0;i");
      out.write("<listMembers.length;i++ )\n\t\t{\n\t\t\tif ( caseSensitive == false )\t");
      out.write(" \n\t\t\t{\n\t\t\t\tif ( listMembers[i].toLowerCase() != entry.toLowerCase() )\n\t\t\t\t{\n\t\t\t\t\tretList += listMembers[i];\n\t\t\t\t\tretList += strDelim;\n\t\t\t\t}\n\t\t\t}\n\t\t\telse\t\t\t\t\t");
      // clearOptions removes options from last to first, so a removal never shifts the options not
      // yet visited.
      out.write(" \n\t\t\t{\n\t\t\t\tif ( listMembers[i] != entry )\n\t\t\t\t{\n\t\t\t\t\tretList += listMembers[i];\n\t\t\t\t\tretList += strDelim;\n\t\t\t\t}\n\t\t\t}\n\t\t}\n\t}\n\n\treturn retList;\n}\n\nfunction clearOptions( ctrlName )\n{\n\tvar len = eval( ctrlName + \".length\" );\n\tfor ( var i=len-1; i>=0; i-- )\n\t{\n\t\teval( ctrlName + \".options[i] = null\" );\n\t}\n}\n");
    } catch( Throwable t ) {
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
