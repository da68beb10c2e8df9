package weblogic.t3.srvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.management.ManagementFactory;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.naming.Context;

import org.junit.Test;

import weblogic.jndi.Environment;
import weblogic.kernel.Kernel;
import weblogic.management.console.TestDomain;
import weblogic.management.console.utils.MBeans;
import weblogic.rjvm.ConnectionManager;
import weblogic.server.ServerService;
import weblogic.servlet.internal.WebService;

/**
 * The services of the server's list and its listen thread, started as the server starts them
 * after the licence check: the kernel holds the server's configuration.
 */
public class ListenThreadTest {

  static final List events = new ArrayList();

  public static class First implements ServerService {
    public void initialize() { events.add("initialize First"); }
    public void start() { events.add("start First"); }
    public void suspend() {}
    public void shutdown() { events.add("shutdown First"); }
  }

  public static class Second implements ServerService {
    public void initialize() { events.add("initialize Second"); }
    public void start() { events.add("start Second"); }
    public void suspend() {}
    public void shutdown() { events.add("shutdown Second"); }
  }

  /**
   * The services start in the list's order (an absent one left out) and the listen port answers
   * both t3 and HTTP, the web server listening elsewhere.
   */
  @Test(timeout = 30000)
  public void servicesStartInOrderAndThePortAnswersHttpAndT3() throws Exception {
    TestDomain domain = new TestDomain();
    ServerSocket probe = new ServerSocket(0);
    int port = probe.getLocalPort();
    probe.close();
    TestDomain.set(domain.server, "ListenAddress", "127.0.0.1");
    TestDomain.set(domain.server, "ListenPort", Integer.valueOf(port));
    Kernel.initialize(domain.server);
    Environment env = new Environment();
    env.setCreateIntermediateContexts(true);
    env.setReplicateBindings(false);
    Context ctx = env.getInitialContext();
    ctx.rebind("weblogic.management.adminhome", domain.home);
    ctx.rebind("weblogic.management.server", ManagementFactory.getPlatformMBeanServer());
    MBeans.setHome(null, false);
    events.clear();

    ListenThread listener = new ListenThread(new ThreadGroup("test"));
    ServerServiceList list = new ServerServiceList(new String[] {
      First.class.getName(), "weblogic.no.such.Service", "weblogic.servlet.internal.WebService",
      Second.class.getName() });
    try {
      list.initialize();
      list.start();
      assertEquals(Arrays.asList(new Object[] { "initialize First", "initialize Second",
                                                "start First", "start Second" }), events);
      assertNull(list.getService("weblogic.no.such.Service"));
      assertTrue(list.getService("weblogic.servlet.internal.WebService") instanceof WebService);
      assertTrue(WebService.getHttpServer("myserver").getListenPort() != port);

      listener.start();
      for (int i = 0; i < 100 && !listener.isListening(); i++) Thread.sleep(50);
      assertTrue(listener.isListening());

      HttpURLConnection c = (HttpURLConnection)new URL("http://127.0.0.1:" + port + "/nothing/here").openConnection();
      assertEquals(404, c.getResponseCode());
      assertTrue(c.getHeaderField("Server"), c.getHeaderField("Server").startsWith("Jetty"));
      c.disconnect();

      ConnectionManager cm = ConnectionManager.connect("127.0.0.1", port);
      assertNotNull(cm);
      cm.close();
    } finally {
      listener.stop();
      list.shutdown();
      ctx.unbind("weblogic.management.adminhome");
      ctx.unbind("weblogic.management.server");
      MBeans.setHome(null, false);
    }
    assertEquals("shutdown Second", events.get(events.size() - 2));
    assertEquals("shutdown First", events.get(events.size() - 1));
    assertTrue(!listener.isListening());
  }
}
