/*
 * Renders the LDAP group General tab and both referral pages, then checks that each passed value
 * reaches its place in the page script. Stored values go into getValueFromXml calls in script
 * rather than into the input tags. The eDir$target$ hidden fields that carry the post are emitted
 * with the value ignore, and the assertions check those beside the displayed values.
 */
package ldap;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The LDAP group tabs show their values and name the fields they post. */
class GroupTabsTest {

  @Test
  void generalShowsServersProxyUserAndTransitionGroup() throws Exception {
    // ServerList is sent already URL-encoded; Host.page encodes it once more for the query, so the
    // page receives the single-encoded form and must echo it unchanged, both in initSelectControl
    // and in the hidden field.
    String html = Host.page("LDAPGroupGeneral",
        "ServerList", "cn%3DLDAP%20Server%20srv1%2Co%3Dacme,cn%3DLDAP%20Server%20srv2%2Co%3Dacme",
        "eDir$target$ldapAnonymousIdentity", "cn=ldapproxy,o=acme",
        "eDir$target$ldapAllowClearTextPassword", "false",
        "eDir$target$ldapTransitionGroupDN", "cn=LDAP Group old,o=acme").replaceAll("\\s+", " ");

    assertTrue(html.contains("initSelectControl('cn%3DLDAP%20Server%20srv1%2Co%3Dacme,cn%3DLDAP%20Server%20srv2%2Co%3Dacme', "
        + "'document.Form.ServerListSelect');"), html);
    assertTrue(html.contains("<input type=\"hidden\" name=\"ServerList\" "
        + "value=\"cn%3DLDAP%20Server%20srv1%2Co%3Dacme,cn%3DLDAP%20Server%20srv2%2Co%3Dacme\">"));
    assertTrue(html.contains("document.Form.elements['proxyUser'].value = getValueFromXml(\"cn=ldapproxy,o=acme\");"));
    // The checkbox is ticked when the stored value equals the string false, so the page inverts
    // ldapAllowClearTextPassword rather than copying it.
    assertTrue(html.contains("document.Form.elements['requreTLSforSimplePswdBind'].checked = ( getValueFromXml(\"false\") == \"false\" );"));
    assertTrue(html.contains("var transGrpDN = getValueFromXml(\"cn=LDAP Group old,o=acme\");"));
    assertTrue(html.contains("onDeleteMemberPressed( 'document.Form.ServerListSelect' );"));
    assertTrue(html.contains("alert( \"Select an entry in the list first.\" );"));
    assertTrue(html.contains("<input type=\"hidden\" name=\"eDir$target$ldapAnonymousIdentity\" value=\"ignore\">"));
  }

  @Test
  void referralsShowTheUrlBehaviourAndUsageOnBothPages() throws Exception {
    // Both page names get the same values and the same assertions, so the two referral pages must
    // stay in step; the page name is the failure message that tells which one broke.
    for (String page : new String[] {"LDAPReferrals", "LDAPGroupReferral"}) {
      String html = Host.page(page,
          "eDir$target$ldapReferral", "ldap://ldap2.acme.com:389", "eDirRights$target$ldapReferral", "R",
          "eDir$target$ldapDefaultReferralBehavior", "5",
          "eDir$target$ldapSearchReferralUsage", "3",
          "eDir$target$ldapOtherReferralUsage", "1").replaceAll("\\s+", " ");

      assertTrue(html.contains("document.Form.elements['referralURL'].value = getValueFromXml(\"ldap://ldap2.acme.com:389\");"), html);
      // With rights R passed for ldapReferral the input is rendered DISABLED and with an empty
      // value attribute; the URL reaches it only through the script line checked above.
      assertTrue(html.contains("<input type=\"text\" name=\"referralURL\" size=\"60\" maxlength=\"64\" value=\"\" DISABLED/>"), page);
      assertTrue(html.contains("var defBehavior = getValueFromXml(\"5\");"), page);
      assertTrue(html.contains("var searchRefUsage = getValueFromXml(\"3\");"), page);
      assertTrue(html.contains("var otherRefUsage = getValueFromXml(\"1\");"), page);
      assertTrue(html.contains("<option value=\"3\">Always refer</option>"), page);
      assertTrue(html.contains("<input type=\"hidden\" name=\"eDir$target$ldapDefaultReferralBehavior\" value=\"ignore\">"), page);
    }
  }
}
