/*
 * Remote callback through which a deployment's final outcome reaches the client side.
 */
package weblogic.management.deploy;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ClientCoordinatorOneWay extends Remote{
    public void onComplete(DeployEvent e) throws RemoteException;
}
