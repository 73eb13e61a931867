/*
 * Renders the HTML banner frame of an LDAP wizard for one request. It works through a JSPConduit
 * taken from the request, which supplies localized strings, wizard variables, include paths and
 * simple string arithmetic. The page sets its panel ID, pulls in shared definitions, content,
 * styles and scripts by include, then writes a body holding a form of hidden fields and a table
 * with the banner text. A second table holds up to two header rows built from the Wiz_Header_*
 * variables. Loop state such as i, numRows and each row's values lives as conduit variables rather
 * than Java locals, so every read goes back through var().
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class WizBanner_jsp extends HttpJspBase {

    /**
     * Nothing in this class assigns this field, so it stays null and getIncludes returns null.
     */
    private static java.util.Vector _jspx_includes;

    public java.util.List getIncludes() { return _jspx_includes; }

    /**
     * Serves one request: it builds a page context, writes the banner page, and releases the
     * context in finally once the factory has been obtained.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws java.io.IOException, ServletException {


    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=utf-8");
      // Page context with no error page, a session, an 8192-byte buffer and auto-flush; the outer
      // handler below depends on this context.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

//	Wizard Banner Content
//	=====================
//	This page describes the full HTML content of the Banner Content frame.


      JSPConduit jspConduit = JSPConduit.getJSPConduit(request);
      out.write("\n");

    // Stored on the conduit before any include runs, so the value is in place for everything
    // rendered after this line.
    jspConduit.set("Wiz.PanelID", "ldap.WizBanner");

      out.write('\n');
      // Each include passes flush=true, so out is flushed before the included page writes and its
      // output stays in sequence with this page's; once flushed, the outer handler's clearBuffer
      // can no longer remove earlier output.
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizDefinitions_inc.jsp"), out, true);
      out.write("\n\n\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");
      // Exceptions thrown inside the document reach the inner handler at its end, which prints the
      // trace and appends a message to the markup already written. Failures before this point,
      // such as in the definitions include, and non-Exception throwables go to the outer Throwable
      // handler instead.
      try {
      out.write("<HTML>\n\t");
      out.write("<HEAD>\n\t\t");
      out.write("<TITLE>\n\t\t\t");
      // Values from string() are printed as they come, while the Wiz_Banner_Text and Wiz_Header_*
      // values read through var() below pass through toHTML.
      out.print(jspConduit.string("Wiz.Banner.Title"));
      out.write("\n\t\t");
      out.write("</TITLE>\n\n\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizCommonContent_inc.jsp"), out, true);
      out.write("\n\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizCommonStyles_inc.jsp"), out, true);
      out.write("\n\t\t");
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizCommonScripts_inc.jsp"), out, true);
      out.write("\n\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\">\n\t\t\t");
      out.write("<!--\n\t\t\t\t");
      out.write('\n');
      out.write('\t');
      out.write('\t');
      out.write('\t');
      out.write('\t');
      // The banner script is included inside the SCRIPT element and its comment markers, so
      // whatever it writes lands as script text.
      JspRuntimeLibrary.include(request, response, jspConduit.getPath("ldap/WizBanner_js.jsp"), out, true);
      out.write("\n\t\t\t//-->\n\t\t");
      out.write("</SCRIPT>\n\t");
      out.write("</HEAD>\n\n\n\t");
      out.write("<BODY\n\t\t\tonLoad=\"initializeBannerPanel()\"\n\t\t\tbgcolor=\"");
      out.print(jspConduit.string("LDAP.Common.BackgroundColor"));
      out.write("\"\n\t\t\t>\n\t\t");
      // onSubmit returns false, which blocks submission through the submit event. The hidden
      // fields are written without value attributes and carry the same names as the Wiz_Banner_*
      // and Wiz_Header_* variables read below.
      out.write("<FORM\n\t\t\t\tname=\"Wiz_BannerForm\"\n\t\t\t\tmethod=post\n\t\t\t\tonSubmit=\"return( false )\">\n\t\t\t<INPUT type=hidden name=\"Wiz_Banner_Text\"      ");
      out.write("/>\n\t\t\t");
      out.write("<INPUT type=hidden name=\"Wiz_Banner_ShowHelp\"  ");
      out.write("/>\n\t\t\t");
      out.write("<INPUT type=hidden name=\"Wiz_Header_Size\"      ");
      out.write("/>\n\t\t\t");
      out.write("<INPUT type=hidden name=\"Wiz_Header_Center_0\"  ");
      out.write("/>\n\t\t\t");
      out.write("<INPUT type=hidden name=\"Wiz_Header_Center_1\"  ");
      out.write("/>\n\t\t\t");
      out.write("<INPUT type=hidden name=\"Wiz_Header_Big_0\"     ");
      out.write("/>\n\t\t\t");
      out.write("<INPUT type=hidden name=\"Wiz_Header_Big_1\"     ");
      out.write("/>\n\t\t\t");
      out.write("<INPUT type=hidden name=\"Wiz_Header_Bold_0\"    ");
      out.write("/>\n\t\t\t");
      out.write("<INPUT type=hidden name=\"Wiz_Header_Bold_1\"    ");
      out.write("/>\n\t\t\t");
      out.write("<INPUT type=hidden name=\"Wiz_Header_Icon_0\"    ");
      out.write("/>\n\t\t\t");
      out.write("<INPUT type=hidden name=\"Wiz_Header_Icon_1\"    ");
      out.write("/>\n\t\t\t");
      out.write("<INPUT type=hidden name=\"Wiz_Header_Item_0\"    ");
      out.write("/>\n\t\t\t");
      out.write("<INPUT type=hidden name=\"Wiz_Header_Item_1\"    ");
      out.write("/>\n\t\t\t");
      out.write("<INPUT type=hidden name=\"Wiz_Header_Type_0\"    ");
      out.write("/>\n\t\t\t");
      out.write("<INPUT type=hidden name=\"Wiz_Header_Type_1\"    ");
      out.write("/>\n\t\t\t");
      out.write("<INPUT type=hidden name=\"Wiz_Header_Unknown_0\" ");
      out.write("/>\n\t\t\t");
      out.write("<INPUT type=hidden name=\"Wiz_Header_Unknown_1\" ");
      out.write("/>\n\n\t\t\t");
      out.write('\n');
      out.write('\n');
      out.write('\t');
      out.write('\t');
      out.write('\t');
      out.write("<TABLE\n\t\t\t\t\tborder=0\n\t\t\t\t\twidth=\"100%\"\n\t\t\t\t\tbgcolor=\"");
      out.print(jspConduit.string("LDAP.Common.FormBackgroundColor"));
      out.write("\"\n\t\t\t\t\tcellpadding=5\n\t\t\t\t\tcellspacing=0>\n\t\t\t\t");
      out.write("<TR nowrap valign=\"middle\" align=left>\n\t\t\t\t\t");
      out.write("<TD class=\"borderwidth0\">\n\t\t\t\t\t\t");
      out.write("<SPAN class=\"head3w\">\n\t\t\t\t\t\t\t");
      out.write("<NOBR>\n\t\t\t\t\t\t\t\t");
	// def chooses between the escaped banner text and a non-breaking space, which keeps the cell
	// from being empty when no text is set.
	if (jspConduit.def("Wiz_Banner_Text"))
	{
		
      out.write("\n\t\t\t\t\t\t\t\t\t  ");
      out.print(JSPConduit.toHTML(jspConduit.var("Wiz_Banner_Text")));
      out.write("\n\t\t\t\t\t\t\t\t");
	}
	else
	{
		
      out.write("&nbsp;\n\t\t\t\t\t\t\t\t");
	}
      out.write("\n\t\t\t\t\t\t\t");
      out.write("</NOBR>\n\t\t\t\t\t\t");
      out.write("</SPAN>\n\t\t\t\t\t");
      out.write("</TD>\n\n");
      // The help button cell is emitted inside an HTML comment, so it is not shown.
      out.write("<!--\t\t\t\t\t");
	// Only a value equal to the exact string "true" writes the help cell, whose link calls
	// showHelp on the parent window's Wiz_ContentFrame; any other value writes nothing between the
	// comment markers.
	if ("true".equals(jspConduit.var("Wiz_Banner_ShowHelp")))
	{
		
      out.write("\n\t\t\t\t\t\t");
      out.write("<TD align=\"right\">\n\t\t\t\t\t\t\t");
      out.write("<A href=\"javascript:parent.window.Wiz_ContentFrame.showHelp()\">");
      out.write("<IMG\n\t\t\t\t\t\t\t\t\tborder=\"0\"\n\t\t\t\t\t\t\t\t\tsrc=\"");
      out.print(jspConduit.getModulesUrl());
      out.write("/ldap/images/wiz_Help.gif\"\n\t\t\t\t\t\t\t\t\ttitle=\"");
      out.print(jspConduit.string("LDAP.Common.Help"));
      out.write("\"\n\t\t\t\t\t\t\t\t\talt=\"");
      out.print(jspConduit.string("LDAP.Common.Help"));
      out.write("\"\n\t\t\t\t\t\t\t\t\tname=\"WizPB_Help\"/>");
      out.write("</A>\n\t\t\t\t\t\t");
      out.write("</TD>\n\t\t\t\t\t");
	}
      out.write("\n-->\t\t\t\t\t\n\t\t\t\t");
      out.write("</TR>\n\t\t\t");
      out.write("</TABLE>\n\n\n\t\t\t");
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\t');
      out.write('\t');
      out.write('\t');
      out.write("<TABLE\n\t\t\t\t\tborder=0\n\t\t\t\t\twidth=\"100%\"\n\t\t\t\t\tbgcolor=\"");
      out.print(jspConduit.string("LDAP.Common.HeaderColor"));
      out.write("\"\n\t\t\t\t\tcellpadding=5\n\t\t\t\t\tcellspacing=0>\n\t\t\t\t");

	// A missing header size becomes "0", which numRows is then compared against in the loop
	// condition below.
	if (jspConduit.def("Wiz_Header_Size"))
		{jspConduit.set("numRows", jspConduit.var("Wiz_Header_Size"));			
		 }
	 else
		{jspConduit.set("numRows", "0");	}
	// Only the exact string "2" selects bottom for the first row and top for the last; "1", "3" or
	// a missing size give middle for both.
	if ("2".equals(jspConduit.var("numRows"))) 
		{jspConduit.set("firstRow", "bottom");jspConduit.set("lastRow", "top");}
	else	
		{jspConduit.set("firstRow", "middle");jspConduit.set("lastRow", "middle");}
	
	
	    // At most two header rows are rendered.
	    jspConduit.set("i", "0");
	    // The counter i is held in the conduit as a string. lt compares it against both numRows
	    // and the literal "2", and inc at the end of the body advances it; without that call the
	    // condition would never change.
	    while((jspConduit.lt(jspConduit.var("i"), jspConduit.var("numRows"))) && 
				(jspConduit.lt(jspConduit.var("i"), "2"))) {
				// Each pair builds a variable name by appending i, for example Wiz_Header_Big_
				// plus "0" gives Wiz_Header_Big_0, then reads that variable's value into the
				// matching *V entry through a second var call.
				jspConduit.set("bigName" , jspConduit.plus("Wiz_Header_Big_", jspConduit.var("i") ));
					jspConduit.set("bigNameV" , jspConduit.var( jspConduit.var("bigName") ));
				jspConduit.set("boldName" , jspConduit.plus("Wiz_Header_Bold_", jspConduit.var("i") ));
					jspConduit.set("boldNameV" , jspConduit.var( jspConduit.var("boldName") ));
				jspConduit.set("centerName" , jspConduit.plus("Wiz_Header_Center_", jspConduit.var("i") ));
					jspConduit.set("centerNameV" , jspConduit.var( jspConduit.var("centerName") ));
				jspConduit.set("iconName" , jspConduit.plus("Wiz_Header_Icon_", jspConduit.var("i") ));
					jspConduit.set("iconNameV" , jspConduit.var( jspConduit.var("iconName") ));
				jspConduit.set("itemName" , jspConduit.plus("Wiz_Header_Item_", jspConduit.var("i") ));
					jspConduit.set("itemNameV" , jspConduit.var( jspConduit.var("itemName") ));
				jspConduit.set("typeName" , jspConduit.plus("Wiz_Header_Type_", jspConduit.var("i") ));
					jspConduit.set("typeNameV" , jspConduit.var( jspConduit.var("typeName") ));
				jspConduit.set("unknownName" , jspConduit.plus("Wiz_Header_Unknown_", jspConduit.var("i") ));
					jspConduit.set("unknownNameV" , jspConduit.var( jspConduit.var("unknownName") ));

			                       
	      out.write("\n\t\t\t\t\t");
	      out.write("<TR nowrap\n\t\t\t\t\t\t\tvalign=");

			// Row 0 takes firstRow, and a later row equal to minus(numRows, "1") takes lastRow;
			// any other row gets a quoted middle. With a size of "2", row 0 gets bottom, and row 1
			// gets top when minus returns "1".
			if ("0".equals(jspConduit.var("i")))
				{out.print( jspConduit.var("firstRow") );}
			else if (jspConduit.var("i").equals(jspConduit.minus(jspConduit.var("numRows"), "1")))
				{out.print( jspConduit.var("lastRow") );}
			else
				{out.write("\"middle\"");} 
				
                        // Only a centre flag of exactly "true" adds align=center to the row.
                        if ("true".equals(jspConduit.var("centerNameV"))) 
				{out.write(" align=center");}	
			
	      out.write(">\n\t\t\t\t\t\t");
	      out.write("<TD class=\"borderwidth0\" width=1>\n\t\t\t\t\t\t\t");
	      out.write("<IMG\n\t\t\t\t\t\t\t\t\tsrc=\"");
	      // The icon value is escaped by toHTML before going into src, and an image cell is
	      // written for every row whatever that value is.
	      out.print(JSPConduit.toHTML(jspConduit.var("iconNameV")));
	      out.write("\"\n\t\t\t\t\t\t\t\t\tborder=0/>\n\t\t\t\t\t\t");
	      out.write("</TD>\n\t\t\t\t\t\t");
	      out.write("<TD class=\"borderwidth0\">\n\t\t\t\t\t\t\t");

			// The mediumtext span opens only when the big flag is not "true". The closing tag
			// further down uses the same test so the markup stays balanced, and the STRONG pair
			// follows the same pattern with the bold flag.
			if (!"true".equals(jspConduit.var("bigNameV") ))
				{
				
	      out.write("\n\t\t\t\t\t\t\t\t");
	      out.write("<SPAN class=\"mediumtext\">\n\t\t\t\t\t\t\t");
	      }
				
		        if ( "true".equals(jspConduit.var("boldNameV")))
		        	{out.write("<STRONG>"); }

                // The item and unknown values are both compared with whatever var("null") returns.
                // If the item matches, the unknown value is shown between escaped angle brackets,
                // and if that matches too, the localized BracketedUnknown string is shown instead.
                if (jspConduit.var("null").equals(jspConduit.var("itemNameV")))
                   {if (jspConduit.var("null").equals(jspConduit.var("unknownNameV")))
			{
		
	      out.write("\n\t\t\t\t\t\t\t\t\t\t  ");
	      out.print(jspConduit.string("LDAP.Common.BracketedUnknown"));
	      out.write("\n\t\t\t\t\t\t\t\t\t");
			}
		   else 
			{
	      out.write("&lt;");
	      out.print(JSPConduit.toHTML(jspConduit.var("unknownNameV")));
	      out.write("&gt;\n\t\t\t\t\t\t\t\t\t");
			 }
		}else{
		
	      out.write("\n\t\t\t\t\t\t\t\t\t");
	      out.print(JSPConduit.toHTML(jspConduit.var("itemNameV")));
	      out.write("\n\t\t\t\t\t\t\t\t");
		}

		        if ( "true".equals(jspConduit.var("boldNameV")))
                                {out.write("</STRONG>"); }

				// The escaped type value follows after two non-breaking spaces unless it equals
				// var("null").
				if (!jspConduit.var("null").equals(jspConduit.var("typeNameV")))
					{
		
	      out.write("\n\t\t\t\t\t\t\t\t\t&nbsp;&nbsp;\n\t\t\t\t\t\t\t\t\t");
	      out.print(JSPConduit.toHTML(jspConduit.var("typeNameV")));
	      out.write("\n\t\t\t\t\t\t\t\t");
					} 
					

					
			if (!"true".equals(jspConduit.var("bigNameV")))
				{
				
	      out.write("\n\t\t\t\t\t\t\t\t");
	      out.write("</SPAN>\n\t\t\t\t\t\t\t");
	      }	
				
	      out.write("\n\t\t\t\t\t\t");
	      out.write("</TD>\n\t\t\t\t\t");
	      out.write("</TR>\n\t\t\t\t\t");
	     
			jspConduit.inc("i");

	    }  // end while loop

	
      out.write("\n\t\t\t");
      out.write("</TABLE>\n\t\t");
      out.write("</FORM>\n\t");
      out.write("</BODY>\n");
      out.write("</HTML> ");
      } catch (Exception e) { e.printStackTrace();out.write("Exception occured processing JSP page");}
      // This trailing template whitespace comes after the inner try, so it is written even when
      // the inner handler has caught an error.
      out.write("\n\n\n\n\t\t\t\t\t\t   ");
      out.write('\n');
      } catch (Throwable t) {
        // Restores the writer obtained from the page context and discards any buffered output
        // before the page context turns the throwable into an error response; output already
        // flushed by an include stays sent.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      } finally {
          // Returns the page context to the factory on both the normal and the error path,
          // including after handlePageException.
          if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
    }
}
