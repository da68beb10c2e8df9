package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;relationships&gt; element of the descriptor.
 */
public interface RelationshipsMBean extends XMLElementMBean {

    String getDescription();
    void setDescription(String description);
    EJBRelationMBean[] getEJBRelations();
    void setEJBRelations(EJBRelationMBean[] ejbRelations);
    void addEJBRelation(EJBRelationMBean ejbRelation);
    void removeEJBRelation(EJBRelationMBean ejbRelation);
}
