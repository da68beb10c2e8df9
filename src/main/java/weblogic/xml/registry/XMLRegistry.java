package weblogic.xml.registry;

import weblogic.kernel.Kernel;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.XMLRegistryMBean;

/**
 * The server's XML registry: the parser and transformer factories that the server's
 * XMLRegistry configuration names become the JAXP defaults of the server's JVM.
 */
public final class XMLRegistry {

  private XMLRegistry() {}

  public static void init() {
    XMLRegistryMBean registry = ((ServerMBean)Kernel.getConfig()).getXMLRegistry();
    if (registry == null) return;
    setFactory("javax.xml.parsers.DocumentBuilderFactory", registry.getDocumentBuilderFactory());
    setFactory("javax.xml.parsers.SAXParserFactory", registry.getSAXParserFactory());
    setFactory("javax.xml.transform.TransformerFactory", registry.getTransformerFactory());
  }

  private static void setFactory(String property, String className) {
    if (className != null && className.length() > 0) System.setProperty(property, className);
  }
}
