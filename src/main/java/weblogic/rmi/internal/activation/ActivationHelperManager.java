package weblogic.rmi.internal.activation;

import java.rmi.NoSuchObjectException;
import java.util.HashMap;
import java.util.Map;

import weblogic.rmi.extensions.server.ActivationHelper;

/**
 * The activation helpers, by the class of the activation identifiers they take.
 */
public final class ActivationHelperManager {

    private static final Map helpers = new HashMap();

    private ActivationHelperManager() {}

    public static synchronized void setActivationHelper(Class idClass, ActivationHelper helper) {
        helpers.put(idClass, helper);
    }

    /** The helper for identifiers of the class (or of a superclass). */
    public static synchronized ActivationHelper getActivationHelper(Class idClass) throws NoSuchObjectException {
        for (Class c = idClass; c != null; c = c.getSuperclass()) {
            ActivationHelper h = (ActivationHelper) helpers.get(c);
            if (h != null) return h;
        }
        throw new NoSuchObjectException("No activation helper for " + idClass.getName());
    }
}
