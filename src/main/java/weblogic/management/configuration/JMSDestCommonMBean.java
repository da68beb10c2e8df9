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

    long getBytesMaximum();

    void setBytesMaximum(long bytesMaximum);

    long getMessagesMaximum();

    void setMessagesMaximum(long messagesMaximum);

    String getDeliveryModeOverride();

    void setDeliveryModeOverride(String deliveryModeOverride);

    JMSDestinationKeyMBean[] getDestinationKeys();

    void setDestinationKeys(JMSDestinationKeyMBean[] destinationKeys);

    JMSDestinationMBean getErrorDestination();

    void setErrorDestination(JMSDestinationMBean errorDestination);

    int getPriorityOverride();

    void setPriorityOverride(int priorityOverride);

    long getRedeliveryDelayOverride();

    void setRedeliveryDelayOverride(long redeliveryDelayOverride);

    int getRedeliveryLimit();

    void setRedeliveryLimit(int redeliveryLimit);

    String getTimeToDeliverOverride();

    void setTimeToDeliverOverride(String timeToDeliverOverride);

    long getTimeToLiveOverride();

    void setTimeToLiveOverride(long timeToLiveOverride);
}
