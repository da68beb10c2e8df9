package weblogic.management.internal;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers of the management layer.
 */
public class Helper {

    /**
     * Runs the action with the server's own rights rather than the caller's.
     */
    public static Object doLocally(PrivilegedExceptionAction action) throws PrivilegedActionException {
        return AccessController.doPrivileged(action);
    }

    /**
     * Every interface the class implements, its superclasses' included, each once.
     */
    public static Class[] getInterfaces(Class c) {
        List l = new ArrayList();
        for (; c != null; c = c.getSuperclass()) {
            Class[] is = c.getInterfaces();
            for (int i = 0; i < is.length; i++) {
                if (!l.contains(is[i])) l.add(is[i]);
            }
        }
        return (Class[]) l.toArray(new Class[l.size()]);
    }

    /**
     * Reports an error of the management layer on the server's error output.
     */
    public static void error(String message, Throwable t) {
        System.err.println("<Error> <Management> " + message);
        if (t != null) t.printStackTrace();
    }
}
