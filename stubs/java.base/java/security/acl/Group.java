/*
 * Stand-in for the java.security.acl API, removed from the JDK in 14. Compiled and run with
 * --patch-module java.base and --add-exports java.base/java.security.acl.
 */
package java.security.acl;

import java.security.Principal;
import java.util.Enumeration;

public interface Group extends Principal {
    boolean addMember(Principal user);

    boolean removeMember(Principal user);

    boolean isMember(Principal member);

    Enumeration<? extends Principal> members();
}
