package weblogic.management.configuration;

/**
 * How the node manager starts a server.
 */
public interface ServerStartMBean extends ConfigurationMBean {
    /** The file the started server's output goes to. */
    String getOutputFile();

    void setOutputFile(String outputFile);
}
