package weblogic.management.snmp.agent;

import java.util.Iterator;

import javax.management.MBeanServerNotification;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;

/**
 * Follows the deletion of SNMP configuration MBeans: a deleted trap destination gets no more
 * traps, a deleted agent configuration shuts the agent down.
 */
public class SNMPConfigMBeansDelListener implements NotificationListener {

  private final WlsSnmpAgent agent;

  public SNMPConfigMBeansDelListener(WlsSnmpAgent agent) {
    this.agent = agent;
  }

  public void handleNotification(Notification n, Object handback) {
    ObjectName name = ((MBeanServerNotification) n).getMBeanName();
    String type = name.getKeyProperty("Type");
    if ("SNMPTrapDestination".equals(type)) {
      for (Iterator it = agent.getTrapDestinationsEnabled().iterator(); it.hasNext(); ) {
        if (((TrapDestination) it.next()).getName().equals(name.getKeyProperty("Name"))) it.remove();
      }
    } else if ("SNMPAgent".equals(type)) {
      WlsSnmpAgent.shutdown();
    }
  }
}
