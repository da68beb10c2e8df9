package weblogic.management.configuration;

/**
 * A sort key of a JMS destination.
 */
public interface JMSDestinationKeyMBean extends ConfigurationMBean {
}
