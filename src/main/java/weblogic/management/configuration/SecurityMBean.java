package weblogic.management.configuration;

/**
 * Configuration of the domain's security settings.
 */
public interface SecurityMBean extends ConfigurationMBean {
    RealmMBean getRealm();

    void setRealm(RealmMBean realm);

    PasswordPolicyMBean getPasswordPolicy();

    void setPasswordPolicy(PasswordPolicyMBean policy);
}
