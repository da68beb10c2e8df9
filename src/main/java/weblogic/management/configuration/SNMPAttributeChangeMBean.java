package weblogic.management.configuration;

/**
 * A trap sent when an attribute changes.
 */
public interface SNMPAttributeChangeMBean extends ConfigurationMBean {
}
