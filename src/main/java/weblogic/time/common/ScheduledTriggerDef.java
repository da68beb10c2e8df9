package weblogic.time.common;

/**
 * A Schedulable joined with a Triggerable: once scheduled it fires at the times the Schedulable
 * gives until it is cancelled.
 */
public interface ScheduledTriggerDef {

  void schedule() throws TimeTriggerException;

  /** Stops the trigger; false if it was not scheduled. */
  boolean cancel() throws TimeTriggerException;
}
