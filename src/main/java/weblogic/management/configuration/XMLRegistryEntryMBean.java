package weblogic.management.configuration;

/**
 * An entry of an XML registry.
 */
public interface XMLRegistryEntryMBean extends ConfigurationMBean {
    String getPublicId();

    void setPublicId(String publicId);

    String getSystemId();

    void setSystemId(String systemId);

    String getRootElementTag();

    void setRootElementTag(String rootElementTag);

    String getEntityPath();

    void setEntityPath(String entityPath);

    String getParserClassName();

    void setParserClassName(String parserClassName);

    String getSAXParserFactory();

    void setSAXParserFactory(String value);

    String getDocumentBuilderFactory();

    void setDocumentBuilderFactory(String documentBuilderFactory);
}
