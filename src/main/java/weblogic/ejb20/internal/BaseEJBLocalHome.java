package weblogic.ejb20.internal;

import javax.ejb.EJBLocalHome;
import javax.ejb.RemoveException;

import weblogic.ejb20.interfaces.BaseEJBLocalHomeIntf;

/**
 * The base of a bean's generated local home, bound under the bean's local-jndi-name.
 */
public abstract class BaseEJBLocalHome extends ClientView implements EJBLocalHome, BaseEJBLocalHomeIntf {

    public void remove(Object primaryKey) throws RemoveException {
        invoke(method(EJBLocalHome.class, "remove", new Class[] { Object.class }), new Object[] { primaryKey });
    }
}
