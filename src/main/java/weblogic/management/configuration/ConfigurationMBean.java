package weblogic.management.configuration;

import weblogic.management.WebLogicMBean;

/**
 * A bean of the domain's configuration (config.xml).
 */
public interface ConfigurationMBean extends WebLogicMBean {
}
