package weblogic.management.configuration;

/**
 * An application of the domain: an archive or directory with its modules.
 */
public interface ApplicationMBean extends ConfigurationMBean {

    ComponentMBean[] getComponents();

    String getPath();

    void setPath(String path);

    boolean isEar();

    /**
     * Internal applications are those of the server itself (e.g. the console).
     */
    boolean isInternalApp();

    /**
     * Reads the application's modules and descriptors again.
     */
    void load() throws Exception;
}
