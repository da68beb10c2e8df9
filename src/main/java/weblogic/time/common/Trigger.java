package weblogic.time.common;

/**
 * The action part of a scheduled trigger, handed on to a Triggerable.
 */
public class Trigger implements Triggerable {

  private final Triggerable triggerable;

  public Trigger(Triggerable triggerable) {
    this.triggerable = triggerable;
  }

  public void trigger(Schedulable schedule) {
    triggerable.trigger(schedule);
  }
}
