package weblogic.management.descriptors.ejb20;

/**
 * Descriptor bean for the &lt;run-as&gt; element, which holds what a &lt;security-role&gt; holds.
 */
public class RunAsMBeanImpl extends weblogic.management.descriptors.ejb11.SecurityRoleMBeanImpl implements RunAsMBean {

    private static final long serialVersionUID = 1104242375618452403L;

    public RunAsMBeanImpl() {
    }

    public String toXML(int indent) {
        return toXML("run-as", indent);
    }
}
