package weblogic.server;

import weblogic.management.Admin;
import weblogic.management.configuration.SecurityMBean;
import weblogic.management.configuration.ServerMBean;

/**
 * The running server's view of its own configuration: the local server's configuration bean
 * (taken from Admin at initialize) and the domain's security settings.
 */
public final class Server {

  private static ServerMBean config;

  private Server() {}

  /**
   * Takes the configuration of the local server; called again once the security service is up.
   */
  public static synchronized void initialize() {
    config = Admin.getLocalServer();
  }

  public static synchronized ServerMBean getConfig() {
    return config;
  }

  public static SecurityMBean getSecurityConfig() {
    return Admin.getActiveDomain().getSecurity();
  }
}
