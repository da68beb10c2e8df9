package weblogic.management.configuration;

import javax.management.InvalidAttributeValueException;

/**
 * Configuration of the domain's security settings.
 */
public interface SecurityMBean extends ConfigurationMBean {
    RealmMBean getRealm();

    void setRealm(RealmMBean realm) throws InvalidAttributeValueException;

    PasswordPolicyMBean getPasswordPolicy();

    /** The name of the server's system user. */
    String getSystemUser();

    void setPasswordPolicy(PasswordPolicyMBean policy) throws InvalidAttributeValueException;
}
