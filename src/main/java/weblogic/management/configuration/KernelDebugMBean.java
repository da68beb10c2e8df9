package weblogic.management.configuration;

/**
 * Debug switches of the kernel.
 */
public interface KernelDebugMBean extends ConfigurationMBean {
    boolean getDebugSSL();

    boolean getDebugConnection();

    void setDebugSSL(boolean debugSSL);

    void setDebugConnection(boolean debugConnection);
}
