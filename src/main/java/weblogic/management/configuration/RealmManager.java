package weblogic.management.configuration;

/**
 * The users, groups and ACLs of a realm as the console manages them.
 */
public interface RealmManager {

  RealmIterator listAcls();

  RealmIterator listGroups();

  RealmIterator listUsers();

  Acl getAcl(String name);

  Group getGroup(String name);

  User getUser(String name);

  Group createGroup(String name);

  User createUser(String name, String password);

  Acl createAcl(String name);

  void removeAcl(Acl acl);

  void removeGroup(Group group);

  void removeUser(User user);

  /**
   * The realm that holds the entities (its groups are the realm's own
   * group objects).
   */
  weblogic.security.acl.BasicRealm getHelper();
}
