package weblogic.management.snmp.agent;

import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.monitor.MonitorNotification;

import weblogic.management.MBeanHome;

/**
 * Sends a monitor trap (75) for each notification of a JMX monitor on a server.
 */
public class TrapMonitorHandler implements NotificationListener {

  static final int MONITOR_TRAP = 75;

  private final WlsSnmpAgent agent;

  public TrapMonitorHandler(WlsSnmpAgent agent) {
    this.agent = agent;
  }

  /** Listens to the monitors of the admin server. */
  public void init() {
    registerToOneServer(ServerMap.adminMBH, ServerMap.DomainAdmin);
  }

  /** Listens to the monitors registered in the server's MBean server. */
  public void registerToOneServer(MBeanHome home, String serverName) {
    try {
      java.util.Iterator it = home.getMBeanServer()
        .queryNames(new ObjectName("*:*"), null).iterator();
      while (it.hasNext()) {
        ObjectName name = (ObjectName) it.next();
        if (home.getMBeanServer().isInstanceOf(name, "javax.management.monitor.Monitor")) {
          home.getMBeanServer().addNotificationListener(name, this, null, serverName);
        }
      }
    } catch (Exception e) {
      WlsSnmpAgent.log(32, "SNMP agent cannot listen to the monitors of " + serverName + ": " + e);
    }
  }

  public void handleNotification(Notification notification, Object serverName) {
    if (notification instanceof MonitorNotification) {
      MonitorNotification n = (MonitorNotification) notification;
      TrapUtil.sendTrap(agent, MONITOR_TRAP, new String[] {String.valueOf(serverName),
        String.valueOf(n.getObservedObject()), n.getObservedAttribute(),
        String.valueOf(n.getDerivedGauge()), n.getType()});
    }
  }
}
