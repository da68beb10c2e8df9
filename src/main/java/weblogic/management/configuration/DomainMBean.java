package weblogic.management.configuration;

/**
 * The domain: the root of the configuration.
 */
public interface DomainMBean extends ConfigurationMBean {

    /**
     * Writes the domain's configuration to its config.xml.
     */
    void save();

    String getRootDirectory();

    SecurityMBean getSecurity();

    ApplicationManagerMBean getApplicationManager();

    void setRepository(RepositoryMBean repository);

    String getConsoleContextPath();

    boolean isConsoleEnabled();

    boolean isProductionModeEnabled();

    boolean isAutoConfigurationSaveEnabled();

    /** Whether applications are always copied to the managed servers. */
    boolean forceApplicationCopy();
}
