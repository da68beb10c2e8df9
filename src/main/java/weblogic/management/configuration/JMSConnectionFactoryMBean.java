package weblogic.management.configuration;

/**
 * A JMS connection factory.
 */
public interface JMSConnectionFactoryMBean extends DeploymentMBean {
    String getJNDIName();

    void setJNDIName(String value);

    String getClientId();

    void setClientId(String clientId);

    String getAcknowledgePolicy();

    void setAcknowledgePolicy(String acknowledgePolicy);

    boolean isAllowCloseInOnMessage();

    void setAllowCloseInOnMessage(boolean allowCloseInOnMessage);

    String getDefaultDeliveryMode();

    void setDefaultDeliveryMode(String defaultDeliveryMode);

    int getDefaultPriority();

    void setDefaultPriority(int defaultPriority);

    long getDefaultRedeliveryDelay();

    void setDefaultRedeliveryDelay(long defaultRedeliveryDelay);

    long getDefaultTimeToDeliver();

    void setDefaultTimeToDeliver(long defaultTimeToDeliver);

    long getDefaultTimeToLive();

    void setDefaultTimeToLive(long defaultTimeToLive);

    long getMessagesMaximum();

    void setMessagesMaximum(long messagesMaximum);

    String getOverrunPolicy();

    void setOverrunPolicy(String overrunPolicy);

    long getTransactionTimeout();

    void setTransactionTimeout(long transactionTimeout);

    boolean isUserTransactionsEnabled();

    void setUserTransactionsEnabled(boolean userTransactionsEnabled);

    boolean isXAConnectionFactoryEnabled();

    void setXAConnectionFactoryEnabled(boolean value);
}
