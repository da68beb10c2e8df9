package weblogic.t3.srvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.sql.XAConnection;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.postgresql.xa.PGXADataSource;

import weblogic.jdbc.TestDatabase;
import weblogic.jndi.Environment;
import weblogic.rjvm.ConnectionManager;
import weblogic.servlet.internal.WebService;
import weblogic.transaction.TxHelper;
import weblogic.transaction.internal.ServerTransactionManagerImpl;

/**
 * A server brought up behind the licence check (TestServer): the services of the list start,
 * the server runs and the listen port answers HTTP and t3; a client in another JVM lists the
 * naming tree, gets the beans of the admin home and a pool of the JDBC service; the transaction
 * coordinator is advertised at the listen port.
 */
public class ServerServicesTest {
  private static TestServer server;

  @BeforeClass
  public static void start() throws Exception {
    server = new TestServer("svcdomain", "myserver", "",
      "  <JDBCConnectionPool Name=\"svcPool\" Targets=\"myserver\" DriverName=\"" + TestDatabase.driver()
      + "\" URL=\"" + TestDatabase.url() + "\" Properties=\"user=" + TestDatabase.user() + ";password="
      + TestDatabase.password() + "\" InitialCapacity=\"1\" MaxCapacity=\"1\"/>\n",
      "user.system=password1\n");
    server.start();
  }

  @AfterClass
  public static void stop() throws Exception {
    if (server != null) server.stop();
  }

  /** What RemoteClient prints for the arguments, run against the server. */
  private static String client(String... args) throws Exception {
    List cmd = new ArrayList(Arrays.asList(new String[] { "t3://127.0.0.1:" + server.port, "password1" }));
    cmd.addAll(Arrays.asList(args));
    return TestServer.java(null, RemoteClient.class.getName(), (String[]) cmd.toArray(new String[cmd.size()]));
  }

  @Test(timeout = 60000)
  public void servicesOfTheListStartAndThePortAnswers() throws Exception {
    T3Srvr srvr = server.srvr;
    ServerServiceList list = server.serviceList();
    assertEquals("Running", srvr.getState());
    assertNotNull(list.getService("weblogic.rmi.internal.RMIServerService"));
    assertNotNull(list.getService("weblogic.jndi.internal.NamingService"));
    assertTrue(list.getService("weblogic.servlet.internal.WebService") instanceof WebService);
    assertTrue(srvr.getListener().isListening());

    HttpURLConnection h = (HttpURLConnection)new URL("http://127.0.0.1:" + server.port + "/nothing/here").openConnection();
    assertEquals(404, h.getResponseCode());
    // handed on to the web server, which listens elsewhere
    assertTrue(h.getHeaderField("Server"), h.getHeaderField("Server").startsWith("Jetty"));
    assertTrue(WebService.getHttpServer("myserver").getListenPort() != server.port);
    h.disconnect();
    ConnectionManager cm = ConnectionManager.connect("127.0.0.1", server.port);
    cm.close();
  }

  /** A client in another JVM lists the root context and weblogic.management over t3. */
  @Test(timeout = 60000)
  public void remoteClientListsTheNamingTree() throws Exception {
    String out = client("list:", "list:weblogic.management");
    assertTrue(out, out.contains("name weblogic: weblogic.jndi.internal.WLContext\n"));
    assertTrue(out, out.contains("binding weblogic context\n"));
    assertTrue(out, out.contains("name adminhome: weblogic.management.internal.AdminMBeanHomeImpl\n"));
    assertTrue(out, out.contains("binding adminhome stub\n"));
  }

  /** A client in another JVM gets a pool from the bound JdbcServices, as a stub it calls. */
  @Test(timeout = 60000)
  public void remoteClientGetsAPool() throws Exception {
    String out = client("pool:svcPool");
    assertEquals("pool svcPool (stub)\n", out);
  }

  /** A client in another JVM gets all the beans of the admin home, the runtime beans among them. */
  @Test(timeout = 60000)
  public void remoteClientGetsAllTheBeansOfTheAdminHome() throws Exception {
    String out = client("mbeans:");
    assertTrue(out, out.contains("mbean svcdomain:Name=myserver,Type=Server\n"));
    assertTrue(out, out.contains("mbean svcdomain:Name=TheDomainLogHandler,Location=myserver,Type=DomainLogHandlerRuntime\n"));
  }

  /** The transaction coordinator of a resource is advertised at the server's listen port. */
  @Test(timeout = 60000)
  public void coordinatorIsAdvertisedAtTheListenPort() throws Exception {
    PGXADataSource ds = new PGXADataSource();
    ds.setUrl(TestDatabase.url());
    ds.setUser(TestDatabase.user());
    ds.setPassword(TestDatabase.password());
    XAConnection xc = ds.getXAConnection();
    ServerTransactionManagerImpl tm = (ServerTransactionManagerImpl)TxHelper.getTransactionManager();
    try {
      tm.registerResource("svcXA", xc.getXAResource());
      assertEquals("t3://127.0.0.1:" + server.port + "/myserver",
                   new Environment().getInitialContext().lookup("weblogic.transaction.resources.svcXA"));
    } finally {
      tm.unregisterResource("svcXA");
      xc.close();
    }
  }
}
