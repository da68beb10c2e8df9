package weblogic.management.configuration;

/**
 * The node manager of a machine: where the admin server reaches it.
 */
public interface NodeManagerMBean extends ConfigurationMBean {
    String getListenAddress();

    void setListenAddress(String listenAddress);

    int getListenPort();

    void setListenPort(int listenPort);
}
