/*
 * Writes two JavaScript functions that open a property book for one directory object by filling in
 * and submitting the ViewObjectProperties form, so that form must be on the same page.
 * onPropertiesPressed loads the result into the frame or window named Content, with onComplete set
 * to home. launchPopupPropertyBook loads it into a new 800 by 700 window, with onComplete set to
 * close. Each wraps the single DN in an array, stores what pack returns for it in eDir$target, and
 * copies bookId into taskId.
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

public class ViewProperties_js_jsp extends HttpJspBase {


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

      // onPropertiesPressed rejects only an empty string. launchPopupPropertyBook also rejects
      // null.
      out.write("\n\nfunction onPropertiesPressed( objectDN, bookId )\n{\n\tif ( objectDN == \"\" )\n\t{\n\t\talert( '");
      out.print( jspConduit.string("LDAP.MustSelect") );
      out.write("' );\n\t\treturn;\n\t}\n\n\tvar dnArray = new Array( objectDN );\n\tdocument.ViewObjectProperties.elements['eDir$target'].value = pack( dnArray );\n\tdocument.ViewObjectProperties.elements['onComplete'].value = \"home\";\n\tdocument.ViewObjectProperties.target = \"Content\";\n\tdocument.ViewObjectProperties.elements['taskId'].value = bookId;\n\tdocument.ViewObjectProperties.submit();\n}\n\nfunction launchPopupPropertyBook( eDirTarget, bookId )\n{\n\tif ( eDirTarget == null || eDirTarget == \"\" )\n\t{\n\t\talert( '");
      out.print( jspConduit.string("LDAP.MustSelect") );
      out.write("' );\n\t\treturn;\n\t}\n\n\t");
      // The empty window is opened under this name first so its size and toolbar options apply.
      // The submit then targets the same name and loads into that window.
      out.write(" \n\tvar windowName = \"ViewPropertiesWindow\";\n    window.open( \"\", windowName, \"toolbar=no,width=800,height=700,menubar=no,resizable=yes\" );\n\t\n\t");
      // onComplete is set back to "close", which an earlier onPropertiesPressed on this page may
      // have changed to home.
      out.write(" \n\tdocument.ViewObjectProperties.elements['onComplete'].value = \"close\";\n\tdocument.ViewObjectProperties.target = windowName;\n\tvar dnArray = new Array( eDirTarget );\n\tdocument.ViewObjectProperties.elements['eDir$target'].value = pack( dnArray );\n\tdocument.ViewObjectProperties.elements['taskId'].value = bookId;\n\tdocument.ViewObjectProperties.submit();\n}\n");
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
