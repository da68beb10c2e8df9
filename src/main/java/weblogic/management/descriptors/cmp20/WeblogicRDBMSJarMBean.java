package weblogic.management.descriptors.cmp20;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;weblogic-rdbms-jar&gt; element of the descriptor.
 */
public interface WeblogicRDBMSJarMBean extends XMLElementMBean {

    WeblogicRDBMSBeanMBean[] getWeblogicRDBMSBeans();
    void setWeblogicRDBMSBeans(WeblogicRDBMSBeanMBean[] weblogicRDBMSBeans);
    void addWeblogicRDBMSBean(WeblogicRDBMSBeanMBean weblogicRDBMSBean);
    void removeWeblogicRDBMSBean(WeblogicRDBMSBeanMBean weblogicRDBMSBean);
    WeblogicRDBMSRelationMBean[] getWeblogicRDBMSRelations();
    void setWeblogicRDBMSRelations(WeblogicRDBMSRelationMBean[] weblogicRDBMSRelations);
    void addWeblogicRDBMSRelation(WeblogicRDBMSRelationMBean weblogicRDBMSRelation);
    void removeWeblogicRDBMSRelation(WeblogicRDBMSRelationMBean weblogicRDBMSRelation);
    boolean getCreateDefaultDBMSTables();
    void setCreateDefaultDBMSTables(boolean createDefaultDBMSTables);
    String getValidateDbSchemaWith();
    void setValidateDbSchemaWith(String validateDbSchemaWith);
    String getDatabaseType();
    void setDatabaseType(String databaseType);
}
