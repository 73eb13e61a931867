/*
 * Renders the SSLCerts picker with a two-entry CertList and checks that the list seeds the select
 * control, that an empty choice raises an alert, and that a choice is passed to
 * opener.insertSSLCert.
 */
package ldap;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The certificate picker lists the certificates of its list and hands the chosen one over. */
class SSLCertsTest {

  @Test
  void listsTheCertificatesAndAlertsWhenNoneIsChosen() throws Exception {
    String html = Host.page("SSLCerts", "CertList", "SSL CertificateDNS srv1,SSL CertificateIP srv1")
        .replaceAll("\\s+", " ");

    assertTrue(html.contains("initSelectControl( \"SSL CertificateDNS srv1,SSL CertificateIP srv1\", "
        + "'document.CertsForm.CertsSelect' );"), html);
    assertTrue(html.contains("if ( objDN == \"\" ) { alert( \"Select an item first.\" ); return false; }"));
    assertTrue(html.contains("opener.insertSSLCert( objDN );"));
  }
}
