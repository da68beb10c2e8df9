package weblogic.management.configuration;

/**
 * A JMS store in files.
 */
public interface JMSFileStoreMBean extends JMSStoreMBean {
    String getDirectory();

    void setDirectory(String directory);
}
