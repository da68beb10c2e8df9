package weblogic.management.configuration;

/**
 * The domain: the root of the configuration.
 */
public interface DomainMBean extends ConfigurationMBean {

    /**
     * Writes the domain's configuration to its config.xml.
     */
    void save();
}
