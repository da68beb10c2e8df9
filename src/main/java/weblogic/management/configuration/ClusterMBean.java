package weblogic.management.configuration;

/**
 * A cluster of servers.
 */
public interface ClusterMBean extends ConfigurationMBean {

    ServerMBean[] getServers();
}
