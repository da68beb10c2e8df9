package weblogic.management.descriptors.ejb11;

import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;session&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class SessionMBeanImpl extends EnterpriseBeanMBeanImpl implements SessionMBean {

    private static final long serialVersionUID = 1970078450338870698L;

    private String home;
    private String remote;
    private String sessionType;
    private String transactionType;
    private SecurityRoleRefMBean[] securityRoleRefs = new SecurityRoleRefMBean[0];

    public SessionMBeanImpl() {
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

    public String getSessionType() {
        return sessionType;
    }

    public void setSessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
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
        xml.append(ToXML.indent(indent)).append("<session>\n");
        indent += 2;
        addNames(xml, indent);
        addElement("home", getHome(), xml, indent);
        addElement("remote", getRemote(), xml, indent);
        addElement("ejb-class", getEJBClass(), xml, indent);
        addElement("session-type", getSessionType(), xml, indent);
        addElement("transaction-type", getTransactionType(), xml, indent);
        addElements(getEnvEntries(), xml, indent);
        addElements(getEJBRefs(), xml, indent);
        addElements(securityRoleRefs, xml, indent);
        addElements(getResourceRefs(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</session>\n");
        return xml.toString();
    }
}
