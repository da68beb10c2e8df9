package weblogic.management.descriptors.ejb20;

/**
 * Descriptor bean for the &lt;role-source&gt; element, which holds what a &lt;relationship-role-source&gt; holds.
 */
public class RoleSourceMBeanImpl extends RelationshipRoleSourceMBeanImpl implements RoleSourceMBean {

    private static final long serialVersionUID = 3814260388805429800L;

    public RoleSourceMBeanImpl() {
    }

    public String toXML(int indent) {
        return toXML("role-source", indent);
    }
}
