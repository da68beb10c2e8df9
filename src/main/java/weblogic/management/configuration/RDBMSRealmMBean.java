package weblogic.management.configuration;

/**
 * A realm kept in a database.
 */
public interface RDBMSRealmMBean extends BasicRealmMBean {

    String getDatabaseDriver();

    void setDatabaseDriver(String databaseDriver);

    String getDatabasePassword();

    void setDatabasePassword(String databasePassword);

    String getDatabaseURL();

    void setDatabaseURL(String databaseURL);

    String getDatabaseUserName();

    void setDatabaseUserName(String databaseUserName);

    String getSchemaProperties();

    void setSchemaProperties(String schemaProperties);
}
