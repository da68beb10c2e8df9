package weblogic.management.descriptors.ejb20;

/**
 * The &lt;ejb-jar&gt; element of the descriptor.
 */
public interface EJBJarMBean extends weblogic.management.descriptors.ejb11.EJBJarMBean {

    RelationshipsMBean getRelationships();
    void setRelationships(RelationshipsMBean relationships);
}
