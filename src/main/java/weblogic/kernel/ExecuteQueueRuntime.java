package weblogic.kernel;

import java.util.ArrayList;
import java.util.List;

/**
 * The run-time state of one execute queue of the kernel: its threads, waiting and serviced
 * requests. initialize() makes one for the default queue and each queue added so far.
 */
public final class ExecuteQueueRuntime {

  private static final List runtimes = new ArrayList();

  private final String name;

  private ExecuteQueueRuntime(String name) {
    this.name = name;
  }

  public static synchronized void initialize() {
    runtimes.clear();
    runtimes.add(new ExecuteQueueRuntime("default"));
    String[] names = Kernel.getExecuteQueueNames();
    for (int i = 0; i < names.length; i++) runtimes.add(new ExecuteQueueRuntime(names[i]));
  }

  public static synchronized ExecuteQueueRuntime[] getExecuteQueueRuntimes() {
    return (ExecuteQueueRuntime[]) runtimes.toArray(new ExecuteQueueRuntime[runtimes.size()]);
  }

  private ExecuteThreadManager manager() {
    return name.equals("default") ? Kernel.getExecuteThreadManager() : Kernel.getExecuteThreadManager(name);
  }

  public String getName() {
    return name;
  }

  public int getExecuteThreadTotalCount() {
    ExecuteThreadManager m = manager();
    return m == null ? 0 : m.getExecuteThreadCount();
  }

  public int getPendingRequestCurrentCount() {
    ExecuteThreadManager m = manager();
    return m == null ? 0 : m.getPendingRequestCount();
  }

  public long getServicedRequestTotalCount() {
    ExecuteThreadManager m = manager();
    return m == null ? 0 : m.getServicedRequestTotalCount();
  }
}
