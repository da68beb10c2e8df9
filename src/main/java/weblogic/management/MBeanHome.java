package weblogic.management;

import java.util.Set;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanRegistrationException;
import javax.management.ObjectName;

import weblogic.management.configuration.ConfigurationMBean;
import weblogic.management.configuration.DomainMBean;

/**
 * The home of the beans of a server (or, on the admin server, of the domain).
 */
public interface MBeanHome {

    DomainMBean getActiveDomain();

    Set getAllMBeans();

    WebLogicMBean getMBean(ObjectName objectName) throws InstanceNotFoundException;

    WebLogicMBean createAdminMBean(String name, String type, String path) throws MBeanCreationException;

    WebLogicMBean createAdminMBean(String name, String type, String path, ConfigurationMBean parent)
        throws MBeanCreationException;

    void deleteMBean(WebLogicMBean mbean) throws InstanceNotFoundException, MBeanRegistrationException;
}
