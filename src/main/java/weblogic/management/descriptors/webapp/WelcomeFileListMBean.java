package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;welcome-file-list&gt; element of the descriptor.
 */
public interface WelcomeFileListMBean extends XMLElementMBean {

    String[] getWelcomeFiles();
    void setWelcomeFiles(String[] welcomeFiles);
    void addWelcomeFile(String welcomeFile);
    void removeWelcomeFile(String welcomeFile);
}
