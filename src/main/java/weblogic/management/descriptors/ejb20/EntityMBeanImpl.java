package weblogic.management.descriptors.ejb20;

import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;entity&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class EntityMBeanImpl extends weblogic.management.descriptors.ejb11.EntityMBeanImpl implements EntityMBean {

    private static final long serialVersionUID = 1142296408818381403L;

    private String localHome;
    private String local;
    private String cmpVersion;
    private String abstractSchemaName;
    private EJBLocalRefMBean[] ejbLocalRefs = new EJBLocalRefMBean[0];
    private SecurityIdentityMBean securityIdentity;
    private ResourceEnvRefMBean[] resourceEnvRefs = new ResourceEnvRefMBean[0];
    private QueryMBean[] queries = new QueryMBean[0];

    public EntityMBeanImpl() {
    }

    public String getLocalHome() {
        return localHome;
    }

    public void setLocalHome(String localHome) {
        this.localHome = localHome;
    }

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public String getCMPVersion() {
        return cmpVersion;
    }

    public void setCMPVersion(String cmpVersion) {
        this.cmpVersion = cmpVersion;
    }

    public String getAbstractSchemaName() {
        return abstractSchemaName;
    }

    public void setAbstractSchemaName(String abstractSchemaName) {
        this.abstractSchemaName = abstractSchemaName;
    }

    public EJBLocalRefMBean[] getEJBLocalRefs() {
        return ejbLocalRefs;
    }

    public void setEJBLocalRefs(EJBLocalRefMBean[] ejbLocalRefs) {
        this.ejbLocalRefs = ejbLocalRefs;
    }

    public void addEJBLocalRef(EJBLocalRefMBean ejbLocalRef) {
        ejbLocalRefs = (EJBLocalRefMBean[]) added(ejbLocalRefs, ejbLocalRef, EJBLocalRefMBean.class);
    }

    public void removeEJBLocalRef(EJBLocalRefMBean ejbLocalRef) {
        ejbLocalRefs = (EJBLocalRefMBean[]) removed(ejbLocalRefs, ejbLocalRef, EJBLocalRefMBean.class);
    }

    public SecurityIdentityMBean getSecurityIdentity() {
        return securityIdentity;
    }

    public void setSecurityIdentity(SecurityIdentityMBean securityIdentity) {
        this.securityIdentity = securityIdentity;
    }

    public ResourceEnvRefMBean[] getResourceEnvRefs() {
        return resourceEnvRefs;
    }

    public void setResourceEnvRefs(ResourceEnvRefMBean[] resourceEnvRefs) {
        this.resourceEnvRefs = resourceEnvRefs;
    }

    public void addResourceEnvRef(ResourceEnvRefMBean resourceEnvRef) {
        resourceEnvRefs = (ResourceEnvRefMBean[]) added(resourceEnvRefs, resourceEnvRef, ResourceEnvRefMBean.class);
    }

    public void removeResourceEnvRef(ResourceEnvRefMBean resourceEnvRef) {
        resourceEnvRefs = (ResourceEnvRefMBean[]) removed(resourceEnvRefs, resourceEnvRef, ResourceEnvRefMBean.class);
    }

    public QueryMBean[] getQueries() {
        return queries;
    }

    public void setQueries(QueryMBean[] queries) {
        this.queries = queries;
    }

    public void addQuery(QueryMBean query) {
        queries = (QueryMBean[]) added(queries, query, QueryMBean.class);
    }

    public void removeQuery(QueryMBean query) {
        queries = (QueryMBean[]) removed(queries, query, QueryMBean.class);
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<entity>\n");
        indent += 2;
        addNames(xml, indent);
        addElement("home", getHome(), xml, indent);
        addElement("remote", getRemote(), xml, indent);
        addElement("local-home", getLocalHome(), xml, indent);
        addElement("local", getLocal(), xml, indent);
        addElement("ejb-class", getEJBClass(), xml, indent);
        addElement("persistence-type", getPersistenceType(), xml, indent);
        addElement("prim-key-class", getPrimKeyClass(), xml, indent);
        addElement("reentrant", getReentrant() ? "True" : "False", xml, indent);
        addElement("cmp-version", getCMPVersion(), xml, indent);
        addElement("abstract-schema-name", getAbstractSchemaName(), xml, indent);
        addElements(getCMPFields(), xml, indent);
        addElement("primkey-field", getPrimkeyField(), xml, indent);
        addElements(getEnvEntries(), xml, indent);
        addElements(getEJBRefs(), xml, indent);
        addElements(ejbLocalRefs, xml, indent);
        addElements(getSecurityRoleRefs(), xml, indent);
        if (securityIdentity != null) xml.append(securityIdentity.toXML(indent));
        addElements(getResourceRefs(), xml, indent);
        addElements(resourceEnvRefs, xml, indent);
        addElements(queries, xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</entity>\n");
        return xml.toString();
    }
}
