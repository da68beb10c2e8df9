package weblogic.time.common;

/**
 * Fires every period milliseconds.
 */
public class TimeRepeat implements Schedulable {

  private final long period;

  public TimeRepeat(long period) {
    this.period = period;
  }

  public long schedule(long time) {
    return time + period;
  }
}
