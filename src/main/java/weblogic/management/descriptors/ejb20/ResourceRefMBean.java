package weblogic.management.descriptors.ejb20;

/**
 * The &lt;resource-ref&gt; element of the descriptor.
 */
public interface ResourceRefMBean extends weblogic.management.descriptors.ejb11.ResourceRefMBean {

    String getResSharingScope();
    void setResSharingScope(String resSharingScope);
}
