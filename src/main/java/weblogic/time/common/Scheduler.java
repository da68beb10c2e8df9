package weblogic.time.common;

/**
 * The schedule part of a scheduled trigger, handed on to a Schedulable.
 */
public class Scheduler implements Schedulable {

  private final Schedulable schedulable;

  public Scheduler(Schedulable schedulable) {
    this.schedulable = schedulable;
  }

  public long schedule(long time) {
    return schedulable.schedule(time);
  }
}
