package weblogic.rmi.extensions.server;

import java.rmi.RemoteException;

/**
 * Makes the object named by an activation identifier.
 */
public interface ActivationHelper {
    Object activate(Object activationId) throws RemoteException;
}
