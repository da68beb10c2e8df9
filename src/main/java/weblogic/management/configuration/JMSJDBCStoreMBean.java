package weblogic.management.configuration;

/**
 * A JMS store in a database.
 */
public interface JMSJDBCStoreMBean extends JMSStoreMBean {
    JDBCConnectionPoolMBean getConnectionPool();

    void setConnectionPool(JDBCConnectionPoolMBean connectionPool);

    String getPrefixName();

    void setPrefixName(String prefixName);
}
