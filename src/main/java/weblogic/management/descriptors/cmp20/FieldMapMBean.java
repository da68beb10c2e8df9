package weblogic.management.descriptors.cmp20;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;field-map&gt; element of the descriptor.
 */
public interface FieldMapMBean extends XMLElementMBean {

    String getCMPField();
    void setCMPField(String cmpField);
    String getDBMSColumn();
    void setDBMSColumn(String dbmsColumn);
    String getDBMSColumnType();
    void setDBMSColumnType(String dbmsColumnType);
    String getGroupName();
    void setGroupName(String groupName);
}
