package weblogic.security.acl;

import java.security.Principal;
import java.security.acl.Group;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

/**
 * A group of a realm whose membership is looked up in the realm and kept
 * in a cache, with nested groups flattened into it; clearCache drops the
 * cache so that the next check reads the realm again.
 */
public abstract class FlatGroup implements Group {

    private String name;
    private Hashtable cache = null;

    protected FlatGroup(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * The direct members of the group as the realm holds them now.
     */
    protected abstract Set getMembersFromRealm();

    private synchronized Hashtable getCache() {
        if (cache == null) {
            Hashtable flat = new Hashtable();
            flatten(this, flat, new HashSet());
            cache = flat;
        }
        return cache;
    }

    private static void flatten(FlatGroup group, Hashtable flat, Set seen) {
        if (!seen.add(group.getName())) return;
        for (java.util.Iterator i = group.getMembersFromRealm().iterator(); i.hasNext(); ) {
            Principal p = (Principal) i.next();
            flat.put(p.getName(), p);
            if (p instanceof FlatGroup) flatten((FlatGroup) p, flat, seen);
        }
    }

    public synchronized void clearCache() {
        cache = null;
    }

    public boolean isMember(Principal member) {
        return getCache().containsKey(member.getName());
    }

    public Enumeration members() {
        return getCache().elements();
    }

    public String toString() {
        return name;
    }
}
