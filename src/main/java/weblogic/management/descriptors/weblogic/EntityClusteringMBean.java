package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;entity-clustering&gt; element of the descriptor.
 */
public interface EntityClusteringMBean extends XMLElementMBean {

    boolean getHomeIsClusterable();
    void setHomeIsClusterable(boolean homeIsClusterable);
    String getHomeLoadAlgorithm();
    void setHomeLoadAlgorithm(String homeLoadAlgorithm);
    String getHomeCallRouterClassName();
    void setHomeCallRouterClassName(String homeCallRouterClassName);
}
