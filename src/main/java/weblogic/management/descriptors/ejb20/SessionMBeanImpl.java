package weblogic.management.descriptors.ejb20;

import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;session&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class SessionMBeanImpl extends weblogic.management.descriptors.ejb11.SessionMBeanImpl implements SessionMBean {

    private static final long serialVersionUID = 2237365770803734100L;

    private String localHome;
    private String local;
    private EJBLocalRefMBean[] ejbLocalRefs = new EJBLocalRefMBean[0];
    private SecurityIdentityMBean securityIdentity;
    private ResourceEnvRefMBean[] resourceEnvRefs = new ResourceEnvRefMBean[0];

    public SessionMBeanImpl() {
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

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<session>\n");
        indent += 2;
        addNames(xml, indent);
        addElement("home", getHome(), xml, indent);
        addElement("remote", getRemote(), xml, indent);
        addElement("local-home", getLocalHome(), xml, indent);
        addElement("local", getLocal(), xml, indent);
        addElement("ejb-class", getEJBClass(), xml, indent);
        addElement("session-type", getSessionType(), xml, indent);
        addElement("transaction-type", getTransactionType(), xml, indent);
        addElements(getEnvEntries(), xml, indent);
        addElements(getEJBRefs(), xml, indent);
        addElements(ejbLocalRefs, xml, indent);
        addElements(getSecurityRoleRefs(), xml, indent);
        if (securityIdentity != null) xml.append(securityIdentity.toXML(indent));
        addElements(getResourceRefs(), xml, indent);
        addElements(resourceEnvRefs, xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</session>\n");
        return xml.toString();
    }
}
