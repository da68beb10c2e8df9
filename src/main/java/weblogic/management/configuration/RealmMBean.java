package weblogic.management.configuration;

/**
 * The security realm of the domain.
 */
public interface RealmMBean extends ConfigurationMBean {
    FileRealmMBean getFileRealm();

    void setFileRealm(FileRealmMBean realm);

    /** The users, groups and ACLs of the realm. */
    RealmManager manager();
}
