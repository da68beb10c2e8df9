package weblogic.management.configuration;

/**
 * Walks the users, groups, ACLs or group members of a realm.
 */
public interface RealmIterator {

  boolean hasNext();

  Object next();

  /**
   * Frees what the walk holds in the realm.
   */
  void close();
}
