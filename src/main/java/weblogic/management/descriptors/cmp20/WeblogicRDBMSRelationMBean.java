package weblogic.management.descriptors.cmp20;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;weblogic-rdbms-relation&gt; element of the descriptor.
 */
public interface WeblogicRDBMSRelationMBean extends XMLElementMBean {

    String getRelationName();
    void setRelationName(String relationName);
    String getTableName();
    void setTableName(String tableName);
    WeblogicRelationshipRoleMBean[] getWeblogicRelationshipRoles();
    void setWeblogicRelationshipRoles(WeblogicRelationshipRoleMBean[] weblogicRelationshipRoles);
    void addWeblogicRelationshipRole(WeblogicRelationshipRoleMBean weblogicRelationshipRole);
    void removeWeblogicRelationshipRole(WeblogicRelationshipRoleMBean weblogicRelationshipRole);
}
