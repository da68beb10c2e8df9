package weblogic.management.configuration;

/**
 * A JMS store in a database.
 */
public interface JMSJDBCStoreMBean extends JMSStoreMBean {
}
