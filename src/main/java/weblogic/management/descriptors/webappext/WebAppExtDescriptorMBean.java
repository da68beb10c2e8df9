package weblogic.management.descriptors.webappext;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;weblogic-web-app&gt; element of the descriptor.
 */
public interface WebAppExtDescriptorMBean extends XMLElementMBean {

    String getDescription();
    void setDescription(String description);
    String getWebLogicVersion();
    void setWebLogicVersion(String webLogicVersion);
    SecurityRoleAssignmentMBean[] getSecurityRoleAssignments();
    void setSecurityRoleAssignments(SecurityRoleAssignmentMBean[] securityRoleAssignments);
    void addSecurityRoleAssignment(SecurityRoleAssignmentMBean securityRoleAssignment);
    void removeSecurityRoleAssignment(SecurityRoleAssignmentMBean securityRoleAssignment);
    ReferenceDescriptorMBean getReferenceDescriptor();
    void setReferenceDescriptor(ReferenceDescriptorMBean referenceDescriptor);
    SessionDescriptorMBean getSessionDescriptor();
    void setSessionDescriptor(SessionDescriptorMBean sessionDescriptor);
    JspDescriptorMBean getJspDescriptor();
    void setJspDescriptor(JspDescriptorMBean jspDescriptor);
    AuthFilterMBean getAuthFilter();
    void setAuthFilter(AuthFilterMBean authFilter);
    ContainerDescriptorMBean getContainerDescriptor();
    void setContainerDescriptor(ContainerDescriptorMBean containerDescriptor);
    CharsetParamsMBean getCharsetParams();
    void setCharsetParams(CharsetParamsMBean charsetParams);
    String getContextRoot();
    void setContextRoot(String contextRoot);
}
