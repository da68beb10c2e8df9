package weblogic.management.configuration;

/**
 * A JMS destination of a messaging bridge.
 */
public interface JMSBridgeDestinationMBean extends BridgeDestinationCommonMBean {
}
