/*
 * Starts one embedded Tomcat on demand and gives the tests two ways to use it: fetching merged
 * pages over HTTP and evaluating fetched scripts under Rhino. Every request goes through base(),
 * which starts the server on its first call and reuses it after that, so test classes can run in
 * any order. page builds the webacc query, get fetches it and insists on status 200, and js runs
 * script text in one fresh scope.
 */
package ldap;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import org.apache.catalina.startup.Tomcat;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

import standin.StandInHost;

/** The stand-in host, started once on a free port for all tests, and the requests they make. */
final class Host {

  /**
   * Shared by every test class for the whole run; nothing here stops it.
   */
  private static Tomcat tomcat;

  private Host() {
  }

  /**
   * Synchronized so that concurrent first calls start only one server; port 0 lets the system
   * choose a free port, which is read back from the connector for the URL.
   */
  static synchronized String base() throws Exception {
    if (tomcat == null) {
      tomcat = StandInHost.start(0);
    }
    return "http://localhost:" + tomcat.getConnector().getLocalPort() + "/nps/";
  }

  /** Opens ldap.<page> through webacc with the variables given as name, value, name, value... */
  static String page(String page, String... nameValues) throws Exception {
    StringBuilder query = new StringBuilder("webacc?merge=ldap.").append(page);
    // Pairs are read two at a time; a trailing name without a value is dropped, because i + 1 must
    // stay in range.
    for (int i = 0; i + 1 < nameValues.length; i += 2) {
      query.append('&').append(URLEncoder.encode(nameValues[i], StandardCharsets.UTF_8))
          .append('=').append(URLEncoder.encode(nameValues[i + 1], StandardCharsets.UTF_8));
    }
    return get(query.toString());
  }

  /** Requests a path below the context and expects it to answer 200. */
  static String get(String path) throws Exception {
    HttpResponse<String> response = HttpClient.newHttpClient().send(
        HttpRequest.newBuilder(URI.create(base() + path)).build(),
        HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8));
    // A status other than 200 fails the test, with the path and the response body in the message.
    assertEquals(200, response.statusCode(), path + "\n" + response.body());
    return response.body();
  }

  /** Runs the scripts in one Rhino scope and gives the value of the last as a string. */
  static String js(String... scripts) {
    Context cx = Context.enter();
    try {
      Scriptable scope = cx.initStandardObjects();
      Object last = null;
      for (String script : scripts) {
        // Each script sees the globals defined by those before it, so callers pass setup stubs and
        // fetched pages first and the expression to read last.
        last = cx.evaluateString(scope, script, "script", 1, null);
      }
      return Context.toString(last);
    } finally {
      // Each Context.enter must be matched by an exit on the same thread, hence the finally.
      Context.exit();
    }
  }
}
