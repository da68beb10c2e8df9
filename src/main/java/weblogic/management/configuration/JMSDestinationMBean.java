package weblogic.management.configuration;

/**
 * A JMS destination of a JMS server.
 */
public interface JMSDestinationMBean extends JMSDestCommonMBean {
    String getJNDIName();

    void setJNDIName(String jndiName);

    boolean isStoreEnabled();

    void setStoreEnabled(boolean enabled);

    /** The template the destination takes its defaults from. */
    JMSTemplateMBean getTemplate();

    void setTemplate(JMSTemplateMBean template);
}
