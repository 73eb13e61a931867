package ldap;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The slips of DESIGN §5 that a request to the page shows, one test a page. */
class SlipsTest {

  @Test
  void mapContentShowsStoredRows() throws Exception {
    String html = Host.page("LDAPMapContent_inc", "row.count", "1", "row0nds", "Surname", "row0ldap", "sn");

    assertTrue(html.contains("name=\"row0nds\" value=\"Surname\""), html);
    assertTrue(html.contains("name=\"row0ldap\" value=\"sn\""), html);
  }

  @Test
  void overviewPassesTheGroupIndexAsANumber() throws Exception {
    String html = Host.page("LDAPOverview", "LDAPObjects.groups.count", "1", "LDAPObjects.group.0", "cn=G",
        "LDAPObjects.group.0.members.count", "1", "LDAPObjects.group.0.members.0", "cn=S");

    assertTrue(html.contains("javascript:showHide(0, 'groupImage0')"), html);
  }

  @Test
  void connectionsCarriesTheTrustedRoots() throws Exception {
    String html = Host.page("LDAPServerConnections", "eDir$target$ldapTLSTrustedRootContainer", "<a>cn=Root</a>");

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
  void questionHeadHasNoStrayText() throws Exception {
    String html = Host.page("WizQuestion");

    assertFalse(html.contains(" g\n"), html);
  }

  @Test
  void frameSetOpensTheFirstPanelByDefault() throws Exception {
    String html = Host.page("WizFrameSet", "taskId", "T");

    assertTrue(html.contains("&merge=ldap.CreateWizObjectInfo"), html);
  }
}
