package weblogic.management.configuration;

/**
 * An external entity of an XML registry.
 */
public interface XMLEntitySpecRegistryEntryMBean extends XMLRegistryEntryMBean {
}
