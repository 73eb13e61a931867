/*
 * Renders the DeleteObject page with one group, two servers, a success notice and an error notice
 * in a single request, then checks the markup produced for each. Runs of whitespace are folded to
 * one space first, so the expected fragments need not match the template's indentation or line
 * breaks.
 */
package ldap;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The groups and servers to pick, the fields the delete posts, and the last result shown. */
class DeleteObjectTest {

  @Test
  void listsTheObjectsAndShowsTheLastResult() throws Exception {
    // Both LDAP.ShowSuccess and LDAP.Error are set, so one request exercises both result blocks;
    // wasDeleted.count of 1 makes the page list exactly one deleted object.
    String html = Host.page("DeleteObject",
        "LDAPObjects.groups.count", "1",
        "LDAPObjects.group.0", "cn=Group A,o=acme",
        "LDAPObjects.servers.count", "2",
        "LDAPObjects.server.0", "cn=Server 1,o=acme",
        "LDAPObjects.server.1", "cn=Server 2,o=acme",
        "LDAP.ShowSuccess", "true",
        "wasDeleted.count", "1",
        "wasDeleted.0", "cn=Server 3,o=acme",
        "LDAP.SuccessMsg", "LDAP.DeleteLDAPObject",
        "LDAP.Error", "true",
        "LDAP.ErrorTitle", "cn=Group B,o=acme",
        "LDAP.ErrorMsg", "No rights to delete").replaceAll("\\s+", " ");

    assertTrue(html.contains("<select name=\"grpSelect\" size=\"10\" multiple style=\"width:300\"> "
        + "<option name=\"cn=Group A,o=acme\">cn=Group A,o=acme</option> </select>"), html);
    assertTrue(html.contains("<option name=\"cn=Server 2,o=acme\">cn=Server 2,o=acme</option> </select>"));
    assertTrue(html.contains("<input type=\"hidden\" name=\"deleteObjects.2\" value=\"\">"));
    assertTrue(html.contains("document.Form.elements['action'].value = \"doDelete\";"));
    assertTrue(html.contains("alert( \"Select an item first.\" );"));
    assertTrue(html.contains("confirm(\"Delete the selected LDAP objects?\")"));
    assertTrue(html.contains("<span class=\"head3a\">Error:</span> cn=Group B,o=acme </DIV>"));
    assertTrue(html.contains("<p class=\"marginleft3\"> No rights to delete </p>"));
    // LDAP.SuccessMsg passes a message key, and the page shows that message's text, Delete LDAP
    // Objects, rather than the key itself.
    assertTrue(html.contains("<span class=\"head3a\">Completed:</span> Delete LDAP Objects </DIV>"));
    assertTrue(html.contains("&nbsp;&nbsp; cn=Server 3,o=acme<br />"));
  }
}
