/*
 * Renders the attribute list page through Host with stored rows and a pending new mapping, then
 * checks field names and values in the HTML. A second test runs FormSort_js against a stubbed
 * document and checks that sorting reorders a two-column map.
 */
package ldap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The attribute list shows its rows, each with its hidden fields, and a new row. */
class AttributeListTest {

  @Test
  void showsRowsWithTheirHiddenFields() throws Exception {
    // Two stored rows with NewMapNumber 1: the new Title mapping must appear as form row 1, which
    // pushes stored row 1 (CN) to form row 2.
    String html = Host.page("LDAPGroupAttrList",
        "row.count", "2",
        "row0nds", "Surname", "row0ldap", "sn", "row0ldapSec", "surname$lastName",
        "row0desc", "Family \"name\"", "row0obsolete", "false",
        "row1nds", "CN", "row1ldap", "cn", "row1ldapSec", "", "row1desc", "", "row1obsolete", "true",
        "NewMapNumber", "1", "NewMapNDSName", "Title", "NewMapLDAPName", "title",
        "NewMapLDAPSecondaryNames", "jobTitle", "NewMapDesc", "Job", "NewMapObsolete", "false",
        "names", "Surname", "names", "CN", "names", "Title");

    assertTrue(html.contains("name=\"row0nds\" value=\"Surname\" size=\"30\" readonly"), html);
    assertTrue(html.contains("onFocus=\"handleRowClicked('row0')\""));
    assertTrue(html.contains("name=\"row0ldapSec\" value=\"surname$lastName\""));
    // The double quotes in the description must come back as &quot; inside the attribute.
    assertTrue(html.contains("name=\"row0desc\" value=\"Family &quot;name&quot;\""));
    assertTrue(html.contains("name=\"row1ldap\" value=\"title\""));
    assertTrue(html.contains("name=\"row1ldapSec\" value=\"jobTitle\""));
    assertTrue(html.contains("name=\"row2nds\" value=\"CN\""));
    assertTrue(html.contains("name=\"row2obsolete\" value=\"true\""));
    // Three form rows in all, so there is no row3.
    assertFalse(html.contains("name=\"row3nds\""));
    assertTrue(html.contains("href=\"javascript:handleSearch()\""));
  }

  @Test
  void sortsATwoColumnMapThatHasNoSecondaryNames() throws Exception {
    // The stub returns one field for each known name and an empty list otherwise, so a map with no
    // ldapSec, desc or obsolete fields must still sort.
    String form = "var fields = { MapCount: { value: '2' }, row0nds: { value: 'Surname' }, row0ldap: { value: 'sn' },"
        + " row1nds: { value: 'CN' }, row1ldap: { value: 'cn' } };"
        + "var document = { getElementsByName: function( n ) { return fields[n] ? [ fields[n] ] : []; },"
        + " getElementById: function( id ) { return null; } };";

    // CN sorts before Surname, so after the round trip through the array the first form row holds
    // CN and cn.
    assertEquals("CN cn", Host.js(form, Host.page("FormSort_js"),
        "initForm(); Form2Array(); array.sort( compare ); Array2Form(); fields.row0nds.value + ' ' + fields.row0ldap.value"));
  }
}
