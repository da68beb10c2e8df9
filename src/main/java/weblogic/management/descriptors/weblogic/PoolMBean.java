package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;pool&gt; element of the descriptor.
 */
public interface PoolMBean extends XMLElementMBean {

    int getMaxBeansInFreePool();
    void setMaxBeansInFreePool(int maxBeansInFreePool);
    int getInitialBeansInFreePool();
    void setInitialBeansInFreePool(int initialBeansInFreePool);
}
