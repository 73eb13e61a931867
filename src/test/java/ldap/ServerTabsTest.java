/*
 * Renders each LDAP server tab with server version 8.7.3 and config version 1 plus the values of
 * one test. Per tab it checks that the values reach the page script or inputs, that rights of R
 * disable the matching input, and that the validation and posting code is present. Every page
 * passes through tab(), which folds whitespace, so the expected fragments are written with single
 * spaces.
 */
package ldap;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Each LDAP server tab shows its values, checks its input and names the fields it posts. */
class ServerTabsTest {

  /** The page with the server's versions, its blanks folded to single spaces. */
  private static String tab(String page, String... nameValues) throws Exception {
    // Four extra slots for the Version and ConfigVersion pairs, which always come first in the
    // query, ahead of the test's own pairs.
    String[] all = new String[nameValues.length + 4];
    System.arraycopy(new String[] {"Version", "8.7.3", "ConfigVersion", "1"}, 0, all, 0, 4);
    System.arraycopy(nameValues, 0, all, 4, nameValues.length);
    return Host.page(page, all).replaceAll("\\s+", " ");
  }

  @Test
  void generalShowsHostGroupAndDerefAndChecksTheRefresh() throws Exception {
    // ldapGroup has rights R, so its text input is disabled; LDAP.Question with
    // PerspectiveHostServer makes the page emit the take-over confirm.
    String html = tab("LDAPServerGeneral", "hostServer", "cn=srv1,o=acme", "ldapGroup", "cn=Group A,o=acme",
        "eDirRights$target$ldapGroup", "R", "enableDerefAlias", "true",
        "LDAP.Question", "Take over srv2?", "PerspectiveHostServer", "cn=srv2,o=acme");

    assertTrue(html.contains("name=\"hostServer\" value=\"cn=srv1,o=acme\"/>"), html);
    assertTrue(html.contains("<input type=\"text\" size=\"50\" DISABLED name=\"ldapGroup\" value=\"cn=Group A,o=acme\"/>"));
    assertTrue(html.contains("<input type=\"checkbox\" name=\"derefAlias\" checked>"));
    // The Version and ConfigVersion added by tab() show up as the first two compareVersion
    // arguments.
    assertTrue(html.contains("compareVersion(\"8.7.3\", \"1\", nds8Ver, false ) < 0"));
    assertTrue(html.contains("document.Form.elements['hostServer'].value = \"cn=srv2,o=acme\"; "
        + "if ( confirm(\"Take over srv2?\") == true )"));
    assertTrue(html.contains("if ( document.Form.elements['hostServer'].value == \"\" ) "
        + "{ alert ( \"Enter a host server before you refresh the LDAP server.\" ); return; }"));
    // enableDerefAlias is rendered as an empty hidden field although the request set it to true;
    // the checkbox above shows that state.
    assertTrue(html.contains("<input type=\"hidden\" name=\"enableDerefAlias\" value=\"\">"));
  }

  @Test
  void connectionsShowsPortsCertificateAndLimitsAndChecksThem() throws Exception {
    // Only ldapTCPPort carries rights R, so only tcpPort is expected DISABLED.
    String html = tab("LDAPServerConnections",
        "eDir$target$ldapHostServer", "cn=srv1,o=acme",
        "eDir$target$ldapKeyMaterialName", "SSL Certificate srv1",
        "eDir$target$ldapClientCertUsage", "2",
        "eDir$target$ldapTLSTrustedRootContainer", "<value>cn=Trusted Roots,cn=Security</value>",
        "eDir$target$ldapEnableSSL", "true", "eDir$target$ldapSSLPort", "636",
        "eDir$target$ldapTCPPort", "389", "eDirRights$target$ldapTCPPort", "R",
        "eDir$target$ldapBindLimit", "10", "eDir$target$ldapIdleTimeout", "600");

    assertTrue(html.contains("var sslEnabled = getValueFromXml(\"true\") == \"true\";"), html);
    assertTrue(html.contains("document.Form.elements['sslPort'].value = getValueFromXml(\"636\" );"));
    assertTrue(html.contains("document.Form.elements['tcpPort'].value = getValueFromXml(\"389\" );"));
    assertTrue(html.contains("name=\"tcpPort\" DISABLED >"));
    assertTrue(html.contains("document.Form.elements['sslKey'].value = getValueFromXml(\"SSL Certificate srv1\" );"));
    assertTrue(html.contains("var clientCertUsage = getValueFromXml(\"2\");"));
    assertTrue(html.contains("document.Form.elements['serverBindLimit'].value = getValueFromXml(\"10\");"));
    // The closing tag is written as <\/value> inside the script string, since a literal </ there
    // could end the script element.
    assertTrue(html.contains("mvLoadFromXml(\"_ldapTLSTrustedRootContainer\", "
        + "\"<value>cn=Trusted Roots,cn=Security<\\/value>\");"));
    assertTrue(html.contains("var hostSrv = getValueFromXml(\"cn=srv1,o=acme\");"));
    // Each check pairs a validator from LDAPServerTasks.js with its alert text; ScriptRulesTest
    // runs the same validators directly.
    assertTrue(html.contains("if ( !isValidPort('Form', 'tcpPort') ) { alert( 'Enter a port number from 1 to 65535.' );"));
    assertTrue(html.contains("alert( 'The encrypted port and the clear-text port need different numbers.' );"));
    assertTrue(html.contains("if ( !isValidLimit('Form', 'serverBindLimit') || !isValidLimit('Form', 'serverIdleTimeout') ) "
        + "{ alert( 'Enter a whole number of 0 or more.' );"));
    // Fields posted from this tab start as ignore, whether or not a value was passed: ldapSSLPort
    // was passed, ldapBindRestrictions was not.
    assertTrue(html.contains("<input type=\"hidden\" name=\"eDir$target$ldapSSLPort\" value=\"ignore\">"));
    assertTrue(html.contains("<input type=\"hidden\" name=\"eDir$target$ldapBindRestrictions\" value=\"ignore\">"));
  }

  @Test
  void searchesShowsLimitsAndPersistentSearchAndChecksTheLimits() throws Exception {
    String html = tab("LDAPServerSearches",
        "eDir$target$ldapFilteredReplicaUsage", "1", "eDir$target$ldapEnablePSearch", "true",
        "eDir$target$ldapMaxPSearchOperations", "20",
        "eDir$target$ldapSearchSizeLimit", "500", "eDirRights$target$ldapSearchSizeLimit", "R",
        "eDir$target$ldapSearchTimeLimit", "3600");

    // Filtered-replica usage becomes a boolean by comparing the stored value with 1.
    assertTrue(html.contains("var useFiltReps = getValueFromXml(\"1\") == \"1\";"), html);
    assertTrue(html.contains("document.Form.elements['enablePSearch'].checked = getValueFromXml(\"true\") == \"true\";"));
    assertTrue(html.contains("document.Form.elements['maxOps'].value = getValueFromXml(\"20\");"));
    assertTrue(html.contains("document.Form.elements['searchSizeLimit'].value = getValueFromXml(\"500\");"));
    assertTrue(html.contains("document.Form.elements['searchTimeLimit'].value = getValueFromXml(\"3600\");"));
    // With rights R on ldapSearchSizeLimit, DISABLED follows the onChange handler inside the same
    // tag.
    assertTrue(html.contains("name=\"searchSizeLimit\" onChange=\"valueChanged(this.name,this.value,'','')\" DISABLED/>"));
    assertTrue(html.contains("var ldapServerVersion = getValueFromXml(\"8.7.3\");"));
    assertTrue(html.contains("if ( !isValidLimit('Form', 'searchSizeLimit') || !isValidLimit('Form', 'searchTimeLimit') ) "
        + "{ alert( 'Enter a whole number of 0 or more.' );"));
    // Unlike the connections tab, this hidden field starts empty rather than ignore; the posted
    // fields are filled from the controls through ctrlValueToXML, as the maxOps line shows.
    assertTrue(html.contains("<input type=\"hidden\" name=\"eDir$target$ldapSearchSizeLimit\" value=\"\">"));
    assertTrue(html.contains("document.Form.elements['eDir$target$ldapMaxPSearchOperations'].value = ctrlValueToXML( 'maxOps' );"));
  }

  @Test
  void eventsShowsMonitoringAndLoadAndChecksTheLoad() throws Exception {
    String html = tab("LDAPServerEvents", "eDir$target$ldapEnableEventMonitoring", "true",
        "eDir$target$ldapMaxEventMonitorLoad", "3000", "eDirRights$target$ldapMaxEventMonitorLoad", "R");

    assertTrue(html.contains("document.Form.elements['enableEventMonitoring'].checked = getValueFromXml(\"true\") == \"true\";"), html);
    assertTrue(html.contains("document.Form.elements['maxLoad'].value = getValueFromXml(\"3000\");"));
    // maxLoad is disabled because rights R were passed for ldapMaxEventMonitorLoad.
    assertTrue(html.contains("name=\"maxLoad\" DISABLED >"));
    assertTrue(html.contains("if ( !isValidLimit('Form', 'maxLoad') ) { alert( 'Enter a whole number of 0 or more.' );"));
    assertTrue(html.contains("<input type=\"hidden\" name=\"eDir$target$ldapMaxEventMonitorLoad\""));
    // A checkbox's posted value goes through checkboxValueToXML rather than ctrlValueToXML.
    assertTrue(html.contains("document.Form.elements['eDir$target$ldapEnableEventMonitoring'].value = "
        + "checkboxValueToXML( 'enableEventMonitoring' );"));
  }

  @Test
  void logFileTicksTheCategoriesOfItsMaskAndChecksTheSizeLimit() throws Exception {
    // The mask 265 reaches the script only as a string; the markup renders its category checkboxes
    // with empty values and no checked flag.
    String html = tab("LDAPServerLogFile", "eDir$target$ldapLogLevel", "265");

    assertTrue(html.contains("var value = getValueFromXml( \"265\" );"), html);
    assertTrue(html.contains("var ldapServerVersion = getValueFromXml( \"8.7.3\" );"));
    assertTrue(html.contains("<input type=\"checkbox\" name=\"LogInfoMsgs\" value=\"\">"));
    assertTrue(html.contains("<input type=\"checkbox\" name=\"LogClientReq\" value=\"\">"));
    // The size limit is checked with isDecimalString on the posted eDir field itself, not on a
    // visible control.
    assertTrue(html.contains("if ( !isDecimalString(document.Form.elements['eDir$target$ldapLogSizeLimit'].value) ) "
        + "{ alert( 'Enter the size limit as a decimal number.' );"));
    assertTrue(html.contains("<input type=\"hidden\" name=\"eDir$target$ldapLogLevel\""));
    assertTrue(html.contains("name=\"eDir$target$ldapLogFilename\""));
    assertTrue(html.contains("name=\"eDir$target$ldapBackupLogFilename\""));
  }

  @Test
  void traceOptionsTicksTheCategoriesOfItsMask() throws Exception {
    // The trace tab follows the log file pattern with ldapScreenLevel.
    String html = tab("LDAPServerTraceOptions", "eDir$target$ldapScreenLevel", "8201");

    assertTrue(html.contains("var value = getValueFromXml( \"8201\" );"), html);
    // Here the version call has no spaces inside its parentheses, unlike the log file tab, so the
    // expected strings differ between the two tabs.
    assertTrue(html.contains("var ldapServerVersion = getValueFromXml(\"8.7.3\");"));
    assertTrue(html.contains("<input type=\"checkbox\" name=\"CriticalErrMsgs\" value=\"\"> Critical error messages"));
    assertTrue(html.contains("<input type=\"checkbox\" name=\"ConnectionInfo\" value=\"\"> Connection information"));
    assertTrue(html.contains("<input type=\"hidden\" name=\"eDir$target$ldapScreenLevel\""));
    // isPageValid only calls interpretTraceOptions and returns true, so this tab rejects no input.
    assertTrue(html.contains("function isPageValid() { interpretTraceOptions(); return true; }"));
  }
}
