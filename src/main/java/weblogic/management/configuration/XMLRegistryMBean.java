package weblogic.management.configuration;

/**
 * A registry of XML parser, transformer and entity settings.
 */
public interface XMLRegistryMBean extends ConfigurationMBean {
    String getDocumentBuilderFactory();

    void setDocumentBuilderFactory(String className);

    String getSAXParserFactory();

    void setSAXParserFactory(String className);

    String getTransformerFactory();

    void setTransformerFactory(String className);

    String getWhenToCache();

    void setWhenToCache(String whenToCache);
}
