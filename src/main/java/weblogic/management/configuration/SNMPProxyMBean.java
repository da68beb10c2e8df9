package weblogic.management.configuration;

/**
 * An SNMP agent that the SNMP agent of the domain forwards to.
 */
public interface SNMPProxyMBean extends ConfigurationMBean {
    int getPort();

    String getOidRoot();

    String getCommunity();

    long getTimeout();

    void setPort(int port);

    void setOidRoot(String oidRoot);

    void setCommunity(String community);

    void setTimeout(long timeout);
}
