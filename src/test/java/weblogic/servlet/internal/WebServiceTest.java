package weblogic.servlet.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.management.ManagementFactory;
import java.net.ServerSocket;

import javax.naming.Context;

import org.junit.Test;

import weblogic.jndi.Environment;
import weblogic.kernel.Kernel;
import weblogic.management.console.ConsoleClient;
import weblogic.management.console.TestDomain;
import weblogic.management.console.utils.MBeans;

/**
 * The web service started as the server starts it after the licence check:
 * the kernel holds the server's configuration and the admin server's home
 * is bound in the naming tree; the console then answers on the server's
 * listen port with the domain's MBeans.
 */
public class WebServiceTest {

  @Test(timeout = 20000)
  public void serverListenPortServesTheConsole() throws Exception {
    TestDomain domain = new TestDomain();
    ServerSocket probe = new ServerSocket(0);
    int port = probe.getLocalPort();
    probe.close();
    TestDomain.set(domain.server, "ListenAddress", "127.0.0.1");
    TestDomain.set(domain.server, "ListenPort", Integer.valueOf(port));
    Kernel.initialize(domain.server);
    // bound as the admin server binds them once it has started
    Environment env = new Environment();
    env.setCreateIntermediateContexts(true);
    env.setReplicateBindings(false);
    Context ctx = env.getInitialContext();
    ctx.rebind("weblogic.management.adminhome", domain.home);
    ctx.rebind("weblogic.management.server", ManagementFactory.getPlatformMBeanServer());
    MBeans.setHome(null, false);
    WebService service = new WebService();
    try {
      service.initialize();
      assertEquals(port, WebService.getHttpServer("myserver").getListenPort());
      ConsoleClient console = new ConsoleClient(WebService.getHttpServer("myserver"));
      String page = console.get("/actions/mbean/EditMBeanAction?MBean="
                                + ConsoleClient.enc(domain.cluster.getObjectName()));
      assertEquals(200, console.status);
      assertTrue(page, page.contains("<title>Cluster mycluster</title>"));
    } finally {
      service.shutdown();
      ctx.unbind("weblogic.management.adminhome");
      ctx.unbind("weblogic.management.server");
      MBeans.setHome(null, false);
    }
  }
}
