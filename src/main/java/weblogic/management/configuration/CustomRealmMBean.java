package weblogic.management.configuration;

import java.util.Properties;

/**
 * A realm of a class given by the user.
 */
public interface CustomRealmMBean extends BasicRealmMBean {
    Properties getConfigurationData();

    void setConfigurationData(Properties configurationData);

    String getPassword();

    void setPassword(String password);
}
