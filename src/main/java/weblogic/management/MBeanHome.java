package weblogic.management;

import java.util.Set;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanRegistrationException;
import javax.management.ObjectName;

import weblogic.management.configuration.ConfigurationMBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.runtime.RuntimeMBean;

/**
 * The home of the beans of a server (or, on the admin server, of the domain); other JVMs reach it
 * through its stub.
 */
public interface MBeanHome extends java.rmi.Remote {

    DomainMBean getActiveDomain();

    Set getAllMBeans();

    WebLogicMBean getMBean(ObjectName objectName) throws InstanceNotFoundException;

    WebLogicMBean createAdminMBean(String name, String type, String path) throws MBeanCreationException;

    WebLogicMBean createAdminMBean(String name, String type, String path, ConfigurationMBean parent)
        throws MBeanCreationException;

    void deleteMBean(WebLogicMBean mbean) throws InstanceNotFoundException, MBeanRegistrationException;

    String getDomainName();

    RemoteMBeanServer getMBeanServer();

    Set getAllMBeans(String type);

    Set getMBeansByType(String type);

    Set getMBeansByType(String type, String path);

    Set getMBeansByClass(Class c);

    Set getMBeansByClass(Class c, String path);

    Set getMBeansByClass(Class c, WebLogicMBean mbean);

    WebLogicMBean getMBean(String name, Class type) throws InstanceNotFoundException;

    WebLogicMBean getMBean(String name, String type) throws InstanceNotFoundException;

    WebLogicMBean getMBean(String name, String type, String path) throws InstanceNotFoundException;

    ConfigurationMBean getAdminMBean(String name, String type) throws InstanceNotFoundException;

    ConfigurationMBean getAdminMBean(String name, String type, String path)
        throws InstanceNotFoundException;

    ConfigurationMBean getConfigurationMBean(String name, String type)
        throws InstanceNotFoundException;

    RuntimeMBean getRuntimeMBean(String name, String type) throws InstanceNotFoundException;

    RuntimeMBean getRuntimeMBean(String name, String type, RuntimeMBean self)
        throws InstanceNotFoundException;

    WebLogicMBean createAdminMBean(String name, String type) throws MBeanCreationException;

    ConfigurationMBean createConfigurationMBean(String name) throws MBeanCreationException;

    ConfigurationMBean createConfigurationMBean(String name, String path)
        throws MBeanCreationException;

    ConfigurationMBean createConfigurationMBean(String name, String path, ConfigurationMBean parent)
        throws MBeanCreationException;

    ConfigurationMBean findOrCreateAdminMBean(String name, String type) throws MBeanCreationException;

    ConfigurationMBean findOrCreateAdminMBean(String name, String type, String path)
        throws MBeanCreationException;

    ConfigurationMBean findOrCreateAdminMBean(String name, String type, String path,
                                              ConfigurationMBean parent)
        throws MBeanCreationException;

    ConfigurationMBean findOrCreateConfigurationMBean(String name, String path)
        throws MBeanCreationException;

    ConfigurationMBean findOrCreateConfigurationMBean(String name, String path,
                                                      ConfigurationMBean parent)
        throws MBeanCreationException;

    void deleteMBean(ObjectName objectName) throws InstanceNotFoundException, MBeanRegistrationException;

    /**
     * Unregisters the descriptor beans that were registered below the named bean.
     */
    void cleanUpDescriptors(ObjectName objectName)
        throws InstanceNotFoundException, MBeanRegistrationException;

    void addToProxyCache(ObjectName name, WebLogicMBean mbean);

    Object removeFromProxyCache(ObjectName name);
}
