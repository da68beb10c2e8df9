package weblogic.security.SSL;

/**
 * What a session keeps for resumption: its cipher suite, master secret and the peer's certificate.
 */
public final class SessionParams {

  short cipherSuite;
  byte[] masterSecret;
  SSLCertificate peerCertificate;

  SessionParams(short cipherSuite, byte[] masterSecret, SSLCertificate peerCertificate) {
    this.cipherSuite = cipherSuite;
    this.masterSecret = masterSecret;
    this.peerCertificate = peerCertificate;
  }

  public String toString() {
    return "SessionParams[cipherSuite=" + cipherSuite + ", peer="
      + (peerCertificate == null ? null : peerCertificate.leafCert()) + "]";
  }
}
