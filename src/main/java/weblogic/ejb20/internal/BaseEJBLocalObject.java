package weblogic.ejb20.internal;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.RemoveException;

/**
 * The base of a bean's generated local EJB object.
 */
public abstract class BaseEJBLocalObject extends ClientView implements EJBLocalObject {

    public EJBLocalHome getEJBLocalHome() {
        return getManager().getLocalHome();
    }

    public Object getPrimaryKey() {
        if (!getManager().hasPrimaryKey()) throw new EJBException("A session bean has no primary key");
        return getKey();
    }

    public void remove() throws RemoveException {
        invoke(method(EJBLocalObject.class, "remove", new Class[0]), null);
    }

    public boolean isIdentical(EJBLocalObject o) {
        return getManager().isIdentical(this, o);
    }
}
