package weblogic.management.descriptors.ejb20;

/**
 * Descriptor bean for the &lt;method-params&gt; element of EJB 2.0, which is the 1.1 element.
 */
public class MethodParamsMBeanImpl extends weblogic.management.descriptors.ejb11.MethodParamsMBeanImpl implements MethodParamsMBean {

    private static final long serialVersionUID = 2284547039237628600L;

    public MethodParamsMBeanImpl() {
    }
}
