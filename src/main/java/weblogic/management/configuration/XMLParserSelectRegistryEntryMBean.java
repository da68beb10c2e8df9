package weblogic.management.configuration;

/**
 * A parser choice of an XML registry.
 */
public interface XMLParserSelectRegistryEntryMBean extends XMLRegistryEntryMBean {
}
