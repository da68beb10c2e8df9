package weblogic.time.common.internal;

import weblogic.time.common.ScheduledTriggerDef;
import weblogic.time.common.Schedulable;
import weblogic.time.common.TimeTriggerException;
import weblogic.time.common.Triggerable;

/**
 * A Schedulable and a Triggerable run by a TimeEventGenerator: after schedule() the trigger fires
 * at each time the Schedulable gives, until it gives 0 or less or the trigger is cancelled.
 */
public class ScheduledTrigger implements ScheduledTriggerDef {

  final Schedulable schedulable;
  final Triggerable triggerable;
  private final TimeEventGenerator generator;

  /** When it fires next; kept by the generator. */
  long when;
  /** Order of insertion, to tell apart triggers of the same time. */
  long seq;
  /** Scheduled and not cancelled. */
  boolean active;

  public ScheduledTrigger(Schedulable schedulable, Triggerable triggerable,
                          TimeEventGenerator generator) {
    this.schedulable = schedulable;
    this.triggerable = triggerable;
    this.generator = generator;
  }

  public ScheduledTrigger(Schedulable schedulable, Triggerable triggerable) {
    this(schedulable, triggerable, TimeEventGenerator.getOne());
  }

  public void schedule() throws TimeTriggerException {
    long next;
    try {
      next = schedulable.schedule(System.currentTimeMillis());
    } catch (RuntimeException re) {
      throw new TimeTriggerException("Could not schedule " + schedulable, re);
    }
    generator.insert(this, next);
  }

  public boolean cancel() throws TimeTriggerException {
    return generator.remove(this);
  }

  public String toString() {
    return "ScheduledTrigger(" + schedulable + ", " + triggerable + ", when=" + when + ")";
  }
}
