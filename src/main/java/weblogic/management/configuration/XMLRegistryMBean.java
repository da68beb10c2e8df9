package weblogic.management.configuration;

/**
 * A registry of XML parser, transformer and entity settings.
 */
public interface XMLRegistryMBean extends ConfigurationMBean {
}
