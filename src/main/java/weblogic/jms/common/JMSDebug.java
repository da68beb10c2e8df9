package weblogic.jms.common;

import weblogic.utils.Debug;

/**
 * JMS debug switches (debug categories "weblogic.JMSStore" and "weblogic.JMSJDBCScavengeOnFlush",
 * set through -Dweblogic.Debug) and the debug output.
 */
public final class JMSDebug {
  public static boolean debugJMSStore = Debug.getCategory("weblogic.JMSStore").isEnabled();
  public static boolean jmsJDBCScavengeOnFlush = Debug.getCategory("weblogic.JMSJDBCScavengeOnFlush").isEnabled();

  private JMSDebug() {}

  public static void debug(int level, String msg) {
    Debug.say("<JMS " + level + "> " + msg);
  }

  public static void debug(int level, String msg, Throwable t) {
    debug(level, msg + ": " + t);
    t.printStackTrace(System.out);
  }
}
