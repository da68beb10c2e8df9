package weblogic.management.configuration;

/**
 * A trap sent when a gauge leaves a range.
 */
public interface SNMPGaugeMonitorMBean extends ConfigurationMBean {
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

    int getThresholdHigh();

    void setThresholdHigh(int thresholdHigh);

    int getThresholdLow();

    void setThresholdLow(int thresholdLow);
}
