package weblogic.time.server;

import weblogic.management.ManagementException;
import weblogic.management.runtime.RuntimeMBeanDelegate;
import weblogic.time.common.internal.TimeEventGenerator;

/**
 * The runtime bean of the server's time service (its TimeEventGenerator), registered in the
 * server's MBean server when made.
 */
public class TimerMBean extends RuntimeMBeanDelegate {

  private final TimeEventGenerator timer;

  public TimerMBean(TimeEventGenerator timer) throws ManagementException {
    super("TimeService", "TimeServiceRuntime");
    this.timer = timer;
    register();
  }
}
