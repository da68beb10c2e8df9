package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;ejb-relation&gt; element of the descriptor.
 */
public interface EJBRelationMBean extends XMLElementMBean {

    String getDescription();
    void setDescription(String description);
    String getEJBRelationName();
    void setEJBRelationName(String ejbRelationName);
    EJBRelationshipRoleMBean[] getEJBRelationshipRoles();
    void setEJBRelationshipRoles(EJBRelationshipRoleMBean[] ejbRelationshipRoles);
    void addEJBRelationshipRole(EJBRelationshipRoleMBean ejbRelationshipRole);
    void removeEJBRelationshipRole(EJBRelationshipRoleMBean ejbRelationshipRole);
}
