package weblogic.management.configuration;

/**
 * A JMS server.
 */
public interface JMSServerMBean extends DeploymentMBean {
    JMSStoreMBean getStore();

    /** The store that messages are paged out to. */
    JMSStoreMBean getPagingStore();

    long getBytesThresholdHigh();

    long getBytesThresholdLow();

    long getMessagesThresholdHigh();

    long getMessagesThresholdLow();

    void setStore(JMSStoreMBean store);

    void setPagingStore(JMSStoreMBean pagingStore);

    void setBytesThresholdHigh(long bytesThresholdHigh);

    void setBytesThresholdLow(long bytesThresholdLow);

    void setMessagesThresholdHigh(long messagesThresholdHigh);

    void setMessagesThresholdLow(long messagesThresholdLow);
}
