package weblogic.management.snmp.agent;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.configuration.ServerMBean;

/**
 * The servers of the domain as the agent tracks them, by server name.
 */
public class ServerMap {

  /** The name of the domain's admin server (the agent's own server). */
  public static String DomainAdmin;

  /** The admin server's MBean home, where the domain's configuration is. */
  public static MBeanHome adminMBH;

  /** The address the agent listens on and sends traps from. */
  public static String AdminIPAddress;

  private static Hashtable servers = new Hashtable();

  /** Takes the admin server's MBean home; false when there is none. */
  public boolean initServerMap() {
    adminMBH = Admin.getAdminMBeanHome();
    DomainAdmin = Admin.getServerName();
    return adminMBH != null;
  }

  /** Reads the servers of the domain; false when they cannot be read. */
  public static boolean initServerInfo() {
    try {
      Hashtable map = new Hashtable();
      for (Iterator it = adminMBH.getMBeansByType("Server").iterator(); it.hasNext(); ) {
        String name = ((ServerMBean) it.next()).getName();
        ServerInfo info = (ServerInfo) servers.get(name);
        map.put(name, info != null ? info : new ServerInfo(name));
      }
      servers = map;
      return true;
    } catch (Exception e) {
      WlsSnmpAgent.log(16, "SNMP agent could not read the servers of the domain: " + e);
      return false;
    }
  }

  /** Takes up servers added to or removed from the domain since the last read. */
  public static void refreshServerInfo() {
    initServerInfo();
  }

  public static Enumeration getServerKeys() {
    return servers.keys();
  }

  public static ServerInfo getServerInfo(String key) {
    return (ServerInfo) servers.get(key);
  }
}
