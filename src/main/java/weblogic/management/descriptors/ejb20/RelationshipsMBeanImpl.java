package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;relationships&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class RelationshipsMBeanImpl extends XMLElementMBeanDelegate implements RelationshipsMBean {

    private static final long serialVersionUID = 349178537893730256L;

    private String description;
    private EJBRelationMBean[] ejbRelations = new EJBRelationMBean[0];

    public RelationshipsMBeanImpl() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public EJBRelationMBean[] getEJBRelations() {
        return ejbRelations;
    }

    public void setEJBRelations(EJBRelationMBean[] ejbRelations) {
        this.ejbRelations = ejbRelations;
    }

    public void addEJBRelation(EJBRelationMBean ejbRelation) {
        ejbRelations = (EJBRelationMBean[]) added(ejbRelations, ejbRelation, EJBRelationMBean.class);
    }

    public void removeEJBRelation(EJBRelationMBean ejbRelation) {
        ejbRelations = (EJBRelationMBean[]) removed(ejbRelations, ejbRelation, EJBRelationMBean.class);
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<relationships>\n");
        indent += 2;
        addElement("description", getDescription(), xml, indent);
        for (int i = 0; i < ejbRelations.length; i++) xml.append(ejbRelations[i].toXML(indent));
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</relationships>\n");
        return xml.toString();
    }
}
