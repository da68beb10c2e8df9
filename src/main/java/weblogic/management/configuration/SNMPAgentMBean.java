package weblogic.management.configuration;

/**
 * Configuration of the domain's SNMP agent.
 */
public interface SNMPAgentMBean extends ConfigurationMBean {
    boolean isEnabled();

    int getSNMPPort();

    /** Seconds between refreshes of the MIB data. */
    int getMibDataRefreshInterval();

    int getServerStatusCheckIntervalFactor();

    String getCommunityPrefix();

    String getUserDefinedMib();

    int getDebugLevel();

    SNMPTrapDestinationMBean[] getTargetedTrapDestinations();

    void setEnabled(boolean enabled);

    void setSNMPPort(int port);

    void setMibDataRefreshInterval(int mibDataRefreshInterval);

    void setServerStatusCheckIntervalFactor(int serverStatusCheckIntervalFactor);

    void setCommunityPrefix(String communityPrefix);

    void setUserDefinedMib(String userDefinedMib);

    void setDebugLevel(int debugLevel);

    void setTargetedTrapDestinations(SNMPTrapDestinationMBean[] targetedTrapDestinations);
}
