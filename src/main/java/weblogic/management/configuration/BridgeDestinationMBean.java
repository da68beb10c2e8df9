package weblogic.management.configuration;

/**
 * A bridge destination reached through a resource adapter.
 */
public interface BridgeDestinationMBean extends BridgeDestinationCommonMBean {
}
