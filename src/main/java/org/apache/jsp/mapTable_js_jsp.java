/*
 * Serves a client-side script for a table that pairs LDAP names with NDS names. _jspService writes
 * fixed JavaScript text and splices in localized strings, the modules URL and per-request names,
 * all read through the JSPConduit taken from the request. The emitted script keeps shared page
 * state: the selected row, the row count, the first marker image index, the NDS option markup and
 * the array of names. initStuff must fill that state before selectRow, the move functions, add and
 * the popup windows use it. Names pass through htmlText and then JSPConduit.toScript wherever they
 * land inside HTML that sits inside a JavaScript string literal. A failure while writing clears
 * buffered output and hands the error to the page context, and the context is released in finally.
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

public class mapTable_js_jsp extends HttpJspBase {


    /**
     * Static, so one list is shared by all instances, and getIncludes hands back this same
     * reference.
     */
    private static Vector _jspx_includes;

    public List getIncludes() {
        return _jspx_includes;
    }

    /**
     * Replaces the five HTML-special characters with entities and returns null for null. The
     * buffer starts at the input length and grows when entities are added, so "a<b" (3 chars)
     * becomes "a&lt;b" (6 chars).
     */
    private static String htmlText(String value) {
        // Null returns null rather than throwing, so an absent name reaches toScript as null.
        if (value == null)
            return null;
        StringBuffer sb = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    // Declared before the try so the catch and finally blocks can still reach them when setup
    // fails part way.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    java.lang.Object page = this;
    // Keeps the writer outside the try scope so the catch block can clear its buffer.
    JspWriter _jspx_out = null;


      try {
        _jspxFactory = JspFactory.getDefaultFactory();
        response.setContentType("text/html;charset=utf-8");
        // The arguments give no error page URL, require a session, set an 8192-character buffer
        // and turn autoflush on; that buffer is what the catch block may clear before reporting an
        // error.
        pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);

        javax.servlet.ServletContext application = pageContext.getServletContext();
        javax.servlet.ServletConfig config = pageContext.getServletConfig();
        session = pageContext.getSession();
        JspWriter out = pageContext.getOut();
        _jspx_out = out;

      out.write("\n");

	// All per-request data below is read through this conduit: names, localized strings, browser
	// facts, isClassMap and the modules URL.
	JSPConduit jspConduit = JSPConduit.getJSPConduit(request);

      // selectedRow holds the current row id, such as "row3". rowCount holds the number of table
      // rows, and imageStart holds the index in document.images of the first row marker image.
      out.write("\n\nvar selectedRow;\t ");
      out.write(" \nvar rowCount=0;\t");
      out.write(" \nvar imageStart=0;\nvar namesWindow = null;\nvar selectColor = \"#fcfb99\"; ");
      // initStuff empties the NewMapNumber and DeleteMapNumber hidden fields and then picks the
      // starting row. An empty selectedRowNum means row0; otherwise that row is used, rowCount
      // rises by one and is copied to MapCount. For example, numRows 4 with selectedRowNum 4
      // selects row4 and sets MapCount to 5.
      out.write(" \nvar ndsNamesArray = new Array();\nvar firstTime = true;\nvar NDSSelectString = \"\";\n\nfunction initStuff( numRows, selectedRowNum )\n{\n\trowCount = numRows;\n\n\t");
      out.write(" \n\tdocument.Form.elements['NewMapNumber'].value = \"\";\n\n\t");
      out.write(" \n\tdocument.Form.elements['DeleteMapNumber'].value = \"\";\n\n\t");
      out.write(" \n\tif ( selectedRowNum == \"\" )\t\t   \t");
      out.write(" \n\t\tselectedRowID = \"row0\";\n\telse\t\t\t\t\t\t\t\t");
      out.write(" \n\t{\n\t\tselectedRowID = \"row\" + selectedRowNum;\n\t\t");
      out.write(" \n\t\trowCount++;\n\t\tdocument.Form.elements['MapCount'].value = rowCount;\n\t}\n\n\t");
      out.write(" \n\tNDSSelectString = \n\t\t");
      // The first pass builds NDSSelectString as one JavaScript concatenation. Each iteration
      // writes a quoted option followed by +, and the "" written after the loop ends the
      // expression. Names a and b give two option strings joined by + and then "", and no names
      // give just "".
      jspConduit.set("i", "0");

      // The loop condition compares the conduit variable i with ndsNames.count, and inc advances i
      // on each pass, so the lookups read ndsNames.0, ndsNames.1 and so on.
      while (jspConduit.lt(jspConduit.var("i"), jspConduit.var("ndsNames.count"))) {
      out.write("\n\t\t\t\"");
      out.write("<option value=\\\"");
      // Each name goes through htmlText first and toScript second, because it sits in an HTML
      // attribute and in element text that are both inside a double-quoted JavaScript string. The
      // same value fills the option value and its visible label.
      out.print( JSPConduit.toScript(htmlText(jspConduit.var("ndsNames." + jspConduit.var("i")))) );
      out.write("\\\">");
      out.print( JSPConduit.toScript(htmlText(jspConduit.var("ndsNames." + jspConduit.var("i")))) );
      out.write("</option>\" +\n\t\t\t");
      jspConduit.inc("i");
      }

      out.write("\n\t\t\"\";\n\n\t");
      // i is reset to 0 so the second pass walks the same names again.
      jspConduit.set("i", "0");

      while (jspConduit.lt(jspConduit.var("i"), jspConduit.var("ndsNames.count"))) {
      out.write("\n\t\tndsNamesArray[");
      out.print( jspConduit.var("i") );
      out.write("] = \"");
      // Only toScript applies here because the array holds raw names. The browser decodes the
      // entities in each option value, so a chosen option's value equals its array entry when
      // isValidNDSName compares them.
      out.print( JSPConduit.toScript(jspConduit.var("ndsNames." + jspConduit.var("i"))) );
      out.write("\";\n\t\t");
      jspConduit.inc("i");
      }

      // With no rows, initStuff returns before the image search and the row selection, so
      // imageStart stays 0 and no field gets focus.
      out.write(" \n\tif ( rowCount == \"\" || rowCount ");
      out.write("< 1 )\n\t\treturn;\n\n\t");
      out.write(" \n\tfor ( i=0; i");
      // imageStart becomes the index of the first image whose src contains dotzero.gif, and
      // selectRow counts rows from that index.
      out.write("<document.images.length; i++ )\n\t{\n\t\tsrc = document.images[i].src;\n  \t\tif ( src.indexOf(\"dotzero.gif\") != -1 )\n\t\t{\n\t\t\timageStart = i;\t\n\t\t\tbreak;\n\t\t}\n\t}\n\n  \t");
      out.write(" \n\tselectedRow = selectedRowID;\n\tselectRow( selectedRowID );\n\tdocument.Form.elements[ selectedRow + 'nds' ].focus();\n\n\n}\n\n\nfunction validateData( )\n{\n\t");
      out.write(" \n \tfor ( i=0; i");
      // validateData checks each row's LDAP field, then selects and focuses the first empty or
      // invalid one and shows a localized alert. The empty check must come first because
      // isValidLDAPName accepts an empty string, since its loop never runs.
      out.write("<rowCount; i++ )\n\t{\t\n   \t\tldapName = document.Form.elements[ 'row' + i + 'ldap' ].value;\n\t\tif ( ldapName == \"\" )\n\t\t{\n\t\t\tselectRow( \"row\" + i );\n\t\t\tdocument.Form.elements[ \"row\" + i + 'ldap' ].focus();\n\t\t\talert( '");
      // Localized messages go through toScript because they sit inside a single-quoted JavaScript
      // literal.
      out.print(JSPConduit.toScript(jspConduit.string("LDAP.EmptyLDAPName")) );
      out.write("' );\n\t\t\treturn false;\n\t\t}\n\t\tif ( isValidLDAPName(ldapName) == false )\n\t\t{\n\t\t\tselectRow( \"row\" + i );\n\t\t\t");
      out.write(" \n\t\t\tdocument.Form.elements[ \"row\" + i + 'ldap' ].focus();\n\t\t\talert( formatString('");
      out.print(JSPConduit.toScript(jspConduit.string("LDAP.InvalidLDAPName")) );
      // rowClicked ignores a click on the already selected row, except on the very first call. It
      // validates the row being left unless a second argument is passed, and only then moves the
      // selection.
      out.write("', ldapName) );\n\t\t\treturn false;\n\t\t}\n\t}\n\treturn true;\n}  \n\nfunction rowClicked( id )\n{\n\tif ( !firstTime && id == selectedRow )\n\t{\n\t\t");
      out.write(" \n\t\treturn false;\n\t}\n\n\tfirstTime = false;\n\n\t");
      out.write(" \n\tif ( arguments.length ");
      out.write("< 2 )  ");
      out.write(" \n\t{\n\t\t");
      out.write(" \n\t\tif ( !validateRowData() )\n\t\t\treturn false;\n\t}\n\n\tselectRow( id );\n}\n\n\n");
      // selectRow swaps the marker images. Each row owns two images starting at imageStart, so
      // with imageStart 3, row 2 uses document.images[7]. The - 0 turns the string row number into
      // a number before this arithmetic.
      out.write(" \nfunction selectRow( id )\n{\n\toldRowNum = getRowNumber( selectedRow ) - 0;\n\tcurRowNum = getRowNumber( id ) - 0;\n\n\tdocument.images[ oldRowNum*2+imageStart ].src = \"");
      // The modules URL prefixes every image and stylesheet path written into the script.
      out.print( jspConduit.getModulesUrl() );
      out.write("/ldap/images/dotzero.gif\";\n\tdocument.images[ oldRowNum*2+imageStart ].alt = \"\";\n\t\n\tdocument.images[ curRowNum*2+imageStart ].src = \"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/ldap/images/btnarrowred.gif\";\n\tdocument.images[ curRowNum*2+imageStart ].alt = \"");
      out.print(JSPConduit.toScript(jspConduit.string("LDAP.SelectedMapPair")) );
      out.write("\";\n\n\t\n\t");
      // Row highlighting is skipped for Netscape browsers older than version 5
      if (!jspConduit.var("BrowserStats.BrowserIsNetscape").equals("true") || !jspConduit.lt(jspConduit.var("Browser.mjrVer"), "5")) {
      // The new row's current LDAP background is taken as the normal color and painted onto the
      // old row's two fields before the new row gets selectColor, so the highlight moves instead
      // of spreading.
      out.write("\n\toldBkgrndColor = document.Form[ id + 'ldap' ].style.backgroundColor;\n\n\t");
      out.write(" \n\tdocument.Form[ selectedRow + 'ldap' ].style.backgroundColor = oldBkgrndColor;\n\tdocument.Form[ selectedRow + 'nds' ].style.backgroundColor = oldBkgrndColor;\n\n\t");
      out.write(" \n\tdocument.Form[ id + 'ldap' ].style.backgroundColor = selectColor;\n\tdocument.Form[ id + 'nds' ].style.backgroundColor = selectColor;\n\t");
      }

      // selectedRow changes only after the images and colors, because those steps read the old
      // value. validateRowData treats a missing selection (row number -1) as valid; otherwise it
      // checks the LDAP name and then the NDS name of the selected row.
      out.write("\n\n\tselectedRow = id;\n\treturn true;\n}\n\n\nfunction validateRowData( )\n{\n\ttheRow = getRowNumber( selectedRow ) - 0;\n\tif ( theRow ");
      out.write("< 0 )\n\t\treturn true; ");
      // Passing rowNum as a second argument also selects and focuses the offending row.
      // submitAddPage calls with one argument, so only the alert shows.
      out.write(" \n\tif ( !validateLDAPName(document.Form.elements[selectedRow + 'ldap'].value, theRow) ||\n\t\t !validateNDSName(document.Form.elements[selectedRow + 'nds'].value, theRow) )\n\t\t return false;\n\treturn true;\n}\n\nfunction validateLDAPName( entry, rowNum )\n{\n\tif ( !isValidLDAPName(entry) )\n\t{\n\t\tif ( arguments.length > 1 )\t ");
      out.write(" \n\t\t{\n\t\t\tselectRow( \"row\" + rowNum );\n\t\t\t");
      out.write(" \n\t\t\tdocument.Form.elements[ \"row\" + rowNum + 'ldap' ].focus();\n\t\t}\n\t\talert( formatString('");
      out.print(JSPConduit.toScript(jspConduit.string("LDAP.InvalidLDAPName")) );
      // isValidNDSName accepts only an exact match with an entry that initStuff put in
      // ndsNamesArray, so any NDS value outside the served list fails.
      out.write("', entry) );\n\t\treturn false;\n\t}\n\n\treturn true;\n}\n\nfunction validateNDSName( entry, rowNum )\n{\n\tif ( !isValidNDSName(entry) )\n\t{\n\t\tif ( arguments.length > 1 )\t ");
      out.write(" \n\t\t{\n\t\t\tselectRow( \"row\" + rowNum );\n\t\t\t");
      out.write(" \n\t\t\tdocument.Form.elements[ \"row\" + rowNum + 'nds' ].focus();\n\t\t}\n\t\talert( formatString('");
      out.print(JSPConduit.toScript(jspConduit.string("LDAP.InvalidNDSName")) );
      out.write("', entry) );\n\t\treturn false;\n\t}\n\treturn true;\n}\n\nfunction isValidNDSName( entry )\n{\n\t");
      out.write(" \n\tfor ( i=0; i");
      // isValidLDAPName upper-cases the entry and accepts only digits, the letters A to Z, hyphen
      // and semicolon. For example, "cn" passes, "given name" fails on the space, and an empty
      // string passes.
      out.write("<ndsNamesArray.length; i++ )\n\t{\n\t\tif ( ndsNamesArray[i] == entry )\n\t\t\treturn true;\n\t}\n\n\treturn false;\n}\n\nfunction isValidLDAPName( entry )\n{\n\tvar str = entry.toUpperCase(); \n\tfor (var i = 0; i ");
      out.write("< str.length; i++) \n\t{\n\t\tvar ch = str.substring(i, i + 1)\n\t\tif ( (ch ");
      out.write("< \"0\" || \"9\" ");
      out.write("< ch)\t \t\t");
      out.write(" \n\t\t\t\t&& (ch ");
      out.write("< \"A\" || \"Z\" ");
      out.write("< ch)\t");
      out.write(" \n\t\t\t\t&& (ch != \"-\")\t\t\t\t");
      out.write(" \n\t\t\t\t&& (ch != \";\") ) \t\t\t");
      out.write(" \n\t\t{ \n\t\t\treturn false;\n\t\t}\n\t}\n\n\treturn true;\n}\n\n\n");
      // The names window calls setSelect to copy the chosen NDS name into the selected row's NDS
      // field.
      out.write(" \nfunction setSelect( value )\n{\n\tdocument.Form.elements[ selectedRow + 'nds' ].value = value;\n}\n\n");
      // listNDSNames reopens the names window when it was never made or has been closed, then
      // focuses its list through document.all.
      out.write(" \nfunction listNDSNames( show )\n{\n\tif ( namesWindow == \"\" || namesWindow == null || typeof namesWindow.name == \"Unknown\"  || namesWindow.closed == true )\n\t\tcreateNDSNamesWindow();\n\n\tnamesWindow.document.all['NDSNamesSelect'].focus();\n}\n\n");
      // getRowNumber drops the three-character row prefix and returns the rest as a string, so
      // "row12" gives "12". An undefined id gives -1.
      out.write(" \nfunction getRowNumber( rowID )\n{\n\tif ( typeof rowID != \"undefined\" )\n\t{\n\t\tr = rowID.substring( 3 ); ");
      out.write(" \n\t\treturn r;\n\t}\n\treturn -1;\n}\n\nfunction movedown()\n{\n \ttheCurRowNum = getRowNumber( selectedRow );\n\tif ( theCurRowNum ");
      out.write("< 0 )\n\t\treturn; ");
      // theCurRowNum is a string, so - -1 adds one numerically: "2" - -1 is 3, whereas "2" + 1
      // would be "21".
      out.write(" \n\tnextRow = theCurRowNum - -1;  ");
      // movedown and moveup stop at the table edge or when the current row fails validation.
      // Otherwise they swap both field values with the neighbouring row and move the selection
      // along with them.
      out.write(" \n\t\n\tif \t( nextRow >= rowCount ||\n\t\t\t!validateRowData()\n\t\t)\n\t\t return;\n\t\n\tsaveA = document.Form.elements[ 'row' + nextRow + 'ldap' ].value;\n\tsaveB = document.Form.elements[ 'row' + nextRow + 'nds' ].value;\n\n\tdocument.Form.elements[ 'row' + nextRow + 'ldap' ].value = document.Form.elements[ 'row' + theCurRowNum + 'ldap' ].value;\n\tdocument.Form.elements[ 'row' + nextRow + 'nds' ].value = document.Form.elements[ 'row' + theCurRowNum + 'nds' ].value;\n\n\tdocument.Form.elements[ 'row' + theCurRowNum + 'ldap' ].value = saveA;\n\tdocument.Form.elements[ 'row' + theCurRowNum + 'nds' ].value = saveB;\n\n\tselectRow( 'row' + nextRow );\n\tdocument.Form.elements[ 'row' + nextRow + 'nds' ].focus();\n}\n\n\nfunction moveup()\n{\n   \ttheCurRowNum = getRowNumber( selectedRow );\n\tif ( theCurRowNum ");
      out.write("< 0 )\n\t\treturn; ");
      out.write(" \n\tprevRow = theCurRowNum - 1;\n\n\tif \t( prevRow ");
      // createRow only records values: the insert position (the selected row, or 0 when none) and
      // both names go into hidden fields. deleteRow likewise records the selected row number
      // before calling showCurrentPage.
      out.write("< 0 ||\n\t\t  !validateRowData()\n\t\t)\n\t\t return;\n\n\tsaveA = document.Form.elements[ 'row' + prevRow + 'ldap' ].value;\n\tsaveB = document.Form.elements[ 'row' + prevRow + 'nds' ].value;\n\n\tdocument.Form.elements[ 'row' + prevRow + 'ldap' ].value = document.Form.elements[ 'row' + theCurRowNum + 'ldap' ].value;\n\tdocument.Form.elements[ 'row' + prevRow + 'nds' ].value = document.Form.elements[ 'row' + theCurRowNum + 'nds' ].value;\n\n\tdocument.Form.elements[ 'row' + theCurRowNum + 'ldap' ].value = saveA;\n\tdocument.Form.elements[ 'row' + theCurRowNum + 'nds' ].value = saveB;\n\n\tselectRow( 'row' + prevRow );\n\tdocument.Form.elements[ 'row' + prevRow + 'nds' ].focus();\n}\n\nfunction createRow( ldapName, ndsName )\n{\n\tnum = getRowNumber( selectedRow ) - 0;\n\tif ( num ");
      out.write("< 0 )\n\t\tnum = 0; ");
      // submitAddPage always returns false, so the popup form never posts itself. A valid LDAP
      // name fills the hidden fields, closes the popup and calls showCurrentPage; an invalid one
      // refocuses the popup's text box.
      out.write(" \n\n\tdocument.Form.elements['NewMapNumber'].value = num;\n\tdocument.Form.elements['NewMapLDAPName'].value = ldapName;\n\tdocument.Form.elements['NewMapNDSName'].value = ndsName;\n\n\treturn true;\n}\n\nfunction deleteRow( )\n{\n\tdocument.Form.elements['DeleteMapNumber'].value = getRowNumber(selectedRow);\n\n\tshowCurrentPage();\n}\n\nfunction submitAddPage( ldapName, ndsName )\n{\n\tif ( validateLDAPName(ldapName) == true )\n\t{\n\t\tcreateRow( ldapName, ndsName );\n\t\taddMapWindow.close();\n\t\tshowCurrentPage();\n\t\treturn false;\n\t}\n\n\taddMapWindow.document.AddForm.newa.focus(); \n\treturn false;\n}\n\nfunction add( )\n{\n   \ttheCurRowNum = getRowNumber( selectedRow );\n\n\tif ( !validateRowData() )\n\t   return;\n\n\tif ( theCurRowNum ");
      // add validates the selected row before it opens the popup, then builds the popup by writing
      // markup into its document.
      out.write("< 0 )\n\t\ttheCurRowNum = 0;\t\t");
      out.write(" \n\n\taddMapWindow = window.open( \"\", \"newMapWindow\", \"height=200,width=630,resizable=yes,menubar=no\" );\n\taddMapWindow.document.writeln( \"");
      out.write("<LINK rel='stylesheet' href='");
      out.print(jspConduit.getModulesUrl());
      out.write("/dev/css/hf_style.css'>\" );\n\taddMapWindow.document.writeln( \"");
      out.write("<table width=\\\"100%\\\">");
      out.write("<tr>");
      out.write("<td class=\\\"head3b\\\" height=\\\"20\\\" colspan=\\\"4\\\" width=\\\"100%\\\">");
      out.print(JSPConduit.toScript(jspConduit.string("LDAP.CreateNewMapping")) );
      out.write("</td>");
      out.write("</tr>");
      out.write("</table>\" );\n\taddMapWindow.document.writeln(\n\t\t\"");
      out.write("<body>\" +\n\t\t\"");
      // The popup's submit handler passes its text box value and the chosen option's value to
      // opener.submitAddPage, so this page's script does the work.
      out.write("<form name=\\\"AddForm\\\" method=\\\"post\\\" action=\\\"webacc\\\" onSubmit=\\\"return opener.submitAddPage(document.AddForm.newa.value,document.AddForm.elements['NDSNamesSelect'][document.AddForm.NDSNamesSelect.selectedIndex].value)\\\">\" +\n\t\t\"");
      out.write("<table>");
      out.write("<tr>");
      out.write("<td class=\\\"tablecolumnhead1\\\">\" +\n\t\t\"");
      out.print(JSPConduit.toScript(jspConduit.string("LDAP.NDSAttribute")) );
      out.write("\" +\n\t\t\"");
      out.write("</td>");
      out.write("<td class=\\\"tablecolumnhead1\\\">\" + \n\t\t\"");
      out.print(JSPConduit.toScript(jspConduit.string("LDAP.LDAPAttribute")) );
      out.write("\" +\n\t\t\"");
      out.write("</td>");
      out.write("<tr>");
      out.write("<td valign=\\\"top\\\">\" + \n\t\t\"");
      // NDSSelectString, built once by initStuff, supplies the options for this list and for the
      // names window, so initStuff must run before add or listNDSNames.
      out.write("<select name=\\\"NDSNamesSelect\\\" size=\\\"1\\\" style=\\\"width:288\\\">\" +\n\t\tNDSSelectString +\n   \t\t\"");
      out.write("</select>\" +\n\t\t\"");
      out.write("</td>");
      out.write("<td valign=\\\"top\\\">\" + \n\t\t\"");
      out.write("<input type=\\\"text\\\" name=\\\"newa\\\" value=\\\"\\\" size=\\\"35\\\" />\" +\n\t\t\"");
      out.write("<br />");
      out.write("<br />");
      out.write("</td>");
      out.write("</tr>");
      out.write("<tr>");
      out.write("<td colspan=\\\"2\\\" class=\\\"ruleabove\\\">\" +\n\t\t\"");
      out.write("<input type=\\\"image\\\" name=\\\"\\\" alt=\\\"\\\" src=\\\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/ldap/images/btnok_");
      // LDAP.LangID selects the language-specific OK and Cancel button images.
      out.print( jspConduit.string("LDAP.LangID") );
      out.write(".gif\\\" border=\\\"0\\\">\" +\n\t\t\"");
      out.write("<nobr>");
      out.write("<a href=\\\"javascript:window.close()\\\">\" +\n\t\t\"");
      out.write("<img alt=\\\"");
      out.print(JSPConduit.toScript(jspConduit.string("Button.Cancel.alt")) );
      out.write("\\\" title=\\\"");
      out.print(JSPConduit.toScript(jspConduit.string("Button.Cancel.alt")) );
      out.write("\\\" src=\\\"");
      out.print( jspConduit.getModulesUrl() );
      out.write("/ldap/images/btncancel_");
      out.print( jspConduit.string("LDAP.LangID") );
      out.write(".gif\\\" border=\\\"0\\\">");
      out.write("</a>");
      out.write("</nobr>\" +\n\t\t\"");
      out.write("</td>");
      out.write("</tr>");
      out.write("</table>\" +\n\t\t\"");
      out.write("</form>\"\n\t);\n\taddMapWindow.document.close();\n\taddMapWindow.document.AddForm.newa.focus();\n}\n\nfunction createNDSNamesWindow( )\n{\t\n\tnamesWindow = window.open( \"\", \"ndsNamesWindow\", \"height=380,width=320,resizable=yes,menubar=no\" );\n\tnamesWindow.document.writeln( \n\t\t\"");
      out.write("<LINK rel='stylesheet' href='");
      out.print(jspConduit.getModulesUrl());
      out.write("/dev/css/hf_style.css'>\"\n\t);\n\t");
      // The names window heading is the attribute heading only when isClassMap is exactly "0"; any
      // other value shows the class heading.
      if (jspConduit.var("isClassMap").equals("0")) {
      out.write("\n\tnamesWindow.document.writeln( \"");
      out.write("<table width=\\\"100%\\\">");
      out.write("<tr>");
      out.write("<td class=\\\"head3b\\\" height=\\\"20\\\" colspan=\\\"4\\\" width=\\\"100%\\\">");
      out.print(JSPConduit.toScript(jspConduit.string("LDAP.SelectNDSAttrName")) );
      out.write("</td>");
      out.write("</tr>");
      out.write("</table>\" );\n\t");
      }
      else {
      out.write("\n\tnamesWindow.document.writeln( \"");
      out.write("<table width=\\\"100%\\\">");
      out.write("<tr>");
      out.write("<td class=\\\"head3b\\\" height=\\\"20\\\" colspan=\\\"4\\\" width=\\\"100%\\\">");
      out.print(JSPConduit.toScript(jspConduit.string("LDAP.SelectNDSClassName")) );
      out.write("</td>");
      out.write("</tr>");
      out.write("</table>\" );\n\t");
      }

      out.write("\n\tnamesWindow.document.writeln(\n\t\t\"");
      out.write("<body>\" +\n\t\t\"");
      // onSubmit returns false so the names form never posts, and the OK link does the work
      // instead.
      out.write("<form name=\\\"NamesForm\\\" method=\\\"post\\\" action=\\\"webacc\\\" onSubmit=\\\"return false;\\\">\" +\n\t\t\"");
      out.write("<table>");
      out.write("<tr>");
      out.write("<td>\" +\n\t\t\"");
      out.write("<select name=\\\"NDSNamesSelect\\\" size=\\\"15\\\" style=\\\"width:288\\\">\" +\n\t\tNDSSelectString + \n   \t\t\"");
      out.write("</select>\"\t+\n   \t\t\"");
      out.write("<br />");
      out.write("<br />");
      out.write("</td>");
      out.write("</tr>");
      out.write("<tr>");
      out.write("<td class=\\\"ruleabove\\\">\" +\n\t\t\"");
      out.write("<nobr>");
      // The OK link copies the chosen option's value into the opener's selected row through
      // setSelect, focuses that row's LDAP field and then closes the window.
      out.write("<a href=\\\"javascript:opener.setSelect(document.NamesForm.elements['NDSNamesSelect'][document.NamesForm.NDSNamesSelect.selectedIndex].value);javascript:opener.document.Form.elements[ opener.selectedRow + 'ldap' ].focus();window.close()\\\">\" +\n\t\t\"");
      out.write("<img src=\\\"");
      out.print( jspConduit.getModulesUrl()+"/dev/images/"+jspConduit.string("Button.OK.image") );
      out.write("\\\" alt=\\\"");
      out.print(JSPConduit.toScript(jspConduit.string("Button.OK.alt")) );
      out.write("\\\" title=\\\"");
      out.print(JSPConduit.toScript(jspConduit.string("Button.OK.alt")) );
      out.write("\\\" border=\\\"0\\\">");
      out.write("</a>");
      out.write("</nobr>\" + \n\t\t\"");
      out.write("<nobr>");
      out.write("<a href=\\\"javascript:window.close()\\\">\" +\n\t\t\"");
      out.write("<img alt=\\\"");
      out.print(JSPConduit.toScript(jspConduit.string("Button.Cancel.alt")) );
      out.write("\\\" title=\\\"");
      out.print(JSPConduit.toScript(jspConduit.string("Button.Cancel.alt")) );
      out.write("\\\" src=\\\"");
      out.print( jspConduit.getModulesUrl()+"/dev/images/"+jspConduit.string("Button.Cancel.image") );
      out.write("\\\" border=\\\"0\\\">");
      out.write("</a>");
      out.write("</nobr>\" +\n\t\t\"");
      out.write("</td>");
      out.write("</tr>");
      out.write("</table>\" +\n\t\t\"");
      // getKey reads the key code from window.event where it exists, and otherwise from the
      // event's which property. It returns false after calling moveup or movedown for the two
      // handled codes, and true for any other key.
      out.write("</form>\"\n\t);\n\tnamesWindow.document.close();\n}\n\nfunction getKey( e )\n{\n\ttheKey = \"\";\n\n\tif ( window.event )\n\t{\n\t   theKey = window.event.keyCode;\n\t}\n\telse if (e)\n\t{\n\t   theKey = e.which;\n\t}\n\n\t");
      out.write(" \n\tif ( theKey == \"21\" ) ");
      out.write(" \n\t{\n\t\tmoveup();\n\t\treturn false;\n\t}\n\tif ( theKey == \"10\" )  ");
      out.write(" \n\t{\n\t\tmovedown();\n\t\treturn false;\n\t}\n\n\treturn true;\n\n}\n");
    } catch (Throwable t) {
      // The writer comes from _jspx_out because the out declared inside the try is not in scope
      // here. The buffer is cleared only when one exists, and then the page context reports the
      // error.
      JspWriter out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // This runs after success or failure alike, but only when a factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
