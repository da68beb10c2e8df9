package weblogic.management.configuration;

/**
 * Something that deployments can be targeted to: a server or a cluster.
 */
public interface TargetMBean extends ConfigurationMBean {
}
