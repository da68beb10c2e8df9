package weblogic.management.configuration;

/**
 * Default settings shared by JMS destinations.
 */
public interface JMSTemplateMBean extends JMSDestCommonMBean {
}
