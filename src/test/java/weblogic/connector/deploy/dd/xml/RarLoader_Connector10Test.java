package weblogic.connector.deploy.dd.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Hashtable;

import org.junit.Test;

import weblogic.connector.TestBeans;
import weblogic.management.configuration.ConnectorComponentMBean;
import weblogic.xml.process.ProcessorFactory;
import weblogic.xml.process.XMLProcessingException;

public class RarLoader_Connector10Test {

  private static byte[] raXml() throws Exception {
    InputStream in = RarLoader_Connector10Test.class.getResourceAsStream("/weblogic/connector/ra.xml");
    return in.readAllBytes();
  }

  private static DDLoader load(byte[] xml, ConnectorComponentMBean mbean) throws Exception {
    DDLoader loader = (DDLoader) new ProcessorFactory().getProcessor(new ByteArrayInputStream(xml), null);
    loader.setMbean(mbean);
    loader.process(new ByteArrayInputStream(xml));
    return loader;
  }

  /**
   * The loader chosen for an ra.xml by its public id fills the component and the property
   * tables the deployer copies from it.
   */
  @Test(timeout = 10000)
  public void raXmlFillsTheComponent() throws Exception {
    ConnectorComponentMBean mbean = TestBeans.connectorComponent("echo");
    DDLoader loader = load(raXml(), mbean);
    assertTrue(loader instanceof RarLoader_Connector10);
    assertEquals("Echo", mbean.getDisplayName());
    assertEquals("weblogic.connector.echo.EchoManagedConnectionFactory", mbean.getManagedConnectionFactoryClass());
    assertEquals("weblogic.connector.echo.EchoConnectionFactory", mbean.getConnectionFactoryImpl());
    assertEquals("NoTransaction", mbean.getTransactionSupport());
    Hashtable prop = (Hashtable) loader.configProperties.get("Prefix");
    assertEquals("java.lang.String", prop.get("Type"));
    assertEquals("ra:", prop.get("Value"));
    assertTrue(loader.authMechanisms.contains("BasicPassword"));
  }

  @Test(timeout = 10000)
  public void unknownTransactionSupportIsRefused() throws Exception {
    byte[] xml = new String(raXml(), "UTF-8").replace("<transaction-support>NoTransaction<",
      "<transaction-support>SomeTransaction<").getBytes("UTF-8");
    try {
      load(xml, TestBeans.connectorComponent("echo"));
      throw new AssertionError("loaded");
    } catch (XMLProcessingException e) {
      assertTrue(e.getMessage(), e.getMessage().indexOf("transaction-support") >= 0);
    }
  }
}
