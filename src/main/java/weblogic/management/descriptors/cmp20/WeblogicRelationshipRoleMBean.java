package weblogic.management.descriptors.cmp20;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;weblogic-relationship-role&gt; element of the descriptor.
 */
public interface WeblogicRelationshipRoleMBean extends XMLElementMBean {

    String getRelationshipRoleName();
    void setRelationshipRoleName(String relationshipRoleName);
    String getGroupName();
    void setGroupName(String groupName);
    ColumnMapMBean[] getColumnMaps();
    void setColumnMaps(ColumnMapMBean[] columnMaps);
    void addColumnMap(ColumnMapMBean columnMap);
    void removeColumnMap(ColumnMapMBean columnMap);
    boolean getDBCascadeDelete();
    void setDBCascadeDelete(boolean dbCascadeDelete);
}
