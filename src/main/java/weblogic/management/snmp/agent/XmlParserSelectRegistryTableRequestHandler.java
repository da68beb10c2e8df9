package weblogic.management.snmp.agent;

/**
 * Table 5 of the agent's MIB: the parser choices of the domain's XML registries, each with the
 * registry it belongs to (its parent).
 */
public class XmlParserSelectRegistryTableRequestHandler extends TableRequestHandler {

  public XmlParserSelectRegistryTableRequestHandler() {
    super(5, "XMLParserSelectRegistryEntry", new String[] {"Name", "Parent", "PublicId",
          "SystemId", "RootElementTag", "DocumentBuilderFactory", "SAXParserFactory",
          "ParserClassName"});
  }
}
