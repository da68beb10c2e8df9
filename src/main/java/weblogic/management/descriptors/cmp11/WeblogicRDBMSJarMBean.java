package weblogic.management.descriptors.cmp11;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;weblogic-rdbms-jar&gt; element of the descriptor.
 */
public interface WeblogicRDBMSJarMBean extends XMLElementMBean {

    WeblogicRDBMSBeanMBean[] getWeblogicRDBMSBeans();
    void setWeblogicRDBMSBeans(WeblogicRDBMSBeanMBean[] weblogicRDBMSBeans);
    void addWeblogicRDBMSBean(WeblogicRDBMSBeanMBean weblogicRDBMSBean);
    void removeWeblogicRDBMSBean(WeblogicRDBMSBeanMBean weblogicRDBMSBean);
    boolean getCreateDefaultDBMSTables();
    void setCreateDefaultDBMSTables(boolean createDefaultDBMSTables);
    String getValidateDbSchemaWith();
    void setValidateDbSchemaWith(String validateDbSchemaWith);
}
