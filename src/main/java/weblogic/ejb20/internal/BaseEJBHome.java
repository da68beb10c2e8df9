package weblogic.ejb20.internal;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import weblogic.ejb20.interfaces.RemoteHome;

/**
 * The base of a bean's generated remote home, bound under the bean's jndi-name.
 */
public abstract class BaseEJBHome extends ClientView implements EJBHome, RemoteHome {

    public void remove(Handle handle) throws RemoteException, RemoveException {
        handle.getEJBObject().remove();
    }

    public void remove(Object primaryKey) throws RemoteException, RemoveException {
        invoke(method(EJBHome.class, "remove", new Class[] { Object.class }), new Object[] { primaryKey });
    }

    public EJBMetaData getEJBMetaData() throws RemoteException {
        throw new RemoteException("The EJB meta data are not kept by this container");
    }

    public HomeHandle getHomeHandle() {
        return new HandleImpl(this);
    }
}
