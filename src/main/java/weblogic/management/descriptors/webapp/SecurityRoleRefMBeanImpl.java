package weblogic.management.descriptors.webapp;

/**
 * Descriptor bean for the &lt;security-role-ref&gt; element of a servlet, which is the one of an EJB.
 */
public class SecurityRoleRefMBeanImpl extends weblogic.management.descriptors.ejb11.SecurityRoleRefMBeanImpl implements SecurityRoleRefMBean {

    private static final long serialVersionUID = 492162887072227717L;

    public SecurityRoleRefMBeanImpl() {
    }
}
