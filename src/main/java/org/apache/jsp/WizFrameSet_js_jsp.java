/*
 * Writes a script that coordinates the wizard frameset's start-up and completion, served as
 * text/html. frameLoaded counts calls in a page-wide counter. On the fourth call it points the
 * main wizard form at the Wiz.ContentURL value and submits it; initWizFrameSet supplies one of
 * those calls. processOnComplete closes the window when the parent has no usable Content frame,
 * and otherwise posts the onComplete value through the return form. Both server values pass
 * through JSPConduit.toScript before they are placed inside double-quoted script strings.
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

public class WizFrameSet_js_jsp extends HttpJspBase {
  private static Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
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

      out.write(" \nvar bWiz_iManagerAuthenticated = true;\n\n");
      out.write(" \nvar\tiFrameLoadCount = 0;\n\n\n\n");
      out.write(" \nfunction frameLoaded(\n\tsName)\t");
      out.write(" \n{\n\t");
      // The test is equality with 4, not at least 4, so calls before the fourth only count and
      // calls after it do nothing.
      out.write(" \n\tiFrameLoadCount += 1;\n\tif (4 == iFrameLoadCount)\n\t{\n\t\t");
      out.write(" \n\t\twith (getMainWizForm())\n\t\t{\n\t\t\t");
      out.write(" \n\t\t\taction = \"");
      out.print( JSPConduit.toScript( jspConduit.var("Wiz.ContentURL") ) );
      out.write("\";\n\t\t\tsubmitMain();\n\t\t} ");
      out.write(" \n\t} ");
      out.write(" \n} ");
      out.write(" \nfunction initWizFrameSet()\n{\n\t");
      out.write(" \n\tframeLoaded( \"Wiz_FrameSet\" );\n} ");
      out.write(" \nfunction processOnComplete()\n{\n\t");
      out.write(" \n\tif ((null == parent)         ||\n\t\t(null == parent.Content) ||\n\t\t(!(isDefined( parent.Content ))))\n\t{\n\t\t");
      out.write(" \n\t\twindow.close();\n\t\treturn;\n\t} ");
      out.write(" \n\twith (getReturnWizForm())\n\t{\n\t\tonComplete.value = \"");
      out.print( JSPConduit.toScript( jspConduit.var("onComplete") ) );
      out.write("\";\n\t\tsubmit();\n\t} ");
      out.write(" \n} ");
      out.write(" \n");
    } catch( Throwable t ) {
      // On any failure the buffered text not yet sent is dropped before the page context reports
      // the exception, so a half-written script is not mixed with the error output; the finally
      // releases the context on both paths.
      out = _jspx_out;
      if( out != null && out.getBufferSize() != 0 )
        out.clearBuffer();
      if( pageContext != null ) pageContext.handlePageException( t );
    } finally {
      if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
