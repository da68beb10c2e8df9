package weblogic.management.configuration;

/**
 * Watches the applications directory and deploys what appears in it.
 */
public interface ApplicationManagerMBean extends ConfigurationMBean {
    boolean isAutoDeployedEnabled();

    /** Starts watching the applications directory. */
    void start();

    void setAutoDeployedEnabled(boolean autoDeployedEnabled);
}
