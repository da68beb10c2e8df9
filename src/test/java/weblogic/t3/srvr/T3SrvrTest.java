package weblogic.t3.srvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.Socket;
import java.nio.file.Files;
import java.security.Principal;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import weblogic.management.Admin;
import weblogic.management.configuration.ServerMBean;
import weblogic.security.acl.Realm;

/**
 * The server's lock and shutdown requests, on a whole server started behind the licence check
 * (TestServer); the shutdown then runs T3Srvr's own way down (die, as waitForDeath calls it).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class T3SrvrTest {

  private static TestServer server;
  private static T3Srvr srvr;

  @BeforeClass
  public static void makeServer() throws Exception {
    server = new TestServer("lockdomain", "myserver", "", "", "user.system=password1\nuser.joe=password2\n").start();
    srvr = server.srvr;
  }

  @AfterClass
  public static void reset() throws Exception {
    server.stop();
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
   * puts the server into shutdown, and on its way down the server closes its port, saves
   * config.xml and logs its end (with the message's id) in its log file.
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

    ((ServerMBean)Admin.getAdminMBeanHome().getAdminMBean("myserver", "Server")).setThreadPoolSize(7);
    Field wait = T3Srvr.class.getDeclaredField("threadDeathWaitSecs");
    wait.setAccessible(true);
    wait.setInt(srvr, 0);
    Method die = T3Srvr.class.getDeclaredMethod("die", new Class[0]);
    die.setAccessible(true);
    die.invoke(srvr, new Object[0]);
    assertFalse(srvr.getListener().isListening());
    try {
      new Socket("127.0.0.1", server.port).close();
      fail("the listen port still answers");
    } catch (java.io.IOException expected) {
    }
    String saved = new String(Files.readAllBytes(new java.io.File(server.domainDir, "config.xml").toPath()));
    assertTrue(saved, saved.contains("ThreadPoolSize=\"7\""));
    // the internal applications have persistence off
    assertFalse(saved, saved.contains("wl_management_internal"));
    String log = new String(Files.readAllBytes(new java.io.File(server.root, "myserver.log").toPath()));
    assertTrue(log, log.contains("<000337> <The shutdown of the server has completed.>"));
  }
}
