package weblogic.management.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The deployment handlers of this server, in the order they registered.
 */
public final class DeploymentHandlerHome {

    private static final List handlers = new ArrayList();

    private DeploymentHandlerHome() {}

    public static void addDeploymentHandler(DeploymentHandler handler) {
        synchronized (handlers) {
            if (!handlers.contains(handler)) handlers.add(handler);
        }
    }

    public static void removeDeploymentHandler(DeploymentHandler handler) {
        synchronized (handlers) {
            handlers.remove(handler);
        }
    }

    /**
     * The handlers registered at the time of the call.
     */
    public static Iterator getDeploymentHandlers() {
        synchronized (handlers) {
            return new ArrayList(handlers).iterator();
        }
    }
}
