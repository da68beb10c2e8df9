/*
 * Stand-in for the java.security.acl API, removed from the JDK in 14. Compiled and run with
 * --patch-module java.base and --add-exports java.base/java.security.acl.
 */
package java.security.acl;

import java.security.Principal;

public interface Owner {
    boolean addOwner(Principal caller, Principal owner) throws NotOwnerException;

    boolean deleteOwner(Principal caller, Principal owner) throws NotOwnerException, LastOwnerException;

    boolean isOwner(Principal owner);
}
