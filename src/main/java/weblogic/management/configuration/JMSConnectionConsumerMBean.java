package weblogic.management.configuration;

/**
 * A connection consumer of a JMS session pool.
 */
public interface JMSConnectionConsumerMBean extends ConfigurationMBean {
}
