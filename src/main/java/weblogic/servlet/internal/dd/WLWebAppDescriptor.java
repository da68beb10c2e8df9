package weblogic.servlet.internal.dd;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webappext.AuthFilterMBean;
import weblogic.management.descriptors.webappext.CharsetParamsMBean;
import weblogic.management.descriptors.webappext.ContainerDescriptorMBean;
import weblogic.management.descriptors.webappext.JspDescriptorMBean;
import weblogic.management.descriptors.webappext.ReferenceDescriptorMBean;
import weblogic.management.descriptors.webappext.SecurityRoleAssignmentMBean;
import weblogic.management.descriptors.webappext.SessionDescriptorMBean;
import weblogic.management.descriptors.webappext.WebAppExtDescriptorMBean;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;weblogic-web-app&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class WLWebAppDescriptor extends XMLElementMBeanDelegate implements WebAppExtDescriptorMBean {

    private static final long serialVersionUID = 4103971477586996289L;

    private String description;
    private String webLogicVersion;
    private SecurityRoleAssignmentMBean[] securityRoleAssignments = new SecurityRoleAssignmentMBean[0];
    private ReferenceDescriptorMBean referenceDescriptor;
    private SessionDescriptorMBean sessionDescriptor;
    private JspDescriptorMBean jspDescriptor;
    private AuthFilterMBean authFilter;
    private ContainerDescriptorMBean containerDescriptor;
    private CharsetParamsMBean charsetParams;
    private String contextRoot;

    public WLWebAppDescriptor() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getWebLogicVersion() {
        return webLogicVersion;
    }

    public void setWebLogicVersion(String webLogicVersion) {
        this.webLogicVersion = webLogicVersion;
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

    public ReferenceDescriptorMBean getReferenceDescriptor() {
        return referenceDescriptor;
    }

    public void setReferenceDescriptor(ReferenceDescriptorMBean referenceDescriptor) {
        this.referenceDescriptor = referenceDescriptor;
    }

    public SessionDescriptorMBean getSessionDescriptor() {
        return sessionDescriptor;
    }

    public void setSessionDescriptor(SessionDescriptorMBean sessionDescriptor) {
        this.sessionDescriptor = sessionDescriptor;
    }

    public JspDescriptorMBean getJspDescriptor() {
        return jspDescriptor;
    }

    public void setJspDescriptor(JspDescriptorMBean jspDescriptor) {
        this.jspDescriptor = jspDescriptor;
    }

    public AuthFilterMBean getAuthFilter() {
        return authFilter;
    }

    public void setAuthFilter(AuthFilterMBean authFilter) {
        this.authFilter = authFilter;
    }

    public ContainerDescriptorMBean getContainerDescriptor() {
        return containerDescriptor;
    }

    public void setContainerDescriptor(ContainerDescriptorMBean containerDescriptor) {
        this.containerDescriptor = containerDescriptor;
    }

    public CharsetParamsMBean getCharsetParams() {
        return charsetParams;
    }

    public void setCharsetParams(CharsetParamsMBean charsetParams) {
        this.charsetParams = charsetParams;
    }

    public String getContextRoot() {
        return contextRoot;
    }

    public void setContextRoot(String contextRoot) {
        this.contextRoot = contextRoot;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<weblogic-web-app>\n");
        indent += 2;
        addElement("description", getDescription(), xml, indent);
        addElement("weblogic-version", getWebLogicVersion(), xml, indent);
        for (int i = 0; i < securityRoleAssignments.length; i++) xml.append(securityRoleAssignments[i].toXML(indent));
        if (referenceDescriptor != null) xml.append(referenceDescriptor.toXML(indent));
        if (sessionDescriptor != null) xml.append(sessionDescriptor.toXML(indent));
        if (jspDescriptor != null) xml.append(jspDescriptor.toXML(indent));
        if (authFilter != null) xml.append(authFilter.toXML(indent));
        if (containerDescriptor != null) xml.append(containerDescriptor.toXML(indent));
        if (charsetParams != null) xml.append(charsetParams.toXML(indent));
        addElement("context-root", getContextRoot(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</weblogic-web-app>\n");
        return xml.toString();
    }
}
