package weblogic.management.mbeans.custom;

import weblogic.management.configuration.RealmIterator;
import weblogic.management.configuration.RealmManager;
import weblogic.management.internal.ConfigurationMBeanImpl;
import weblogic.security.acl.FlatGroup;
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

  /**
   * Drops what the realm's groups keep of their members (nested groups flattened into them), so
   * that a changed group counts at once in the groups that hold it.
   */
  public void refresh() {
    RealmIterator groups = manager().listGroups();
    while (groups.hasNext()) {
      Object group = groups.next();
      if (group instanceof FlatGroup) ((FlatGroup)group).clearCache();
    }
    groups.close();
  }
}
