/*
 * Stand-in for the java.security.acl API, removed from the JDK in 14. Compiled and run with
 * --patch-module java.base and --add-exports java.base/java.security.acl.
 */
package java.security.acl;

import java.security.Principal;
import java.util.Enumeration;

public interface AclEntry extends Cloneable {
    boolean setPrincipal(Principal user);

    Principal getPrincipal();

    void setNegativePermissions();

    boolean isNegative();

    boolean addPermission(Permission permission);

    boolean removePermission(Permission permission);

    boolean checkPermission(Permission permission);

    Enumeration<Permission> permissions();

    Object clone();
}
