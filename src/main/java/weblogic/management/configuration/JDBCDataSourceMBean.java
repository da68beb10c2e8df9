package weblogic.management.configuration;

/**
 * A JDBC data source bound in JNDI over a connection pool.
 */
public interface JDBCDataSourceMBean extends DeploymentMBean {

    String getJNDIName();

    void setJNDIName(String name);

    String getPoolName();

    void setPoolName(String poolName);

    boolean isRowPrefetchEnabled();

    void setRowPrefetchEnabled(boolean rowPrefetchEnabled);

    int getRowPrefetchSize();

    void setRowPrefetchSize(int rowPrefetchSize);

    int getStreamChunkSize();

    void setStreamChunkSize(int streamChunkSize);
}
