package weblogic.security.acl;

import java.security.Principal;
import java.security.acl.AclEntry;
import java.security.acl.Permission;
import java.util.Enumeration;
import java.util.Vector;

/**
 * The permissions an access control list grants (or, when negative,
 * denies) one user or group.
 */
public class AclEntryImpl implements AclEntry {

    private Principal principal;
    private boolean negative = false;
    private Vector permissions = new Vector();

    public AclEntryImpl(Principal principal, Permission permission) {
        this.principal = principal;
        if (permission != null) permissions.addElement(permission);
    }

    public boolean setPrincipal(Principal user) {
        if (principal != null) return false;
        principal = user;
        return true;
    }

    public Principal getPrincipal() {
        return principal;
    }

    public void setNegativePermissions() {
        negative = true;
    }

    public boolean isNegative() {
        return negative;
    }

    public boolean addPermission(Permission permission) {
        if (permissions.contains(permission)) return false;
        permissions.addElement(permission);
        return true;
    }

    public boolean removePermission(Permission permission) {
        return permissions.removeElement(permission);
    }

    public boolean checkPermission(Permission permission) {
        return permissions.contains(permission);
    }

    public Enumeration permissions() {
        return permissions.elements();
    }

    public Object clone() {
        AclEntryImpl copy = new AclEntryImpl(principal, null);
        copy.negative = negative;
        copy.permissions = (Vector) permissions.clone();
        return copy;
    }

    public String toString() {
        return (negative ? "-" : "") + principal + "=" + permissions;
    }
}
