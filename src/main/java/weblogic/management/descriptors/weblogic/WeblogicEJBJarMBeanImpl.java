package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;weblogic-ejb-jar&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class WeblogicEJBJarMBeanImpl extends XMLElementMBeanDelegate implements WeblogicEJBJarMBean {

    private static final long serialVersionUID = 1103003621948189662L;

    private String description;
    private WeblogicEnterpriseBeanMBean[] weblogicEnterpriseBeans = new WeblogicEnterpriseBeanMBean[0];
    private SecurityRoleAssignmentMBean[] securityRoleAssignments = new SecurityRoleAssignmentMBean[0];
    private TransactionIsolationMBean[] transactionIsolations = new TransactionIsolationMBean[0];

    public WeblogicEJBJarMBeanImpl() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public WeblogicEnterpriseBeanMBean[] getWeblogicEnterpriseBeans() {
        return weblogicEnterpriseBeans;
    }

    public void setWeblogicEnterpriseBeans(WeblogicEnterpriseBeanMBean[] weblogicEnterpriseBeans) {
        this.weblogicEnterpriseBeans = weblogicEnterpriseBeans;
    }

    public void addWeblogicEnterpriseBean(WeblogicEnterpriseBeanMBean weblogicEnterpriseBean) {
        weblogicEnterpriseBeans = (WeblogicEnterpriseBeanMBean[]) added(weblogicEnterpriseBeans, weblogicEnterpriseBean, WeblogicEnterpriseBeanMBean.class);
    }

    public void removeWeblogicEnterpriseBean(WeblogicEnterpriseBeanMBean weblogicEnterpriseBean) {
        weblogicEnterpriseBeans = (WeblogicEnterpriseBeanMBean[]) removed(weblogicEnterpriseBeans, weblogicEnterpriseBean, WeblogicEnterpriseBeanMBean.class);
    }

    public SecurityRoleAssignmentMBean[] getSecurityRoleAssignments() {
        return securityRoleAssignments;
    }

    public void setSecurityRoleAssignments(SecurityRoleAssignmentMBean[] securityRoleAssignments) {
        this.securityRoleAssignments = securityRoleAssignments;
    }

    public void addSecurityRoleAssignment(SecurityRoleAssignmentMBean securityRoleAssignment) {
        securityRoleAssignments = (SecurityRoleAssignmentMBean[]) added(securityRoleAssignments, securityRoleAssignment, SecurityRoleAssignmentMBean.class);
    }

    public void removeSecurityRoleAssignment(SecurityRoleAssignmentMBean securityRoleAssignment) {
        securityRoleAssignments = (SecurityRoleAssignmentMBean[]) removed(securityRoleAssignments, securityRoleAssignment, SecurityRoleAssignmentMBean.class);
    }

    public TransactionIsolationMBean[] getTransactionIsolations() {
        return transactionIsolations;
    }

    public void setTransactionIsolations(TransactionIsolationMBean[] transactionIsolations) {
        this.transactionIsolations = transactionIsolations;
    }

    public void addTransactionIsolation(TransactionIsolationMBean transactionIsolation) {
        transactionIsolations = (TransactionIsolationMBean[]) added(transactionIsolations, transactionIsolation, TransactionIsolationMBean.class);
    }

    public void removeTransactionIsolation(TransactionIsolationMBean transactionIsolation) {
        transactionIsolations = (TransactionIsolationMBean[]) removed(transactionIsolations, transactionIsolation, TransactionIsolationMBean.class);
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<weblogic-ejb-jar>\n");
        indent += 2;
        addElement("description", getDescription(), xml, indent);
        for (int i = 0; i < weblogicEnterpriseBeans.length; i++) xml.append(weblogicEnterpriseBeans[i].toXML(indent));
        for (int i = 0; i < securityRoleAssignments.length; i++) xml.append(securityRoleAssignments[i].toXML(indent));
        for (int i = 0; i < transactionIsolations.length; i++) xml.append(transactionIsolations[i].toXML(indent));
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</weblogic-ejb-jar>\n");
        return xml.toString();
    }
}
