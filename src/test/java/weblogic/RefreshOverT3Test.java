package weblogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import weblogic.rjvm.ConnectionManager;

/**
 * The refresh tool in this JVM against an admin side in another JVM, over t3: files of a web
 * application are deleted from the staged application and on its targets, and the listener
 * named on the command line reports the outcome; a component the application does not have
 * gives the tool's own error.
 */
public class RefreshOverT3Test {

  private Process admin;
  private File staged;
  private String url;

  @Before
  public void startAdmin() throws Exception {
    staged = Files.createTempDirectory("refresh").toFile();
    File web = new File(staged, "web");
    web.mkdirs();
    new FileWriter(new File(web, "a.jsp")).append("a").close();
    new FileWriter(new File(web, "b.html")).append("b").close();
    new FileWriter(new File(web, "c.html")).append("c").close();
    String cp = new File(RefreshTestAdmin.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath()
      + File.pathSeparator
      + new File(ConnectionManager.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
    admin = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", cp,
                               RefreshTestAdmin.class.getName(), staged.getPath()).redirectErrorStream(true).start();
    BufferedReader r = new BufferedReader(new InputStreamReader(admin.getInputStream()));
    String line = r.readLine();
    assertTrue("admin did not start: " + line, line != null && line.startsWith("port "));
    url = "t3://127.0.0.1:" + line.substring(5).trim();
  }

  @After
  public void stopAdmin() throws Exception {
    if (admin != null) {
      admin.destroyForcibly();
      admin.waitFor(10, TimeUnit.SECONDS);
    }
  }

  private static int run(refresh tool, ByteArrayOutputStream out) {
    PrintStream savedOut = System.out, savedErr = System.err;
    PrintStream p = new PrintStream(out, true);
    System.setOut(p);
    System.setErr(p);
    try {
      return tool.invoke();
    } finally {
      System.setOut(savedOut);
      System.setErr(savedErr);
    }
  }

  @Test(timeout = 60000)
  public void deletesFilesAndReportsTheListenersOutcome() throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    int rc = run(new refresh(url, "system", "pw", "app", "nope", new String[] { "c.html" }, true), out);
    String s = out.toString();
    assertEquals(s, -1, rc);
    assertTrue(s, s.indexOf("component nope either doesn't exist in application app") >= 0);

    out = new ByteArrayOutputStream();
    PrintStream savedOut = System.out;
    System.setOut(new PrintStream(out, true));
    try {
      rc = new refresh(url, "system", "pw", "app", "web", new String[] { "a.jsp", "b.html" }, true,
                       "weblogic.management.deploy.DeployListenerImpl").invoke();
      // the admin server going away after the outcome is no failure of the deployment
      admin.destroyForcibly();
      admin.waitFor(10, TimeUnit.SECONDS);
      Thread.sleep(500);
    } finally {
      System.setOut(savedOut);
    }
    s = out.toString();
    assertEquals(s, 0, rc);
    assertTrue(s, s.indexOf("Deleting files from WebAppComponent:'web' in application:'app'") >= 0);
    assertTrue(s, s.indexOf("Success full nodes are\nmyserver\nand failed nodes are:") >= 0);
    assertFalse(s, s.indexOf("Failure!!") >= 0);
    assertFalse(new File(staged, "web/a.jsp").exists());
    assertFalse(new File(staged, "web/b.html").exists());
    assertTrue(new File(staged, "web/c.html").exists());
  }

  @Test(timeout = 60000)
  public void refreshesFilesOfTheStagedWebApplication() throws Exception {
    File root = Files.createTempDirectory("refreshroot").toFile();
    new FileWriter(new File(root, "a.jsp")).append("new a").close();
    new FileWriter(new File(root, "d.html")).append("new d").close();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    int rc = run(new refresh(url, "system", "pw", "app", "web", root.getPath(), new String[] { "a.jsp", "d.html" },
                             false, "weblogic.management.deploy.DeployListenerImpl"), out);
    String s = out.toString();
    assertEquals(s, 0, rc);
    assertTrue(s, s.indexOf("Refreshing files in  WebAppComponent:'web' in application:'app'") >= 0);
    assertTrue(s, s.indexOf("Success full nodes are\nmyserver\nand failed nodes are:") >= 0);
    assertEquals("new a", new String(Files.readAllBytes(new File(staged, "web/a.jsp").toPath())));
    assertEquals("new d", new String(Files.readAllBytes(new File(staged, "web/d.html").toPath())));
  }

  /**
   * From the command line, one quoted wildcard names the files: it is matched in the root
   * directory.
   */
  @Test(timeout = 60000)
  public void commandLineWildcardNamesTheFiles() throws Exception {
    File root = Files.createTempDirectory("refreshroot").toFile();
    new FileWriter(new File(root, "b.html")).append("b").close();
    new FileWriter(new File(root, "c.html")).append("c").close();
    new FileWriter(new File(root, "a.jsp")).append("a").close();
    PrintStream savedOut = System.out;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out, true));
    try {
      refresh.main(new String[] { "-url", url, "-username", "system", "-password", "pw", "-application", "app",
                                  "-component", "web", "-root", root.getPath(), "-delete", "*.html" });
    } finally {
      System.setOut(savedOut);
    }
    String s = out.toString();
    assertTrue(s, s.indexOf("Following Files are deleted:") >= 0);
    assertFalse(s, new File(staged, "web/b.html").exists());
    assertFalse(s, new File(staged, "web/c.html").exists());
    assertTrue(s, new File(staged, "web/a.jsp").exists());
  }

  /**
   * The admin server lost after the deletion was started: the listener hears of the failure and
   * the tool stops waiting.
   */
  @Test(timeout = 60000)
  public void lostAdminServerEndsTheWaitWithFailure() throws Exception {
    new FileWriter(new File(staged, "web/halt.jsp")).append("h").close();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream savedOut = System.out;
    System.setOut(new PrintStream(out, true));
    int rc;
    try {
      rc = new refresh(url, "system", "pw", "app", "web", new String[] { "halt.jsp" }, true,
                       "weblogic.management.deploy.DeployListenerImpl").invoke();
    } finally {
      System.setOut(savedOut);
    }
    String s = out.toString();
    assertEquals(s, 0, rc);
    assertTrue(s, s.indexOf("Failure!!, reason:Lost connection with Admin Server after deployment was kicked-off") >= 0);
    assertFalse(s, s.indexOf("Success full nodes are") >= 0);
  }
}
