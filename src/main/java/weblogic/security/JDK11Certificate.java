package weblogic.security;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Principal;
import java.security.PublicKey;

/**
 * An X.509 certificate seen through the JDK 1.1 certificate interface.
 */
@SuppressWarnings("removal")
public class JDK11Certificate implements java.security.Certificate {

  private final X509 x509;

  public JDK11Certificate(X509 x509) {
    this.x509 = x509;
  }

  public Principal getGuarantor() {
    return x509.getIssuer();
  }

  public Principal getPrincipal() {
    return x509.getSubject();
  }

  public PublicKey getPublicKey() {
    return x509.getPublicKey();
  }

  public void encode(OutputStream out) throws IOException {
    x509.output(out);
  }

  public void decode(InputStream in) throws IOException {
    x509.input(in);
  }

  public String getFormat() {
    return "X.509";
  }

  public String toString(boolean detailed) {
    return x509.toString();
  }

  public String toString() {
    return x509.toString();
  }
}
