package weblogic.management.snmp.agent;

import java.util.Iterator;

import javax.management.AttributeChangeNotification;
import javax.management.AttributeChangeNotificationFilter;
import javax.management.Notification;
import javax.management.NotificationListener;

import weblogic.management.MBeanHome;
import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.SNMPAttributeChangeMBean;

/**
 * Sends an attribute change trap (85) when an attribute that an SNMPAttributeChange configuration
 * names (MBean type, MBean name if given, attribute) changes on a server it is enabled for.
 */
public class TrapAttributeChangeHandler implements NotificationListener {

  static final int ATTRIBUTE_CHANGE_TRAP = 85;

  private final WlsSnmpAgent agent;

  public TrapAttributeChangeHandler(WlsSnmpAgent agent) {
    this.agent = agent;
  }

  /** Listens to the admin server's attributes. */
  public void init() {
    registerToOneServer(ServerMap.adminMBH, ServerMap.DomainAdmin);
  }

  /** Listens to the attributes of the server's MBeans that the configurations name. */
  public void registerToOneServer(MBeanHome home, String serverName) {
    try {
      Iterator it = ServerMap.adminMBH.getMBeansByType("SNMPAttributeChange").iterator();
      while (it.hasNext()) {
        SNMPAttributeChangeMBean change = (SNMPAttributeChangeMBean) it.next();
        if (!TrapUtil.isEnabledOn(change.getEnabledServers(), serverName)) continue;
        AttributeChangeNotificationFilter filter = new AttributeChangeNotificationFilter();
        filter.enableAttribute(change.getAttributeName());
        String name = change.getAttributeMBeanName();
        for (Iterator b = home.getMBeansByType(change.getAttributeMBeanType()).iterator(); b.hasNext(); ) {
          WebLogicMBean bean = (WebLogicMBean) b.next();
          if (name == null || name.equals(bean.getName())) {
            bean.addNotificationListener(this, filter, serverName);
          }
        }
      }
    } catch (Exception e) {
      WlsSnmpAgent.log(32, "SNMP agent cannot listen to the attributes of " + serverName + ": " + e);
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
