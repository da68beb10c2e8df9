package weblogic.kernel;

/**
 * A thread-local value that the kernel can clear for all threads at once (reset), e.g. when the
 * execute threads are reused for a new server life cycle.
 */
public class ResettableThreadLocal {

    private volatile ThreadLocal local = new ThreadLocal();

    public Object get() {
        return local.get();
    }

    public void set(Object value) {
        local.set(value);
    }

    public void reset() {
        local = new ThreadLocal();
    }
}
