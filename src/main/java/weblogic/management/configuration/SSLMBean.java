package weblogic.management.configuration;

/**
 * The SSL settings of a server.
 */
public interface SSLMBean extends ConfigurationMBean {
    boolean isEnabled();

    int getListenPort();

    String getServerCertificateFileName();

    String getServerCertificateChainFileName();

    boolean isClientCertificateEnforced();

    boolean isTwoWaySSLEnabled();

    /** The file of the server's private key. */
    String getServerKeyFileName();

    /** Whether the private key file is password-encrypted (PKCS#8). */
    boolean isKeyEncrypted();

    /** The cipher suites the server accepts, by name; none for the SSL defaults. */
    String[] getCiphersuites();

    /** How many times the temporary export key is used before a new one is made. */
    int getExportKeyLifespan();

    /** The file(s) of the CAs trusted for client certificates (comma-separated). */
    String getTrustedCAFileName();

    void setEnabled(boolean enabled);

    void setListenPort(int listenPort);

    void setServerCertificateFileName(String serverCertificateFileName);

    void setServerCertificateChainFileName(String serverCertificateChainFileName);

    void setClientCertificateEnforced(boolean clientCertificateEnforced);

    void setTwoWaySSLEnabled(boolean twoWaySSLEnabled);
}
