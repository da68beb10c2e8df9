package weblogic.ejb20.interfaces;

import java.rmi.RemoteException;

/**
 * A remote home that can be taken out of service.
 */
public interface RemoteHome extends BaseEJBRemoteHomeIntf {

    void undeploy() throws RemoteException;
}
