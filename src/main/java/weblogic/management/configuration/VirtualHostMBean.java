package weblogic.management.configuration;

/**
 * A virtual host: a web server answering to its own host names.
 */
public interface VirtualHostMBean extends WebServerMBean {
}
