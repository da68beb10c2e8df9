package weblogic.management.configuration;

/**
 * A bridge destination reached through a resource adapter.
 */
public interface BridgeDestinationMBean extends BridgeDestinationCommonMBean {

    String getAdapterJNDIName();

    void setAdapterJNDIName(String adapterJNDIName);

    String getClasspath();

    void setClasspath(String classpath);

    java.util.Properties getProperties();

    void setProperties(java.util.Properties properties);

    String getUserName();

    void setUserName(String userName);

    String getUserPassword();

    void setUserPassword(String userPassword);
}
