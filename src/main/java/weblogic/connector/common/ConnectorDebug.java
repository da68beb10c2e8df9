package weblogic.connector.common;

import weblogic.utils.Debug;

/**
 * Debug switches of the connector pool. Each is read once, from the server's debug setting
 * (system property weblogic.Debug names the categories, comma separated).
 */
public final class ConnectorDebug {

  public static final boolean debugConnectorPoolStartup =
    Debug.getCategory("weblogic.ConnectorPoolStartup").isEnabled();
  public static final boolean debugConnectorPoolShutdown =
    Debug.getCategory("weblogic.ConnectorPoolShutdown").isEnabled();
  public static final boolean debugConnectorPoolManagement =
    Debug.getCategory("weblogic.ConnectorPoolManagement").isEnabled();
  public static final boolean debugConnectorAllocConnection =
    Debug.getCategory("weblogic.ConnectorAllocConnection").isEnabled();
  public static final boolean debugConnectorFreeConnection =
    Debug.getCategory("weblogic.ConnectorFreeConnection").isEnabled();
  public static final boolean debugConnectorGetConnection =
    Debug.getCategory("weblogic.ConnectorGetConnection").isEnabled();
  public static final boolean debugConnectorXAResource =
    Debug.getCategory("weblogic.ConnectorXAResource").isEnabled();

  private ConnectorDebug() {}

  public static void debug(String poolName, String msg) {
    Debug.say("<Connector> <" + poolName + "> " + msg);
  }
}
