package weblogic.connector.common.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Hashtable;

import javax.naming.Reference;
import javax.naming.StringRefAddr;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.ManagedConnection;
import javax.security.auth.Subject;

import org.junit.BeforeClass;
import org.junit.Test;

import weblogic.connector.TestBeans;
import weblogic.connector.deploy.JNDIHandler;
import weblogic.connector.deploy.dd.xml.DDLoader;
import weblogic.connector.deploy.dd.xml.RarLoader_Connector10;
import weblogic.connector.deploy.dd.xml.WeblogicRarLoader_Connector10;
import weblogic.connector.echo.EchoConnection;
import weblogic.connector.echo.EchoConnectionFactory;
import weblogic.connector.echo.EchoManagedConnectionFactory;
import weblogic.management.configuration.ConnectorComponentMBean;
import weblogic.t3.srvr.T3Srvr;

public class ConnectionPoolManagerTest {

  static final String RA_XML =
    "<?xml version=\"1.0\"?>\n"
    + "<!DOCTYPE connector PUBLIC '-//Sun Microsystems, Inc.//DTD Connector 1.0//EN' 'http://java.sun.com/dtd/connector_1_0.dtd'>\n"
    + "<connector><display-name>Echo</display-name><vendor-name>test</vendor-name>"
    + "<spec-version>1.0</spec-version><eis-type>echo</eis-type><version>1.0</version>"
    + "<resourceadapter>"
    + "<managedconnectionfactory-class>weblogic.connector.echo.EchoManagedConnectionFactory</managedconnectionfactory-class>"
    + "<connectionfactory-interface>weblogic.connector.echo.EchoConnectionFactory</connectionfactory-interface>"
    + "<connectionfactory-impl-class>weblogic.connector.echo.EchoConnectionFactory</connectionfactory-impl-class>"
    + "<connection-interface>weblogic.connector.echo.EchoConnection</connection-interface>"
    + "<connection-impl-class>weblogic.connector.echo.EchoManagedConnection</connection-impl-class>"
    + "<transaction-support>NoTransaction</transaction-support>"
    + "<config-property><config-property-name>Prefix</config-property-name>"
    + "<config-property-type>java.lang.String</config-property-type><config-property-value>ra:</config-property-value></config-property>"
    + "<authentication-mechanism><authentication-mechanism-type>BasicPassword</authentication-mechanism-type>"
    + "<credential-interface>javax.resource.security.PasswordCredential</credential-interface></authentication-mechanism>"
    + "<reauthentication-support>false</reauthentication-support>"
    + "</resourceadapter></connector>\n";

  /** The server object whose time service runs the pool's shrink trigger, as the server makes it. */
  @BeforeClass
  public static void server() throws Exception {
    if (T3Srvr.getT3Srvr() == null) {
      Constructor c = T3Srvr.class.getDeclaredConstructor();
      c.setAccessible(true);
      c.newInstance();
    }
  }

  /**
   * ra.xml and weblogic-ra.xml read into the component; the pool made from it hands out
   * connections of the adapter, configured and signed on as the principal map says, and takes
   * them back when closed.
   */
  @Test(timeout = 20000)
  public void poolServesTheAdaptersConnections() throws Exception {
    ConnectorComponentMBean mbean = TestBeans.connectorComponent("echo");
    DDLoader ra = new RarLoader_Connector10();
    ra.setMbean(mbean);
    ra.process(new ByteArrayInputStream(RA_XML.getBytes("UTF-8")));
    mbean.setConfigProperties(ra.configProperties);
    mbean.setAuthenticationMechanisms(ra.authMechanisms);
    DDLoader wl = new WeblogicRarLoader_Connector10();
    wl.setMbean(mbean);
    wl.process(getClass().getResourceAsStream("/weblogic/connector/weblogic-ra.xml"));
    mbean.setMapConfigProperties(wl.mapConfigProperties);
    mbean.setSecurityPrincipalMaps(wl.securityPrincipalMap);
    assertEquals("NoTransaction", mbean.getTransactionSupport());
    assertTrue(mbean.getAuthenticationMechanisms().contains("BasicPassword"));

    ConnectionPoolManager pm = ConnectionPoolManager.getPoolManager();
    EchoManagedConnectionFactory.created = 0;
    pm.addManagedConnectionFactory(mbean, getClass().getClassLoader());
    try {
      assertEquals("initial capacity", 2, EchoManagedConnectionFactory.created);
      Reference ref = new Reference(EchoConnectionFactory.class.getName(),
        new StringRefAddr("fullJndiName", "eis/Echo"), JNDIHandler.class.getName(), null);
      EchoConnectionFactory cf = (EchoConnectionFactory)
        new JNDIHandler().getObjectInstance(ref, null, null, new Hashtable());
      EchoConnection c1 = cf.getConnection();
      EchoConnection c2 = cf.getConnection();
      assertEquals("echo:hi (eisuser)", c1.echo("hi"));
      EchoConnection c3 = cf.getConnection();
      assertEquals("pool grew by the increment", 3, EchoManagedConnectionFactory.created);
      c1.close();
      c2.close();
      c3.close();
      EchoConnection c4 = cf.getConnection();
      assertEquals("a free connection is used again", 3, EchoManagedConnectionFactory.created);
      c4.close();
    } finally {
      pm.removeManagedConnectionFactory("eis/Echo");
    }
  }

  /** An adapter whose connections give no handle. */
  public static class NoHandleFactory extends EchoManagedConnectionFactory {
    public ManagedConnection createManagedConnection(Subject subject, ConnectionRequestInfo info) {
      return (ManagedConnection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { ManagedConnection.class },
        new InvocationHandler() {
          public Object invoke(Object proxy, Method m, Object[] args) {
            return m.getName().equals("hashCode") ? Integer.valueOf(System.identityHashCode(proxy))
              : m.getName().equals("equals") ? Boolean.valueOf(proxy == args[0]) : null;
          }
        });
    }
  }

  private static ConnectionPool pool(String mcfClass, int shrinkPeriodMinutes) throws Exception {
    ConnectorComponentMBean mbean = TestBeans.connectorComponent("plain");
    mbean.setJndiName("eis/Plain");
    mbean.setManagedConnectionFactoryClass(mcfClass);
    mbean.setConfigProperties(new Hashtable());
    mbean.setTransactionSupport("NoTransaction");
    mbean.setShrinkingEnabled(false);
    mbean.setShrinkPeriodMinutes(shrinkPeriodMinutes);
    return new ConnectionPool(mbean, null, ConnectionPoolManagerTest.class.getClassLoader());
  }

  /** With shrinking off and no shrink period, the pool's trigger still samples its usage. */
  @Test(timeout = 20000)
  public void triggerRunsWithoutShrinkPeriod() throws Exception {
    ConnectionPool pool = pool(EchoManagedConnectionFactory.class.getName(), 0);
    try {
      assertTrue(pool.getConnection(null) instanceof EchoConnection);
      pool.trigger(pool);
      assertEquals(1, pool.maintainUseAverage());
    } finally {
      pool.destroy();
    }
  }

  /** A connection that gives no handle is refused and its slot freed. */
  @Test(timeout = 20000)
  public void missingHandleIsRejected() throws Exception {
    ConnectionPool pool = pool(NoHandleFactory.class.getName(), 15);
    try {
      assertNull(pool.getConnection(null));
      assertEquals(1, pool.getConnectionsRejectedTotalCount());
      assertEquals(0, pool.getActiveConnectionsCurrentCount());
    } finally {
      pool.destroy();
    }
  }
}
