package weblogic.ejb20.internal;

import java.io.Serializable;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

/**
 * A handle of a remote home or EJB object: it travels with the object's stub.
 */
public class HandleImpl implements Handle, HomeHandle, Serializable {

    private static final long serialVersionUID = 2917640328151120344L;

    private final Object object;

    public HandleImpl(Object object) {
        this.object = object;
    }

    public EJBObject getEJBObject() {
        return (EJBObject) object;
    }

    public EJBHome getEJBHome() {
        return (EJBHome) object;
    }
}
