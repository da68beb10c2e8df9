package weblogic.management.configuration;

/**
 * A JDBC data source whose connections take part in transactions.
 */
public interface JDBCTxDataSourceMBean extends DeploymentMBean {
    String getJNDIName();

    void setJNDIName(String value);

    String getPoolName();

    void setPoolName(String poolName);

    boolean isEnableTwoPhaseCommit();

    void setEnableTwoPhaseCommit(boolean enableTwoPhaseCommit);

    boolean isRowPrefetchEnabled();

    void setRowPrefetchEnabled(boolean rowPrefetchEnabled);

    int getRowPrefetchSize();

    void setRowPrefetchSize(int rowPrefetchSize);

    int getStreamChunkSize();

    void setStreamChunkSize(int streamChunkSize);
}
