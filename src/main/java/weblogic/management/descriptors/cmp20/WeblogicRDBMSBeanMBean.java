package weblogic.management.descriptors.cmp20;

import weblogic.management.descriptors.RDBMSBeanMBean;

/**
 * The &lt;weblogic-rdbms-bean&gt; element of the descriptor.
 */
public interface WeblogicRDBMSBeanMBean extends RDBMSBeanMBean {

    String getEJBName();
    void setEJBName(String ejbName);
    FieldMapMBean[] getFieldMaps();
    void setFieldMaps(FieldMapMBean[] fieldMaps);
    void addFieldMap(FieldMapMBean fieldMap);
    void removeFieldMap(FieldMapMBean fieldMap);
    FieldGroupMBean[] getFieldGroups();
    void setFieldGroups(FieldGroupMBean[] fieldGroups);
    void addFieldGroup(FieldGroupMBean fieldGroup);
    void removeFieldGroup(FieldGroupMBean fieldGroup);
    WeblogicQueryMBean[] getQueries();
    void setQueries(WeblogicQueryMBean[] queries);
    void addQuery(WeblogicQueryMBean query);
    void removeQuery(WeblogicQueryMBean query);
    String getDelayDatabaseInsertUntil();
    void setDelayDatabaseInsertUntil(String delayDatabaseInsertUntil);
    AutomaticKeyGenerationMBean getAutomaticKeyGeneration();
    void setAutomaticKeyGeneration(AutomaticKeyGenerationMBean automaticKeyGeneration);
}
