package weblogic.management.runtime;

/**
 * The runtime state of a Server.
 */
public interface ServerRuntimeMBean extends RuntimeMBean {
    String getListenAddress();

    int getListenPort();

    /** When the server was started (milliseconds). */
    long getActivationTime();

    String getState();

    ClusterRuntimeMBean getClusterRuntime();

    /** Connects this managed server to the admin server at the given URL again. */
    void reconnectToAdminServer(String adminUrl);
}
