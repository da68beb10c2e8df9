package weblogic.management.descriptors.weblogic;

/**
 * Descriptor bean for the &lt;ejb-local-reference-description&gt; element, which holds what an
 * &lt;ejb-reference-description&gt; holds.
 */
public class EJBLocalReferenceDescriptionMBeanImpl extends EJBReferenceDescriptionMBeanImpl implements EJBLocalReferenceDescriptionMBean {

    private static final long serialVersionUID = 2669623431254786647L;

    public EJBLocalReferenceDescriptionMBeanImpl() {
    }

    public String toXML(int indent) {
        return toXML("ejb-local-reference-description", indent);
    }
}
