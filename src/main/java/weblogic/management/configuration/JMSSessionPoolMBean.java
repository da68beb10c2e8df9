package weblogic.management.configuration;

/**
 * A pool of JMS sessions.
 */
public interface JMSSessionPoolMBean extends ConfigurationMBean {

    String getAcknowledgeMode();

    void setAcknowledgeMode(String acknowledgeMode);

    String getConnectionFactory();

    void setConnectionFactory(String connectionFactory);

    String getListenerClass();

    void setListenerClass(String listenerClass);

    int getSessionsMaximum();

    void setSessionsMaximum(int sessionsMaximum);

    boolean getTransacted();

    void setTransacted(boolean transacted);
}
