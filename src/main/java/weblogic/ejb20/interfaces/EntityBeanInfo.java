package weblogic.ejb20.interfaces;

/**
 * An entity bean.
 */
public interface EntityBeanInfo extends ClientDrivenBeanInfo {

    String getPrimaryKeyClassName();

    boolean getIsBeanManagedPersistence();

    /** The persistence of a container-managed entity. */
    CMPInfo getCMPInfo();

    BeanManager getBeanManager();
}
