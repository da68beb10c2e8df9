package weblogic.management;

import javax.management.InvalidAttributeValueException;

import weblogic.management.configuration.ConfigurationException;

/**
 * Common type of the configuration, runtime and descriptor beans.
 */
public interface WebLogicMBean {

    String getName();

    void setName(String name) throws InvalidAttributeValueException, ManagementException;

    WebLogicObjectName getObjectName();

    WebLogicMBean getParent();

    void setParent(WebLogicMBean parent) throws ConfigurationException;
}
