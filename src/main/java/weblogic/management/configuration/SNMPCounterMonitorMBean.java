package weblogic.management.configuration;

/**
 * A trap sent when a counter passes a threshold.
 */
public interface SNMPCounterMonitorMBean extends ConfigurationMBean {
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

    int getThreshold();

    void setThreshold(int threshold);

    int getOffset();

    void setOffset(int offset);

    int getModulus();

    void setModulus(int modulus);
}
