package weblogic.t3.srvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.security.Principal;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import weblogic.jdbc.TestDomain;
import weblogic.kernel.Kernel;
import weblogic.management.Admin;
import weblogic.security.acl.Realm;
import weblogic.server.Server;

/**
 * The server's lock and shutdown requests, on a server made as run() makes it and set up as
 * initialize() sets it up after the licence check (Admin from config.xml, Server from Admin,
 * the kernel, Admin started).
 */
public class T3SrvrTest {

  private static File root;
  private static T3Srvr srvr;

  @BeforeClass
  public static void makeServer() throws Exception {
    root = Files.createTempDirectory("t3srvrtest").toFile();
    File domainDir = new File(root, "config" + File.separator + "lockdomain");
    domainDir.mkdirs();
    Writer w = new FileWriter(new File(domainDir, "config.xml"));
    w.write("<Domain Name=\"lockdomain\">\n"
            + "  <Server Name=\"myserver\" ListenAddress=\"127.0.0.1\" ListenPort=\"7021\">\n"
            + "    <ServerDebug Name=\"myserver\"/>\n"
            + "  </Server>\n"
            + "  <Security Name=\"lockdomain\"/>\n"
            + "</Domain>\n");
    w.close();
    File realm = new File(domainDir, "fileRealm.properties");
    w = new FileWriter(realm);
    w.write("user.system=password1\nuser.joe=password2\n");
    w.close();
    System.setProperty("weblogic.RootDirectory", root.getPath());
    System.setProperty("weblogic.Domain", "lockdomain");
    System.setProperty(Admin.SERVER_NAME_PROP, "myserver");
    System.setProperty("weblogic.security.realmFile", realm.getPath());
    clearRealms();
    Admin.initialize();
    Server.initialize();
    Kernel.initialize(Server.getConfig());
    Kernel.start();
    Admin.start();
    Constructor c = T3Srvr.class.getDeclaredConstructor(new Class[0]);
    c.setAccessible(true);
    srvr = (T3Srvr)c.newInstance(new Object[0]);
  }

  @AfterClass
  public static void reset() throws Exception {
    TestDomain.clearAdmin();
    System.clearProperty("weblogic.RootDirectory");
    System.clearProperty("weblogic.Domain");
    System.clearProperty(Admin.SERVER_NAME_PROP);
    System.clearProperty("weblogic.security.realmFile");
    TestDomain.delete(root);
  }

  /** The realms are read once per JVM; this test's realm file is read afresh. */
  private static void clearRealms() throws Exception {
    Field f = Realm.class.getDeclaredField("realms");
    f.setAccessible(true);
    ((java.util.Map)f.get(null)).clear();
  }

  private static Principal user(String name) {
    return (Principal)Realm.getRealm("weblogic").getUser(name);
  }

  /**
   * Only the system user locks and unlocks; while locked only the system user gets in, and the
   * others are refused with the lock's message; unlocking gives back the earlier state.
   */
  @Test(timeout = 20000)
  public void lockAndUnlockLetOnlyTheSystemUserIn() throws Exception {
    String before = srvr.getState();
    try {
      srvr.lockServer(user("joe"), "closed");
      fail("joe locked the server");
    } catch (SecurityException expected) {
    }
    srvr.checkServerLock(user("joe"));

    srvr.lockServer(user("system"), "closed for maintenance");
    assertEquals("Suspended", srvr.getState());
    srvr.checkServerLock(user("system"));
    try {
      srvr.checkServerLock(user("joe"));
      fail("joe got into a locked server");
    } catch (SecurityException expected) {
      assertEquals("closed for maintenance", expected.getMessage());
    }
    srvr.lockServer(user("system"), "still closed");
    srvr.unlockServer(user("system"));
    assertEquals(before, srvr.getState());
    srvr.checkServerLock(user("joe"));
  }

  /**
   * A shutdown request from a null principal or another user is refused; the system user's
   * puts the server into shutdown.
   */
  @Test(timeout = 20000)
  public void shutdownOnlyForTheSystemUser() throws Exception {
    try {
      srvr.requestShutdown(null);
      fail("shutdown for a null principal");
    } catch (SecurityException expected) {
      assertEquals("Cannot shutdown, the request was from a null Principal", expected.getMessage());
    }
    try {
      srvr.requestShutdown(user("joe"));
      fail("shutdown for joe");
    } catch (SecurityException expected) {
    }
    assertTrue(srvr.isServerInitializing() || "Running".equals(srvr.getState()));
    srvr.requestShutdown(user("system"));
    assertEquals("Shutdown in Progress", srvr.getState());
  }
}
