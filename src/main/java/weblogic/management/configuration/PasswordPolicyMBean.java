package weblogic.management.configuration;

/**
 * The rules for passwords and for locking out users.
 */
public interface PasswordPolicyMBean extends ConfigurationMBean {
}
