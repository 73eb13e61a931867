/*
 * Renders the attribute map page with a deletion and a new mapping at the same position, and
 * checks which values land in which form rows.
 */
package ldap;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The attribute map shows stored rows, a spliced-in new row, and skips a deleted one. */
class AttributeMapTest {

  @Test
  void showsStoredRowsWithTheNewRowAndWithoutTheDeletedOne() throws Exception {
    // Stored row 1 (Surname) is deleted and the new Title mapping takes form row 1, so stored row
    // 2 fills form row 2 and nothing reaches row3.
    String html = Host.page("LDAPGroupAttrMap",
        "row.count", "2",
        "row0nds", "CN", "row0ldap", "cn",
        "row1nds", "Surname", "row1ldap", "sn",
        "row2nds", "Given Name", "row2ldap", "givenName",
        "DeleteMapNumber", "1",
        "NewMapNumber", "1", "NewMapNDSName", "Title", "NewMapLDAPName", "title");

    assertTrue(html.contains("name=\"row0nds\" value=\"CN\""), html);
    assertTrue(html.contains("name=\"row0ldap\" value=\"cn\""));
    assertTrue(html.contains("name=\"row1nds\" value=\"Title\""));
    assertTrue(html.contains("name=\"row2nds\" value=\"Given Name\""));
    assertTrue(html.contains("name=\"row2ldap\" value=\"givenName\""));
    assertFalse(html.contains("name=\"row3nds\""));
    assertFalse(html.contains("value=\"Surname\""));
    assertTrue(html.contains("href=\"javascript:deleteRow()\""));
  }
}
