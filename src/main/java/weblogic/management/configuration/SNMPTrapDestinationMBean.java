package weblogic.management.configuration;

/**
 * A manager that receives SNMP traps.
 */
public interface SNMPTrapDestinationMBean extends ConfigurationMBean {
    String getCommunity();

    String getHost();

    int getPort();

    void setCommunity(String community);

    void setHost(String host);

    void setPort(int port);
}
