package weblogic.management.runtime;

/**
 * The runtime state of a EJBComponent.
 */
public interface EJBComponentRuntimeMBean extends RuntimeMBean {
    EJBRuntimeMBean[] getEJBRuntimes();

    EJBRuntimeMBean[] getBeans();

    EJBHomeRuntimeMBean[] getEJBHomes();
}
