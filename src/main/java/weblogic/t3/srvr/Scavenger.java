package weblogic.t3.srvr;

/**
 * The server's scavenger: a daemon thread that, once a minute, has the JVM reclaim the memory
 * of objects the server no longer holds (closed connections, finished requests).
 */
final class Scavenger implements Runnable {

  private static final long INTERVAL_MILLIS = 60 * 1000;

  Scavenger() {
    Thread t = new Thread(this, "Scavenger");
    t.setDaemon(true);
    t.start();
  }

  public void run() {
    while (true) {
      try {
        Thread.sleep(INTERVAL_MILLIS);
      } catch (InterruptedException e) {
        return;
      }
      System.gc();
    }
  }
}
