/*
 * Builds the wizard's outer page: an HTML frameset with banner, content and navigation frames of
 * 130px, the remaining height, and 60px. The head pulls in shared content, styles and scripts,
 * plus the frameset script. Before any markup it stores Wiz.PanelID in the request's conduit and
 * includes the definitions page, so the includes and conduit lookups that follow can see them. The
 * FRAMESET onLoad calls initWizFrameSet from the included script, which starts the load count that
 * later submits the content form. Values placed in src attributes go through toAttribute.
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

public class WizFrameSet_jsp extends HttpJspBase {
  private static Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Escapes the five characters that could end or break a double-quoted HTML attribute. For
   * example, a&b"c becomes a&amp;b&quot;c. A null value prints as "null".
   */
  private static String toAttribute(Object value) {
    String s = String.valueOf(value);
    // Capacity starts at the input length; the buffer grows whenever an entity replaces a single
    // character.
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&':  sb.append("&amp;");  break;
        case '<':  sb.append("&lt;");   break;
        case '>':  sb.append("&gt;");   break;
        case '"':  sb.append("&quot;"); break;
        case '\'': sb.append("&#39;");  break;
        default:   sb.append(c);
      }
    }
    return sb.toString();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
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

      out.write("\n");

	JSPConduit	jspConduit	= JSPConduit.getJSPConduit(request);

	// Set before the first include so the included pages can read the panel identifier from the
	// same conduit.
	jspConduit.set( "Wiz.PanelID", "ldap.WizFrameSet" );

      out.write("\n");
      // The final true asks the include to flush the writer first, so text written before it is
      // already sent and the outer catch's clearBuffer cannot take it back.
      JspRuntimeLibrary.include( request, response, jspConduit.getPath( "ldap/WizDefinitions_inc.jsp" ), out, true );
      out.write("\n\n\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");
      try {
        out.write("<HTML>\n\t");
        out.write("<HEAD>\n\t\t");
        out.write("<TITLE>\n\t\t\t");
        out.print( jspConduit.string("Wiz.FrameSet.Title") );
        out.write("\n\t\t");
        out.write("</TITLE>\n\n\t\t");
        JspRuntimeLibrary.include( request, response, jspConduit.getPath( "ldap/WizCommonContent_inc.jsp" ), out, true );
        out.write("\n\t\t");
        JspRuntimeLibrary.include( request, response, jspConduit.getPath( "ldap/WizCommonStyles_inc.jsp" ), out, true );
        out.write("\n\t\t");
        JspRuntimeLibrary.include( request, response, jspConduit.getPath( "ldap/WizCommonScripts_inc.jsp" ), out, true );
        out.write("\n\n\t\t");
        out.write("<SCRIPT language=\"JavaScript\">\n\t\t\t");
        out.write("<!--\n\t\t\t\t");
        out.write(" \n\t\t\t\t");
        // The frameset script is written inside this SCRIPT element, so initWizFrameSet, used by
        // the FRAMESET onLoad below, is defined before the frames load.
        JspRuntimeLibrary.include( request, response, jspConduit.getPath( "ldap/WizFrameSet_js.jsp" ), out, true );
        out.write("\n\t\t\t//-->\n\t\t");
        out.write("</SCRIPT>\n\t");
        out.write("</HEAD>\n\n\n\t");
        out.write(" \n\t");
        out.write("<FRAMESET\n\t\t\tname=\"WizFrameSet\"\n\t\t\trows=\"130px,*,60px\"\n\t\t\tframespacing=\"0\"\n\t\t\tframeborder=\"no\"\n\t\t\tonLoad=\"initWizFrameSet()\">\n\n\t\t");
        out.write(" \n\t\t");
        out.write("<FRAME\n\t\t\t\tname=\"Wiz_BannerFrame\"\n\t\t\t\tscrolling=\"no\"\n\t\t\t\tsrc=\"");
        out.print( toAttribute( jspConduit.var("Wiz.BannerURL") ) );
        out.write("\"/>\n\n\t\t");
        out.write(" \n\t\t");
        out.write("<FRAME\n\t\t\t\tname=\"Wiz_ContentFrame\"\n\t\t\t\t");
 // Only the exact string "true" adds scrolling="auto"; any other value, or none, leaves the
 // attribute out and the browser default applies.
 if ( "true".equals( jspConduit.var("Wiz.BrowserIsNetscape") ) )
						{ 
        out.write("\n\t\t\t\t\tscrolling=\"auto\"\n\t\t\t\t");
 }
        out.write("\n\t\t\t\tsrc=\"");
        out.print( toAttribute( jspConduit.var("Wiz.EmptyURL") ) );
        out.write("\"/>\n\n\t\t\t\t\n\t\t");
        // The navigation URL is Wiz.NavURL joined by jspConduit.plus with a parameter marking
        // Finish as disabled; it is stored as navURL and read back for the src below.
        jspConduit.set( "navURL", jspConduit.plus( jspConduit.var("Wiz.NavURL"), "&Wiz.FinishDisabled=true" ) );
        out.write("\n\t\t");
        out.write("<FRAME\n\t\t\t\tname=\"Wiz_NavigationFrame\"\n\t\t\t\tscrolling=\"no\"\n\t\t\t\tsrc=\"");
        out.print( toAttribute( jspConduit.var("navURL") ) );
        out.write("\"/>\n\t");
        out.write("</FRAMESET>\n");
        out.write("</HTML> ");
      } catch (Exception x) {
        // An Exception here keeps whatever markup was already written and appends a fixed message,
        // while Errors and other Throwables go to the outer handler.
        x.printStackTrace();
        out.write("Exception occured processing JSP page");
      }
      out.write("\n");
    } catch( Throwable t ) {
      out = _jspx_out;
      if( out != null && out.getBufferSize() != 0 )
        out.clearBuffer();
      if( pageContext != null ) pageContext.handlePageException( t );
    } finally {
      if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
