/*
 * STAND-IN FOR THE HOST. The administration host that loads the LDAP pages, with its dispatcher
 * webacc, is not part of this project. This launcher is a plain replacement: an embedded Tomcat with
 * the context /nps that maps every compiled page class at /portal/modules/ldap/<Name>.jsp, serves
 * the plug-in's scripts and the stand-in host pages, and answers webacc as described in README.md.
 */
package standin;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;

import org.apache.catalina.Context;
import org.apache.catalina.WebResourceRoot;
import org.apache.catalina.startup.Tomcat;
import org.apache.catalina.webresources.DirResourceSet;
import org.apache.catalina.webresources.StandardRoot;
import org.apache.jasper.runtime.JspFactoryImpl;
import org.apache.tomcat.util.scan.StandardJarScanner;

public class StandInHost {

  /** Starts the host on the port (0 picks a free one) from the project's root folder. */
  public static Tomcat start(int port) throws Exception {
    File root = new File(System.getProperty("user.dir"));
    File pages = new File(root, "src/main/webapp");
    File stubs = new File(root, "stubs/webapp");

    Tomcat tomcat = new Tomcat();
    tomcat.setBaseDir(new File(root, "target/tomcat").getAbsolutePath());
    tomcat.setPort(port);
    Context context = tomcat.addWebapp("/nps", (pages.isDirectory() ? pages : stubs).getAbsolutePath());
    context.setParentClassLoader(StandInHost.class.getClassLoader());
    ((StandardJarScanner) context.getJarScanner()).setScanClassPath(false);
    WebResourceRoot resources = new StandardRoot(context);
    resources.addPostResources(new DirResourceSet(resources, "/", stubs.getAbsolutePath(), "/"));
    context.setResources(resources);

    if (JspFactory.getDefaultFactory() == null) {
      JspFactory.setDefaultFactory(new JspFactoryImpl());
    }
    for (String name : pageNames()) {
      String servlet = "ldap." + name;
      Tomcat.addServlet(context, servlet, "org.apache.jsp." + name + "_jsp");
      context.addServletMappingDecoded("/portal/modules/ldap/" + name + ".jsp", servlet);
    }
    Tomcat.addServlet(context, "webacc", new Webacc());
    context.addServletMappingDecoded("/webacc", "webacc");

    tomcat.getConnector();
    tomcat.start();
    return tomcat;
  }

  /** The names of the compiled page classes org.apache.jsp.X_jsp on the class path. */
  static List<String> pageNames() throws IOException {
    List<String> names = new ArrayList<>();
    for (URL url : Collections.list(StandInHost.class.getClassLoader().getResources("org/apache/jsp"))) {
      if (!"file".equals(url.getProtocol())) {
        continue;
      }
      String[] files = new File(url.getPath()).list();
      for (String file : files == null ? new String[0] : files) {
        if (file.endsWith("_jsp.class") && !file.contains("$")) {
          names.add(file.substring(0, file.length() - "_jsp.class".length()));
        }
      }
    }
    return names;
  }

  /** The host's dispatcher: shows a page of a module, or lists what a form posted. */
  static class Webacc extends HttpServlet {

    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException {
      request.setCharacterEncoding("UTF-8");
      String merge = request.getParameter("merge");
      if (merge == null || merge.indexOf('.') < 0) {
        answerFields(request, response);
        return;
      }
      String query = "";
      if (request.getParameter("Browser.name") == null) {
        String agent = String.valueOf(request.getHeader("User-Agent"));
        int msie = agent.indexOf("MSIE ");
        String major = msie < 0 ? "5" : agent.substring(msie + 5).replaceAll("^(\\d+).*$", "$1");
        query = "?Browser.name=" + (msie < 0 ? "MOZILLA" : "MSIE") + "&Browser.mjrVer="
            + URLEncoder.encode(major, StandardCharsets.UTF_8);
      }
      for (String name : new String[] {"fqdn", "isgroup", "isError"}) {
        String value = request.getParameter(name);
        request.setAttribute(name, value != null ? value : name.equals("isError") ? "false" : null);
      }
      String[] names = request.getParameterValues("names");
      request.setAttribute("names", names == null ? new String[0] : names);

      int dot = merge.indexOf('.');
      String path = "/portal/modules/" + merge.substring(0, dot) + "/" + merge.substring(dot + 1) + ".jsp";
      request.getRequestDispatcher(path + query).forward(request, response);
    }

    @Override
    protected void doPost(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException {
      doGet(request, response);
    }

    /** Stands in for the task behind webacc: answers the posted fields, sorted, one a line. */
    private void answerFields(HttpServletRequest request, HttpServletResponse response) throws IOException {
      response.setContentType("text/plain;charset=utf-8");
      PrintWriter out = response.getWriter();
      for (Map.Entry<String, String[]> field : new TreeMap<>(request.getParameterMap()).entrySet()) {
        for (String value : field.getValue()) {
          out.println(field.getKey() + "=" + value);
        }
      }
    }
  }

  public static void main(String[] args) throws Exception {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
    Tomcat tomcat = start(port);
    System.out.println("Stand-in host: http://localhost:" + port + "/nps/webacc?merge=ldap.LDAPOverview");
    tomcat.getServer().await();
  }
}
