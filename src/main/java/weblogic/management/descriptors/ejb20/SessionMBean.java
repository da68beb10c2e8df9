package weblogic.management.descriptors.ejb20;

/**
 * The &lt;session&gt; element of the descriptor.
 */
public interface SessionMBean extends weblogic.management.descriptors.ejb11.SessionMBean {

    String getLocalHome();
    void setLocalHome(String localHome);
    String getLocal();
    void setLocal(String local);
    EJBLocalRefMBean[] getEJBLocalRefs();
    void setEJBLocalRefs(EJBLocalRefMBean[] ejbLocalRefs);
    void addEJBLocalRef(EJBLocalRefMBean ejbLocalRef);
    void removeEJBLocalRef(EJBLocalRefMBean ejbLocalRef);
    SecurityIdentityMBean getSecurityIdentity();
    void setSecurityIdentity(SecurityIdentityMBean securityIdentity);
    ResourceEnvRefMBean[] getResourceEnvRefs();
    void setResourceEnvRefs(ResourceEnvRefMBean[] resourceEnvRefs);
    void addResourceEnvRef(ResourceEnvRefMBean resourceEnvRef);
    void removeResourceEnvRef(ResourceEnvRefMBean resourceEnvRef);
}
