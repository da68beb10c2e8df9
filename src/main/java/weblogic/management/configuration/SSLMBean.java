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

    void setEnabled(boolean enabled);

    void setListenPort(int listenPort);

    void setServerCertificateFileName(String serverCertificateFileName);

    void setServerCertificateChainFileName(String serverCertificateChainFileName);

    void setClientCertificateEnforced(boolean clientCertificateEnforced);

    void setTwoWaySSLEnabled(boolean twoWaySSLEnabled);
}
