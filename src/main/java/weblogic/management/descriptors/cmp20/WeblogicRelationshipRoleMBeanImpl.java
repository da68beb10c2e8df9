package weblogic.management.descriptors.cmp20;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;weblogic-relationship-role&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class WeblogicRelationshipRoleMBeanImpl extends XMLElementMBeanDelegate implements WeblogicRelationshipRoleMBean {

    private static final long serialVersionUID = 4069535546166001553L;

    private String relationshipRoleName;
    private String groupName;
    private ColumnMapMBean[] columnMaps = new ColumnMapMBean[0];
    private Boolean dbCascadeDelete;

    public WeblogicRelationshipRoleMBeanImpl() {
    }

    public String getRelationshipRoleName() {
        return relationshipRoleName;
    }

    public void setRelationshipRoleName(String relationshipRoleName) {
        this.relationshipRoleName = relationshipRoleName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public ColumnMapMBean[] getColumnMaps() {
        return columnMaps;
    }

    public void setColumnMaps(ColumnMapMBean[] columnMaps) {
        this.columnMaps = columnMaps;
    }

    public void addColumnMap(ColumnMapMBean columnMap) {
        columnMaps = (ColumnMapMBean[]) added(columnMaps, columnMap, ColumnMapMBean.class);
    }

    public void removeColumnMap(ColumnMapMBean columnMap) {
        columnMaps = (ColumnMapMBean[]) removed(columnMaps, columnMap, ColumnMapMBean.class);
    }

    public boolean getDBCascadeDelete() {
        return (dbCascadeDelete != null) ? dbCascadeDelete.booleanValue() : false;
    }

    public void setDBCascadeDelete(boolean dbCascadeDelete) {
        this.dbCascadeDelete = new Boolean(dbCascadeDelete);
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<weblogic-relationship-role>\n");
        indent += 2;
        addElement("relationship-role-name", getRelationshipRoleName(), xml, indent);
        addElement("group-name", getGroupName(), xml, indent);
        for (int i = 0; i < columnMaps.length; i++) xml.append(columnMaps[i].toXML(indent));
        if (dbCascadeDelete != null) addElement("db-cascade-delete", String.valueOf(getDBCascadeDelete()), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</weblogic-relationship-role>\n");
        return xml.toString();
    }
}
