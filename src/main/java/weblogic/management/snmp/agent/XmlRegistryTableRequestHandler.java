package weblogic.management.snmp.agent;

/**
 * Table 3 of the agent's MIB: the XML registries of the domain.
 */
public class XmlRegistryTableRequestHandler extends TableRequestHandler {

  public XmlRegistryTableRequestHandler() {
    super(3, "XMLRegistry", new String[] {"Name", "DocumentBuilderFactory", "SAXParserFactory",
                                          "TransformerFactory", "WhenToCache"});
  }
}
