package weblogic.time.server;

import weblogic.management.ManagementException;
import weblogic.management.runtime.RuntimeMBeanDelegate;
import weblogic.time.common.internal.TimeEventGenerator;

/**
 * The runtime bean of the server's time service (its TimeEventGenerator).
 */
public class TimerMBean extends RuntimeMBeanDelegate {

  private final TimeEventGenerator timer;

  public TimerMBean(TimeEventGenerator timer) throws ManagementException {
    super("TimeService", "TimeServiceRuntime");
    this.timer = timer;
  }

  /** The number of triggers waiting to fire. */
  public int getScheduledTriggerCount() {
    return timer.size();
  }
}
