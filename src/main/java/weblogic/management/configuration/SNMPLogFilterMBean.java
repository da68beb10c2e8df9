package weblogic.management.configuration;

/**
 * A trap sent for log messages that pass a filter.
 */
public interface SNMPLogFilterMBean extends ConfigurationMBean {
}
