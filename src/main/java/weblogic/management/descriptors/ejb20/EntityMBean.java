package weblogic.management.descriptors.ejb20;

/**
 * The &lt;entity&gt; element of the descriptor.
 */
public interface EntityMBean extends weblogic.management.descriptors.ejb11.EntityMBean {

    String getLocalHome();
    void setLocalHome(String localHome);
    String getLocal();
    void setLocal(String local);
    String getCMPVersion();
    void setCMPVersion(String cmpVersion);
    String getAbstractSchemaName();
    void setAbstractSchemaName(String abstractSchemaName);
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
    QueryMBean[] getQueries();
    void setQueries(QueryMBean[] queries);
    void addQuery(QueryMBean query);
    void removeQuery(QueryMBean query);
}
