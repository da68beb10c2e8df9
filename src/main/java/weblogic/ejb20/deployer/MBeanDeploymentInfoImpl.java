package weblogic.ejb20.deployer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.InvalidNameException;
import javax.naming.Name;

import weblogic.ejb20.WLDeploymentException;
import weblogic.ejb20.interfaces.BaseEJBLocalHomeIntf;
import weblogic.ejb20.interfaces.BaseEJBRemoteHomeIntf;
import weblogic.ejb20.interfaces.BeanInfo;
import weblogic.ejb20.interfaces.BeanManager;
import weblogic.ejb20.interfaces.CMPInfo;
import weblogic.ejb20.interfaces.ClientDrivenBeanInfo;
import weblogic.ejb20.interfaces.DeploymentInfo;
import weblogic.ejb20.interfaces.EntityBeanInfo;
import weblogic.ejb20.interfaces.MessageDrivenBeanInfo;
import weblogic.ejb20.internal.ComponentMBean;
import weblogic.ejb20.internal.MessageDrivenEJBHome;
import weblogic.ejb20.persistence.spi.CMPDeployer;
import weblogic.management.descriptors.ejb11.EnterpriseBeanMBean;
import weblogic.management.descriptors.ejb11.EntityMBean;
import weblogic.management.descriptors.ejb20.MessageDrivenMBean;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;
import weblogic.management.descriptors.weblogic.WeblogicEnterpriseBeanMBean;

/**
 * The deployment of one EJB jar as its descriptors describe it: one BeanInfo per bean, with
 * the bean's classes from the jar's class loader and its JNDI names from the vendor descriptor.
 * Deploying a bean needs the container classes the EJB compiler generates for it.
 */
public class MBeanDeploymentInfoImpl implements DeploymentInfo {

    private final EJBDescriptorMBean descriptor;
    private final ClassLoader loader;
    private final String applicationName;
    private List beanInfos;

    public MBeanDeploymentInfoImpl(EJBDescriptorMBean descriptor, ClassLoader loader, String applicationName) {
        this.descriptor = descriptor;
        this.loader = loader;
        this.applicationName = applicationName;
    }

    public EJBDescriptorMBean getDescriptor() {
        return descriptor;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public synchronized Collection getBeanInfos() {
        if (beanInfos == null) {
            beanInfos = new ArrayList();
            EnterpriseBeanMBean[] beans = CompositeMBeanDescriptor.getEnterpriseBeans(descriptor.getEJBJarMBean());
            for (int i = 0; i < beans.length; i++) {
                CompositeMBeanDescriptor b = new CompositeMBeanDescriptor(beans[i], descriptor);
                if (beans[i] instanceof MessageDrivenMBean) beanInfos.add(new MDBInfo(b));
                else if (beans[i] instanceof EntityMBean) beanInfos.add(new EntityInfo(b));
                else beanInfos.add(new ClientInfo(b));
            }
        }
        return beanInfos;
    }

    private static Name name(String s) {
        if (s == null) return null;
        try {
            return new CompositeName(s);
        } catch (InvalidNameException e) {
            return null;
        }
    }

    private class Info implements BeanInfo {
        final CompositeMBeanDescriptor bean;

        Info(CompositeMBeanDescriptor bean) {
            this.bean = bean;
        }

        public String getEJBName() {
            return bean.getEJBName();
        }

        public Name getJNDIName() {
            return name(bean.getJNDIName());
        }

        public boolean getClientsOnSameServer() {
            return false;
        }

        public Collection getAllEnvironmentEntries() {
            return Arrays.asList(bean.getBean().getEnvEntries());
        }

        public Collection getAllResourceReferences() {
            return Arrays.asList(bean.getBean().getResourceRefs());
        }

        public Map getAllResourceReferenceJNDINames() {
            return new HashMap();
        }

        public Collection getAllResourceEnvReferences() {
            if (bean.getBean() instanceof weblogic.management.descriptors.ejb20.EntityMBean)
                return Arrays.asList(((weblogic.management.descriptors.ejb20.EntityMBean) bean.getBean()).getResourceEnvRefs());
            if (bean.getBean() instanceof weblogic.management.descriptors.ejb20.SessionMBean)
                return Arrays.asList(((weblogic.management.descriptors.ejb20.SessionMBean) bean.getBean()).getResourceEnvRefs());
            return Collections.EMPTY_LIST;
        }

        public Map getAllResourceEnvReferenceJNDINames() {
            return new HashMap();
        }

        public Collection getAllEJBReferences() {
            return Arrays.asList(bean.getBean().getEJBRefs());
        }

        public Map getAllEJBReferenceJNDINames() {
            return new HashMap();
        }

        public Collection getAllEJBLocalReferences() {
            if (bean.getBean() instanceof weblogic.management.descriptors.ejb20.EntityMBean)
                return Arrays.asList(((weblogic.management.descriptors.ejb20.EntityMBean) bean.getBean()).getEJBLocalRefs());
            if (bean.getBean() instanceof weblogic.management.descriptors.ejb20.SessionMBean)
                return Arrays.asList(((weblogic.management.descriptors.ejb20.SessionMBean) bean.getBean()).getEJBLocalRefs());
            return Collections.EMPTY_LIST;
        }

        public Map getAllEJBLocalReferenceJNDINames() {
            return new HashMap();
        }

        Class load(String name) throws WLDeploymentException {
            try {
                return name == null ? null : Class.forName(name, false, loader);
            } catch (ClassNotFoundException e) {
                throw new WLDeploymentException("The class " + name + " of the EJB '" + getEJBName() + "' cannot be loaded", e);
            }
        }

        /**
         * Loads the bean's classes and its generated home; a bean whose container classes were
         * not generated cannot be deployed.
         */
        public void deploy(Context ctx, Context componentCtx, DeploymentInfo info, ComponentMBean componentMBean)
            throws WLDeploymentException {
            load(bean.getEJBClassName());
            String home = new NamingConvention(bean.getEJBClassName(), null, null, null).getHomeClassName();
            load(home);
            throw new WLDeploymentException("The home " + home + " of the EJB '" + getEJBName()
                                            + "' cannot be instantiated by this container");
        }
    }

    private class ClientInfo extends Info implements ClientDrivenBeanInfo {
        ClientInfo(CompositeMBeanDescriptor bean) {
            super(bean);
        }

        public Class getBeanClass() {
            try {
                return load(bean.getEJBClassName());
            } catch (WLDeploymentException e) {
                return null;
            }
        }

        public String getHomeInterfaceName() {
            return bean.getHomeInterfaceName() != null ? bean.getHomeInterfaceName() : bean.getLocalHomeInterfaceName();
        }

        public String getRemoteInterfaceName() {
            return bean.getRemoteInterfaceName() != null ? bean.getRemoteInterfaceName() : bean.getLocalInterfaceName();
        }

        public Name getLocalJNDIName() {
            WeblogicEnterpriseBeanMBean wl = bean.getWeblogicBean();
            return wl == null ? null : name(wl.getLocalJNDIName());
        }

        public BaseEJBRemoteHomeIntf getRemoteHome() {
            return null;
        }

        public BaseEJBLocalHomeIntf getLocalHome() {
            return null;
        }
    }

    private class EntityInfo extends ClientInfo implements EntityBeanInfo {
        EntityInfo(CompositeMBeanDescriptor bean) {
            super(bean);
        }

        public String getPrimaryKeyClassName() {
            return ((EntityMBean) bean.getBean()).getPrimKeyClass();
        }

        public boolean getIsBeanManagedPersistence() {
            return "Bean".equals(((EntityMBean) bean.getBean()).getPersistenceType());
        }

        public CMPInfo getCMPInfo() {
            return new CMPInfo() {
                public boolean uses20CMP() {
                    return bean.getRDBMSBean() instanceof weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean;
                }

                public CMPDeployer getDeployer() {
                    if (uses20CMP()) {
                        weblogic.ejb20.cmp.rdbms.RDBMSDeploymentInfo i = new weblogic.ejb20.cmp.rdbms.RDBMSDeploymentInfo();
                        for (int k = 0; k < descriptor.getWeblogicRDBMSJar20MBeans().length; k++)
                            i.addDescriptorMBean(descriptor.getWeblogicRDBMSJar20MBeans()[k]);
                        return new weblogic.ejb20.cmp.rdbms.Deployer(i);
                    }
                    weblogic.ejb20.cmp11.rdbms.RDBMSDeploymentInfo i = new weblogic.ejb20.cmp11.rdbms.RDBMSDeploymentInfo();
                    for (int k = 0; k < descriptor.getWeblogicRDBMSJarMBeans().length; k++)
                        i.addDescriptorMBean(descriptor.getWeblogicRDBMSJarMBeans()[k]);
                    return new weblogic.ejb20.cmp11.rdbms.Deployer(i);
                }

                public Collection getAllEJBEntityReferences() {
                    return Collections.EMPTY_LIST;
                }
            };
        }

        public BeanManager getBeanManager() {
            return null;
        }
    }

    private class MDBInfo extends Info implements MessageDrivenBeanInfo {
        private final MessageDrivenEJBHome home;

        MDBInfo(CompositeMBeanDescriptor bean) {
            super(bean);
            home = new MessageDrivenEJBHome(bean.getEJBName());
        }

        public MessageDrivenEJBHome getMDBHome() {
            return home;
        }
    }
}
