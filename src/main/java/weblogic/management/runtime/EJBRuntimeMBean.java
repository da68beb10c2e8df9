package weblogic.management.runtime;

/**
 * The runtime state of a EJB.
 */
public interface EJBRuntimeMBean extends RuntimeMBean {
}
