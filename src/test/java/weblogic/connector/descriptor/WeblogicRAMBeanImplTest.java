package weblogic.connector.descriptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.io.StringReader;
import java.util.Hashtable;

import org.junit.Test;

import weblogic.connector.TestBeans;
import weblogic.connector.deploy.dd.xml.DDLoader;
import weblogic.connector.deploy.dd.xml.WeblogicRarLoader_Connector10;
import weblogic.management.configuration.ConnectorComponentMBean;
import weblogic.xml.process.ProcessorFactory;
import weblogic.xml.process.XMLProcessingException;

public class WeblogicRAMBeanImplTest {

  private static DDLoader load(ConnectorComponentMBean mbean, String xml) throws Exception {
    DDLoader loader = new WeblogicRarLoader_Connector10();
    loader.setMbean(mbean);
    loader.process(new StringReader(xml));
    mbean.setMapConfigProperties(loader.mapConfigProperties);
    mbean.setSecurityPrincipalMaps(loader.securityPrincipalMap);
    return loader;
  }

  private static String read(String resource) throws Exception {
    InputStream in = WeblogicRAMBeanImplTest.class.getResourceAsStream(resource);
    return new String(in.readAllBytes(), "UTF-8");
  }

  /**
   * weblogic-ra.xml read into a component, written back by toXML and read again (validated
   * against the DTD) gives the same settings.
   */
  @Test(timeout = 10000)
  public void toXMLWritesBackWhatTheLoaderRead() throws Exception {
    String xml = read("/weblogic/connector/weblogic-ra.xml");
    Object loader = new ProcessorFactory().getProcessor(new java.io.ByteArrayInputStream(xml.getBytes("UTF-8")), null);
    assertTrue(loader instanceof WeblogicRarLoader_Connector10);

    ConnectorComponentMBean first = TestBeans.connectorComponent("echo");
    load(first, xml);
    String written = new WeblogicRAMBeanImpl(first).toXML(0);

    ConnectorComponentMBean second = TestBeans.connectorComponent("echo2");
    load(second, written);
    assertEquals("EchoFactory", second.getConnectionFactoryName());
    assertEquals("eis/Echo", second.getJndiName());
    assertEquals(2, second.getInitialCapacity());
    assertEquals(4, second.getMaxCapacity());
    assertFalse(second.isShrinkingEnabled());
    assertEquals("echo:", second.getMapConfigProperties().get("Prefix"));
    Hashtable rp = (Hashtable) second.getSecurityPrincipalMaps().get("*");
    assertEquals("eisuser", rp.get("resource-username"));
    assertEquals("eispass", rp.get("resource-password"));
  }

  /**
   * The loader's own range checks reject values the DTD lets through.
   */
  @Test(timeout = 10000)
  public void maxCapacityBelowInitialCapacityIsRefused() throws Exception {
    String xml = read("/weblogic/connector/weblogic-ra.xml").replace("<max-capacity>4<", "<max-capacity>1<");
    try {
      load(TestBeans.connectorComponent("echo"), xml);
      throw new AssertionError("loaded");
    } catch (XMLProcessingException e) {
      assertTrue(e.getMessage(), e.getMessage().indexOf("max-capacity should be greater") >= 0);
    }
  }
}
