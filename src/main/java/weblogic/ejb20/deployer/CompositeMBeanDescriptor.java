package weblogic.ejb20.deployer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import weblogic.management.descriptors.RDBMSBeanMBean;
import weblogic.management.descriptors.ejb11.EJBJarMBean;
import weblogic.management.descriptors.ejb11.EnterpriseBeanMBean;
import weblogic.management.descriptors.ejb11.EnterpriseBeansMBean;
import weblogic.management.descriptors.ejb11.EntityMBean;
import weblogic.management.descriptors.ejb11.SessionMBean;
import weblogic.management.descriptors.ejb20.MessageDrivenMBean;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;
import weblogic.management.descriptors.weblogic.WeblogicEJBJarMBean;
import weblogic.management.descriptors.weblogic.WeblogicEnterpriseBeanMBean;

/**
 * One bean seen through all the descriptors of its jar: its ejb-jar element, its vendor
 * element (JNDI names) and its CMP RDBMS bean.
 */
public class CompositeMBeanDescriptor {

    private final EnterpriseBeanMBean bean;
    private final EJBDescriptorMBean descriptor;

    public CompositeMBeanDescriptor(EnterpriseBeanMBean bean, EJBDescriptorMBean descriptor) {
        this.bean = bean;
        this.descriptor = descriptor;
    }

    /**
     * "2.0" for an EJB 2.0 ejb-jar, "1.1" otherwise.
     */
    public static String getEJBVersion(EJBDescriptorMBean descriptor) {
        return descriptor.getEJBJarMBean() instanceof weblogic.management.descriptors.ejb20.EJBJarMBean ? "2.0" : "1.1";
    }

    /**
     * The sessions, the entities and (EJB 2.0) the message-driven beans of the jar.
     */
    public static EnterpriseBeanMBean[] getEnterpriseBeans(EJBJarMBean jar) {
        List l = new ArrayList();
        EnterpriseBeansMBean beans = jar == null ? null : jar.getEnterpriseBeans();
        if (beans != null) {
            l.addAll(Arrays.asList(beans.getSessions()));
            l.addAll(Arrays.asList(beans.getEntities()));
            if (beans instanceof weblogic.management.descriptors.ejb20.EnterpriseBeansMBean)
                l.addAll(Arrays.asList(((weblogic.management.descriptors.ejb20.EnterpriseBeansMBean) beans).getMessageDrivens()));
        }
        return (EnterpriseBeanMBean[]) l.toArray(new EnterpriseBeanMBean[l.size()]);
    }

    public EnterpriseBeanMBean getBean() {
        return bean;
    }

    public EJBDescriptorMBean getEJBDescriptor() {
        return descriptor;
    }

    public String getEJBName() {
        return bean.getEJBName();
    }

    /**
     * Renames the bean in the ejb-jar, the vendor descriptor and the RDBMS descriptor.
     */
    public void setEJBName(String name) {
        WeblogicEnterpriseBeanMBean wl = getWeblogicBean();
        RDBMSBeanMBean rdbms = getRDBMSBean();
        bean.setEJBName(name);
        if (wl != null) wl.setEJBName(name);
        if (rdbms instanceof weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean)
            ((weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean) rdbms).setEJBName(name);
        else if (rdbms instanceof weblogic.management.descriptors.cmp11.WeblogicRDBMSBeanMBean)
            ((weblogic.management.descriptors.cmp11.WeblogicRDBMSBeanMBean) rdbms).setEJBName(name);
    }

    public String getEJBClassName() {
        return bean.getEJBClass();
    }

    public boolean isEntity() {
        return bean instanceof EntityMBean;
    }

    public boolean isSession() {
        return bean instanceof SessionMBean;
    }

    public boolean isMessageDriven() {
        return bean instanceof MessageDrivenMBean;
    }

    public String getHomeInterfaceName() {
        if (bean instanceof EntityMBean) return ((EntityMBean) bean).getHome();
        if (bean instanceof SessionMBean) return ((SessionMBean) bean).getHome();
        return null;
    }

    public void setHomeInterfaceName(String name) {
        if (bean instanceof EntityMBean) ((EntityMBean) bean).setHome(name);
        else if (bean instanceof SessionMBean) ((SessionMBean) bean).setHome(name);
    }

    public String getRemoteInterfaceName() {
        if (bean instanceof EntityMBean) return ((EntityMBean) bean).getRemote();
        if (bean instanceof SessionMBean) return ((SessionMBean) bean).getRemote();
        return null;
    }

    public void setRemoteInterfaceName(String name) {
        if (bean instanceof EntityMBean) ((EntityMBean) bean).setRemote(name);
        else if (bean instanceof SessionMBean) ((SessionMBean) bean).setRemote(name);
    }

    public String getLocalHomeInterfaceName() {
        if (bean instanceof weblogic.management.descriptors.ejb20.EntityMBean)
            return ((weblogic.management.descriptors.ejb20.EntityMBean) bean).getLocalHome();
        if (bean instanceof weblogic.management.descriptors.ejb20.SessionMBean)
            return ((weblogic.management.descriptors.ejb20.SessionMBean) bean).getLocalHome();
        return null;
    }

    public String getLocalInterfaceName() {
        if (bean instanceof weblogic.management.descriptors.ejb20.EntityMBean)
            return ((weblogic.management.descriptors.ejb20.EntityMBean) bean).getLocal();
        if (bean instanceof weblogic.management.descriptors.ejb20.SessionMBean)
            return ((weblogic.management.descriptors.ejb20.SessionMBean) bean).getLocal();
        return null;
    }

    public void setLocalHomeInterfaceName(String name) {
        if (bean instanceof weblogic.management.descriptors.ejb20.EntityMBean)
            ((weblogic.management.descriptors.ejb20.EntityMBean) bean).setLocalHome(name);
        else if (bean instanceof weblogic.management.descriptors.ejb20.SessionMBean)
            ((weblogic.management.descriptors.ejb20.SessionMBean) bean).setLocalHome(name);
    }

    public void setLocalInterfaceName(String name) {
        if (bean instanceof weblogic.management.descriptors.ejb20.EntityMBean)
            ((weblogic.management.descriptors.ejb20.EntityMBean) bean).setLocal(name);
        else if (bean instanceof weblogic.management.descriptors.ejb20.SessionMBean)
            ((weblogic.management.descriptors.ejb20.SessionMBean) bean).setLocal(name);
    }

    /**
     * The bean's element of the vendor descriptor, or null.
     */
    public WeblogicEnterpriseBeanMBean getWeblogicBean() {
        WeblogicEJBJarMBean wl = descriptor.getWeblogicEJBJarMBean();
        if (wl == null) return null;
        WeblogicEnterpriseBeanMBean[] beans = wl.getWeblogicEnterpriseBeans();
        for (int i = 0; i < beans.length; i++)
            if (beans[i].getEJBName() != null && beans[i].getEJBName().equals(bean.getEJBName())) return beans[i];
        return null;
    }

    public String getJNDIName() {
        WeblogicEnterpriseBeanMBean wl = getWeblogicBean();
        return wl == null ? null : wl.getJNDIName();
    }

    public void setJNDIName(String name) {
        WeblogicEnterpriseBeanMBean wl = getWeblogicBean();
        if (wl != null) wl.setJNDIName(name);
    }

    /**
     * The bean's CMP RDBMS element (CMP 2.0 first, then 1.1), or null.
     */
    public RDBMSBeanMBean getRDBMSBean() {
        String name = bean.getEJBName();
        weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean[] j20 = descriptor.getWeblogicRDBMSJar20MBeans();
        for (int i = 0; j20 != null && i < j20.length; i++) {
            weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean[] b = j20[i].getWeblogicRDBMSBeans();
            for (int k = 0; k < b.length; k++)
                if (name != null && name.equals(b[k].getEJBName())) return b[k];
        }
        weblogic.management.descriptors.cmp11.WeblogicRDBMSJarMBean[] j11 = descriptor.getWeblogicRDBMSJarMBeans();
        for (int i = 0; j11 != null && i < j11.length; i++) {
            weblogic.management.descriptors.cmp11.WeblogicRDBMSBeanMBean[] b = j11[i].getWeblogicRDBMSBeans();
            for (int k = 0; k < b.length; k++)
                if (name != null && name.equals(b[k].getEJBName())) return b[k];
        }
        return null;
    }

    public String toString() {
        return getEJBName();
    }
}
