package weblogic.jdbc;

import weblogic.logging.MessageLogger;

/**
 * Each method logs one message id through the JDBCLogLocalizer catalog, with its arguments as
 * the message parameters, and returns that id.
 */
public class JDBCLogger {
  public static String logCreatingConnPoolRequestedInfo(String poolName, String user) {
    MessageLogger.log("001060", new Object[] { poolName, user }, "weblogic.i18n.JDBCLogLocalizer");
    return "001060";
  }

  public static String logCheckingConnPoolExistenceInfo(String poolName, String user) {
    MessageLogger.log("001061", new Object[] { poolName, user }, "weblogic.i18n.JDBCLogLocalizer");
    return "001061";
  }

  public static String logReleaseOrphanedConnection(String poolName) {
    MessageLogger.log("001062", new Object[] { poolName }, "weblogic.i18n.JDBCLogLocalizer");
    return "001062";
  }
}
