package weblogic.ejb20.internal;

import java.security.Identity;
import java.security.Principal;
import java.util.Properties;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.ejb.EntityContext;
import javax.ejb.SessionContext;
import javax.ejb.TimerService;
import javax.naming.NamingException;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.UserTransaction;

import weblogic.ejb20.manager.BaseEJBManager;
import weblogic.transaction.TxHelper;

/**
 * The context the container gives a session or entity instance: its homes, its EJB objects (for
 * the key the instance serves), the caller and the transaction of the call.
 */
public class EJBContextImpl implements SessionContext, EntityContext {

    private final BaseEJBManager manager;
    private Object key;

    public EJBContextImpl(BaseEJBManager manager, Object key) {
        this.manager = manager;
        this.key = key;
    }

    /** An entity instance serves another primary key. */
    public void setKey(Object key) {
        this.key = key;
    }

    public Object getPrimaryKey() {
        return key;
    }

    public EJBObject getEJBObject() {
        return (EJBObject) manager.remoteObject(key);
    }

    public EJBLocalObject getEJBLocalObject() {
        return (EJBLocalObject) manager.localObject(key);
    }

    public EJBHome getEJBHome() {
        return manager.getRemoteHome();
    }

    public EJBLocalHome getEJBLocalHome() {
        return manager.getLocalHome();
    }

    public Properties getEnvironment() {
        return new Properties();
    }

    public Identity getCallerIdentity() {
        throw new UnsupportedOperationException("getCallerIdentity is deprecated; use getCallerPrincipal");
    }

    public Principal getCallerPrincipal() {
        return weblogic.security.acl.internal.Security.getThreadCurrentUser();
    }

    public boolean isCallerInRole(Identity role) {
        return isCallerInRole(role.getName());
    }

    public boolean isCallerInRole(String roleName) {
        return false;
    }

    public UserTransaction getUserTransaction() {
        throw new IllegalStateException("The bean's transactions are managed by the container");
    }

    public void setRollbackOnly() {
        try {
            TxHelper.getTransactionManager().setRollbackOnly();
        } catch (SystemException e) {
            throw new IllegalStateException(e.toString());
        }
    }

    public boolean getRollbackOnly() {
        try {
            int s = TxHelper.getTransactionManager().getStatus();
            if (s == Status.STATUS_NO_TRANSACTION) throw new IllegalStateException("No transaction");
            return s == Status.STATUS_MARKED_ROLLBACK;
        } catch (SystemException e) {
            throw new IllegalStateException(e.toString());
        }
    }

    public TimerService getTimerService() {
        throw new IllegalStateException("EJB 2.0 beans have no timer service");
    }

    public Object lookup(String name) {
        try {
            return manager.getEnvironmentContext().lookup(name);
        } catch (NamingException e) {
            throw new IllegalArgumentException(e.toString());
        }
    }

    public javax.xml.rpc.handler.MessageContext getMessageContext() {
        throw new IllegalStateException("Not a web service endpoint");
    }

    public Object getBusinessObject(Class businessInterface) {
        throw new IllegalStateException("EJB 2.0 beans have no business interface");
    }

    public Class getInvokedBusinessInterface() {
        throw new IllegalStateException("EJB 2.0 beans have no business interface");
    }
}
