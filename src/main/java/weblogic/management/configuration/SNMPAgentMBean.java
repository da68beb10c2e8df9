package weblogic.management.configuration;

/**
 * Configuration of the domain's SNMP agent.
 */
public interface SNMPAgentMBean extends ConfigurationMBean {
}
