package weblogic.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Debug output, assertions and named debug categories.
 */
public final class Debug {

  private static final Map categories = new HashMap();

  private Debug() {}

  public static void say(String s) {
    System.out.println("<Debug> " + s);
  }

  public static void assert_(boolean condition) {
    if (!condition) throw new AssertionError();
  }

  public static void assert__2(boolean condition, String msg) {
    if (!condition) throw new AssertionError(msg);
  }

  /** Prints who called the method that calls this; depth 1 is that method's caller. */
  public static void caller(int depth) {
    StackTraceElement[] st = new Throwable().getStackTrace();
    int i = depth + 1;
    if (i < st.length) say("called from " + st[i]);
  }

  /**
   * The category of this name. It is on when the system property weblogic.Debug names it
   * (comma separated) or when it has been switched on through attributeChangeNotification.
   */
  public static DebugCategory getCategory(String name) {
    synchronized (categories) {
      DebugCategory c = (DebugCategory) categories.get(name);
      if (c == null) {
        c = new DebugCategory(name, isNamedInProperty(name));
        categories.put(name, c);
      }
      return c;
    }
  }

  /**
   * Called when a debug setting changes: a Boolean value turns the named category on or off.
   * Other values (debug filters) switch no category.
   */
  public static void attributeChangeNotification(String name, Object oldValue, Object newValue) {
    if (name == null) return;
    if (newValue instanceof Boolean) {
      getCategory(name).setEnabled(((Boolean) newValue).booleanValue());
    }
  }

  private static boolean isNamedInProperty(String name) {
    String prop;
    try {
      prop = System.getProperty("weblogic.Debug");
    } catch (SecurityException se) {
      return false;
    }
    if (prop == null) return false;
    StringTokenizer st = new StringTokenizer(prop, ",");
    while (st.hasMoreTokens()) {
      String tok = st.nextToken().trim();
      int eq = tok.indexOf('=');
      if (eq != -1) tok = tok.substring(0, eq).trim();
      if (tok.equals(name)) return true;
    }
    return false;
  }
}
