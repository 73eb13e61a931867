/*
 * Checks single details of separate pages, each through one request to the host and plain string
 * searches in the returned markup. Several tests cut the page between two function headers with
 * indexOf and substring, so they depend on those functions being present and in that order; a
 * missing header gives -1 from indexOf and substring then throws.
 */
package ldap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/** Details of single pages that a request shows, one test a page. */
class PageDetailsTest {

  @Test
  void mapContentShowsStoredRows() throws Exception {
    String html = Host.page("LDAPMapContent_inc", "row.count", "1", "row0nds", "Surname", "row0ldap", "sn");

    assertTrue(html.contains("name=\"row0nds\" value=\"Surname\""), html);
    assertTrue(html.contains("name=\"row0ldap\" value=\"sn\""), html);
  }

  @Test
  void groupGeneralWritesDisabledInsideTheTags() throws Exception {
    // Rights of R on both attributes should place DISABLED inside each input tag, right before its
    // closing bracket.
    String html = Host.page("LDAPGroupGeneral", "eDirRights$target$ldapAnonymousIdentity", "R",
        "eDirRights$target$ldapAllowClearTextPassword", "R");

    assertTrue(html.contains("name=\"proxyUser\" size=\"60\" maxlength=\"64\" DISABLED>"), html);
    assertTrue(html.contains("name=\"requreTLSforSimplePswdBind\" DISABLED>"), html);
  }

  @Test
  void overviewPassesTheGroupIndexAsANumber() throws Exception {
    String html = Host.page("LDAPOverview", "LDAPObjects.groups.count", "1", "LDAPObjects.group.0", "cn=G",
        "LDAPObjects.group.0.members.count", "1", "LDAPObjects.group.0.members.0", "cn=S");

    // The group index appears as a bare 0 in showHide, not as a quoted string.
    assertTrue(html.contains("javascript:showHide(0, 'groupImage0')"), html);
  }

  @Test
  void connectionsCarriesTheTrustedRoots() throws Exception {
    String html = Host.page("LDAPServerConnections", "eDir$target$ldapTLSTrustedRootContainer", "<a>cn=Root</a>");

    // The XML value must come back entity-escaped inside the double-quoted value attribute.
    assertTrue(html.contains("name='eDir$target$ldapTLSTrustedRootContainer' type=hidden "
        + "value=\"&lt;a&gt;cn=Root&lt;/a&gt;\""), html);
  }

  @Test
  void searchesPageInitSetsUpTheControls() throws Exception {
    String html = Host.page("LDAPServerSearches");
    String pageInit = html.substring(html.indexOf("function pageInit()"), html.indexOf("function setupControls()"));

    assertTrue(pageInit.contains("setupControls();"), pageInit);
  }

  @Test
  void logFileShowsTheValuesAndDisablesItsOwnCheckboxes() throws Exception {
    String html = Host.page("LDAPServerLogFile", "eDir$target$ldapLogFilename", "sys:/<ldap>.log",
        "eDir$target$ldapLogSizeLimit", "1024", "eDir$target$ldapBackupLogFilename", "sys:/ldap.bak");

    assertTrue(html.contains("value=\"sys:/&lt;ldap&gt;.log\""), html);
    assertTrue(html.contains("value=\"1024\""), html);
    assertTrue(html.contains("value=\"sys:/ldap.bak\""), html);
    // Only the text between setupControls and setupLogfileOptions is searched, so ctrlName
    // assignments elsewhere in the page are not counted.
    String setup = html.substring(html.indexOf("function setupControls"), html.indexOf("function setupLogfileOptions"));
    Matcher names = Pattern.compile("ctrlName = \"([^\"]+)\"").matcher(setup);
    int found = 0;
    // Every control name found must exist as a checkbox in the page.
    for (; names.find(); found++) {
      assertTrue(html.contains("type=\"checkbox\" name=\"" + names.group(1) + "\""), names.group(1));
    }
    // Exactly two names are expected; without this count the loop would pass when none were found.
    assertEquals(2, found, setup);
  }

  @Test
  void questionHeadHasNoStrayText() throws Exception {
    String html = Host.page("WizQuestion");

    // A space, the letter g and a line break must not appear together anywhere in the page.
    assertFalse(html.contains(" g\n"), html);
  }

  @Test
  void frameSetOpensTheFirstPanelByDefault() throws Exception {
    String html = Host.page("WizFrameSet", "taskId", "T");

    // Without Wiz.MergeFile the frameset is expected to name CreateWizObjectInfo as its panel.
    assertTrue(html.contains("&merge=ldap.CreateWizObjectInfo"), html);
  }

  @Test
  void wizardSelectorKeepsThePagesOwnCheck() throws Exception {
    String config = Host.page("CreateWizGroupConfig", "LDAP_Hidden_ServerCount", "1", "LDAP_Hidden_Servers", "cn=srv1");
    String objectInfo = Host.page("CreateWizObjectInfo");

    // The osSelect arguments appear with quotes escaped as &#39;, and each page keeps its own
    // permission function name.
    assertTrue(config.contains("osSelect(&#39;HostServer0&#39;,&#39;isChangeHostServerAllowed&#39;"), config);
    assertTrue(objectInfo.contains("osSelect(&#39;ObjectCxt&#39;,&#39;simpleIsOSAllowed&#39;"), objectInfo);
  }

  @Test
  void questionFocusesTheListOnlyWhenItIsDrawn() throws Exception {
    // The two requests differ only in Question_MaxInput, 2 against 1.
    String several = Host.page("WizQuestion_js", "Question_Type", "list", "Question_MaxInput", "2");
    String single = Host.page("WizQuestion_js", "Question_Type", "list", "Question_MaxInput", "1");

    // The search starts at setFocusAndInitializeForm, so mentions of Answer_List earlier in the
    // script do not count.
    assertFalse(several.substring(several.indexOf("function setFocusAndInitializeForm")).contains("Answer_List"), several);
    assertTrue(single.substring(single.indexOf("function setFocusAndInitializeForm")).contains("Answer_List.focus();"), single);
  }
}
