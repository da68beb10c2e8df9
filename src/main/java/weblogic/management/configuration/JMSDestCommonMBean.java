package weblogic.management.configuration;

/**
 * What JMS destinations and JMS templates have in common.
 */
public interface JMSDestCommonMBean extends ConfigurationMBean {
    /** Bytes above which messages are paged out; -1 when not set. */
    long getBytesThresholdHigh();

    long getBytesThresholdLow();

    /** Messages above which messages are paged out; -1 when not set. */
    long getMessagesThresholdHigh();

    long getMessagesThresholdLow();

    void setBytesThresholdHigh(long bytesThresholdHigh);

    void setBytesThresholdLow(long bytesThresholdLow);

    void setMessagesThresholdHigh(long messagesThresholdHigh);

    void setMessagesThresholdLow(long messagesThresholdLow);
}
