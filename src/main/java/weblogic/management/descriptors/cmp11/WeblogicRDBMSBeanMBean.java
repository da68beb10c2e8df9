package weblogic.management.descriptors.cmp11;

import weblogic.management.descriptors.RDBMSBeanMBean;

/**
 * The &lt;weblogic-rdbms-bean&gt; element of the descriptor.
 */
public interface WeblogicRDBMSBeanMBean extends RDBMSBeanMBean {

    String getEJBName();
    void setEJBName(String ejbName);
    String getPoolName();
    void setPoolName(String poolName);
    String getSchemaName();
    void setSchemaName(String schemaName);
    FieldMapMBean[] getFieldMaps();
    void setFieldMaps(FieldMapMBean[] fieldMaps);
    void addFieldMap(FieldMapMBean fieldMap);
    void removeFieldMap(FieldMapMBean fieldMap);
    FinderMBean[] getFinders();
    void setFinders(FinderMBean[] finders);
    void addFinder(FinderMBean finder);
    void removeFinder(FinderMBean finder);
    boolean getEnableTunedUpdates();
    void setEnableTunedUpdates(boolean enableTunedUpdates);
}
