package weblogic.management.configuration;

/**
 * A pool of Jolt connections.
 */
public interface JoltConnectionPoolMBean extends DeploymentMBean {
    String[] getPrimaryAddresses();

    void setPrimaryAddresses(String[] primaryAddresses);

    String[] getFailoverAddresses();

    void setFailoverAddresses(String[] failoverAddresses);

    int getMinimumPoolSize();

    void setMinimumPoolSize(int minimumPoolSize);

    int getMaximumPoolSize();

    void setMaximumPoolSize(int maximumPoolSize);

    int getRecvTimeout();

    void setRecvTimeout(int recvTimeout);

    boolean isSecurityContextEnabled();

    void setSecurityContextEnabled(boolean securityContextEnabled);

    String getUserName();

    void setUserName(String userName);

    String getUserRole();

    void setUserRole(String userRole);
}
