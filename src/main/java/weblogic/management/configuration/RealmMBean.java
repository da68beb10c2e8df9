package weblogic.management.configuration;

import javax.management.InvalidAttributeValueException;

/**
 * The security realm of the domain.
 */
public interface RealmMBean extends ConfigurationMBean {
    FileRealmMBean getFileRealm();

    void setFileRealm(FileRealmMBean realm) throws InvalidAttributeValueException;

    /** The users, groups and ACLs of the realm. */
    RealmManager manager();
}
