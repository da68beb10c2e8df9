package weblogic.management.snmp.agent;

import javax.management.MBeanServerNotification;
import javax.management.Notification;
import javax.management.NotificationFilter;

/**
 * Lets through the notifications that an SNMP configuration MBean (SNMPAgent, SNMPProxy,
 * SNMPTrapDestination) was unregistered.
 */
public class SNMPConfigMBeanFilter implements NotificationFilter {

  public boolean isNotificationEnabled(Notification n) {
    if (!(n instanceof MBeanServerNotification)
        || !MBeanServerNotification.UNREGISTRATION_NOTIFICATION.equals(n.getType())) {
      return false;
    }
    String type = ((MBeanServerNotification) n).getMBeanName().getKeyProperty("Type");
    return type != null && type.startsWith("SNMP");
  }
}
