package weblogic.management.configuration;

/**
 * Configuration of a machine the servers of the domain run on.
 */
public interface MachineMBean extends ConfigurationMBean {
    NodeManagerMBean getNodeManager();

    void setNodeManager(NodeManagerMBean nodeManager);
}
