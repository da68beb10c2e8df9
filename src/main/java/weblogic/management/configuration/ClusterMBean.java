package weblogic.management.configuration;

import javax.management.InvalidAttributeValueException;

/**
 * A cluster of servers.
 */
public interface ClusterMBean extends TargetMBean {

    ServerMBean[] getServers();

    int getMemberWarmupTimeoutSeconds();

    String getClusterAddress();

    void setClusterAddress(String address) throws InvalidAttributeValueException;

    String getDefaultLoadAlgorithm();

    void setDefaultLoadAlgorithm(String algorithm) throws InvalidAttributeValueException;

    int getServiceAgeThresholdSeconds();

    void setServiceAgeThresholdSeconds(int seconds) throws InvalidAttributeValueException;

    boolean isWeblogicPluginEnabled();

    void setWeblogicPluginEnabled(boolean enabled);

    String getMulticastAddress();

    void setMulticastAddress(String address) throws InvalidAttributeValueException;

    int getMulticastSendDelay();

    void setMulticastSendDelay(int millis) throws InvalidAttributeValueException;

    int getMulticastTTL();

    void setMulticastTTL(int ttl) throws InvalidAttributeValueException;

    DeploymentMBean[] getDeployments();

    boolean addDeployment(DeploymentMBean deployment);

    boolean removeDeployment(DeploymentMBean deployment);

    void setServers(ServerMBean[] servers);

    void setMemberWarmupTimeoutSeconds(int memberWarmupTimeoutSeconds);
}
