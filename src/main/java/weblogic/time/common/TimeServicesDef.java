package weblogic.time.common;

/**
 * The time service: makes scheduled triggers.
 */
public interface TimeServicesDef {

  ScheduledTriggerDef getScheduledTrigger(Schedulable schedule, Triggerable trigger)
    throws TimeTriggerException;
}
