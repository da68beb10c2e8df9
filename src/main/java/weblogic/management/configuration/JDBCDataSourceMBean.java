package weblogic.management.configuration;

/**
 * A JDBC data source bound in JNDI over a connection pool.
 */
public interface JDBCDataSourceMBean extends DeploymentMBean {
}
