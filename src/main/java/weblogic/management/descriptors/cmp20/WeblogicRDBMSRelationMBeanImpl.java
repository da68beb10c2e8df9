package weblogic.management.descriptors.cmp20;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;weblogic-rdbms-relation&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class WeblogicRDBMSRelationMBeanImpl extends XMLElementMBeanDelegate implements WeblogicRDBMSRelationMBean {

    private static final long serialVersionUID = 4582854413325576622L;

    private String relationName;
    private String tableName;
    private WeblogicRelationshipRoleMBean[] weblogicRelationshipRoles = new WeblogicRelationshipRoleMBean[0];

    public WeblogicRDBMSRelationMBeanImpl() {
    }

    public String getRelationName() {
        return relationName;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public WeblogicRelationshipRoleMBean[] getWeblogicRelationshipRoles() {
        return weblogicRelationshipRoles;
    }

    public void setWeblogicRelationshipRoles(WeblogicRelationshipRoleMBean[] weblogicRelationshipRoles) {
        this.weblogicRelationshipRoles = weblogicRelationshipRoles;
    }

    public void addWeblogicRelationshipRole(WeblogicRelationshipRoleMBean weblogicRelationshipRole) {
        weblogicRelationshipRoles = (WeblogicRelationshipRoleMBean[]) added(weblogicRelationshipRoles, weblogicRelationshipRole, WeblogicRelationshipRoleMBean.class);
    }

    public void removeWeblogicRelationshipRole(WeblogicRelationshipRoleMBean weblogicRelationshipRole) {
        weblogicRelationshipRoles = (WeblogicRelationshipRoleMBean[]) removed(weblogicRelationshipRoles, weblogicRelationshipRole, WeblogicRelationshipRoleMBean.class);
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<weblogic-rdbms-relation>\n");
        indent += 2;
        addElement("relation-name", getRelationName(), xml, indent);
        addElement("table-name", getTableName(), xml, indent);
        for (int i = 0; i < weblogicRelationshipRoles.length; i++) xml.append(weblogicRelationshipRoles[i].toXML(indent));
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</weblogic-rdbms-relation>\n");
        return xml.toString();
    }
}
