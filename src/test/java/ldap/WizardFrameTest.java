/*
 * Requests the wizard frameset, its banner and the object-info panel with one shared User.context,
 * and checks how each echoes its variables. Query separators are written as &amp; in a src
 * attribute but raw in a script string, quotes are backslash-escaped in script data, and angle
 * brackets are entity-escaped in hidden inputs. A last test runs the served WizUtil script under
 * Rhino.
 */
package ldap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The wizard frameset, its banner's caption fields and a panel's hidden variables. */
class WizardFrameTest {

  @Test
  void framesetBannerAndPanelCarryTheirValues() throws Exception {
    String frames = Host.page("WizFrameSet", "taskId", "LDAP.Create", "User.context", "u1",
        "Wiz.MergeFile", "ldap.CreateWizObjectInfo");
    // The banner frame uses taskId LDAP.RPC, while the form action keeps the request's LDAP.Create
    // and merges the page named by Wiz.MergeFile.
    assertTrue(frames.contains("src=\"webacc?User.context=u1&amp;taskId=LDAP.RPC&amp;merge=ldap.WizBanner\""), frames);
    assertTrue(frames.contains("action = \"webacc?User.context=u1&taskId=LDAP.Create&merge=ldap.CreateWizObjectInfo\""));

    String banner = Host.page("WizBanner", "User.context", "u1", "Wiz_Banner_Text", "New \"LDAP\" object",
        "Wiz_Header_Size", "1", "Wiz_Header_Item_0", "Welcome");
    // Each banner variable becomes an entry of Wiz_BannerData, its quotes escaped with
    // backslashes.
    assertTrue(banner.contains("Wiz_BannerData[\"Wiz_Banner_Text\"] = \"New \\\"LDAP\\\" object\";"), banner);
    assertTrue(banner.contains("Wiz_BannerData[\"Wiz_Header_Item_0\"] = \"Welcome\";"));
    assertTrue(banner.contains("parent.window.frameLoaded( \"Wiz_BannerFrame\" );"));
    assertTrue(banner.contains("action = \"webacc?User.context=u1&taskId=LDAP.RPC&merge=ldap.WizBanner\";"));

    String panel = Host.page("CreateWizObjectInfo", "LDAP_Hidden_ObjName", "srv <1>",
        "LDAP_Hidden_ObjCxt", "o=acme", "LDAP_Hidden_ServerCount", "2");
    // The template aligns the value attributes with runs of spaces, and the expected strings must
    // keep them because nothing is folded here.
    assertTrue(panel.contains("name=\"LDAP_Hidden_ObjName\"      value=\"srv &lt;1&gt;\""), panel);
    assertTrue(panel.contains("name=\"LDAP_Hidden_ObjCxt\"       value=\"o=acme\""));
    assertTrue(panel.contains("name=\"LDAP_Hidden_ServerCount\"  value=\"2\""));
    assertTrue(panel.contains("name=\"LDAP_Hidden_PBNavigation\" value=\"\""));
  }

  @Test
  void enterOnAPushButtonIsLeftToThatButton() throws Exception {
    // canEnter returns true for an input of type button, so Enter pressed on a push button is left
    // to that button.
    assertEquals("true", Host.js(Host.page("WizUtil_js"), "canEnter( { tagName: 'INPUT', type: 'button' } )"));
  }
}
