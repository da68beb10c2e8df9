package weblogic.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicLong;

import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import weblogic.kernel.Kernel;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.configuration.ServerMBean;
import weblogic.server.Server;
import weblogic.t3.srvr.TestServer;

/**
 * With an admin server named, Admin.initialize takes the managed role and asks the admin
 * server's bootstrap servlet (a whole admin server, TestServer, in this JVM) for this server's
 * configuration; started, its messages go to the admin server's domain log.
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
    initializeManaged(name, admin.port);
  }

  /** The same, with the admin server at that port. */
  private static void initializeManaged(String name, int port) throws Exception {
    Field f = Admin.class.getDeclaredField("initialized");
    f.setAccessible(true);
    f.setBoolean(null, false);
    System.setProperty(Admin.ADMIN_HOST_PROP, "127.0.0.1:" + port);
    System.setProperty(Admin.SERVER_NAME_PROP, name);
    System.setProperty(Admin.ADMIN_USERNAME_PROP, "system");
    System.setProperty(Admin.ADMIN_PASSWORD_PROP, "password1");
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

  /** The bootstrap reads only the classes of a server's configuration: an answer of another class is refused unmade. */
  @Test(timeout = 20000)
  public void aBootstrapAnswerOfAnotherClassIsRefused() throws Exception {
    HttpServer other = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    other.createContext("/", x -> {
      x.sendResponseHeaders(200, 0);
      try (ObjectOutputStream out = new ObjectOutputStream(x.getResponseBody())) {
        out.writeObject(new AtomicLong(7));
      }
    });
    other.start();
    try {
      initializeManaged("managed", other.getAddress().getPort());
      fail("the bootstrap took an AtomicLong");
    } catch (ConfigurationException e) {
      // made, the AtomicLong would be named: "bootstrap servlet read failed: 7"
      assertTrue(e.getMessage(), e.getMessage().startsWith("Unable to connect to incompatible server"));
    } finally {
      other.stop(0);
    }
  }

  /** A managed server's messages are written to the domain log of the admin server it reaches over t3. */
  @Test(timeout = 20000)
  public void aManagedServersMessageIsWrittenToTheAdminServersDomainLog() throws Exception {
    initializeManaged("managed");
    Server.initialize();
    Admin.start();
    Admin.finish();
    Kernel.getLogManager().log(16, "Test", "a message of the managed server");
    String log = new String(Files.readAllBytes(new File(admin.root, "wl-domain.log").toPath()));
    assertTrue(log, log.contains("<managed> <0> <a message of the managed server>"));
  }
}
