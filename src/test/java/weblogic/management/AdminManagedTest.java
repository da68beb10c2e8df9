package weblogic.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import weblogic.management.configuration.ConfigurationException;
import weblogic.management.configuration.ServerMBean;
import weblogic.t3.srvr.TestServer;

/**
 * With an admin server named, Admin.initialize takes the managed role and asks the admin
 * server's bootstrap servlet (a whole admin server, TestServer, in this JVM) for this server's
 * configuration.
 */
public class AdminManagedTest {

  private static TestServer admin;

  @BeforeClass
  public static void startAdmin() throws Exception {
    admin = new TestServer("mydomain", "myserver", "",
                           "  <Machine Name=\"box\"/>\n"
                           + "  <Server Name=\"managed\" ListenAddress=\"127.0.0.1\" ListenPort=\"7031\" Machine=\"box\">\n"
                           + "    <SSL Name=\"managed\" ListenPort=\"7032\"/>\n"
                           + "    <Log Name=\"managed\"/>\n"
                           + "    <ServerDebug Name=\"managed\"/>\n"
                           + "    <ExecuteQueue Name=\"default\" ThreadCount=\"3\"/>\n"
                           + "  </Server>\n",
                           "user.system=password1\n").start();
  }

  @AfterClass
  public static void stopAdmin() throws Exception {
    System.clearProperty(Admin.ADMIN_HOST_PROP);
    admin.stop();
  }

  /** Admin.initialize of a managed server of that name, in this JVM beside the admin server's. */
  private static void initializeManaged(String name) throws Exception {
    Field f = Admin.class.getDeclaredField("initialized");
    f.setAccessible(true);
    f.setBoolean(null, false);
    System.setProperty(Admin.ADMIN_HOST_PROP, "127.0.0.1:" + admin.port);
    System.setProperty(Admin.SERVER_NAME_PROP, name);
    Admin.initialize();
  }

  /**
   * A server of the domain gets its configuration from the admin server; one the admin server
   * does not know ends with the admin server's message.
   */
  @Test(timeout = 20000)
  public void aManagedServerStartsFromTheAdminServersConfiguration() throws Exception {
    try {
      initializeManaged("stranger");
      fail("a server unknown to the admin server started");
    } catch (ConfigurationException e) {
      assertEquals("Server stranger is not in domain mydomain", e.getMessage());
    }
    initializeManaged("managed");
    assertFalse(Admin.isAdminServer());
    ServerMBean local = Admin.getLocalServer();
    assertEquals("mydomain", Admin.getDomainName());
    assertEquals(7031, local.getListenPort());
    assertEquals(7032, local.getSSL().getListenPort());
    assertEquals(3, local.getExecuteQueues()[0].getThreadCount());
    // the machine it asks for, which T3Srvr looks up by type on a managed server
    assertEquals(1, Admin.getMBeanHome().getMBeansByType("MachineConfig").size());
  }
}
