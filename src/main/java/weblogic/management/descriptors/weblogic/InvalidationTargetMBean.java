package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;invalidation-target&gt; element of the descriptor.
 */
public interface InvalidationTargetMBean extends XMLElementMBean {

    String getEJBName();
    void setEJBName(String ejbName);
}
