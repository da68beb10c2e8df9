package weblogic.management.snmp.agent;

import javax.management.Notification;
import javax.management.NotificationListener;

import weblogic.management.MBeanHome;
import weblogic.management.logging.WebLogicLogNotification;
import weblogic.management.runtime.RuntimeMBean;

/**
 * Sends a log trap (60) for each message logged on a server, as its log broadcaster tells.
 */
public class TrapLogHandler implements NotificationListener {

  static final int LOG_TRAP = 60;

  private final WlsSnmpAgent agent;

  public TrapLogHandler(WlsSnmpAgent agent) {
    this.agent = agent;
  }

  /** Listens to the log broadcaster of the server. */
  public void registerToOneServer(MBeanHome home, String serverName) {
    try {
      RuntimeMBean broadcaster = home.getRuntimeMBean("TheLogBroadcaster", "LogBroadcasterRuntime");
      broadcaster.addNotificationListener(this, null, serverName);
    } catch (Exception e) {
      WlsSnmpAgent.log(32, "SNMP agent cannot listen to the log of " + serverName + ": " + e);
    }
  }

  public void handleNotification(Notification notification, Object serverName) {
    if (notification instanceof WebLogicLogNotification) {
      TrapUtil.sendTrap(agent, LOG_TRAP,
                        new String[] {String.valueOf(serverName), notification.getMessage()});
    }
  }
}
