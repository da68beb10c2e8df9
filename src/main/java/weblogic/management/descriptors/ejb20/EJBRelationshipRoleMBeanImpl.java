package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;ejb-relationship-role&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class EJBRelationshipRoleMBeanImpl extends XMLElementMBeanDelegate implements EJBRelationshipRoleMBean {

    private static final long serialVersionUID = 2593214377532140917L;

    private String description;
    private String ejbRelationshipRoleName;
    private String multiplicity;
    private Boolean cascadeDelete;
    private RelationshipRoleSourceMBean relationshipRoleSource;
    private CMRFieldMBean cmrField;

    public EJBRelationshipRoleMBeanImpl() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEJBRelationshipRoleName() {
        return ejbRelationshipRoleName;
    }

    public void setEJBRelationshipRoleName(String ejbRelationshipRoleName) {
        this.ejbRelationshipRoleName = ejbRelationshipRoleName;
    }

    public String getMultiplicity() {
        return multiplicity;
    }

    public void setMultiplicity(String multiplicity) {
        this.multiplicity = multiplicity;
    }

    public boolean getCascadeDelete() {
        return (cascadeDelete != null) ? cascadeDelete.booleanValue() : false;
    }

    public void setCascadeDelete(boolean cascadeDelete) {
        this.cascadeDelete = new Boolean(cascadeDelete);
    }

    public RelationshipRoleSourceMBean getRelationshipRoleSource() {
        return relationshipRoleSource;
    }

    public void setRelationshipRoleSource(RelationshipRoleSourceMBean relationshipRoleSource) {
        this.relationshipRoleSource = relationshipRoleSource;
    }

    public CMRFieldMBean getCMRField() {
        return cmrField;
    }

    public void setCMRField(CMRFieldMBean cmrField) {
        this.cmrField = cmrField;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<ejb-relationship-role>\n");
        indent += 2;
        addElement("description", getDescription(), xml, indent);
        addElement("ejb-relationship-role-name", getEJBRelationshipRoleName(), xml, indent);
        addElement("multiplicity", getMultiplicity(), xml, indent);
        if (getCascadeDelete()) xml.append(ToXML.indent(indent)).append("<cascade-delete/>\n");
        if (relationshipRoleSource != null) xml.append(relationshipRoleSource.toXML(indent));
        if (cmrField != null) xml.append(cmrField.toXML(indent));
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</ejb-relationship-role>\n");
        return xml.toString();
    }
}
