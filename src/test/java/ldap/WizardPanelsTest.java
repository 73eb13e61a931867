/*
 * Renders each wizard panel with the hidden variables it reads, and checks the markup and script
 * it emits. This covers the selected object class, error text with a patched argument, the host
 * question, the server lists, and the progress and question panels. Values keep the escaping of
 * the place they land: entity-escaped in HTML, backslash-escaped in script strings. No whitespace
 * is folded here, so the assertions match the template's own tabs and line breaks.
 */
package ldap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The wizard's panels show their variables, and emit their checks. */
class WizardPanelsTest {

  @Test
  void objectInfoSelectsTheClassAndShowsTheError() throws Exception {
    // LDAP.ErrMsgVar names the message and ErrMsgArgsVar gives one argument, taken from
    // LDAP.ErrMsgVar.Patch.0 and inserted entity-escaped into the text.
    String html = Host.page("CreateWizObjectInfo", "LDAP_Hidden_ObjectClass", "LDAP Group",
        "LDAP.ErrorStatus", "Error", "LDAP.ErrMsgVar", "LDAP.InvalidNDSName", "LDAP.ErrMsgArgsVar", "1",
        "LDAP.ErrMsgVar.Patch.0", "o=<none>");
    // The class select index comes from comparing the object class with LDAP Group: 1 for a group,
    // 0 for anything else.
    assertTrue(html.contains("(LDAP_Hidden_ObjectClass.value == \"LDAP Group\") ? 1 : 0;"), html);
    assertTrue(html.contains("The LDAP operation failed."));
    assertTrue(html.contains("o=&lt;none&gt; is not a known directory name."));
    assertTrue(html.contains("onClick=\"osSelect(&#39;ObjectCxt&#39;,&#39;simpleIsOSAllowed&#39;"));
    assertTrue(html.contains("alert( \"Enter a name.\" )"));
    assertTrue(html.contains("alert( \"Enter a context.\" )"));
  }

  @Test
  void serverHostShowsTheObjectAndAsksTheQuestion() throws Exception {
    String html = Host.page("CreateWizServerHost", "LDAP_Hidden_ObjectClass", "LDAP Server",
        "LDAP_Hidden_ObjName", "srv \"1\"", "LDAP_Hidden_Host", "cn=host1,o=acme",
        "LDAP.Question", "The host has an LDAP server. Replace it?");
    assertTrue(html.contains("name=\"LDAP_Hidden_Host\"         value=\"cn=host1,o=acme\""), html);
    // The object name's quotes are backslash-escaped inside the caption string; the class appears
    // in parentheses, and its image is LDAP_Server.gif.
    assertTrue(html.contains("aCaptionData[\"Wiz_Header_Item_0\"]   = \"srv \\\"1\\\"\";"));
    assertTrue(html.contains("aCaptionData[\"Wiz_Header_Type_0\"]   = \"(LDAP Server)\";"));
    assertTrue(html.contains("/ldap/images\" + \"/LDAP_Server.gif\";"));
    assertTrue(html.contains("if ( confirm(\"The host has an LDAP server. Replace it?\") == true )"));
    assertTrue(html.contains("if (!(hasString( hostServer )))"));
    assertTrue(html.contains("alert( \"Enter a name.\" )"));
  }

  @Test
  void groupServerListThenOneRowPerServer() throws Exception {
    // The commas inside each DN are sent escaped as backslash-comma, and every backslash is
    // doubled again in the script string.
    String list = Host.page("CreateWizGroupServerlist", "LDAP_Hidden_ServerList",
        "cn=srv1\\,o=acme,cn=srv2\\,o=acme", "Task.moo", "true");
    assertTrue(list.contains("var val = \"cn=srv1\\\\,o=acme,cn=srv2\\\\,o=acme\";"), list);
    assertTrue(list.contains("<select name=\"_serverList\""));
    assertTrue(list.contains("<td valign=\"top\">\n\t\t\t\t\t\t&nbsp;&nbsp;"));
    assertTrue(list.contains("alert( \"Add at least one LDAP server.\" )"));

    // Three servers give three SelectServer rows; the host list ends in an empty entry after its
    // last comma, so it still has three entries, and the config list has one entry per server.
    String config = Host.page("CreateWizGroupConfig", "LDAP_Hidden_ServerCount", "3",
        "LDAP_Hidden_Servers", "cn=srv1\\,o=acme,cn=srv2\\,o=acme,cn=srv3\\,o=acme",
        "LDAP_Hidden_HostList", "cn=host1\\,o=acme,cn=host2\\,o=acme,", "LDAP_Hidden_ConfigVerList", "1,-100,-100");
    assertTrue(config.contains("var aServers \t= unpack( \"cn=srv1\\\\,o=acme,cn=srv2\\\\,o=acme,cn=srv3\\\\,o=acme\""), config);
    assertTrue(config.contains("var aHosts\t \t= unpack( \"cn=host1\\\\,o=acme,cn=host2\\\\,o=acme,\""));
    assertTrue(config.contains("var aConfig \t= unpack( \"1,-100,-100\""));
    // Splitting on the row name yields one more piece than there are matches, hence the minus one.
    assertEquals(3, config.split("name=\"SelectServer").length - 1);
    assertTrue(config.contains("alert( \"Add at least one LDAP server.\" )"));
    assertTrue(config.contains("confirm(\"A checked server has no host server."));
  }

  @Test
  void progressListsResponsesAndQuestionOffersItsChoices() throws Exception {
    // Both responses end in a newline, so the text area holds them back to back, with the angle
    // brackets of the second entity-escaped.
    String progress = Host.page("WizProgress", "ObjectCreate.Active", "true", "Progress_Type", "question",
        "LDAP.Wiz.Response.Count", "2", "LDAP.Wiz.Response.0", "Creating cn=srv1\n",
        "LDAP.Wiz.Response.1", "Host <host1> has an LDAP server\n", "Question_Type", "list",
        "Question_MaxInput", "1", "Question_Message", "Replace it?", "eMBox.UpdateInterval", "3000",
        "fqdn", "cn=srv1,o=acme", "isgroup", "false", "isError", "true");
    assertTrue(progress.contains("Waiting for an answer"), progress);
    assertTrue(progress.contains("readonly wrap=\"off\">Creating cn=srv1\nHost &lt;host1&gt; has an LDAP server\n</TEXTAREA>"));
    assertTrue(progress.contains("iUpdateInterval = Number( \"3000\" );"));
    // Question_MaxInput of 1 yields exactly one answer field, LDAP_Hidden_Answer.0, and no second.
    assertTrue(progress.contains("<INPUT type=\"hidden\" name=\"LDAP_Hidden_Answer.0\" value=\"\" />"));
    assertFalse(progress.contains("LDAP_Hidden_Answer.1"));
    assertTrue(progress.contains("name=\"Question_Message\"    value=\"Replace it?\""));
    // isgroup becomes a boolean in script by comparing the passed string with true.
    assertTrue(progress.contains("var fqdn = \"cn=srv1,o=acme\";\n\t\tvar isgroup = \"false\" == \"true\";"));
    assertTrue(progress.contains("document.getElementById('Modify').disabled = true;"));
    assertTrue(progress.contains("alert( \"Enter a whole number.\" )"));

    // The expected items show that Question_List is read by leading lengths: 4=srv1, 3=s=2,
    // 5=srv3x, so s=2 keeps its equals sign and srv3x its full five letters.
    String question = Host.page("WizQuestion", "Question_Type", "list", "Question_MaxInput", "2",
        "Question_List_Count", "3", "Question_List", "4=srv13=s=25=srv3x", "Question_Message", "Which servers?");
    assertTrue(question.contains("Which servers?"), question);
    assertTrue(question.contains("name=\"ListItem_1\"\n\t\t\t\t\t\t\t\t\tvalue=\"s=2\" />"));
    assertTrue(question.contains("name=\"ListItem_2\"\n\t\t\t\t\t\t\t\t\tvalue=\"srv3x\" />"));
    // The limit is compared in script as Number("2"), and the alert text repeats the same number.
    assertTrue(question.contains("if (cSel >= Number( \"2\" ))"));
    assertTrue(question.contains("alert( \"Select no more than 2 items.\" );"));
  }
}
