package weblogic.j2ee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import weblogic.jdbc.TestDomain;
import weblogic.kernel.Kernel;
import weblogic.management.Admin;
import weblogic.connector.deploy.Deployer;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ConnectorComponentMBean;
import weblogic.server.Server;
import weblogic.servlet.internal.WebService;
import weblogic.t3.srvr.TestServer;

/**
 * The J2EE service of an admin server deploys an exploded enterprise application whose web
 * module is mounted in the server's web container, and undeploys it again.
 */
public class J2EEServiceTest {

  private static File root;
  private static WebService web;

  public static class HelloServlet extends HttpServlet {
    protected void doGet(HttpServletRequest req, HttpServletResponse res) throws IOException {
      res.getWriter().print("hello " + getInitParameter("who"));
    }
  }

  private static void write(File f, String text) throws IOException {
    f.getParentFile().mkdirs();
    Writer w = new FileWriter(f);
    w.write(text);
    w.close();
  }

  @BeforeClass
  public static void server() throws Exception {
    root = Files.createTempDirectory("j2eetest").toFile();
    File app = new File(root, "apps" + File.separator + "shop");
    write(new File(app, "META-INF/application.xml"),
          "<application><display-name>shop</display-name><module><web><web-uri>web</web-uri>"
          + "</web></module></application>\n");
    write(new File(app, "web/WEB-INF/weblogic.xml"),
          "<weblogic-web-app><context-root>store</context-root></weblogic-web-app>\n");
    write(new File(app, "web/index.html"), "welcome");
    write(new File(app, "web/WEB-INF/web.xml"),
          "<web-app><servlet><servlet-name>hello</servlet-name><servlet-class>"
          + HelloServlet.class.getName() + "</servlet-class><init-param><param-name>who</param-name>"
          + "<param-value>shop</param-value></init-param></servlet>"
          + "<servlet-mapping><servlet-name>hello</servlet-name><url-pattern>/hello</url-pattern>"
          + "</servlet-mapping></web-app>\n");
    File eis = new File(root, "apps" + File.separator + "eis");
    write(new File(eis, "META-INF/application.xml"),
          "<application><display-name>eis</display-name><module><connector>echo.rar</connector>"
          + "</module></application>\n");
    ZipOutputStream rar = new ZipOutputStream(new FileOutputStream(new File(eis, "echo.rar")));
    String[] dds = { "ra.xml", "weblogic-ra.xml" };
    for (int i = 0; i < dds.length; i++) {
      rar.putNextEntry(new ZipEntry("META-INF/" + dds[i]));
      InputStream in = J2EEServiceTest.class.getResourceAsStream("/weblogic/connector/" + dds[i]);
      in.transferTo(rar);
      in.close();
    }
    rar.close();
    File echodir = new File(root, "apps" + File.separator + "echodir");
    for (int i = 0; i < dds.length; i++) {
      InputStream in = J2EEServiceTest.class.getResourceAsStream("/weblogic/connector/" + dds[i]);
      write(new File(echodir, "META-INF/" + dds[i]), new String(in.readAllBytes(), "UTF-8"));
      in.close();
    }
    File beans = new File(root, "apps" + File.separator + "beans");
    write(new File(beans, "META-INF/application.xml"),
          "<application><display-name>beans</display-name><module><ejb>cart.jar</ejb></module></application>\n");
    ZipOutputStream jar = new ZipOutputStream(new FileOutputStream(new File(beans, "cart.jar")));
    jar.putNextEntry(new ZipEntry("META-INF/ejb-jar.xml"));
    jar.write(("<!DOCTYPE ejb-jar PUBLIC \"-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 2.0//EN\" "
               + "\"http://java.sun.com/dtd/ejb-jar_2_0.dtd\">\n<ejb-jar><enterprise-beans><session>"
               + "<ejb-name>Cart</ejb-name><home>shop.CartHome</home><remote>shop.Cart</remote>"
               + "<ejb-class>shop.CartBean</ejb-class><session-type>Stateless</session-type>"
               + "<transaction-type>Container</transaction-type></session></enterprise-beans></ejb-jar>\n").getBytes());
    jar.close();
    write(new File(root, "config/testdomain/config.xml"),
          "<Domain Name=\"testdomain\">\n"
          + "  <Server Name=\"myserver\" ListenAddress=\"127.0.0.1\" ListenPort=\"0\">\n"
          + "    <WebServer Name=\"myserver\"/>\n"
          + "  </Server>\n"
          + "  <Application Name=\"shop\" Path=\"" + app.getAbsolutePath() + "\">\n"
          + "    <WebAppComponent Name=\"web\" URI=\"web\" Targets=\"myserver\"\n"
          + "      WebServers=\"myserver\"/>\n"
          + "  </Application>\n"
          + "  <Application Name=\"eis\" Deployed=\"false\" Path=\"" + eis.getAbsolutePath() + "\">\n"
          + "    <ConnectorComponent Name=\"echo\" URI=\"echo.rar\" Targets=\"myserver\"/>\n"
          + "  </Application>\n"
          + "  <Application Name=\"echodir\" Deployed=\"false\" Path=\"" + echodir.getAbsolutePath() + "\">\n"
          + "    <ConnectorComponent Name=\"echodir\" URI=\"echodir\" Targets=\"myserver\"/>\n"
          + "  </Application>\n"
          + "  <Application Name=\"beans\" Deployed=\"false\" Path=\"" + beans.getAbsolutePath() + "\">\n"
          + "    <EJBComponent Name=\"cart\" URI=\"cart.jar\" Targets=\"myserver\"/>\n"
          + "  </Application>\n"
          + "</Domain>\n");
    System.setProperty("weblogic.RootDirectory", root.getPath());
    System.setProperty("weblogic.Domain", "testdomain");
    System.setProperty(Admin.SERVER_NAME_PROP, "myserver");
    // as the server starts them, behind its licence check
    Admin.initialize();
    Server.initialize();
    Kernel.initialize(Admin.getLocalServer());
    web = new WebService();
    web.initialize();
  }

  @AfterClass
  public static void reset() throws Exception {
    if (web != null) web.shutdown();
    TestDomain.clearAdmin();
    System.clearProperty("weblogic.RootDirectory");
    System.clearProperty("weblogic.Domain");
    System.clearProperty(Admin.SERVER_NAME_PROP);
  }

  private static String get(String path) throws IOException {
    return TestServer.get(WebService.getHttpServer("myserver").getListenPort(), path);
  }

  @Test(timeout = 30000)
  public void webModuleOfAnApplicationIsServedUntilUndeployed() throws Exception {
    ApplicationMBean app = (ApplicationMBean)Admin.getAdminMBeanHome().getAdminMBean("shop", "Application");
    J2EEService service = new J2EEService();
    service.initialize();
    service.deployApplication(app);
    try {
      assertEquals("hello shop", get("/store/hello"));
      assertEquals("welcome", get("/store/index.html"));
    } finally {
      service.undeployApplication(app);
    }
    assertEquals("status 404", get("/store/hello"));
    assertNull(ApplicationManager.getApplication("shop"));
  }

  /**
   * The resource adapter of an application, staged as its component, is read from its archive's
   * ra.xml and weblogic-ra.xml by the connector deployer (which the component runs after the
   * licence check).
   */
  @Test(timeout = 30000)
  public void resourceAdapterOfAnApplicationIsReadFromItsArchive() throws Exception {
    ApplicationMBean eis = (ApplicationMBean)Admin.getAdminMBeanHome().getAdminMBean("eis", "Application");
    ConnectorComponentMBean rarBean = (ConnectorComponentMBean)Admin.getAdminMBeanHome().getAdminMBean("echo", "ConnectorComponent");
    Application app = new Application(eis);
    app.addComponent(rarBean);
    ResourceAdapterComponent rac = (ResourceAdapterComponent)app.getComponent("echo");
    Deployer.deploy(rac.getName(), rac.jarFile, rac.rarMbean, rac);
    assertEquals("eis/Echo", rarBean.getJndiName());
    assertEquals("EchoFactory", rarBean.getConnectionFactoryName());
    assertEquals("weblogic.connector.echo.EchoManagedConnectionFactory", rarBean.getManagedConnectionFactoryClass());
    app.delete();
  }

  /**
   * Without a jar the connector deployer reads the resource adapter from its application's path,
   * here an exploded one, which also gives the adapter's classes.
   */
  @Test(timeout = 30000)
  public void resourceAdapterWithoutAJarIsReadFromItsApplicationPath() throws Exception {
    ApplicationMBean eis = (ApplicationMBean)Admin.getAdminMBeanHome().getAdminMBean("eis", "Application");
    ConnectorComponentMBean dirBean = (ConnectorComponentMBean)Admin.getAdminMBeanHome().getAdminMBean("echodir", "ConnectorComponent");
    Application app = new Application(eis);
    app.addComponent((ConnectorComponentMBean)Admin.getAdminMBeanHome().getAdminMBean("echo", "ConnectorComponent"));
    ResourceAdapterComponent rac = (ResourceAdapterComponent)app.getComponent("echo");
    Deployer.deploy(dirBean.getName(), null, dirBean, rac);
    assertEquals("EchoFactory", dirBean.getConnectionFactoryName());
    assertEquals("weblogic.connector.echo.EchoManagedConnectionFactory", dirBean.getManagedConnectionFactoryClass());
    org.junit.Assert.assertNotNull(rac.getRAClassFinder().getSource("META-INF/ra.xml"));
    app.delete();
  }

  /**
   * The EJB deployer, run by an application's EJB module, reads the module's descriptors and then
   * meets its licence check: with no licence it reports its own licence exception and deploys
   * nothing.
   */
  @Test(timeout = 30000)
  public void ejbModuleStopsAtTheDeployersLicenceCheck() throws Exception {
    ApplicationMBean beans = (ApplicationMBean)Admin.getAdminMBeanHome().getAdminMBean("beans", "Application");
    Application app = new Application(beans);
    app.addComponent((weblogic.management.configuration.EJBComponentMBean)
                     Admin.getAdminMBeanHome().getAdminMBean("cart", "EJBComponent"));
    java.io.PrintStream err = System.err;
    ByteArrayOutputStream report = new ByteArrayOutputStream();
    System.setErr(new java.io.PrintStream(report, true));
    try {
      ((EJBComponent)app.getComponent("cart")).deploy();
    } finally {
      System.setErr(err);
    }
    org.junit.Assert.assertTrue(report.toString(), report.toString().contains(
      "Unable to start EJB Service, no license found for EJB 2.0."));
    org.junit.Assert.assertFalse(weblogic.ejb20.deployer.Deployer.deploymentContains("cart_beans"));
    app.delete();
  }
}
