package weblogic.management.configuration;

/**
 * A JMS destination of a messaging bridge.
 */
public interface JMSBridgeDestinationMBean extends BridgeDestinationCommonMBean {
    String getAdapterJNDIName();

    void setAdapterJNDIName(String adapterJNDIName);

    String getClasspath();

    void setClasspath(String classpath);

    String getConnectionFactoryJNDIName();

    void setConnectionFactoryJNDIName(String connectionFactoryJNDIName);

    String getConnectionURL();

    void setConnectionURL(String connectionURL);

    String getDestinationJNDIName();

    void setDestinationJNDIName(String destinationJNDIName);

    String getDestinationType();

    void setDestinationType(String destinationType);

    String getInitialContextFactory();

    void setInitialContextFactory(String initialContextFactory);

    String getUserName();

    void setUserName(String userName);

    String getUserPassword();

    void setUserPassword(String userPassword);
}
