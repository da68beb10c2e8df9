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
        WeblogicEnterpriseBeanMBean[] n = new WeblogicEnterpriseBeanMBean[weblogicEnterpriseBeans.length + 1];
        System.arraycopy(weblogicEnterpriseBeans, 0, n, 0, weblogicEnterpriseBeans.length);
        n[weblogicEnterpriseBeans.length] = weblogicEnterpriseBean;
        weblogicEnterpriseBeans = n;
    }

    public void removeWeblogicEnterpriseBean(WeblogicEnterpriseBeanMBean weblogicEnterpriseBean) {
        int i = indexOf(weblogicEnterpriseBeans, weblogicEnterpriseBean);
        if (i < 0) return;
        WeblogicEnterpriseBeanMBean[] n = new WeblogicEnterpriseBeanMBean[weblogicEnterpriseBeans.length - 1];
        System.arraycopy(weblogicEnterpriseBeans, 0, n, 0, i);
        System.arraycopy(weblogicEnterpriseBeans, i + 1, n, i, n.length - i);
        weblogicEnterpriseBeans = n;
    }

    public SecurityRoleAssignmentMBean[] getSecurityRoleAssignments() {
        return securityRoleAssignments;
    }

    public void setSecurityRoleAssignments(SecurityRoleAssignmentMBean[] securityRoleAssignments) {
        this.securityRoleAssignments = securityRoleAssignments;
    }

    public void addSecurityRoleAssignment(SecurityRoleAssignmentMBean securityRoleAssignment) {
        SecurityRoleAssignmentMBean[] n = new SecurityRoleAssignmentMBean[securityRoleAssignments.length + 1];
        System.arraycopy(securityRoleAssignments, 0, n, 0, securityRoleAssignments.length);
        n[securityRoleAssignments.length] = securityRoleAssignment;
        securityRoleAssignments = n;
    }

    public void removeSecurityRoleAssignment(SecurityRoleAssignmentMBean securityRoleAssignment) {
        int i = indexOf(securityRoleAssignments, securityRoleAssignment);
        if (i < 0) return;
        SecurityRoleAssignmentMBean[] n = new SecurityRoleAssignmentMBean[securityRoleAssignments.length - 1];
        System.arraycopy(securityRoleAssignments, 0, n, 0, i);
        System.arraycopy(securityRoleAssignments, i + 1, n, i, n.length - i);
        securityRoleAssignments = n;
    }

    public TransactionIsolationMBean[] getTransactionIsolations() {
        return transactionIsolations;
    }

    public void setTransactionIsolations(TransactionIsolationMBean[] transactionIsolations) {
        this.transactionIsolations = transactionIsolations;
    }

    public void addTransactionIsolation(TransactionIsolationMBean transactionIsolation) {
        TransactionIsolationMBean[] n = new TransactionIsolationMBean[transactionIsolations.length + 1];
        System.arraycopy(transactionIsolations, 0, n, 0, transactionIsolations.length);
        n[transactionIsolations.length] = transactionIsolation;
        transactionIsolations = n;
    }

    public void removeTransactionIsolation(TransactionIsolationMBean transactionIsolation) {
        int i = indexOf(transactionIsolations, transactionIsolation);
        if (i < 0) return;
        TransactionIsolationMBean[] n = new TransactionIsolationMBean[transactionIsolations.length - 1];
        System.arraycopy(transactionIsolations, 0, n, 0, i);
        System.arraycopy(transactionIsolations, i + 1, n, i, n.length - i);
        transactionIsolations = n;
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
