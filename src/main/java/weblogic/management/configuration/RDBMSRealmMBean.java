package weblogic.management.configuration;

/**
 * A realm kept in a database.
 */
public interface RDBMSRealmMBean extends BasicRealmMBean {
}
