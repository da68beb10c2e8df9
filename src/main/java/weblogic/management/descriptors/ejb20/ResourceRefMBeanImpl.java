package weblogic.management.descriptors.ejb20;

/**
 * Descriptor bean for the &lt;resource-ref&gt; element of EJB 2.0: the 1.1 element and its
 * res-sharing-scope.
 */
public class ResourceRefMBeanImpl extends weblogic.management.descriptors.ejb11.ResourceRefMBeanImpl implements ResourceRefMBean {

    private static final long serialVersionUID = 2807594602266946876L;

    private String resSharingScope;

    public ResourceRefMBeanImpl() {
    }

    public String getResSharingScope() {
        return resSharingScope;
    }

    public void setResSharingScope(String resSharingScope) {
        this.resSharingScope = resSharingScope;
    }

    public String toXML(int indent) {
        return toXML(getResSharingScope(), indent);
    }
}
