package weblogic.management.runtime;

/**
 * The runtime state of a WebAppComponent.
 */
public interface WebAppComponentRuntimeMBean extends RuntimeMBean {
}
