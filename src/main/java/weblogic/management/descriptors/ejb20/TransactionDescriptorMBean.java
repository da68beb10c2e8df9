package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;transaction-descriptor&gt; element of the descriptor.
 */
public interface TransactionDescriptorMBean extends XMLElementMBean {

    int getTransTimeoutSeconds();
    void setTransTimeoutSeconds(int transTimeoutSeconds);
}
