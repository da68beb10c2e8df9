package weblogic.time.common.internal;

import java.util.Comparator;
import java.util.TreeSet;

import weblogic.common.internal.LogOutputStream;

/**
 * The thread that fires scheduled triggers at their times. The server has one (init), and there
 * is one more of high thread priority for short time-outs (getHighPriorityOne).
 */
public final class TimeEventGenerator implements Runnable {

  private static TimeEventGenerator theOne;
  private static TimeEventGenerator highPriorityOne;

  private final TreeSet queue = new TreeSet(new Comparator() {
    public int compare(Object o1, Object o2) {
      ScheduledTrigger a = (ScheduledTrigger) o1;
      ScheduledTrigger b = (ScheduledTrigger) o2;
      if (a.when != b.when) return a.when < b.when ? -1 : 1;
      return a.seq < b.seq ? -1 : (a.seq == b.seq ? 0 : 1);
    }
  });
  private long nextSeq;
  private LogOutputStream log;
  private final Thread thread;

  private TimeEventGenerator(String name, ThreadGroup tg, int priority) {
    thread = tg == null ? new Thread(this, name) : new Thread(tg, this, name);
    thread.setDaemon(true);
    thread.setPriority(priority);
    thread.start();
  }

  /** Starts the server's generator, on a thread of the given group. */
  public static synchronized TimeEventGenerator init(int tid, ThreadGroup tg) {
    if (theOne == null) {
      theOne = new TimeEventGenerator("TimeEventGenerator-" + tid, tg, Thread.NORM_PRIORITY);
    }
    return theOne;
  }

  /** The server's generator; started on first use when init was not called. */
  public static synchronized TimeEventGenerator getOne() {
    if (theOne == null) {
      theOne = new TimeEventGenerator("TimeEventGenerator", null, Thread.NORM_PRIORITY);
    }
    return theOne;
  }

  public static synchronized TimeEventGenerator getHighPriorityOne() {
    if (highPriorityOne == null) {
      highPriorityOne = new TimeEventGenerator("HighPriorityTimeEventGenerator", null,
                                               Thread.MAX_PRIORITY);
    }
    return highPriorityOne;
  }

  public void setLog(LogOutputStream log) {
    this.log = log;
  }

  synchronized void insert(ScheduledTrigger st, long when) {
    if (st.active) queue.remove(st);
    st.active = when > 0;
    if (!st.active) return;
    st.when = when;
    st.seq = nextSeq++;
    queue.add(st);
    notifyAll();
  }

  synchronized boolean remove(ScheduledTrigger st) {
    if (!st.active) return false;
    queue.remove(st);
    st.active = false;
    notifyAll();
    return true;
  }

  public void run() {
    while (true) {
      ScheduledTrigger st;
      synchronized (this) {
        try {
          if (queue.isEmpty()) {
            wait();
            continue;
          }
          st = (ScheduledTrigger) queue.first();
          long delay = st.when - System.currentTimeMillis();
          if (delay > 0) {
            wait(delay);
            continue;
          }
        } catch (InterruptedException ie) {
          return;
        }
        queue.remove(st);
      }
      try {
        st.triggerable.trigger(st.schedulable);
      } catch (Throwable t) {
        if (log != null) log.error("Exception in trigger " + st, t);
        else t.printStackTrace();
      }
      synchronized (this) {
        // Cancelled (or scheduled again) by the trigger itself: leave it as it is now.
        if (!st.active || queue.contains(st)) continue;
      }
      long next;
      try {
        next = st.schedulable.schedule(System.currentTimeMillis());
      } catch (Throwable t) {
        if (log != null) log.error("Exception in schedule of " + st, t);
        next = 0;
      }
      synchronized (this) {
        if (st.active && !queue.contains(st)) insert(st, next);
      }
    }
  }
}
