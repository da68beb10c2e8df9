package weblogic.management.configuration;

/**
 * A trap sent when a string attribute matches or differs.
 */
public interface SNMPStringMonitorMBean extends ConfigurationMBean {
}
