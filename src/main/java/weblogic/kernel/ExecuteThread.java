package weblogic.kernel;

/**
 * A thread of the kernel that runs execute requests.
 */
public class ExecuteThread extends Thread {
  public ExecuteThread(Runnable work, String name) {
    super(work, name);
    setDaemon(true);
  }
}
