package weblogic.management.configuration;

/**
 * A queue of requests with its own threads.
 */
public interface ExecuteQueueMBean extends ConfigurationMBean {
    int getThreadCount();

    void setThreadCount(int count);
}
