package weblogic.management.mbeans.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

import weblogic.management.Admin;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.t3.srvr.TestServer;

/**
 * The applications directory of a server started behind the licence check (TestServer): the
 * application manager's poller finds an archive dropped in and deploys it through the J2EE
 * service into the server's web container, and undeploys it when the archive is removed.
 */
public class ApplicationManagerTest {

  /** Waits up to 15 s (the poller looks every 3 s) for the page to answer as expected. */
  private static String await(int port, String path, String expected) throws Exception {
    String page = null;
    for (int i = 0; i < 150 && !expected.equals(page); i++) {
      Thread.sleep(100);
      page = TestServer.get(port, path);
    }
    return page;
  }

  @Test(timeout = 60000)
  public void anArchiveDroppedInIsDeployedAndARemovedOneUndeployed() throws Exception {
    TestServer server = new TestServer("appdomain", "myserver", "",
                                       "  <ApplicationManager Name=\"appdomain\" AutoDeployedEnabled=\"true\"/>\n",
                                       "user.system=password1\n");
    try {
      server.start();
      File war = new File(server.domainDir, "applications" + File.separator + "shop.war");
      war.getParentFile().mkdirs();
      ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(war));
      zip.putNextEntry(new ZipEntry("WEB-INF/web.xml"));
      zip.write("<web-app/>".getBytes());
      zip.putNextEntry(new ZipEntry("index.html"));
      zip.write("welcome".getBytes());
      zip.close();

      assertEquals("welcome", await(server.port, "/shop/index.html", "welcome"));
      ApplicationMBean app = (ApplicationMBean)Admin.getAdminMBeanHome().getAdminMBean("shop", "Application");
      assertTrue(app.isDeployed());
      ComponentMBean[] components = app.getComponents();
      assertEquals(1, components.length);
      assertEquals("shop.war", components[0].getURI());
      assertEquals("myserver", components[0].getTargets()[0].getName());
      assertTrue(Arrays.asList(Admin.getServer().getDeployments()).contains(components[0]));

      assertTrue(war.delete());
      assertEquals("status 404", await(server.port, "/shop/index.html", "status 404"));
      // the page goes before the application manager drops the application
      for (int i = 0; i < 50 && weblogic.j2ee.ApplicationManager.getApplication("shop") != null; i++) Thread.sleep(100);
      assertNull(weblogic.j2ee.ApplicationManager.getApplication("shop"));
      assertTrue(Admin.getAdminMBeanHome().getMBeansByType("Application").toString().indexOf("shop") < 0);
    } finally {
      server.stop();
    }
  }
}
