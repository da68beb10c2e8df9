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
}
