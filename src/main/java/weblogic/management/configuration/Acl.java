package weblogic.management.configuration;

/**
 * An access control list of a realm: which users and groups hold which
 * permissions.
 */
public interface Acl {

  String getName();
}
