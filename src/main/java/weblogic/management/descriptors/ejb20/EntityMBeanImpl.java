package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.ejb11.CMPFieldMBean;
import weblogic.management.descriptors.ejb11.EJBRefMBean;
import weblogic.management.descriptors.ejb11.EnvEntryMBean;
import weblogic.management.descriptors.ejb11.ResourceRefMBean;
import weblogic.management.descriptors.ejb11.SecurityRoleRefMBean;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;entity&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class EntityMBeanImpl extends XMLElementMBeanDelegate implements EntityMBean {

    private static final long serialVersionUID = 1142296408818381403L;

    private String description;
    private String displayName;
    private String smallIcon;
    private String largeIcon;
    private String ejbName;
    private String home;
    private String remote;
    private String localHome;
    private String local;
    private String ejbClass;
    private String persistenceType;
    private String primKeyClass;
    private Boolean reentrant;
    private String cmpVersion;
    private String abstractSchemaName;
    private CMPFieldMBean[] cmpFields = new CMPFieldMBean[0];
    private String primkeyField;
    private EnvEntryMBean[] envEntries = new EnvEntryMBean[0];
    private EJBRefMBean[] ejbRefs = new EJBRefMBean[0];
    private EJBLocalRefMBean[] ejbLocalRefs = new EJBLocalRefMBean[0];
    private SecurityRoleRefMBean[] securityRoleRefs = new SecurityRoleRefMBean[0];
    private SecurityIdentityMBean securityIdentity;
    private ResourceRefMBean[] resourceRefs = new ResourceRefMBean[0];
    private ResourceEnvRefMBean[] resourceEnvRefs = new ResourceEnvRefMBean[0];
    private QueryMBean[] queries = new QueryMBean[0];

    public EntityMBeanImpl() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getSmallIcon() {
        return smallIcon;
    }

    public void setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
    }

    public String getLargeIcon() {
        return largeIcon;
    }

    public void setLargeIcon(String largeIcon) {
        this.largeIcon = largeIcon;
    }

    public String getEJBName() {
        return ejbName;
    }

    public void setEJBName(String ejbName) {
        this.ejbName = ejbName;
    }

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String getRemote() {
        return remote;
    }

    public void setRemote(String remote) {
        this.remote = remote;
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

    public String getEJBClass() {
        return ejbClass;
    }

    public void setEJBClass(String ejbClass) {
        this.ejbClass = ejbClass;
    }

    public String getPersistenceType() {
        return persistenceType;
    }

    public void setPersistenceType(String persistenceType) {
        this.persistenceType = persistenceType;
    }

    public String getPrimKeyClass() {
        return primKeyClass;
    }

    public void setPrimKeyClass(String primKeyClass) {
        this.primKeyClass = primKeyClass;
    }

    public boolean getReentrant() {
        return (reentrant != null) ? reentrant.booleanValue() : false;
    }

    public void setReentrant(boolean reentrant) {
        this.reentrant = new Boolean(reentrant);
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

    public CMPFieldMBean[] getCMPFields() {
        return cmpFields;
    }

    public void setCMPFields(CMPFieldMBean[] cmpFields) {
        this.cmpFields = cmpFields;
    }

    public void addCMPField(CMPFieldMBean cmpField) {
        CMPFieldMBean[] n = new CMPFieldMBean[cmpFields.length + 1];
        System.arraycopy(cmpFields, 0, n, 0, cmpFields.length);
        n[cmpFields.length] = cmpField;
        cmpFields = n;
    }

    public void removeCMPField(CMPFieldMBean cmpField) {
        int i = indexOf(cmpFields, cmpField);
        if (i < 0) return;
        CMPFieldMBean[] n = new CMPFieldMBean[cmpFields.length - 1];
        System.arraycopy(cmpFields, 0, n, 0, i);
        System.arraycopy(cmpFields, i + 1, n, i, n.length - i);
        cmpFields = n;
    }

    public String getPrimkeyField() {
        return primkeyField;
    }

    public void setPrimkeyField(String primkeyField) {
        this.primkeyField = primkeyField;
    }

    public EnvEntryMBean[] getEnvEntries() {
        return envEntries;
    }

    public void setEnvEntries(EnvEntryMBean[] envEntries) {
        this.envEntries = envEntries;
    }

    public void addEnvEntry(EnvEntryMBean envEntry) {
        EnvEntryMBean[] n = new EnvEntryMBean[envEntries.length + 1];
        System.arraycopy(envEntries, 0, n, 0, envEntries.length);
        n[envEntries.length] = envEntry;
        envEntries = n;
    }

    public void removeEnvEntry(EnvEntryMBean envEntry) {
        int i = indexOf(envEntries, envEntry);
        if (i < 0) return;
        EnvEntryMBean[] n = new EnvEntryMBean[envEntries.length - 1];
        System.arraycopy(envEntries, 0, n, 0, i);
        System.arraycopy(envEntries, i + 1, n, i, n.length - i);
        envEntries = n;
    }

    public EJBRefMBean[] getEJBRefs() {
        return ejbRefs;
    }

    public void setEJBRefs(EJBRefMBean[] ejbRefs) {
        this.ejbRefs = ejbRefs;
    }

    public void addEJBRef(EJBRefMBean ejbRef) {
        EJBRefMBean[] n = new EJBRefMBean[ejbRefs.length + 1];
        System.arraycopy(ejbRefs, 0, n, 0, ejbRefs.length);
        n[ejbRefs.length] = ejbRef;
        ejbRefs = n;
    }

    public void removeEJBRef(EJBRefMBean ejbRef) {
        int i = indexOf(ejbRefs, ejbRef);
        if (i < 0) return;
        EJBRefMBean[] n = new EJBRefMBean[ejbRefs.length - 1];
        System.arraycopy(ejbRefs, 0, n, 0, i);
        System.arraycopy(ejbRefs, i + 1, n, i, n.length - i);
        ejbRefs = n;
    }

    public EJBLocalRefMBean[] getEJBLocalRefs() {
        return ejbLocalRefs;
    }

    public void setEJBLocalRefs(EJBLocalRefMBean[] ejbLocalRefs) {
        this.ejbLocalRefs = ejbLocalRefs;
    }

    public void addEJBLocalRef(EJBLocalRefMBean ejbLocalRef) {
        EJBLocalRefMBean[] n = new EJBLocalRefMBean[ejbLocalRefs.length + 1];
        System.arraycopy(ejbLocalRefs, 0, n, 0, ejbLocalRefs.length);
        n[ejbLocalRefs.length] = ejbLocalRef;
        ejbLocalRefs = n;
    }

    public void removeEJBLocalRef(EJBLocalRefMBean ejbLocalRef) {
        int i = indexOf(ejbLocalRefs, ejbLocalRef);
        if (i < 0) return;
        EJBLocalRefMBean[] n = new EJBLocalRefMBean[ejbLocalRefs.length - 1];
        System.arraycopy(ejbLocalRefs, 0, n, 0, i);
        System.arraycopy(ejbLocalRefs, i + 1, n, i, n.length - i);
        ejbLocalRefs = n;
    }

    public SecurityRoleRefMBean[] getSecurityRoleRefs() {
        return securityRoleRefs;
    }

    public void setSecurityRoleRefs(SecurityRoleRefMBean[] securityRoleRefs) {
        this.securityRoleRefs = securityRoleRefs;
    }

    public void addSecurityRoleRef(SecurityRoleRefMBean securityRoleRef) {
        SecurityRoleRefMBean[] n = new SecurityRoleRefMBean[securityRoleRefs.length + 1];
        System.arraycopy(securityRoleRefs, 0, n, 0, securityRoleRefs.length);
        n[securityRoleRefs.length] = securityRoleRef;
        securityRoleRefs = n;
    }

    public void removeSecurityRoleRef(SecurityRoleRefMBean securityRoleRef) {
        int i = indexOf(securityRoleRefs, securityRoleRef);
        if (i < 0) return;
        SecurityRoleRefMBean[] n = new SecurityRoleRefMBean[securityRoleRefs.length - 1];
        System.arraycopy(securityRoleRefs, 0, n, 0, i);
        System.arraycopy(securityRoleRefs, i + 1, n, i, n.length - i);
        securityRoleRefs = n;
    }

    public SecurityIdentityMBean getSecurityIdentity() {
        return securityIdentity;
    }

    public void setSecurityIdentity(SecurityIdentityMBean securityIdentity) {
        this.securityIdentity = securityIdentity;
    }

    public ResourceRefMBean[] getResourceRefs() {
        return resourceRefs;
    }

    public void setResourceRefs(ResourceRefMBean[] resourceRefs) {
        this.resourceRefs = resourceRefs;
    }

    public void addResourceRef(ResourceRefMBean resourceRef) {
        ResourceRefMBean[] n = new ResourceRefMBean[resourceRefs.length + 1];
        System.arraycopy(resourceRefs, 0, n, 0, resourceRefs.length);
        n[resourceRefs.length] = resourceRef;
        resourceRefs = n;
    }

    public void removeResourceRef(ResourceRefMBean resourceRef) {
        int i = indexOf(resourceRefs, resourceRef);
        if (i < 0) return;
        ResourceRefMBean[] n = new ResourceRefMBean[resourceRefs.length - 1];
        System.arraycopy(resourceRefs, 0, n, 0, i);
        System.arraycopy(resourceRefs, i + 1, n, i, n.length - i);
        resourceRefs = n;
    }

    public ResourceEnvRefMBean[] getResourceEnvRefs() {
        return resourceEnvRefs;
    }

    public void setResourceEnvRefs(ResourceEnvRefMBean[] resourceEnvRefs) {
        this.resourceEnvRefs = resourceEnvRefs;
    }

    public void addResourceEnvRef(ResourceEnvRefMBean resourceEnvRef) {
        ResourceEnvRefMBean[] n = new ResourceEnvRefMBean[resourceEnvRefs.length + 1];
        System.arraycopy(resourceEnvRefs, 0, n, 0, resourceEnvRefs.length);
        n[resourceEnvRefs.length] = resourceEnvRef;
        resourceEnvRefs = n;
    }

    public void removeResourceEnvRef(ResourceEnvRefMBean resourceEnvRef) {
        int i = indexOf(resourceEnvRefs, resourceEnvRef);
        if (i < 0) return;
        ResourceEnvRefMBean[] n = new ResourceEnvRefMBean[resourceEnvRefs.length - 1];
        System.arraycopy(resourceEnvRefs, 0, n, 0, i);
        System.arraycopy(resourceEnvRefs, i + 1, n, i, n.length - i);
        resourceEnvRefs = n;
    }

    public QueryMBean[] getQueries() {
        return queries;
    }

    public void setQueries(QueryMBean[] queries) {
        this.queries = queries;
    }

    public void addQuery(QueryMBean query) {
        QueryMBean[] n = new QueryMBean[queries.length + 1];
        System.arraycopy(queries, 0, n, 0, queries.length);
        n[queries.length] = query;
        queries = n;
    }

    public void removeQuery(QueryMBean query) {
        int i = indexOf(queries, query);
        if (i < 0) return;
        QueryMBean[] n = new QueryMBean[queries.length - 1];
        System.arraycopy(queries, 0, n, 0, i);
        System.arraycopy(queries, i + 1, n, i, n.length - i);
        queries = n;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<entity>\n");
        indent += 2;
        addElement("description", getDescription(), xml, indent);
        addElement("display-name", getDisplayName(), xml, indent);
        addElement("small-icon", getSmallIcon(), xml, indent);
        addElement("large-icon", getLargeIcon(), xml, indent);
        addElement("ejb-name", getEJBName(), xml, indent);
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
        for (int i = 0; i < cmpFields.length; i++) xml.append(cmpFields[i].toXML(indent));
        addElement("primkey-field", getPrimkeyField(), xml, indent);
        for (int i = 0; i < envEntries.length; i++) xml.append(envEntries[i].toXML(indent));
        for (int i = 0; i < ejbRefs.length; i++) xml.append(ejbRefs[i].toXML(indent));
        for (int i = 0; i < ejbLocalRefs.length; i++) xml.append(ejbLocalRefs[i].toXML(indent));
        for (int i = 0; i < securityRoleRefs.length; i++) xml.append(securityRoleRefs[i].toXML(indent));
        if (securityIdentity != null) xml.append(securityIdentity.toXML(indent));
        for (int i = 0; i < resourceRefs.length; i++) xml.append(resourceRefs[i].toXML(indent));
        for (int i = 0; i < resourceEnvRefs.length; i++) xml.append(resourceEnvRefs[i].toXML(indent));
        for (int i = 0; i < queries.length; i++) xml.append(queries[i].toXML(indent));
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</entity>\n");
        return xml.toString();
    }
}
