package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;stateful-session-clustering&gt; element of the descriptor.
 */
public interface StatefulSessionClusteringMBean extends XMLElementMBean {

    boolean getHomeIsClusterable();
    void setHomeIsClusterable(boolean homeIsClusterable);
    String getHomeLoadAlgorithm();
    void setHomeLoadAlgorithm(String homeLoadAlgorithm);
    String getHomeCallRouterClassName();
    void setHomeCallRouterClassName(String homeCallRouterClassName);
    String getReplicationType();
    void setReplicationType(String replicationType);
}
