package weblogic.t3.srvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;

import weblogic.jdbc.TestDomain;
import weblogic.kernel.Kernel;
import weblogic.management.Admin;
import weblogic.rjvm.ConnectionManager;
import weblogic.security.SecurityService;
import weblogic.server.Server;
import weblogic.servlet.internal.WebService;

/**
 * The steps of T3Srvr.initialize after the licence check, taken in their order on a server made
 * as run() makes it, then T3Srvr.start: the services of the list start, the server runs and the
 * listen port answers HTTP and t3.
 */
public class ServerServicesTest {

  private static Object call(T3Srvr srvr, String method) throws Exception {
    Method m = T3Srvr.class.getDeclaredMethod(method, new Class[0]);
    m.setAccessible(true);
    try {
      return m.invoke(srvr, new Object[0]);
    } catch (java.lang.reflect.InvocationTargetException e) {
      throw (Exception)e.getTargetException();
    }
  }

  @Test(timeout = 60000)
  public void servicesOfTheListStartAndThePortAnswers() throws Exception {
    ServerSocket probe = new ServerSocket(0);
    int port = probe.getLocalPort();
    probe.close();
    File root = Files.createTempDirectory("servicestest").toFile();
    File domainDir = new File(root, "config" + File.separator + "svcdomain");
    domainDir.mkdirs();
    Writer w = new FileWriter(new File(domainDir, "config.xml"));
    w.write("<Domain Name=\"svcdomain\">\n"
            + "  <Server Name=\"myserver\" ListenAddress=\"127.0.0.1\" ListenPort=\"" + port + "\""
            + " ListenThreadStartDelaySecs=\"10\">\n"
            + "    <ServerDebug Name=\"myserver\"/>\n"
            + "    <SSL Name=\"myserver\" Enabled=\"false\"/>\n"
            + "  </Server>\n"
            + "  <Security Name=\"svcdomain\"/>\n"
            + "</Domain>\n");
    w.close();
    System.setProperty("weblogic.RootDirectory", root.getPath());
    System.setProperty("weblogic.Domain", "svcdomain");
    System.setProperty(Admin.SERVER_NAME_PROP, "myserver");
    T3Srvr srvr = null;
    try {
      Constructor c = T3Srvr.class.getDeclaredConstructor(new Class[0]);
      c.setAccessible(true);
      srvr = (T3Srvr)c.newInstance(new Object[0]);
      Kernel.setIsServer(true);
      Admin.initialize();
      Server.initialize();
      Kernel.initialize(Server.getConfig());
      Kernel.start();
      Admin.start();
      new SecurityService().initialize();
      call(srvr, "initializeListenThreads");
      call(srvr, "buildServiceList");
      ServerServiceList list = (ServerServiceList)field(srvr, "serviceList");
      list.initialize();
      srvr.start();
      assertEquals("Running", srvr.getState());
      assertNotNull(list.getService("weblogic.rmi.internal.RMIServerService"));
      assertNotNull(list.getService("weblogic.jndi.internal.NamingService"));
      assertTrue(list.getService("weblogic.servlet.internal.WebService") instanceof WebService);
      assertTrue(srvr.getListener().isListening());

      HttpURLConnection h = (HttpURLConnection)new URL("http://127.0.0.1:" + port + "/nothing/here").openConnection();
      assertEquals(404, h.getResponseCode());
      h.disconnect();
      ConnectionManager cm = ConnectionManager.connect("127.0.0.1", port);
      cm.close();
    } finally {
      if (srvr != null) {
        if (srvr.getListener() != null) srvr.getListener().stop();
        ServerServiceList list = (ServerServiceList)field(srvr, "serviceList");
        if (list != null) list.shutdown();
      }
      TestDomain.clearAdmin();
      System.clearProperty("weblogic.RootDirectory");
      System.clearProperty("weblogic.Domain");
      System.clearProperty(Admin.SERVER_NAME_PROP);
      TestDomain.delete(root);
    }
  }

  private static Object field(T3Srvr srvr, String name) throws Exception {
    Field f = T3Srvr.class.getDeclaredField(name);
    f.setAccessible(true);
    return f.get(srvr);
  }
}
