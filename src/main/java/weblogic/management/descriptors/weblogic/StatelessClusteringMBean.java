package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;stateless-clustering&gt; element of the descriptor.
 */
public interface StatelessClusteringMBean extends XMLElementMBean {

    boolean getHomeIsClusterable();
    void setHomeIsClusterable(boolean homeIsClusterable);
    String getHomeLoadAlgorithm();
    void setHomeLoadAlgorithm(String homeLoadAlgorithm);
    String getHomeCallRouterClassName();
    void setHomeCallRouterClassName(String homeCallRouterClassName);
    boolean getStatelessBeanIsClusterable();
    void setStatelessBeanIsClusterable(boolean statelessBeanIsClusterable);
    String getStatelessBeanLoadAlgorithm();
    void setStatelessBeanLoadAlgorithm(String statelessBeanLoadAlgorithm);
    String getStatelessBeanCallRouterClassName();
    void setStatelessBeanCallRouterClassName(String statelessBeanCallRouterClassName);
    boolean getStatelessBeanMethodsAreIdempotent();
    void setStatelessBeanMethodsAreIdempotent(boolean statelessBeanMethodsAreIdempotent);
}
