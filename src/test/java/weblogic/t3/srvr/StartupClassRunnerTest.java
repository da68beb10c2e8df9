package weblogic.t3.srvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import weblogic.common.internal.LogOutputStream;
import weblogic.management.configuration.DeploymentMBean;
import weblogic.management.configuration.StartupClassMBean;
import weblogic.management.console.TestDomain;
import weblogic.server.ServerService;
import weblogic.server.ServiceFailureException;

/**
 * The rules the server's start rests on: which startup classes run when and what a failing one
 * does, the order of the service list and what a failing service does to it.
 */
public class StartupClassRunnerTest {

  static final List ran = new ArrayList();

  public static class Ok {
    public static void main(String[] args) { ran.add("Ok " + Arrays.asList(args)); }
  }

  public static class Fails {
    public static void main(String[] args) { ran.add("Fails"); throw new IllegalStateException("no"); }
  }

  private static StartupClassMBean startup(TestDomain d, String name, Class c, String args,
                                           boolean fatal, boolean before) throws Exception {
    StartupClassMBean sc = (StartupClassMBean)d.create(name, StartupClassMBean.class, d.domain);
    TestDomain.set(sc, "ClassName", c.getName());
    TestDomain.set(sc, "Arguments", args);
    TestDomain.set(sc, "FailureIsFatal", Boolean.valueOf(fatal));
    TestDomain.set(sc, "LoadBeforeAppDeployments", Boolean.valueOf(before));
    return sc;
  }

  /**
   * Only the classes of the asked phase run, with their arguments; a non-fatal failure is passed
   * over, a fatal one stops the run with a FatalStartupException.
   */
  @Test(timeout = 20000)
  public void phasesArgumentsAndFatalFailures() throws Exception {
    TestDomain d = new TestDomain();
    TestDomain.set(d.server, "Deployments", new DeploymentMBean[] {
      startup(d, "early", Ok.class, "a b", false, true),
      startup(d, "soft", Fails.class, null, false, false),
      startup(d, "late", Ok.class, "c", false, false),
      startup(d, "hard", Fails.class, null, true, false),
      startup(d, "never", Ok.class, "d", false, false) });
    LogOutputStream log = new LogOutputStream("test");

    ran.clear();
    StartupClassRunner before = new StartupClassRunner(d.server, log);
    before.setRunBeforeAppDeployments(true);
    before.run();
    assertEquals(Arrays.asList(new Object[] { "Ok [a, b]" }), ran);
    assertNull(before.getFatalException());

    ran.clear();
    StartupClassRunner after = new StartupClassRunner(d.server, log);
    after.run();
    assertEquals(Arrays.asList(new Object[] { "Fails", "Ok [c]", "Fails" }), ran);
    assertTrue(after.getFatalException() instanceof FatalStartupException);
    assertTrue(after.getFatalException().getMessage().indexOf("hard") >= 0);
  }

  public static class First implements ServerService {
    public void initialize() { ran.add("initialize First"); }
    public void start() { ran.add("start First"); }
    public void suspend() {}
    public void shutdown() { ran.add("shutdown First"); }
  }

  public static class Second implements ServerService {
    public void initialize() { ran.add("initialize Second"); }
    public void start() { ran.add("start Second"); }
    public void suspend() {}
    public void shutdown() { ran.add("shutdown Second"); }
  }

  /** The services start in the list's order (an absent one left out) and shut down in reverse. */
  @Test(timeout = 20000)
  public void servicesStartInOrderAndShutDownInReverse() throws Exception {
    ran.clear();
    ServerServiceList list = new ServerServiceList(new String[] {
      First.class.getName(), "weblogic.no.such.Service", Second.class.getName() });
    list.initialize();
    list.start();
    assertNull(list.getService("weblogic.no.such.Service"));
    list.shutdown();
    assertEquals(Arrays.asList(new Object[] { "initialize First", "initialize Second", "start First",
                                              "start Second", "shutdown Second", "shutdown First" }), ran);
  }

  public static class BadInit implements ServerService {
    public void initialize() { throw new IllegalStateException("cannot"); }
    public void suspend() {}
    public void shutdown() {}
  }

  public static class Recorded implements ServerService {
    public void initialize() {}
    public void suspend() {}
    public void shutdown() { ran.add("shutdown Recorded"); }
  }

  public static class BadShutdown implements ServerService {
    public void initialize() {}
    public void suspend() {}
    public void shutdown() { throw new IllegalStateException("stuck"); }
  }

  /**
   * A service failing to initialize fails the list with its name; one failing to shut down does
   * not keep the others up.
   */
  @Test(timeout = 20000)
  public void failingServices() throws Exception {
    try {
      new ServerServiceList(new String[] { BadInit.class.getName() }).initialize();
      fail("no failure");
    } catch (ServiceFailureException expected) {
      assertTrue(expected.getMessage().indexOf(BadInit.class.getName()) >= 0);
    }
    ran.clear();
    ServerServiceList list = new ServerServiceList(new String[] { Recorded.class.getName(), BadShutdown.class.getName() });
    list.initialize();
    list.shutdown();
    assertEquals(Arrays.asList(new Object[] { "shutdown Recorded" }), ran);
  }
}
