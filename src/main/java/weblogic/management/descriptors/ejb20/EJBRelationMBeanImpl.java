package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;ejb-relation&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class EJBRelationMBeanImpl extends XMLElementMBeanDelegate implements EJBRelationMBean {

    private static final long serialVersionUID = 4332017578905196897L;

    private String description;
    private String ejbRelationName;
    private EJBRelationshipRoleMBean[] ejbRelationshipRoles = new EJBRelationshipRoleMBean[0];

    public EJBRelationMBeanImpl() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEJBRelationName() {
        return ejbRelationName;
    }

    public void setEJBRelationName(String ejbRelationName) {
        this.ejbRelationName = ejbRelationName;
    }

    public EJBRelationshipRoleMBean[] getEJBRelationshipRoles() {
        return ejbRelationshipRoles;
    }

    public void setEJBRelationshipRoles(EJBRelationshipRoleMBean[] ejbRelationshipRoles) {
        this.ejbRelationshipRoles = ejbRelationshipRoles;
    }

    public void addEJBRelationshipRole(EJBRelationshipRoleMBean ejbRelationshipRole) {
        ejbRelationshipRoles = (EJBRelationshipRoleMBean[]) added(ejbRelationshipRoles, ejbRelationshipRole, EJBRelationshipRoleMBean.class);
    }

    public void removeEJBRelationshipRole(EJBRelationshipRoleMBean ejbRelationshipRole) {
        ejbRelationshipRoles = (EJBRelationshipRoleMBean[]) removed(ejbRelationshipRoles, ejbRelationshipRole, EJBRelationshipRoleMBean.class);
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<ejb-relation>\n");
        indent += 2;
        addElement("description", getDescription(), xml, indent);
        addElement("ejb-relation-name", getEJBRelationName(), xml, indent);
        for (int i = 0; i < ejbRelationshipRoles.length; i++) xml.append(ejbRelationshipRoles[i].toXML(indent));
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</ejb-relation>\n");
        return xml.toString();
    }
}
