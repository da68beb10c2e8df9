package weblogic.ejb20.manager;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.NoSuchObjectLocalException;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;

import weblogic.ejb20.internal.ClientView;
import weblogic.ejb20.internal.EJBContextImpl;

/**
 * The manager of a stateful session bean: create makes an instance (setSessionContext, then the
 * matching ejbCreate) kept under a new id for the EJB object handed back; business calls run on
 * that instance; remove calls ejbRemove and forgets it, as does a system exception.
 */
public class StatefulSessionManager extends BaseEJBManager {

    private final Map instances = new HashMap();
    private long nextId;

    protected Object dispatch(ClientView view, Method m, Object[] args) throws Throwable {
        if (view.isHome()) {
            if (isContainerMethod(m)) throw new RemoveException("A stateful session bean has no primary key to remove by");
            SessionBean instance = (SessionBean) newInstance();
            Long id;
            synchronized (instances) {
                id = Long.valueOf(++nextId);
            }
            instance.setSessionContext(new EJBContextImpl(this, id));
            callFor(instance, m, args);
            synchronized (instances) {
                instances.put(id, instance);
            }
            return objectFor(view, id);
        }
        SessionBean instance;
        synchronized (instances) {
            instance = (SessionBean) instances.get(view.getKey());
        }
        if (instance == null) {
            String msg = "The stateful session instance " + view.getKey() + " of '" + getEJBName() + "' was removed";
            throw view.isLocal() ? (Throwable) new NoSuchObjectLocalException(msg) : new java.rmi.NoSuchObjectException(msg);
        }
        synchronized (instance) {
            try {
                if (!isContainerMethod(m)) return call(instance, m.getName(), m.getParameterTypes(), args);
                instance.ejbRemove();
                forget(view.getKey());
                return null;
            } catch (RuntimeException | Error | java.rmi.RemoteException e) {
                forget(view.getKey());
                throw e;
            }
        }
    }

    private void forget(Object id) {
        synchronized (instances) {
            instances.remove(id);
        }
    }

    public void undeploy() {
        synchronized (instances) {
            instances.clear();
        }
    }
}
