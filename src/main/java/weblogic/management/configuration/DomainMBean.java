package weblogic.management.configuration;

/**
 * The domain: the root of the configuration.
 */
public interface DomainMBean extends ConfigurationMBean {


    String getRootDirectory();

    SecurityMBean getSecurity();

    SNMPAgentMBean getSNMPAgent();

    JTAMBean getJTA();

    ApplicationManagerMBean getApplicationManager();

    void setRepository(RepositoryMBean repository);

    String getConsoleContextPath();

    boolean isConsoleEnabled();

    boolean isProductionModeEnabled();

    boolean isAutoConfigurationSaveEnabled();

    /** Whether applications are always copied to the managed servers. */
    boolean forceApplicationCopy();

    void setRootDirectory(String rootDirectory);

    void setSecurity(SecurityMBean security);

    void setConsoleContextPath(String consoleContextPath);

    void setConsoleEnabled(boolean consoleEnabled);

    void setProductionModeEnabled(boolean productionModeEnabled);

    void setAutoConfigurationSaveEnabled(boolean autoConfigurationSaveEnabled);
}
