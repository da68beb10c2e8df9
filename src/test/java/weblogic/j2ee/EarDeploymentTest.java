package weblogic.j2ee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

import weblogic.jndi.Environment;
import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.configuration.WebAppComponentMBean;
import weblogic.t3.srvr.TestServer;

/**
 * An archived enterprise application holding a web module and a resource adapter, on a server
 * started behind the licence check: the resource adapter stops at the connector's own licence
 * check (ConnectorService.isValidProcess). Deployed module by module as the server starts, the
 * web module is served beside it at the context root application.xml gives it; deployed as a
 * whole (resource adapters first), the application stops there and serves nothing. Undeploying
 * leaves nothing behind either way. A web application made through the MBean home while the
 * server runs is undeployed by a t3 client in another JVM as by a call in the server.
 */
public class EarDeploymentTest {

  private static byte[] zip(String[] names, byte[][] contents) throws IOException {
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    ZipOutputStream z = new ZipOutputStream(b);
    for (int i = 0; i < names.length; i++) {
      z.putNextEntry(new ZipEntry(names[i]));
      z.write(contents[i]);
    }
    z.close();
    return b.toByteArray();
  }

  private static byte[] resource(String name) throws IOException {
    InputStream in = EarDeploymentTest.class.getResourceAsStream(name);
    try {
      return in.readAllBytes();
    } finally {
      in.close();
    }
  }

  private static int status(TestServer server, String path) throws IOException {
    return ((HttpURLConnection)new URL("http://127.0.0.1:" + server.port + path).openConnection()).getResponseCode();
  }

  /** A t3 client: undeploys the application (args: url, name) through the admin MBean home. */
  public static void main(String[] args) throws Exception {
    Environment env = new Environment();
    env.setProviderUrl(args[0]);
    env.setSecurityPrincipal("system");
    env.setSecurityCredentials("password1");
    MBeanHome home = (MBeanHome)env.getInitialContext().lookup("weblogic.management.adminhome");
    ApplicationMBean app = (ApplicationMBean)home.getAdminMBean(args[1], "Application");
    app.setDeployed(false);
    System.out.println("deployed " + app.isDeployed());
    System.exit(0);
  }

  @Test(timeout = 60000)
  public void webModuleAndResourceAdapterOfAnEar() throws Exception {
    File ear = File.createTempFile("store", ".ear");
    OutputStream out = new FileOutputStream(ear);
    out.write(zip(new String[] { "META-INF/application.xml", "web.war", "echo.rar" }, new byte[][] {
      ("<application><display-name>store</display-name><module><web><web-uri>web.war</web-uri>"
       + "<context-root>storefront</context-root></web></module><module><connector>echo.rar</connector></module>"
       + "<module><java>client.jar</java></module></application>\n").getBytes(),
      zip(new String[] { "WEB-INF/web.xml", "index.html" }, new byte[][] { "<web-app/>\n".getBytes(), "store".getBytes() }),
      zip(new String[] { "META-INF/ra.xml", "META-INF/weblogic-ra.xml" },
          new byte[][] { resource("/weblogic/connector/ra.xml"), resource("/weblogic/connector/weblogic-ra.xml") }) }));
    out.close();
    TestServer server = new TestServer("eardomain", "myserver", "",
      "  <Application Name=\"store\" Path=\"" + ear.getPath() + "\">\n"
      + "    <WebAppComponent Name=\"web\" URI=\"web.war\" Targets=\"myserver\"/>\n"
      + "    <ConnectorComponent Name=\"echo\" URI=\"echo.rar\" Targets=\"myserver\"/>\n"
      + "  </Application>\n", "user.system=password1\n");
    try {
      server.start();
      // at the start each module is deployed as its server takes it: the web module is served, the
      // resource adapter stops at the check and binds nothing
      assertEquals(200, status(server, "/storefront/index.html"));
      assertEquals(404, status(server, "/web/index.html"));
      try {
        new weblogic.jndi.Environment().getInitialContext().lookup("eis/Echo");
        fail("the resource adapter's connection factory is bound");
      } catch (javax.naming.NameNotFoundException e) {
      }
      ApplicationMBean store = (ApplicationMBean)Admin.getAdminMBeanHome().getAdminMBean("store", "Application");
      assertEquals("the server's modules, not the application client", 2, store.getComponents().length);
      store.setDeployed(false);
      assertEquals(404, status(server, "/storefront/index.html"));
      assertNull(ApplicationManager.getApplication("store"));

      // deploying the application as a whole stops at its resource adapter, before the web module
      try {
        store.setDeployed(true);
        fail("deployed");
      } catch (weblogic.management.DistributedManagementException e) {
        Throwable t = (Throwable)e.getExceptions().get(0);
        while (t.getCause() != null && !(t instanceof weblogic.management.DeploymentException)) t = t.getCause();
        assertEquals("J2EE Connector Architecture License Failure", t.getMessage());
      }
      assertEquals(404, status(server, "/storefront/index.html"));
      store.setDeployed(false);
      assertNull(ApplicationManager.getApplication("store"));

      // an application made through the MBean home and deployed on its target is undeployed by a
      // t3 client in another JVM
      File web = new File(server.root, "blogapp" + File.separator + "blog");
      new File(web, "WEB-INF").mkdirs();
      TestServer.write(new File(web, "WEB-INF/web.xml"), "<web-app/>\n");
      TestServer.write(new File(web, "index.html"), "blog");
      MBeanHome home = Admin.getAdminMBeanHome();
      ApplicationMBean blog = (ApplicationMBean)home.createAdminMBean("blogapp", "Application", home.getDomainName());
      blog.setPath(web.getParent());
      WebAppComponentMBean component =
        (WebAppComponentMBean)home.createAdminMBean("blog", "WebAppComponent", home.getDomainName(), blog);
      component.setURI("blog");
      component.setTargets(new TargetMBean[] { (TargetMBean)home.getAdminMBean("myserver", "Server") });
      assertEquals(200, status(server, "/blog/index.html"));
      String client = TestServer.java(null, EarDeploymentTest.class.getName(), "t3://127.0.0.1:" + server.port, "blogapp");
      assertEquals(client, "deployed false", client.trim());
      assertEquals(404, status(server, "/blog/index.html"));
    } finally {
      server.stop();
      ear.delete();
    }
  }
}
