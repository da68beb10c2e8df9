package weblogic.management.internal;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import javax.management.MalformedObjectNameException;

import weblogic.management.WebLogicObjectName;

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

    /**
     * The name of the admin bean whose local copy the given name is (the "Config" suffixes of its
     * type and parent key dropped, no Location); an admin bean's name is returned as it is.
     */
    public static WebLogicObjectName getAdminName(WebLogicObjectName name) {
        Hashtable kp = new Hashtable();
        Hashtable old = name.getKeyPropertyList();
        for (Enumeration e = old.keys(); e.hasMoreElements(); ) {
            String key = (String) e.nextElement();
            String value = (String) old.get(key);
            if (key.equals("Location")) continue;
            if (key.equals("Type")) {
                if (value.endsWith("Config")) value = value.substring(0, value.length() - "Config".length());
            } else if (!key.equals("Name") && key.endsWith("Config")) {
                key = key.substring(0, key.length() - "Config".length());
            }
            kp.put(key, value);
        }
        try {
            return new WebLogicObjectName(name.getDomain(), kp);
        } catch (MalformedObjectNameException e) {
            throw new weblogic.utils.AssertionError(e);
        }
    }
}
