package weblogic.management.configuration;

/**
 * A JDBC data source whose connections take part in transactions.
 */
public interface JDBCTxDataSourceMBean extends DeploymentMBean {
}
