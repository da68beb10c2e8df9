package weblogic.time.common;

/**
 * What a trigger does when it fires.
 */
public interface Triggerable {

  void trigger(Schedulable schedule);
}
