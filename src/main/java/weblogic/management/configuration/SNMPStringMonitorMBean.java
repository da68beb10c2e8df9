package weblogic.management.configuration;

/**
 * A trap sent when a string attribute matches or differs.
 */
public interface SNMPStringMonitorMBean extends ConfigurationMBean {
    ServerMBean[] getEnabledServers();

    void setEnabledServers(ServerMBean[] enabledServers);

    String getMonitoredMBeanName();

    void setMonitoredMBeanName(String monitoredMBeanName);

    String getMonitoredMBeanType();

    void setMonitoredMBeanType(String monitoredMBeanType);

    String getMonitoredAttributeName();

    void setMonitoredAttributeName(String monitoredAttributeName);

    int getPollingInterval();

    void setPollingInterval(int pollingInterval);

    String getStringToCompare();

    void setStringToCompare(String stringToCompare);

    boolean isNotifyDiffer();

    void setNotifyDiffer(boolean notifyDiffer);

    boolean isNotifyMatch();

    void setNotifyMatch(boolean notifyMatch);
}
