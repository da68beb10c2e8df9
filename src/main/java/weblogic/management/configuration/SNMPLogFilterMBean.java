package weblogic.management.configuration;

/**
 * A trap sent for log messages that pass a filter.
 */
public interface SNMPLogFilterMBean extends ConfigurationMBean {

    ServerMBean[] getEnabledServers();

    void setEnabledServers(ServerMBean[] enabledServers);

    String[] getMessageIds();

    void setMessageIds(String[] messageIds);

    String getMessageSubstring();

    void setMessageSubstring(String messageSubstring);

    int getSeverityLevel();

    void setSeverityLevel(int severityLevel);

    String[] getSubsystemNames();

    void setSubsystemNames(String[] subsystemNames);

    String[] getUserIds();

    void setUserIds(String[] userIds);
}
