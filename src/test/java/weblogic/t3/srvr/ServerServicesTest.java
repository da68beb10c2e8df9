package weblogic.t3.srvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;

import weblogic.rjvm.ConnectionManager;
import weblogic.servlet.internal.WebService;

/**
 * A server brought up behind the licence check (TestServer): the services of the list start,
 * the server runs and the listen port answers HTTP and t3.
 */
public class ServerServicesTest {

  @Test(timeout = 60000)
  public void servicesOfTheListStartAndThePortAnswers() throws Exception {
    TestServer server = new TestServer("svcdomain", "myserver", "", "", "user.system=password1\n");
    try {
      server.start();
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
    } finally {
      server.stop();
    }
  }
}
