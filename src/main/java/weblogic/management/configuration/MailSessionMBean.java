package weblogic.management.configuration;

import java.util.Properties;

/**
 * A JavaMail session bound in JNDI.
 */
public interface MailSessionMBean extends DeploymentMBean {
    String getJNDIName();

    void setJNDIName(String value);

    Properties getProperties();

    void setProperties(Properties properties);
}
