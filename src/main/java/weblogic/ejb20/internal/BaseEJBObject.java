package weblogic.ejb20.internal;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

/**
 * The base of a bean's generated remote EJB object: the client's reference to one session or
 * entity instance.
 */
public abstract class BaseEJBObject extends ClientView implements EJBObject {

    public EJBHome getEJBHome() {
        return getManager().getRemoteHome();
    }

    public Object getPrimaryKey() throws RemoteException {
        if (!getManager().hasPrimaryKey()) throw new RemoteException("A session bean has no primary key");
        return getKey();
    }

    public void remove() throws RemoteException, RemoveException {
        invoke(method(EJBObject.class, "remove", new Class[0]), null);
    }

    public Handle getHandle() {
        return new HandleImpl(this);
    }

    public boolean isIdentical(EJBObject o) {
        return getManager().isIdentical(this, o);
    }
}
