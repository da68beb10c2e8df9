package weblogic.t3.srvr;

import weblogic.management.Admin;
import weblogic.management.ManagementException;
import weblogic.management.runtime.ClusterRuntimeMBean;
import weblogic.management.runtime.RuntimeMBeanDelegate;
import weblogic.management.runtime.ServerRuntimeMBean;
import weblogic.server.Server;

/**
 * The runtime bean of the running server: its listen address and port, when it started and
 * its run state. Registered in the server's MBean server when made.
 */
public final class ServerRuntime extends RuntimeMBeanDelegate implements ServerRuntimeMBean {

  public ServerRuntime() throws ManagementException {
    super(Server.getConfig().getName(), "ServerRuntime");
    register();
  }

  public String getListenAddress() {
    return Server.getConfig().getListenAddress();
  }

  public int getListenPort() {
    return Server.getConfig().getListenPort();
  }

  public long getActivationTime() {
    return T3Srvr.getT3Srvr().getStartTime();
  }

  public String getState() {
    return T3Srvr.getT3Srvr().getState();
  }

  /** No cluster runtime is kept by this server. */
  public ClusterRuntimeMBean getClusterRuntime() {
    return null;
  }

  public void reconnectToAdminServer(String adminUrl) {
    Admin.reconnectToAdminServer(adminUrl);
  }
}
