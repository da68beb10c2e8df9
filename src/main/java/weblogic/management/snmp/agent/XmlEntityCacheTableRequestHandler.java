package weblogic.management.snmp.agent;

/**
 * Table 6 of the agent's MIB: the XML entity caches of the domain's servers.
 */
public class XmlEntityCacheTableRequestHandler extends TableRequestHandler {

  public XmlEntityCacheTableRequestHandler() {
    super(6, "XMLEntityCache", new String[] {"Name", "CacheDiskSize", "CacheMemorySize",
                                             "CacheTimeoutInterval"});
  }
}
