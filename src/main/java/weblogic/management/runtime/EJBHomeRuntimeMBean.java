package weblogic.management.runtime;

/**
 * The runtime state of a EJBHome.
 */
public interface EJBHomeRuntimeMBean extends RuntimeMBean {
}
