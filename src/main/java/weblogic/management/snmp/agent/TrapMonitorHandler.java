package weblogic.management.snmp.agent;

import java.util.Iterator;

import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.monitor.CounterMonitor;
import javax.management.monitor.GaugeMonitor;
import javax.management.monitor.Monitor;
import javax.management.monitor.MonitorNotification;
import javax.management.monitor.StringMonitor;

import weblogic.management.MBeanHome;
import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.SNMPCounterMonitorMBean;
import weblogic.management.configuration.SNMPGaugeMonitorMBean;
import weblogic.management.configuration.SNMPStringMonitorMBean;
import weblogic.management.configuration.ServerMBean;

/**
 * Sends a monitor trap (75) for each notification of a JMX monitor on a server: the monitors that
 * the SNMP gauge, counter and string monitor configurations enabled for the server describe are
 * started there.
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

  /** Starts the server's configured monitors and listens to the monitors of its MBean server. */
  public void registerToOneServer(MBeanHome home, String serverName) {
    String[] types = {"SNMPGaugeMonitor", "SNMPCounterMonitor", "SNMPStringMonitor"};
    for (int t = 0; t < types.length; t++) {
      Iterator it = ServerMap.adminMBH.getMBeansByType(types[t]).iterator();
      while (it.hasNext()) {
        WebLogicMBean config = (WebLogicMBean) it.next();
        try {
          if (TrapUtil.isEnabledOn((ServerMBean[]) attribute(config, "EnabledServers"), serverName)) {
            startMonitor(home, config);
          }
        } catch (Exception e) {
          WlsSnmpAgent.log(32, "SNMP agent cannot start the monitor " + config.getName() + " on "
                           + serverName + ": " + e);
        }
      }
    }
    try {
      Iterator it = home.getMBeanServer()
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

  private static Object attribute(WebLogicMBean config, String name) {
    return BEA_WEBLOGIC_MIB.attribute(config, config.getClass().getName(), name);
  }

  /** Starts the configured monitor on the MBeans of its type (and name, if given) on the server. */
  private static void startMonitor(MBeanHome home, WebLogicMBean config) throws Exception {
    Monitor monitor;
    if (config instanceof SNMPGaugeMonitorMBean) {
      SNMPGaugeMonitorMBean c = (SNMPGaugeMonitorMBean) config;
      GaugeMonitor gauge = new GaugeMonitor();
      gauge.setThresholds(new Integer(c.getThresholdHigh()), new Integer(c.getThresholdLow()));
      gauge.setNotifyHigh(true);
      gauge.setNotifyLow(true);
      monitor = gauge;
    } else if (config instanceof SNMPCounterMonitorMBean) {
      SNMPCounterMonitorMBean c = (SNMPCounterMonitorMBean) config;
      CounterMonitor counter = new CounterMonitor();
      counter.setInitThreshold(new Integer(c.getThreshold()));
      counter.setOffset(new Integer(c.getOffset()));
      counter.setModulus(new Integer(c.getModulus()));
      counter.setNotify(true);
      monitor = counter;
    } else {
      SNMPStringMonitorMBean c = (SNMPStringMonitorMBean) config;
      StringMonitor string = new StringMonitor();
      string.setStringToCompare(c.getStringToCompare());
      string.setNotifyMatch(c.isNotifyMatch());
      string.setNotifyDiffer(c.isNotifyDiffer());
      monitor = string;
    }
    String name = (String) attribute(config, "MonitoredMBeanName");
    String type = (String) attribute(config, "MonitoredMBeanType");
    ObjectName beans = new ObjectName("*:Type=" + type + (name == null ? "" : ",Name=" + name)
                                      + ",*");
    Iterator it = home.getMBeanServer().queryNames(beans, null).iterator();
    while (it.hasNext()) {
      monitor.addObservedObject((ObjectName) it.next());
    }
    monitor.setObservedAttribute((String) attribute(config, "MonitoredAttributeName"));
    monitor.setGranularityPeriod(((Integer) attribute(config, "PollingInterval")).intValue() * 1000L);
    home.getMBeanServer().registerMBean(monitor,
      new ObjectName("SNMPAgent:Type=Monitor,Name=" + ObjectName.quote(config.getName())));
    monitor.start();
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
