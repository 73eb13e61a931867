/*
 * Renders the LDAPOverview page with two groups and three servers and checks that each object
 * becomes a javascript link identified by its position. A second test runs the served DivUtils
 * script under Rhino against a document shaped like a Netscape 4 browser.
 */
package ldap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The overview lists the groups with their member servers, and all servers on a second tab. */
class OverviewTest {

  @Test
  void showsGroupsMembersAndServersAsLinks() throws Exception {
    // Only group 0 has a member count; group 1 has none, and its link is still expected.
    String html = Host.page("LDAPOverview",
        "LDAPObjects.groups.count", "2",
        "LDAPObjects.group.0", "cn=Group A,o=acme",
        "LDAPObjects.group.0.members.count", "2",
        "LDAPObjects.group.0.members.0", "cn=Server 1,o=acme",
        "LDAPObjects.group.0.members.1", "cn=Server 2,o=acme",
        "LDAPObjects.group.1", "cn=Group B,o=acme",
        "LDAPObjects.servers.count", "3",
        "LDAPObjects.server.0", "cn=Server 1,o=acme",
        "LDAPObjects.server.1", "cn=Server 2,o=acme",
        "LDAPObjects.server.2", "cn=Server 3,o=acme");

    assertTrue(html.contains("id=\"group0Anchor\" href=\"javascript:handleModifyGroupObject('cn=Group A,o=acme')\""), html);
    assertTrue(html.contains("handleModifyGroupObject('cn=Group B,o=acme')"));
    assertTrue(html.contains("id=\"divGrpServers0\""));
    assertTrue(html.contains(">cn=Server 2,o=acme</a>"));
    // Anchor ids use the zero-based position, so the third server is server2Anchor.
    assertTrue(html.contains("id=\"server2Anchor\" href=\"javascript:handleModifyServerObject('cn=Server 3,o=acme')\""));
    assertTrue(html.contains("<span id=\"GroupsSpan\" class=\"tab1s\">LDAP Groups</span>"));
  }

  @Test
  void divUtilsFindTheNetscape4LayerByItsName() throws Exception {
    // The first script sets the browser flags and a document whose layers hold the div, so both
    // calls take the NS4 branch; the result joins the two booleans with a space.
    assertEquals("true true", Host.js(
        "var IE = false, NS4 = true, NN6 = false; var document = { layers: { divGrpServers0: { visibility: 'show' } } };",
        Host.page("DivUtils_js"),
        "isDIVVisible( 'divGrpServers0' ) + ' ' + (getDivObject( 'divGrpServers0' ) == document.layers.divGrpServers0)"));
  }
}
