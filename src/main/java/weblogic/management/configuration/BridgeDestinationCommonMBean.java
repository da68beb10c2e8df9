package weblogic.management.configuration;

/**
 * A source or target destination of a messaging bridge.
 */
public interface BridgeDestinationCommonMBean extends ConfigurationMBean {
}
