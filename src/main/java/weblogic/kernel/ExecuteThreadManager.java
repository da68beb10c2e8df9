package weblogic.kernel;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * A view of one execute queue of the kernel: its name and its threads.
 */
public final class ExecuteThreadManager {

    private final String name;
    private final ThreadPoolExecutor executor;

    ExecuteThreadManager(String name, ThreadPoolExecutor executor) {
        this.name = name;
        this.executor = executor;
    }

    public String getName() {
        return name;
    }

    public int getExecuteThreadCount() {
        return executor.getMaximumPoolSize();
    }

    public int getPendingRequestCount() {
        return executor.getQueue().size();
    }

    public long getServicedRequestTotalCount() {
        return executor.getCompletedTaskCount();
    }
}
