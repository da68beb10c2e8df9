package weblogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;

import org.junit.Test;

public class RefreshToolTest {

  private static String stderrOf(Runnable r) {
    PrintStream saved = System.err;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setErr(new PrintStream(buf, true));
    try {
      r.run();
    } finally {
      System.setErr(saved);
    }
    return buf.toString();
  }

  /**
   * The tool's own checks of its input, from the command line and from a program.
   */
  @Test(timeout = 20000)
  public void wrongInputGivesTheToolsOwnErrors() throws Exception {
    String usage = stderrOf(new Runnable() {
      public void run() {
        try {
          refresh.main(new String[] { "-url", "t3://127.0.0.1:7001", "-application", "app", "-component", "web" });
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
      }
    });
    assertTrue(usage, usage.indexOf("Usage: java weblogic.refresh") >= 0);
    assertTrue(usage, usage.indexOf("-component <component>") >= 0);

    final int[] rc = new int[1];
    String err = stderrOf(new Runnable() {
      public void run() {
        rc[0] = new refresh("t3://127.0.0.1:7001", "system", "pw", "app", null, new String[] { "a.jsp" }).invoke();
      }
    });
    assertEquals(-1, rc[0]);
    assertTrue(err, err.indexOf("You must specify a component name with -component option") >= 0);
  }

  /**
   * Without an admin server at the URL the tool gives up with its error and status -1.
   */
  @Test(timeout = 30000)
  public void noServerAtTheUrl() throws Exception {
    ServerSocket s = new ServerSocket(0);
    final int port = s.getLocalPort();
    s.close();
    final int[] rc = new int[1];
    String err = stderrOf(new Runnable() {
      public void run() {
        rc[0] = new refresh("t3://127.0.0.1:" + port, "system", "pw", "app", "web", new String[] { "a.jsp" }).invoke();
      }
    });
    assertEquals(-1, rc[0]);
    assertTrue(err, err.indexOf("System Error, giving up...") >= 0);
  }
}
