package weblogic.management.configuration;

/**
 * A queue of requests with its own threads.
 */
public interface ExecuteQueueMBean extends ConfigurationMBean {
    int getThreadCount();

    void setThreadCount(int count);

    int getQueueLength();

    void setQueueLength(int length);

    int getQueueLengthThresholdPercent();

    void setQueueLengthThresholdPercent(int percent);

    int getThreadPriority();

    void setThreadPriority(int priority);

    int getThreadsIncrease();

    void setThreadsIncrease(int increase);

    int getThreadsMaximum();

    void setThreadsMaximum(int max);

    int getThreadsMinimum();

    void setThreadsMinimum(int min);
}
