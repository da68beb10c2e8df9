package weblogic.jms;

import weblogic.logging.MessageLogger;

/**
 * Each method logs one message id through the JMSLogLocalizer catalog, with its arguments as the
 * message parameters, and returns that id.
 */
public class JMSLogger {
  private static String log(String id, Object[] args) {
    MessageLogger.log(id, args, "weblogic.i18n.JMSLogLocalizer");
    return id;
  }

  public static String logJDBCStoreOpen(String serverName, String poolName, String storeTable, String stateTable) {
    return log("040500", new Object[] { serverName, poolName, storeTable, stateTable });
  }

  public static String logJDBCStoreScanComplete(String serverName, long count) {
    return log("040501", new Object[] { serverName, new Long(count) });
  }

  public static String logSQLError(String serverName, String error) {
    return log("040502", new Object[] { serverName, error });
  }

  public static String logSQLErrorState(String serverName, String state) {
    return log("040503", new Object[] { serverName, state });
  }

  public static String logSQLErrorCode(String serverName, String code) {
    return log("040504", new Object[] { serverName, code });
  }

  public static String logVersionError(String backEndName, String table) {
    return log("040505", new Object[] { backEndName, table });
  }

  public static String logErrorMigrationIllegalState(String backEndName, String poolName) {
    return log("040506", new Object[] { backEndName, poolName });
  }

  public static String logAlertMigrationEnabledIsOff(String backEndName, String poolName) {
    return log("040507", new Object[] { backEndName, poolName });
  }

  public static String logErrorStoreNotEmpty(String serverName, String poolName) {
    return log("040508", new Object[] { serverName, poolName });
  }

  public static String logInfoStartMigration(String backEndName, String poolName, String oldVersion) {
    return log("040509", new Object[] { backEndName, poolName, oldVersion });
  }

  public static String logAlertPartialMigration(String serverName, String poolName) {
    return log("040510", new Object[] { serverName, poolName });
  }

  public static String logErrorMigrationFailed(String serverName, String poolName, Throwable t) {
    return log("040511", new Object[] { serverName, poolName, t });
  }
}
