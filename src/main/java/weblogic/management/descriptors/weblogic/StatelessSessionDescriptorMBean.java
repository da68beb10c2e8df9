package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;stateless-session-descriptor&gt; element of the descriptor.
 */
public interface StatelessSessionDescriptorMBean extends XMLElementMBean {

    PoolMBean getPool();
    void setPool(PoolMBean pool);
    StatelessClusteringMBean getStatelessClustering();
    void setStatelessClustering(StatelessClusteringMBean statelessClustering);
}
