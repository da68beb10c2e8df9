package weblogic.management.console.helpers;

/**
 * Console debug output, written to standard out when the system property
 * weblogic.management.console.debug is true.
 */
public class DebugHelper {

  static final DebugHelper INSTANCE = new DebugHelper();

  private final boolean mEnabled = Boolean.getBoolean("weblogic.management.console.debug");

  public void debug(String message) {
    if (mEnabled) System.out.println("<Console> " + message);
  }

  public void debug(Exception e) {
    if (mEnabled) e.printStackTrace(System.out);
  }

  public void debug(String message, Throwable t) {
    if (mEnabled) {
      debug(message);
      t.printStackTrace(System.out);
    }
  }
}
