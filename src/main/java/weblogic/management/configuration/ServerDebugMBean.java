package weblogic.management.configuration;

/**
 * Debug switches of a server.
 */
public interface ServerDebugMBean extends KernelDebugMBean {
}
