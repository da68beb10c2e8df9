package weblogic.security.SSL;

/**
 * What a session keeps for resumption: its id, cipher suite, master secret and the peer's certificate.
 */
public final class SessionParams {

  SessionID sessionID;
  short cipherSuite;
  byte[] masterSecret;
  SSLCertificate peerCertificate;

  SessionParams(SessionID sessionID, short cipherSuite, byte[] masterSecret, SSLCertificate peerCertificate) {
    this.sessionID = sessionID;
    this.cipherSuite = cipherSuite;
    this.masterSecret = masterSecret;
    this.peerCertificate = peerCertificate;
  }

  public String toString() {
    return "SessionParams[cipherSuite=" + cipherSuite + ", peer="
      + (peerCertificate == null ? null : peerCertificate.leafCert()) + "]";
  }
}
