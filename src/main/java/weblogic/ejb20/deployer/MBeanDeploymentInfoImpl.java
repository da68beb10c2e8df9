package weblogic.ejb20.deployer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.InvalidNameException;
import javax.naming.Name;
import javax.naming.NamingException;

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
import weblogic.ejb20.internal.ClientView;
import weblogic.ejb20.internal.ComponentMBean;
import weblogic.ejb20.internal.MessageDrivenEJBHome;
import weblogic.ejb20.manager.BaseEJBManager;
import weblogic.ejb20.manager.StatefulSessionManager;
import weblogic.ejb20.manager.StatelessManager;
import weblogic.ejb20.persistence.spi.CMPDeployer;
import weblogic.management.descriptors.ejb11.EJBRefMBean;
import weblogic.management.descriptors.ejb11.EnterpriseBeanMBean;
import weblogic.management.descriptors.ejb11.EntityMBean;
import weblogic.management.descriptors.ejb11.SessionMBean;
import weblogic.management.descriptors.ejb20.EJBLocalRefMBean;
import weblogic.management.descriptors.ejb20.MessageDrivenMBean;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;
import weblogic.management.descriptors.weblogic.EJBReferenceDescriptionMBean;
import weblogic.management.descriptors.weblogic.ReferenceDescriptorMBean;
import weblogic.management.descriptors.weblogic.WeblogicEnterpriseBeanMBean;

/**
 * The deployment of one EJB jar as its descriptors describe it: one BeanInfo per bean, with
 * the bean's classes from the jar's class loader and its JNDI names from the vendor descriptor.
 * Deploying a session or entity bean makes its manager and the homes the EJB compiler generated
 * for it.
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

        private ReferenceDescriptorMBean references() {
            return bean.getWeblogicBean() == null ? null : bean.getWeblogicBean().getReferenceDescriptor();
        }

        /**
         * The JNDI name of each reference by ejb-ref-name: the jndi-name of its reference description
         * in the vendor descriptor, else the home's name (the local one for an ejb-local-ref) of the
         * bean of this jar that its ejb-link names.
         */
        private Map jndiNames(EJBReferenceDescriptionMBean[] refs, Collection links) {
            Map m = new HashMap();
            for (Iterator it = links.iterator(); it.hasNext(); ) {
                Object r = it.next();
                boolean local = r instanceof EJBLocalRefMBean;
                String link = local ? ((EJBLocalRefMBean) r).getEJBLink() : ((EJBRefMBean) r).getEJBLink();
                for (Iterator b = getBeanInfos().iterator(); link != null && b.hasNext(); ) {
                    Info i = (Info) b.next();
                    if (!i.getEJBName().equals(link.substring(link.indexOf('#') + 1)) || i.bean.getWeblogicBean() == null) continue;
                    m.put(local ? ((EJBLocalRefMBean) r).getEJBRefName() : ((EJBRefMBean) r).getEJBRefName(),
                        local ? i.bean.getWeblogicBean().getLocalJNDIName() : i.bean.getJNDIName());
                }
            }
            for (int i = 0; refs != null && i < refs.length; i++)
                if (refs[i].getJNDIName() != null) m.put(refs[i].getEJBRefName(), refs[i].getJNDIName());
            return m;
        }

        public Map getAllEJBReferenceJNDINames() {
            return jndiNames(references() == null ? null : references().getEJBReferenceDescriptions(), getAllEJBReferences());
        }

        public Collection getAllEJBLocalReferences() {
            if (bean.getBean() instanceof weblogic.management.descriptors.ejb20.EntityMBean)
                return Arrays.asList(((weblogic.management.descriptors.ejb20.EntityMBean) bean.getBean()).getEJBLocalRefs());
            if (bean.getBean() instanceof weblogic.management.descriptors.ejb20.SessionMBean)
                return Arrays.asList(((weblogic.management.descriptors.ejb20.SessionMBean) bean.getBean()).getEJBLocalRefs());
            return Collections.EMPTY_LIST;
        }

        public Map getAllEJBLocalReferenceJNDINames() {
            return jndiNames(references() == null ? null : references().getEJBLocalReferenceDescriptions(),
                getAllEJBLocalReferences());
        }

        Class load(String name) throws WLDeploymentException {
            try {
                return name == null ? null : Class.forName(name, false, loader);
            } catch (ClassNotFoundException e) {
                throw new WLDeploymentException("The class " + name + " of the EJB '" + getEJBName() + "' cannot be loaded", e);
            }
        }

        /**
         * Loads the bean's class; the kinds of bean called through homes make their manager and
         * homes here too.
         */
        public void deploy(Context ctx, Context componentCtx, DeploymentInfo info, ComponentMBean componentMBean)
            throws WLDeploymentException {
            load(bean.getEJBClassName());
        }
    }

    private class ClientInfo extends Info implements ClientDrivenBeanInfo {
        BaseEJBManager manager;

        ClientInfo(CompositeMBeanDescriptor bean) {
            super(bean);
        }

        /** The manager of a session bean by its session-type. */
        BaseEJBManager newManager() throws WLDeploymentException {
            return "Stateful".equals(((SessionMBean) bean.getBean()).getSessionType())
                ? (BaseEJBManager) new StatefulSessionManager() : new StatelessManager();
        }

        /**
         * Makes the bean's manager and its generated homes, bound under the jndi-name (remote
         * home) and the local-jndi-name (local home).
         */
        public void deploy(Context ctx, Context componentCtx, DeploymentInfo info, ComponentMBean componentMBean)
            throws WLDeploymentException {
            manager = newManager();
            manager.setup(bean, loader, componentCtx);
            NamingConvention nc = new NamingConvention(bean.getEJBClassName(), null, null, null);
            try {
                if (bean.getHomeInterfaceName() != null) home(ctx, nc.getHomeClassName(), "Home", getJNDIName());
                if (bean.getLocalHomeInterfaceName() != null) home(ctx, nc.getLocalHomeClassName(), "LocalHome", getLocalJNDIName());
            } catch (WLDeploymentException e) {
                // the bean is not among the deployed ones that a failed deployment undeploys
                if (manager.getRemoteHome() != null) ((ClientView) manager.getRemoteHome()).undeploy();
                throw e;
            }
        }

        private void home(Context ctx, String className, String intf, Name jndiName) throws WLDeploymentException {
            ClientView home = manager.newHome(className, intf);
            try {
                if (jndiName != null) home.bind(ctx, jndiName.toString());
            } catch (NamingException e) {
                throw new WLDeploymentException("The home of the EJB '" + getEJBName() + "' cannot be bound as " + jndiName, e);
            }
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
            return manager == null ? null : (BaseEJBRemoteHomeIntf) manager.getRemoteHome();
        }

        public BaseEJBLocalHomeIntf getLocalHome() {
            return manager == null ? null : (BaseEJBLocalHomeIntf) manager.getLocalHome();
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

        /** The manager of an entity bean, with its container-managed persistence unless bean-managed. */
        BaseEJBManager newManager() throws WLDeploymentException {
            return new weblogic.ejb20.manager.EntityManager(getIsBeanManagedPersistence() ? null : getCMPInfo());
        }

        public BeanManager getBeanManager() {
            return manager;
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
