package weblogic.t3.srvr;

/**
 * Runs a task once every actor added (a listen thread) has bound its socket: the server drops
 * its privileges only after its privileged ports are bound.
 */
final class Callback {

  private final Runnable task;
  private int pending = 0;
  private boolean ran = false;

  Callback(Runnable task) {
    this.task = task;
  }

  /** Adds a listen thread; the task waits until it too is bound. */
  void addActor(Object actor) {
    synchronized (this) {
      pending++;
    }
    ((ListenThread)actor).getWhenBound().notify(this);
  }

  /** One actor is bound; the last one runs the task. */
  void done() {
    synchronized (this) {
      if (--pending > 0 || ran) return;
      ran = true;
    }
    task.run();
  }
}
