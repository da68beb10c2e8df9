package weblogic.rmi.internal;

import java.rmi.RemoteException;

import weblogic.rmi.internal.activation.ActivationServerRef;
import weblogic.server.ServerService;

/**
 * The server's RMI service: exports the activation dispatcher (object id 6), through which
 * activatable references of clients have their objects made on this server.
 */
public final class RMIServerService implements ServerService {

    private ActivationServerRef dispatcher;

    public void initialize() {
        try {
            if (dispatcher == null) dispatcher = new ActivationServerRef();
        } catch (RemoteException e) {
            throw new IllegalStateException("Could not export the activation dispatcher: " + e);
        }
    }

    public void suspend() {
    }

    public void shutdown() {
        if (dispatcher != null) OIDManager.getOIDManager().unregister(dispatcher);
        dispatcher = null;
    }
}
