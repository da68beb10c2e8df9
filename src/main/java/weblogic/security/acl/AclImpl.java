package weblogic.security.acl;

import java.security.Principal;
import java.security.acl.Acl;
import java.security.acl.AclEntry;
import java.security.acl.Group;
import java.security.acl.LastOwnerException;
import java.security.acl.NotOwnerException;
import java.security.acl.Permission;
import java.util.Enumeration;
import java.util.Vector;

/**
 * An access control list: entries that grant or deny permissions to users
 * and groups, changed only by its owners. The principals of a realm are
 * told apart by their names, so a user established by a login matches the
 * realm's user of the same name. A denial wins over a grant.
 */
public class AclImpl implements Acl {

    private String name;
    private final Vector owners = new Vector();
    private final Vector entries = new Vector();

    public AclImpl(Principal owner, String name) {
        if (owner != null) owners.addElement(owner);
        this.name = name;
    }

    static boolean same(Principal a, Principal b) {
        return a != null && b != null && a.getName() != null && a.getName().equals(b.getName());
    }

    private static boolean covers(Principal entryPrincipal, Principal user) {
        return same(entryPrincipal, user)
            || (entryPrincipal instanceof Group && user != null && ((Group) entryPrincipal).isMember(user));
    }

    private void checkOwner(Principal caller) throws NotOwnerException {
        if (!isOwner(caller)) throw new NotOwnerException();
    }

    // ---- Owner

    public boolean isOwner(Principal owner) {
        for (int i = 0; i < owners.size(); i++) {
            if (covers((Principal) owners.elementAt(i), owner)) return true;
        }
        return false;
    }

    public synchronized boolean addOwner(Principal caller, Principal owner) throws NotOwnerException {
        checkOwner(caller);
        for (int i = 0; i < owners.size(); i++) {
            if (same((Principal) owners.elementAt(i), owner)) return false;
        }
        owners.addElement(owner);
        return true;
    }

    public synchronized boolean deleteOwner(Principal caller, Principal owner)
        throws NotOwnerException, LastOwnerException {
        checkOwner(caller);
        for (int i = 0; i < owners.size(); i++) {
            if (same((Principal) owners.elementAt(i), owner)) {
                if (owners.size() == 1) throw new LastOwnerException();
                owners.removeElementAt(i);
                return true;
            }
        }
        return false;
    }

    // ---- Acl

    public void setName(Principal caller, String name) throws NotOwnerException {
        checkOwner(caller);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public synchronized boolean addEntry(Principal caller, AclEntry entry) throws NotOwnerException {
        checkOwner(caller);
        for (int i = 0; i < entries.size(); i++) {
            AclEntry e = (AclEntry) entries.elementAt(i);
            if (e.isNegative() == entry.isNegative() && same(e.getPrincipal(), entry.getPrincipal())) return false;
        }
        entries.addElement(entry);
        return true;
    }

    public synchronized boolean removeEntry(Principal caller, AclEntry entry) throws NotOwnerException {
        checkOwner(caller);
        return entries.removeElement(entry);
    }

    public synchronized Enumeration entries() {
        return ((Vector) entries.clone()).elements();
    }

    public synchronized Enumeration getPermissions(Principal user) {
        Vector granted = new Vector();
        Vector denied = new Vector();
        for (int i = 0; i < entries.size(); i++) {
            AclEntry e = (AclEntry) entries.elementAt(i);
            if (!covers(e.getPrincipal(), user)) continue;
            for (Enumeration p = e.permissions(); p.hasMoreElements(); ) {
                Object perm = p.nextElement();
                Vector to = e.isNegative() ? denied : granted;
                if (!to.contains(perm)) to.addElement(perm);
            }
        }
        granted.removeAll(denied);
        return granted.elements();
    }

    public boolean checkPermission(Principal principal, Permission permission) {
        for (Enumeration p = getPermissions(principal); p.hasMoreElements(); ) {
            if (p.nextElement().equals(permission)) return true;
        }
        return false;
    }

    public String toString() {
        return name + entries;
    }
}
