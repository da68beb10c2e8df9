package weblogic.management.configuration;

/**
 * A trap sent when a gauge leaves a range.
 */
public interface SNMPGaugeMonitorMBean extends ConfigurationMBean {
}
