package weblogic.ejb20.interfaces;

import javax.naming.Name;

/**
 * A bean called through homes: a session or an entity bean.
 */
public interface ClientDrivenBeanInfo extends BeanInfo {

    Class getBeanClass();

    String getHomeInterfaceName();

    String getRemoteInterfaceName();

    /** The local home's JNDI name, or null. */
    Name getLocalJNDIName();

    /** The deployed remote home, or null. */
    BaseEJBRemoteHomeIntf getRemoteHome();

    /** The deployed local home, or null. */
    BaseEJBLocalHomeIntf getLocalHome();
}
