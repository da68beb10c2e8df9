package weblogic.management.snmp.agent;

/**
 * Table 4 of the agent's MIB: the external entities of the domain's XML registries, each with the
 * registry it belongs to (its parent).
 */
public class XmlEntitySpecRegistryTableRequestHandler extends TableRequestHandler {

  public XmlEntitySpecRegistryTableRequestHandler() {
    super(4, "XMLEntitySpecRegistryEntry", new String[] {"Name", "Parent", "PublicId",
          "SystemId", "EntityURI", "WhenToCache", "CacheTimeoutInterval"});
  }
}
