package weblogic.management.snmp.agent;

import java.util.Iterator;

import javax.management.AttributeChangeNotification;
import javax.management.Notification;
import javax.management.NotificationListener;

import weblogic.management.MBeanHome;
import weblogic.management.WebLogicMBean;

/**
 * Sends an attribute change trap (85) when an attribute of a server's runtime changes.
 */
public class TrapAttributeChangeHandler implements NotificationListener {

  static final int ATTRIBUTE_CHANGE_TRAP = 85;

  private final WlsSnmpAgent agent;

  public TrapAttributeChangeHandler(WlsSnmpAgent agent) {
    this.agent = agent;
  }

  /** Listens to the admin server's runtime. */
  public void init() {
    registerToOneServer(ServerMap.adminMBH, ServerMap.DomainAdmin);
  }

  /** Listens to the server's runtime. */
  public void registerToOneServer(MBeanHome home, String serverName) {
    try {
      for (Iterator it = home.getMBeansByType("ServerRuntime").iterator(); it.hasNext(); ) {
        ((WebLogicMBean) it.next()).addNotificationListener(this, null, serverName);
      }
    } catch (Exception e) {
      WlsSnmpAgent.log(32, "SNMP agent cannot listen to the runtime of " + serverName + ": " + e);
    }
  }

  public void handleNotification(Notification notification, Object serverName) {
    if (notification instanceof AttributeChangeNotification) {
      AttributeChangeNotification n = (AttributeChangeNotification) notification;
      TrapUtil.sendTrap(agent, ATTRIBUTE_CHANGE_TRAP, new String[] {String.valueOf(serverName),
        n.getAttributeName(), String.valueOf(n.getOldValue()), String.valueOf(n.getNewValue())});
    }
  }
}
