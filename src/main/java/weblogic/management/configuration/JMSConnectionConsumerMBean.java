package weblogic.management.configuration;

/**
 * A connection consumer of a JMS session pool.
 */
public interface JMSConnectionConsumerMBean extends ConfigurationMBean {
    String getDestination();

    void setDestination(String destination);

    int getMessagesMaximum();

    void setMessagesMaximum(int messagesMaximum);

    String getSelector();

    void setSelector(String selector);
}
