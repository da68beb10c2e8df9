package weblogic.kernel;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The kernel: runs execute requests on its execute threads (started on demand, ended when idle).
 */
public final class Kernel {
  private static int threadCount = 0;
  private static final ThreadPoolExecutor executor = new ThreadPoolExecutor(15, 15, 60, TimeUnit.SECONDS,
    new LinkedBlockingQueue(), new ThreadFactory() {
      public Thread newThread(Runnable r) {
        synchronized (Kernel.class) {
          return new ExecuteThread(r, "ExecuteThread: '" + (threadCount++) + "' for queue: 'default'");
        }
      }
    });

  static {
    executor.allowCoreThreadTimeOut(true);
  }

  private Kernel() {}

  /**
   * Queues the request; an execute thread runs it. What it throws is printed, not passed on.
   */
  public static void execute(final ExecuteRequest request) {
    executor.execute(new Runnable() {
      public void run() {
        try {
          request.execute((ExecuteThread) Thread.currentThread());
        } catch (Throwable t) {
          t.printStackTrace();
        }
      }
    });
  }
}
