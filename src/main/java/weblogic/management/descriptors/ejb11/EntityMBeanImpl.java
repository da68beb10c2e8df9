package weblogic.management.descriptors.ejb11;

import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;entity&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class EntityMBeanImpl extends EnterpriseBeanMBeanImpl implements EntityMBean {

    private static final long serialVersionUID = 2840656645347522122L;

    private String home;
    private String remote;
    private String persistenceType;
    private String primKeyClass;
    private Boolean reentrant;
    private CMPFieldMBean[] cmpFields = new CMPFieldMBean[0];
    private String primkeyField;
    private SecurityRoleRefMBean[] securityRoleRefs = new SecurityRoleRefMBean[0];

    public EntityMBeanImpl() {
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

    public CMPFieldMBean[] getCMPFields() {
        return cmpFields;
    }

    public void setCMPFields(CMPFieldMBean[] cmpFields) {
        this.cmpFields = cmpFields;
    }

    public void addCMPField(CMPFieldMBean cmpField) {
        cmpFields = (CMPFieldMBean[]) added(cmpFields, cmpField, CMPFieldMBean.class);
    }

    public void removeCMPField(CMPFieldMBean cmpField) {
        cmpFields = (CMPFieldMBean[]) removed(cmpFields, cmpField, CMPFieldMBean.class);
    }

    public String getPrimkeyField() {
        return primkeyField;
    }

    public void setPrimkeyField(String primkeyField) {
        this.primkeyField = primkeyField;
    }

    public SecurityRoleRefMBean[] getSecurityRoleRefs() {
        return securityRoleRefs;
    }

    public void setSecurityRoleRefs(SecurityRoleRefMBean[] securityRoleRefs) {
        this.securityRoleRefs = securityRoleRefs;
    }

    public void addSecurityRoleRef(SecurityRoleRefMBean securityRoleRef) {
        securityRoleRefs = (SecurityRoleRefMBean[]) added(securityRoleRefs, securityRoleRef, SecurityRoleRefMBean.class);
    }

    public void removeSecurityRoleRef(SecurityRoleRefMBean securityRoleRef) {
        securityRoleRefs = (SecurityRoleRefMBean[]) removed(securityRoleRefs, securityRoleRef, SecurityRoleRefMBean.class);
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<entity>\n");
        indent += 2;
        addNames(xml, indent);
        addElement("home", getHome(), xml, indent);
        addElement("remote", getRemote(), xml, indent);
        addElement("ejb-class", getEJBClass(), xml, indent);
        addElement("persistence-type", getPersistenceType(), xml, indent);
        addElement("prim-key-class", getPrimKeyClass(), xml, indent);
        addElement("reentrant", getReentrant() ? "True" : "False", xml, indent);
        addElements(cmpFields, xml, indent);
        addElement("primkey-field", getPrimkeyField(), xml, indent);
        addElements(getEnvEntries(), xml, indent);
        addElements(getEJBRefs(), xml, indent);
        addElements(securityRoleRefs, xml, indent);
        addElements(getResourceRefs(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</entity>\n");
        return xml.toString();
    }
}
