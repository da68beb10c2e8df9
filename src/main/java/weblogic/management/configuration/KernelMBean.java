package weblogic.management.configuration;

/**
 * Settings of the kernel: threads, sockets, protocols.
 */
public interface KernelMBean extends ConfigurationMBean {
    LogMBean getLog();

    boolean isStdoutEnabled();

    /** The lowest severity of the messages also printed to standard out. */
    int getStdoutSeverityLevel();

    /** The largest t3 message accepted, in bytes. */
    int getMaxT3MessageSize();

    /** Seconds a t3 message may take to arrive completely. */
    int getCompleteT3MessageTimeout();

    void setLog(LogMBean log);

    void setStdoutEnabled(boolean stdoutEnabled);

    void setStdoutSeverityLevel(int stdoutSeverityLevel);

    void setMaxT3MessageSize(int maxT3MessageSize);

    void setCompleteT3MessageTimeout(int completeT3MessageTimeout);
}
