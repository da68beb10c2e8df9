package weblogic.security.SSL;

/**
 * The SSL settings a thread's client connections use (its certificate and key, the server name
 * and root CAs it expects) and the session it last established, for resumption.
 */
public class SSLClientInfo {

  private String sslClientKeyPassword;
  private Object sslClientCertificate;
  private String expectedName;
  private byte[][] rootCAfingerprints;
  private HostnameVerifier hostnameVerifier;
  private TrustManager trustManager;
  private SessionID sessionID;
  private SessionParams sessionParams;

  public String getSSLClientKeyPassword() {
    return sslClientKeyPassword;
  }

  public void setSSLClientKeyPassword(String password) {
    this.sslClientKeyPassword = password;
  }

  /** InputStream[] (private key, then the certificate chain) or "SERVER", or null. */
  public Object getSSLClientCertificate() {
    return sslClientCertificate;
  }

  public void setSSLClientCertificate(Object certificate) {
    this.sslClientCertificate = certificate;
  }

  public String getExpectedName() {
    return expectedName;
  }

  public void setExpectedName(String expectedName) {
    this.expectedName = expectedName;
  }

  public byte[][] getRootCAfingerprints() {
    return rootCAfingerprints;
  }

  public void setRootCAfingerprints(byte[][] fingerprints) {
    this.rootCAfingerprints = fingerprints;
  }

  public HostnameVerifier getHostnameVerifier() {
    return hostnameVerifier;
  }

  public void setHostnameVerifier(HostnameVerifier hostnameVerifier) {
    this.hostnameVerifier = hostnameVerifier;
  }

  public TrustManager getTrustManager() {
    return trustManager;
  }

  public void setTrustManager(TrustManager trustManager) {
    this.trustManager = trustManager;
  }

  public SessionID getSessionID() {
    return sessionID;
  }

  public void setSessionID(SessionID sessionID) {
    this.sessionID = sessionID;
  }

  public SessionParams getSessionParams() {
    return sessionParams;
  }

  public void setSessionParams(SessionParams sessionParams) {
    this.sessionParams = sessionParams;
  }
}
