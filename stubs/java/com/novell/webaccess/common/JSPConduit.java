/*
 * STAND-IN FOR THE HOST. The administration host hands every page its conduit: the page's
 * variables, its string tables and its paths. This is a plain replacement written from what the
 * LDAP pages call, so that they run on the stand-in host (StandInHost); it is not the host's class.
 */
package com.novell.webaccess.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

public class JSPConduit {

  private static final String ATTRIBUTE = JSPConduit.class.getName();

  private final Map<String, String> vars = new HashMap<>();
  private final List<ResourceBundle> tables = new ArrayList<>();
  private final String contextPath;

  private JSPConduit(HttpServletRequest request) {
    contextPath = request.getContextPath();
    for (Map.Entry<String, String[]> e : request.getParameterMap().entrySet()) {
      vars.put(e.getKey(), e.getValue().length > 0 ? e.getValue()[0] : "");
    }
  }

  /** One conduit per request, shared by the page and the pages it includes. */
  public static JSPConduit getJSPConduit(HttpServletRequest request) {
    JSPConduit conduit = (JSPConduit) request.getAttribute(ATTRIBUTE);
    if (conduit == null) {
      conduit = new JSPConduit(request);
      request.setAttribute(ATTRIBUTE, conduit);
    }
    return conduit;
  }

  // ---- variables ----

  public String var(String name) {
    String value = vars.get(name);
    return value == null ? "" : value;
  }

  public boolean def(String name) {
    return vars.containsKey(name);
  }

  public void set(String name, String value) {
    vars.put(name, value);
  }

  public void inc(String name) {
    vars.put(name, String.valueOf(number(var(name)) + 1));
  }

  // ---- arithmetic and comparisons on whole numbers kept as strings ----

  public String plus(String a, String b) {
    if (isNumber(a) && isNumber(b)) {
      return String.valueOf(Long.parseLong(a.trim()) + Long.parseLong(b.trim()));
    }
    return a + b;
  }

  public String minus(String a, String b) {
    return String.valueOf(number(a) - number(b));
  }

  public String mod(String a, String b) {
    return String.valueOf(number(a) % number(b));
  }

  public boolean lt(String a, String b) {
    return number(a) < number(b);
  }

  public boolean gt(String a, String b) {
    return number(a) > number(b);
  }

  public boolean gte(String a, String b) {
    return number(a) >= number(b);
  }

  private static boolean isNumber(String s) {
    return s != null && s.trim().matches("-?\\d+");
  }

  private static long number(String s) {
    return isNumber(s) ? Long.parseLong(s.trim()) : 0;
  }

  // ---- string tables ----

  public void stringTable(String name) {
    try {
      tables.add(ResourceBundle.getBundle(name));
    } catch (MissingResourceException e) {
      // A table that is not installed adds no strings.
    }
  }

  public String string(String key) {
    for (int i = tables.size() - 1; i >= 0; i--) {
      if (tables.get(i).containsKey(key)) {
        return tables.get(i).getString(key);
      }
    }
    return "";
  }

  // ---- paths ----

  public String getPath(String relative) {
    return "/portal/modules/" + relative;
  }

  public String getModulesUrl() {
    return contextPath + "/portal/modules";
  }

  // ---- text helpers ----

  public static String toHTML(String s) {
    if (s == null) {
      return "";
    }
    StringBuilder b = new StringBuilder(s.length());
    for (char c : s.toCharArray()) {
      switch (c) {
        case '&': b.append("&amp;"); break;
        case '<': b.append("&lt;"); break;
        case '>': b.append("&gt;"); break;
        case '"': b.append("&quot;"); break;
        case '\'': b.append("&#39;"); break;
        default: b.append(c);
      }
    }
    return b.toString();
  }

  public static String toDisplay(String s) {
    return toHTML(s);
  }

  public static String toScript(String s) {
    if (s == null) {
      return "";
    }
    StringBuilder b = new StringBuilder(s.length());
    for (char c : s.toCharArray()) {
      switch (c) {
        case '\\': b.append("\\\\"); break;
        case '"': b.append("\\\""); break;
        case '\'': b.append("\\'"); break;
        case '\n': b.append("\\n"); break;
        case '\r': b.append("\\r"); break;
        case '/': b.append(b.length() > 0 && b.charAt(b.length() - 1) == '<' ? "\\/" : "/"); break;
        default: b.append(c);
      }
    }
    return b.toString();
  }

  public static String formatMessage(String pattern, String[] args) {
    if (pattern == null) {
      return "";
    }
    String result = pattern;
    for (int i = 0; i < args.length; i++) {
      result = result.replace("{" + i + "}", args[i] == null ? "" : args[i]);
    }
    return result;
  }

  public static String substring(String s, String start, String length) {
    int from = Math.min((int) number(start), s.length());
    return s.substring(from, Math.min(s.length(), from + (int) number(length)));
  }

  public static String length(String s) {
    return String.valueOf(s == null ? 0 : s.length());
  }

  public static String find(String s, String sub) {
    return String.valueOf(s.indexOf(sub));
  }
}
