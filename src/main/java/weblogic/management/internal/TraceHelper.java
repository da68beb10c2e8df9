package weblogic.management.internal;

import weblogic.utils.Debug;

/**
 * Trace output of the management and deployment code, written when one of its debug categories
 * is on. The parts of a message are joined without separators; a Throwable part also gets its
 * stack trace.
 */
public final class TraceHelper {

    private TraceHelper() {}

    public static void trace(String msg) {
        Debug.say(msg);
    }

    public static void trace(String msg, Object a) {
        Debug.say(msg + a);
        if (a instanceof Throwable) ((Throwable) a).printStackTrace(System.out);
    }

    public static void trace(String msg, Object a, Object b) {
        Debug.say(msg + a + b);
    }

    public static void trace(String msg, Object a, Object b, Object c) {
        Debug.say(msg + a + b + c);
    }

    public static void trace(String msg, Object a, Object b, Object c, Object d, Object e) {
        Debug.say(msg + a + b + c + d + e);
    }

    /**
     * The message with the stack of the caller.
     */
    public static void traceStack(String msg) {
        new Throwable(msg).printStackTrace(System.out);
    }
}
