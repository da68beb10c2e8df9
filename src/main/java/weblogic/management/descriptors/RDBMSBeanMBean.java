package weblogic.management.descriptors;

/**
 * Common part of the bean elements (weblogic-rdbms-bean, weblogic-rdbms-bean).
 */
public interface RDBMSBeanMBean extends XMLElementMBean {

    String getTableName();
    void setTableName(String tableName);
    String getDataSourceName();
    void setDataSourceName(String dataSourceName);
}
