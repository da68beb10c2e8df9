package weblogic.rmi.extensions.server;

import java.rmi.RemoteException;

/**
 * Chooses the reference calls go through, and another one when a call through it failed.
 */
public interface FaultHandler {
    RemoteReference getReference() throws RemoteException;

    RemoteReference handleFault(RemoteReference ref, Exception e) throws RemoteException;
}
