package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;ejb-relationship-role&gt; element of the descriptor.
 */
public interface EJBRelationshipRoleMBean extends XMLElementMBean {

    String getDescription();
    void setDescription(String description);
    String getEJBRelationshipRoleName();
    void setEJBRelationshipRoleName(String ejbRelationshipRoleName);
    String getMultiplicity();
    void setMultiplicity(String multiplicity);
    boolean getCascadeDelete();
    void setCascadeDelete(boolean cascadeDelete);
    RelationshipRoleSourceMBean getRelationshipRoleSource();
    void setRelationshipRoleSource(RelationshipRoleSourceMBean relationshipRoleSource);
    CMRFieldMBean getCMRField();
    void setCMRField(CMRFieldMBean cmrField);
}
