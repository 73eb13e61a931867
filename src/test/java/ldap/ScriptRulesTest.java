/*
 * Loads CommonUtils.js and LDAPServerTasks.js from the running host into one shared Rhino scope
 * once, then evaluates single expressions in it to check XML escaping, number checks and version
 * comparison. The scope is built in loadScripts and reused by every test, so a test that changes
 * globals affects the rest; check only overwrites the one field value before each call.
 */
package ldap;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

/** The rules of the plug-in's two scripts, as the host serves them, run under Rhino. */
class ScriptRulesTest {

  /**
   * Filled once before all tests; the scope outlives the Context that built it, and js enters a
   * new Context for each evaluation.
   */
  private static Scriptable scope;

  @BeforeAll
  static void loadScripts() throws Exception {
    String common = Host.get("portal/modules/ldap/javascripts/CommonUtils.js");
    String tasks = Host.get("portal/modules/ldap/javascripts/LDAPServerTasks.js");
    Context cx = Context.enter();
    try {
      scope = cx.initStandardObjects();
      cx.evaluateString(scope, common, "CommonUtils.js", 1, null);
      cx.evaluateString(scope, tasks, "LDAPServerTasks.js", 1, null);
      // The one field of the one form that the checks read.
      cx.evaluateString(scope, "var document = { forms: { Form: { elements: { f: { value: '' } } } } };"
          + "function check( fn, value ) { document.forms.Form.elements.f.value = value;"
          + " return fn( 'Form', 'f' ); }", "fake document", 1, null);
    } finally {
      Context.exit();
    }
  }

  /**
   * Evaluates against the shared scope and returns Rhino's string form of the result, so booleans
   * and numbers come back as text.
   */
  private static String js(String expression) {
    Context cx = Context.enter();
    try {
      return Context.toString(cx.evaluateString(scope, expression, "test", 1, null));
    } finally {
      Context.exit();
    }
  }

  @Test
  void xmlRoundTripAndPlainValues() {
    // All five XML special characters are escaped: the ampersand, both angle brackets and both
    // quote marks.
    assertEquals("cn=R&amp;D &lt;1&gt; &quot;a&quot; &apos;b&apos;", js("strToXML( 'cn=R&D <1> \"a\" \\'b\\'' )"));
    assertEquals("cn=R&D <1> \"a\" 'b'", js("getValueFromXml( strToXML( 'cn=R&D <1> \"a\" \\'b\\'' ) )"));
    // An escaped &lt; comes back as &lt;, so getValueFromXml undoes exactly one level of escaping.
    assertEquals("&lt;", js("getValueFromXml( strToXML( '&lt;' ) )"));
    // A bare ampersand that is not part of an entity comes back unchanged.
    assertEquals("cn=R&D,o=acme", js("getValueFromXml( 'cn=R&D,o=acme' )"));
    // A number is accepted and returned as its decimal text.
    assertEquals("48", js("strToXML( 48 )"));
  }

  @Test
  void limitsPortsAndDecimalStrings() {
    // isValidLimit accepts 0 and 4294967295 but not -1, 1.5, a word or the empty string.
    assertEquals("true true false false false false",
        js("[ check(isValidLimit, '0'), check(isValidLimit, '4294967295'), check(isValidLimit, '-1'),"
            + " check(isValidLimit, '1.5'), check(isValidLimit, 'ten'), check(isValidLimit, '') ].join(' ')"));
    // isValidPort accepts 1 and 65535 but not 0, 65536, a minus sign, a trailing letter or the
    // empty string.
    assertEquals("true true false false false false false",
        js("[ check(isValidPort, '1'), check(isValidPort, '65535'), check(isValidPort, '0'),"
            + " check(isValidPort, '65536'), check(isValidPort, '-1'), check(isValidPort, '389a'),"
            + " check(isValidPort, '') ].join(' ')"));
    // isDecimalString allows leading zeros but rejects the empty string, a leading space and an
    // exponent.
    assertEquals("true false false false",
        js("[ isDecimalString('0012'), isDecimalString(''), isDecimalString(' 1'), isDecimalString('1e3') ].join(' ')"));
  }

  @Test
  void compareVersionOnServerAndConfigVersions() {
    // Server versions: dotted numbers compared as numbers, a missing part counting as 0.
    assertEquals("0 0 true true",
        js("[ compareVersion('8.7', '', '8.7.0', false), compareVersion('8.7.0', '', '8.7', false),"
            + " compareVersion('8.10', '', '8.9', false) > 0, compareVersion('', '', '8.7', false) < 0 ].join(' ')"));
    // Config versions: the fourth argument chooses them over the server version.
    assertEquals("true 0 true",
        js("[ compareVersion('99', '0', '1', true) < 0, compareVersion('1', '1', '1', true),"
            + " compareVersion('0', '1', '0', true) > 0 ].join(' ')"));
  }
}
