package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;user-data-constraint&gt; element of the descriptor.
 */
public interface UserDataConstraintMBean extends XMLElementMBean {

    String getDescription();
    void setDescription(String description);
    String getTransportGuarantee();
    void setTransportGuarantee(String transportGuarantee);
}
