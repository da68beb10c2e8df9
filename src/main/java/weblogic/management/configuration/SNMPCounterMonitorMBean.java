package weblogic.management.configuration;

/**
 * A trap sent when a counter passes a threshold.
 */
public interface SNMPCounterMonitorMBean extends ConfigurationMBean {
}
