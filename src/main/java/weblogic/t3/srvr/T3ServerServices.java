package weblogic.t3.srvr;

import weblogic.common.T3ServicesDef;
import weblogic.time.common.ScheduledTriggerDef;
import weblogic.time.common.Schedulable;
import weblogic.time.common.TimeServicesDef;
import weblogic.time.common.TimeTriggerException;
import weblogic.time.common.Triggerable;
import weblogic.time.common.internal.ScheduledTrigger;

/**
 * The services of this server as its own code reaches them. Its time service runs the triggers
 * on the server's TimeEventGenerator.
 */
public class T3ServerServices implements T3ServicesDef, TimeServicesDef {

  public TimeServicesDef time() {
    return this;
  }

  public ScheduledTriggerDef getScheduledTrigger(Schedulable schedule, Triggerable trigger)
    throws TimeTriggerException {
    return new ScheduledTrigger(schedule, trigger);
  }
}
