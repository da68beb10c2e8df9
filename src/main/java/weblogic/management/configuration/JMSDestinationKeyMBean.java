package weblogic.management.configuration;

/**
 * A sort key of a JMS destination.
 */
public interface JMSDestinationKeyMBean extends ConfigurationMBean {
    String getProperty();

    void setProperty(String property);

    String getKeyType();

    void setKeyType(String keyType);

    String getDirection();

    void setDirection(String direction);
}
