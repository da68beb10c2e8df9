package weblogic.management.snmp.agent;

import java.util.Iterator;

import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.runtime.ServerRuntimeMBean;

/**
 * A server of the domain as the agent sees it: whether it was up at the last check, its MBean
 * home and when it was started.
 */
public class ServerInfo {

  private final String serverName;
  private MBeanHome serverMBH;
  private boolean serverUpForTrap;
  private long serverUpTime = -1;

  public ServerInfo(String serverName) {
    this.serverName = serverName;
  }

  public String getServerName() {
    return serverName;
  }

  /** The server's own MBean home (the local one for the admin server), null while it is down. */
  public MBeanHome getServerMBH() {
    if (serverName.equals(ServerMap.DomainAdmin)) return Admin.getMBeanHome();
    return serverMBH;
  }

  /** Whether the server was up at the last check. */
  public boolean isServerUpForTrap() {
    return serverUpForTrap;
  }

  /** Checks whether the server is up now (its MBean home answers with its runtime). */
  public boolean checkServerUpForTrap() {
    try {
      MBeanHome home = serverName.equals(ServerMap.DomainAdmin)
        ? Admin.getMBeanHome() : Admin.getMBeanHome(serverName);
      Iterator it = home.getMBeansByType("ServerRuntime").iterator();
      serverUpForTrap = it.hasNext();
      if (serverUpForTrap) {
        serverMBH = home;
        serverUpTime = ((ServerRuntimeMBean) it.next()).getActivationTime();
      }
    } catch (Exception e) {
      serverUpForTrap = false;
    }
    if (!serverUpForTrap) serverMBH = null;
    return serverUpForTrap;
  }

  /** When the server was started, as of the last check that found it up. */
  public long getServerUpTime() {
    return serverUpTime;
  }
}
