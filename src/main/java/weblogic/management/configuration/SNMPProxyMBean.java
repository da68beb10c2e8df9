package weblogic.management.configuration;

/**
 * An SNMP agent that the SNMP agent of the domain forwards to.
 */
public interface SNMPProxyMBean extends ConfigurationMBean {
    int getPort();

    String getOidRoot();

    String getCommunity();

    long getTimeout();
}
