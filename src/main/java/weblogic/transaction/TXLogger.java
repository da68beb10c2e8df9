package weblogic.transaction;

import weblogic.logging.MessageLogger;

/**
 * Each method logs one message id through the TXLogLocalizer catalog, with its arguments as the
 * message parameters, and returns that id.
 */
public class TXLogger {
  public static String log110030(String resourceName, long seconds) {
    MessageLogger.log("110030", new Object[] { resourceName, new Long(seconds) }, "weblogic.i18n.TXLogLocalizer");
    return "110030";
  }

  public static String log110204(String resourceName) {
    MessageLogger.log("110204", new Object[] { resourceName }, "weblogic.i18n.TXLogLocalizer");
    return "110204";
  }

  public static String log110207(String resourceName) {
    MessageLogger.log("110207", new Object[] { resourceName }, "weblogic.i18n.TXLogLocalizer");
    return "110207";
  }
}
