package weblogic.management.deploy;

import java.rmi.Remote;
import java.rmi.RemoteException;

// callbacks reporting deployment success or failure on a node
public interface CoordinatorOneWay extends Remote {
    /**
     * The id is the one returned by DeployManager.createDeploy.
     */
    public void ackSuccess(Integer id, String node) throws RemoteException;
    public void nakSuccess(Integer id, String node) throws RemoteException;
}
