package weblogic.management.configuration;

import java.security.Principal;

/**
 * A group of a realm: users and other groups.
 */
public interface Group extends Principal {

  RealmIterator getMembers();

  boolean isMember(Principal member);

  boolean addMember(Principal member);

  boolean removeMember(Principal member);
}
