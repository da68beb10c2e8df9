package weblogic.management.mbeans.custom;

import weblogic.management.configuration.RealmManager;
import weblogic.management.internal.ConfigurationMBeanImpl;
import weblogic.security.acl.Security;

/**
 * The security realm of the domain: its users, groups and ACLs are those of
 * the server's realm.
 */
public class Realm extends ConfigurationMBeanImpl {

  public Realm(String name) {
    super(name);
  }

  public RealmManager manager() {
    return (RealmManager)Security.getRealm();
  }
}
