package weblogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.naming.AuthenticationException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import weblogic.jndi.Environment;
import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.t3.srvr.TestServer;

/**
 * The refresh tool, run in its own JVM as README starts it, against a server brought up behind
 * the licence check with an application holding an exploded web application: files are replaced
 * and deleted on disk and as the web application serves them, the listener prints the outcome,
 * and a wrong password (refused at the t3 login, nothing deleted) or a missing component end in
 * the tool's own errors.
 */
public class RefreshTest {

  private static TestServer server;
  private static File app;
  private static File web;

  @BeforeClass
  public static void start() throws Exception {
    System.setProperty(Admin.ADMIN_USERNAME_PROP, "system");
    System.setProperty(Admin.ADMIN_PASSWORD_PROP, "password1");
    app = Files.createTempDirectory("shop").toFile();
    server = new TestServer("refdomain", "myserver", "",
                            "  <Application Name=\"shop\" Path=\"" + app.getPath() + "\">\n"
                            + "    <WebAppComponent Name=\"web\" URI=\"web\" Targets=\"myserver\"/>\n"
                            + "  </Application>\n",
                            "user.system=password1\n");
    web = new File(app, "web");
    new File(web, "WEB-INF").mkdirs();
    TestServer.write(new File(web, "WEB-INF/web.xml"), "<web-app/>\n");
    TestServer.write(new File(web, "a.html"), "old a");
    server.start();
  }

  @AfterClass
  public static void stop() throws Exception {
    if (server != null) server.stop();
    weblogic.jdbc.TestDomain.delete(app);
  }

  /** The tool's output, run in its own JVM. */
  private static String refresh(String password, String component, String... args) throws Exception {
    return refreshIn(null, password, component, args);
  }

  /** As refresh, with dir as the tool's working directory. */
  private static String refreshIn(File dir, String password, String component, String... args) throws Exception {
    List cmd = new ArrayList(Arrays.asList(new String[] { "-url", "t3://127.0.0.1:" + server.port, "-username", "system",
      "-password", password, "-application", "shop", "-component", component }));
    cmd.addAll(Arrays.asList(args));
    return TestServer.javaIn(dir, null, "weblogic.refresh", (String[]) cmd.toArray(new String[cmd.size()]));
  }

  private static String get(String path) throws IOException {
    return TestServer.get(server.port, path);
  }

  @Test(timeout = 120000)
  public void refreshesAndDeletesFilesOfTheWebApplication() throws Exception {
    assertEquals("old a", get("/web/a.html"));
    File root = Files.createTempDirectory("refreshroot").toFile();
    TestServer.write(new File(root, "a.html"), "new a");
    TestServer.write(new File(root, "b.html"), "new b");
    String out = refresh("password1", "web", "-root", root.getPath(),
                         "-listener", "weblogic.management.deploy.DeployListenerImpl", "a.html,b.html");
    assertTrue(out, out.indexOf("Success full nodes are\nmyserver\nand failed nodes are:") >= 0);
    assertEquals("new a", new String(Files.readAllBytes(new File(web, "a.html").toPath())));
    assertEquals("new a", get("/web/a.html"));
    assertEquals("new b", get("/web/b.html"));

    out = refresh("password1", "web", "-root", root.getPath(), "-delete",
                  "-listener", "weblogic.management.deploy.DeployListenerImpl", "*.html");
    assertTrue(out, out.indexOf("Success full nodes are\nmyserver\nand failed nodes are:") >= 0);
    assertFalse(new File(web, "a.html").exists());
    assertEquals("status 404", get("/web/b.html"));
    weblogic.jdbc.TestDomain.delete(root);
  }

  @Test(timeout = 120000)
  public void wildcardWithoutRootTakesTheFilesOfTheCurrentDirectory() throws Exception {
    File cwd = Files.createTempDirectory("refreshcwd").toFile();
    TestServer.write(new File(cwd, "d.html"), "new d");
    String out = refreshIn(cwd, "password1", "web", "-listener", "weblogic.management.deploy.DeployListenerImpl", "*.html");
    assertTrue(out, out.indexOf("Success full nodes are\nmyserver\nand failed nodes are:") >= 0);
    assertEquals("new d", get("/web/d.html"));
    weblogic.jdbc.TestDomain.delete(cwd);
  }

  @Test(timeout = 120000)
  public void wrongPasswordOrMissingComponentGiveTheToolsErrors() throws Exception {
    TestServer.write(new File(web, "c.html"), "c");
    String out = refresh("wrong", "web", "-delete", "c.html");
    assertTrue(out, out.indexOf("AuthenticationException") >= 0 && out.indexOf("System Error, giving up...") >= 0);
    assertTrue(new File(web, "c.html").exists());
    Environment env = new Environment();
    env.setProviderUrl("t3://127.0.0.1:" + server.port);
    env.setSecurityPrincipal("system");
    env.setSecurityCredentials("wrong");
    try {
      env.getInitialContext();
      fail("logged in with a wrong password");
    } catch (AuthenticationException expected) {
    }
    env.setSecurityCredentials("password1");
    assertTrue(env.getInitialContext().lookup("weblogic.management.adminhome") instanceof MBeanHome);
    out = refresh("password1", "nope", "a.html");
    assertTrue(out, out.indexOf("component nope either doesn't exist in application shop") >= 0);
  }
}
