package weblogic.management.descriptors.connector;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;jar-file&gt; element of the descriptor.
 */
public interface JarFileMBean extends XMLElementMBean {

    String[] getResources();
    void setResources(String[] resources);
    void addResource(String resource);
    void removeResource(String resource);
}
