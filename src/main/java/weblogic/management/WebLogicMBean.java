package weblogic.management;

import javax.management.DynamicMBean;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanRegistration;
import javax.management.NotificationBroadcaster;

import weblogic.management.configuration.ConfigurationException;

/**
 * Common type of the configuration, runtime and descriptor beans. Each is an MBean: its attributes
 * and operations can be reached by name (DynamicMBean) and it may send notifications.
 */
public interface WebLogicMBean extends DynamicMBean, NotificationBroadcaster, MBeanRegistration {

    String getName();

    void setName(String name) throws InvalidAttributeValueException, ManagementException;

    WebLogicObjectName getObjectName();

    WebLogicMBean getParent();

    void setParent(WebLogicMBean parent) throws ConfigurationException;
}
