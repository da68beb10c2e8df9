package weblogic.management.configuration;

/**
 * A pool of JMS sessions.
 */
public interface JMSSessionPoolMBean extends ConfigurationMBean {
}
