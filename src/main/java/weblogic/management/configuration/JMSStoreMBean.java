package weblogic.management.configuration;

/**
 * A store of persistent JMS messages (in files or in a database).
 */
public interface JMSStoreMBean extends ConfigurationMBean {
}
