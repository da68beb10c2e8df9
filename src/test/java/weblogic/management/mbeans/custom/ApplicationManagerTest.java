package weblogic.management.mbeans.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import weblogic.management.Admin;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.t3.srvr.TestServer;

/**
 * The applications directory of a server started behind the licence check (TestServer): the
 * application manager's poller finds an archive or an exploded web application dropped in and
 * deploys it through the J2EE service into the server's web container (a replaced archive
 * again, with its new content), and undeploys it when it is removed.
 */
public class ApplicationManagerTest {

  private static TestServer server;
  private static File applications;

  @BeforeClass
  public static void start() throws Exception {
    server = new TestServer("appdomain", "myserver", "",
                            "  <ApplicationManager Name=\"appdomain\" AutoDeployedEnabled=\"true\"/>\n",
                            "user.system=password1\n");
    server.start();
    applications = new File(server.domainDir, "applications");
    applications.mkdirs();
  }

  @AfterClass
  public static void stop() throws Exception {
    if (server != null) server.stop();
  }

  /** Waits up to 15 s (the poller looks every 3 s) for the page to answer as expected. */
  private static String await(String path, String expected) throws Exception {
    String page = null;
    for (int i = 0; i < 150 && !expected.equals(page); i++) {
      Thread.sleep(100);
      page = TestServer.get(server.port, path);
    }
    return page;
  }

  /** Puts a war with the page index.html into the applications directory in one step. */
  private static File war(String name, String page) throws Exception {
    File tmp = File.createTempFile(name, ".war", server.root);
    ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(tmp));
    zip.putNextEntry(new ZipEntry("WEB-INF/web.xml"));
    zip.write("<web-app/>".getBytes());
    zip.putNextEntry(new ZipEntry("index.html"));
    zip.write(page.getBytes());
    zip.close();
    File war = new File(applications, name + ".war");
    Files.move(tmp.toPath(), war.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    return war;
  }

  @Test(timeout = 60000)
  public void anArchiveDroppedInIsDeployedAndARemovedOneUndeployed() throws Exception {
    File war = war("shop", "welcome");
    assertEquals("welcome", await("/shop/index.html", "welcome"));
    ApplicationMBean app = (ApplicationMBean)Admin.getAdminMBeanHome().getAdminMBean("shop", "Application");
    assertTrue(app.isDeployed());
    ComponentMBean[] components = app.getComponents();
    assertEquals(1, components.length);
    assertEquals("shop.war", components[0].getURI());
    assertEquals("myserver", components[0].getTargets()[0].getName());
    assertTrue(Arrays.asList(Admin.getServer().getDeployments()).contains(components[0]));

    assertTrue(war.delete());
    assertEquals("status 404", await("/shop/index.html", "status 404"));
    // the page goes before the application manager drops the application
    for (int i = 0; i < 50 && (weblogic.j2ee.ApplicationManager.getApplication("shop") != null
                               || Admin.getAdminMBeanHome().getMBeansByType("Application").toString().indexOf("shop") >= 0); i++) {
      Thread.sleep(100);
    }
    assertNull(weblogic.j2ee.ApplicationManager.getApplication("shop"));
    assertTrue(Admin.getAdminMBeanHome().getMBeansByType("Application").toString().indexOf("shop") < 0);
  }

  @Test(timeout = 60000)
  public void aReplacedArchiveIsRedeployedWithItsNewContent() throws Exception {
    war("cat", "old");
    assertEquals("old", await("/cat/index.html", "old"));
    Thread.sleep(1000);
    war("cat", "new");
    assertEquals("new", await("/cat/index.html", "new"));
  }

  @Test(timeout = 60000)
  public void anExplodedWebApplicationDroppedInIsServedAtItsName() throws Exception {
    File dir = Files.createTempDirectory(server.root.toPath(), "blog").toFile();
    new File(dir, "WEB-INF").mkdirs();
    TestServer.write(new File(dir, "WEB-INF/web.xml"), "<web-app/>\n");
    TestServer.write(new File(dir, "index.html"), "posts");
    assertTrue(dir.renameTo(new File(applications, "blog")));

    assertEquals("posts", await("/blog/index.html", "posts"));
    ComponentMBean[] components =
      ((ApplicationMBean)Admin.getAdminMBeanHome().getAdminMBean("blog", "Application")).getComponents();
    assertEquals("WebAppComponent", components[0].getObjectName().getType());
  }

  /**
   * The JSPs of a web application run on the container's JSP engine: a page computes its output
   * from the request, and one that does not compile answers with the engine's error, not its
   * source.
   */
  @Test(timeout = 60000)
  public void theJspsOfAWebApplicationRun() throws Exception {
    File dir = Files.createTempDirectory(server.root.toPath(), "calc").toFile();
    new File(dir, "WEB-INF").mkdirs();
    TestServer.write(new File(dir, "WEB-INF/web.xml"), "<web-app/>\n");
    TestServer.write(new File(dir, "sum.jsp"), "<%@ page contentType=\"text/plain\" %>${param.a}+${param.b}=<%= "
                     + "Integer.parseInt(request.getParameter(\"a\")) + Integer.parseInt(request.getParameter(\"b\")) %>");
    TestServer.write(new File(dir, "broken.jsp"), "<%= 1 + %>");
    assertTrue(dir.renameTo(new File(applications, "calc")));

    assertEquals("2+3=5", await("/calc/sum.jsp?a=2&b=3", "2+3=5"));
    assertEquals("40+2=42", TestServer.get(server.port, "/calc/sum.jsp?a=40&b=2"));
    assertEquals("status 500", TestServer.get(server.port, "/calc/broken.jsp"));
  }
}
