package weblogic.management.configuration;

/**
 * A pool of connections to a WLE/Tuxedo domain.
 */
public interface WLECConnectionPoolMBean extends DeploymentMBean {
}
