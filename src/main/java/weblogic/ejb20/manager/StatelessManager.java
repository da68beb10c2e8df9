package weblogic.ejb20.manager;

import java.lang.reflect.Method;
import java.util.LinkedList;

import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.naming.Context;

import weblogic.ejb20.WLDeploymentException;
import weblogic.ejb20.deployer.CompositeMBeanDescriptor;
import weblogic.ejb20.internal.ClientView;
import weblogic.ejb20.internal.EJBContextImpl;
import weblogic.management.descriptors.weblogic.WeblogicEnterpriseBeanMBean;

/**
 * The manager of a stateless session bean: its EJB objects are all identical (they have no key);
 * each business call runs on an instance from the free pool, made (setSessionContext, ejbCreate)
 * when the pool is empty and put back after the call while the pool holds fewer than
 * max-beans-in-free-pool, else removed (ejbRemove); an instance whose call ended in a system
 * exception is dropped.
 */
public class StatelessManager extends BaseEJBManager {

    private final LinkedList pool = new LinkedList();
    private int maxBeansInFreePool = 1000;

    public void setup(CompositeMBeanDescriptor bean, ClassLoader loader, Context envCtx) throws WLDeploymentException {
        super.setup(bean, loader, envCtx);
        WeblogicEnterpriseBeanMBean wl = bean.getWeblogicBean();
        if (wl != null && wl.getStatelessSessionDescriptor() != null && wl.getStatelessSessionDescriptor().getPool() != null
            && wl.getStatelessSessionDescriptor().getPool().getMaxBeansInFreePool() > 0) {
            maxBeansInFreePool = wl.getStatelessSessionDescriptor().getPool().getMaxBeansInFreePool();
        }
    }

    protected Object dispatch(ClientView view, Method m, Object[] args) throws Throwable {
        if (view.isHome()) {
            if (isContainerMethod(m)) throw new RemoveException("A stateless session bean has no primary key to remove by");
            return objectFor(view, null);
        }
        if (isContainerMethod(m)) return null;
        SessionBean instance = take();
        Object result;
        try {
            result = call(instance, m.getName(), m.getParameterTypes(), args);
        } catch (RuntimeException | Error | java.rmi.RemoteException e) {
            throw e;
        } catch (Throwable applicationException) {
            release(instance);
            throw applicationException;
        }
        release(instance);
        return result;
    }

    private SessionBean take() throws Throwable {
        synchronized (pool) {
            if (!pool.isEmpty()) return (SessionBean) pool.removeFirst();
        }
        SessionBean instance = (SessionBean) newInstance();
        instance.setSessionContext(new EJBContextImpl(this, null));
        call(instance, "ejbCreate", new Class[0], null);
        return instance;
    }

    private void release(SessionBean instance) throws Exception {
        synchronized (pool) {
            if (pool.size() < maxBeansInFreePool) {
                pool.add(instance);
                return;
            }
        }
        instance.ejbRemove();
    }

    public void undeploy() {
        synchronized (pool) {
            while (!pool.isEmpty()) {
                try {
                    ((SessionBean) pool.removeFirst()).ejbRemove();
                } catch (Exception e) {
                    // the instance is dropped all the same
                }
            }
        }
    }
}
