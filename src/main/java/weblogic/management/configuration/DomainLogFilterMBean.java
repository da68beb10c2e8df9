package weblogic.management.configuration;

/**
 * A filter of the log messages a server sends to the domain log.
 */
public interface DomainLogFilterMBean extends ConfigurationMBean {

    int getSeverityLevel();

    void setSeverityLevel(int severityLevel);

    String[] getUserIds();

    void setUserIds(String[] userIds);

    String[] getSubsystemNames();

    void setSubsystemNames(String[] subsystemNames);
}
