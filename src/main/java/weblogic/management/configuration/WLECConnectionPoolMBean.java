package weblogic.management.configuration;

/**
 * A pool of connections to a WLE/Tuxedo domain.
 */
public interface WLECConnectionPoolMBean extends DeploymentMBean {
    String getWLEDomain();

    void setWLEDomain(String value);

    String[] getPrimaryAddresses();

    void setPrimaryAddresses(String[] primaryAddresses);

    String[] getFailoverAddresses();

    void setFailoverAddresses(String[] failoverAddresses);

    int getMinimumPoolSize();

    void setMinimumPoolSize(int minimumPoolSize);

    int getMaximumPoolSize();

    void setMaximumPoolSize(int maximumPoolSize);

    int getMinimumEncryptionLevel();

    void setMinimumEncryptionLevel(int minimumEncryptionLevel);

    int getMaximumEncryptionLevel();

    void setMaximumEncryptionLevel(int maximumEncryptionLevel);

    boolean isCertificateAuthenticationEnabled();

    void setCertificateAuthenticationEnabled(boolean certificateAuthenticationEnabled);

    boolean isSecurityContextEnabled();

    void setSecurityContextEnabled(boolean securityContextEnabled);

    String getUserName();

    void setUserName(String userName);

    String getUserRole();

    void setUserRole(String userRole);
}
