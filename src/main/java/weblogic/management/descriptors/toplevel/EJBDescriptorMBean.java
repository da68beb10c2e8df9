package weblogic.management.descriptors.toplevel;

import weblogic.management.descriptors.TopLevelDescriptorMBean;
import weblogic.management.descriptors.ejb11.EJBJarMBean;
import weblogic.management.descriptors.weblogic.WeblogicEJBJarMBean;

/**
 * The descriptors of one EJB jar: the standard ejb-jar, the vendor ejb jar and the CMP RDBMS
 * descriptors. The ejb-jar is an ejb20.EJBJarMBean for an EJB 2.0 jar.
 */
public interface EJBDescriptorMBean extends TopLevelDescriptorMBean {

    EJBJarMBean getEJBJarMBean();
    void setEJBJarMBean(EJBJarMBean ejbJar);
    WeblogicEJBJarMBean getWeblogicEJBJarMBean();
    void setWeblogicEJBJarMBean(WeblogicEJBJarMBean weblogicEJBJar);
    weblogic.management.descriptors.cmp11.WeblogicRDBMSJarMBean[] getWeblogicRDBMSJarMBeans();
    void setWeblogicRDBMSJarMBeans(weblogic.management.descriptors.cmp11.WeblogicRDBMSJarMBean[] jars);
    void addWeblogicRDBMSJarMBean(weblogic.management.descriptors.cmp11.WeblogicRDBMSJarMBean jar);
    void removeWeblogicRDBMSJarMBean(weblogic.management.descriptors.cmp11.WeblogicRDBMSJarMBean jar);
    weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean[] getWeblogicRDBMSJar20MBeans();
    void setWeblogicRDBMSJar20MBeans(weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean[] jars);
    void addWeblogicRDBMSJar20MBean(weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean jar);
    void removeWeblogicRDBMSJar20MBean(weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean jar);

    /**
     * The jar (or directory) the descriptors were read from.
     */
    String getJarFileName();
    void setJarFileName(String jarFileName);
}
