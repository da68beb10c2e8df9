package weblogic.management.configuration;

/**
 * Configuration of the domain's transaction settings.
 */
public interface JTAMBean extends ConfigurationMBean {

    int getTimeoutSeconds();

    void setTimeoutSeconds(int timeoutSeconds);
}
