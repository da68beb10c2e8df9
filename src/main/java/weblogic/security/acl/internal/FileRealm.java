package weblogic.security.acl.internal;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Principal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;

import weblogic.management.configuration.Acl;
import weblogic.management.configuration.Group;
import weblogic.management.configuration.RealmIterator;
import weblogic.management.configuration.RealmManager;
import weblogic.management.configuration.User;
import weblogic.security.acl.BasicRealm;
import weblogic.security.acl.FlatGroup;
import weblogic.utils.NestedRuntimeException;

/**
 * A realm kept in a properties file (fileRealm.properties):
 * "user.&lt;name&gt;=&lt;password&gt;", "group.&lt;name&gt;=&lt;member&gt;,...",
 * "acl.&lt;permission&gt;.&lt;acl name&gt;=&lt;user or group&gt;,...". Every change is
 * written back at once. It is also the realm's manager for the console.
 */
public class FileRealm implements BasicRealm, RealmManager {

  private final String name;
  private final File file;
  private final Map users = new TreeMap();
  private final Map groups = new TreeMap();
  private final Map acls = new TreeMap();

  public FileRealm(String name, File file) throws IOException {
    this.name = name;
    this.file = file;
    if (file.exists()) load();
  }

  private void load() throws IOException {
    Properties props = new Properties();
    InputStream in = new FileInputStream(file);
    try {
      props.load(in);
    } finally {
      in.close();
    }
    for (Iterator i = props.keySet().iterator(); i.hasNext(); ) {
      String key = (String) i.next();
      String value = props.getProperty(key);
      if (key.startsWith("user.")) {
        String n = key.substring(5);
        users.put(n, new FileUser(n, value));
      } else if (key.startsWith("group.")) {
        FileGroup g = findOrAddGroup(key.substring(6));
        g.memberNames.addAll(split(value));
      } else if (key.startsWith("acl.")) {
        String rest = key.substring(4);
        int dot = rest.indexOf('.');
        if (dot < 1) continue;
        String aclName = rest.substring(dot + 1);
        FileAcl acl = (FileAcl) acls.get(aclName);
        if (acl == null) acls.put(aclName, acl = new FileAcl(aclName));
        acl.permissions.put(rest.substring(0, dot), new LinkedHashSet(split(value)));
      }
    }
  }

  private FileGroup findOrAddGroup(String n) {
    FileGroup g = (FileGroup) groups.get(n);
    if (g == null) groups.put(n, g = new FileGroup(n));
    return g;
  }

  private static Collection split(String list) {
    Collection names = new ArrayList();
    String[] parts = list.split(",");
    for (int i = 0; i < parts.length; i++) {
      if (parts[i].trim().length() > 0) names.add(parts[i].trim());
    }
    return names;
  }

  private static String join(Collection names) {
    StringBuffer buf = new StringBuffer();
    for (Iterator i = names.iterator(); i.hasNext(); ) {
      if (buf.length() > 0) buf.append(',');
      buf.append(i.next());
    }
    return buf.toString();
  }

  /**
   * Writes the realm to its file.
   */
  public synchronized void save() {
    Properties props = new Properties();
    for (Iterator i = users.values().iterator(); i.hasNext(); ) {
      FileUser u = (FileUser) i.next();
      props.setProperty("user." + u.getName(), u.password);
    }
    for (Iterator i = groups.values().iterator(); i.hasNext(); ) {
      FileGroup g = (FileGroup) i.next();
      props.setProperty("group." + g.getName(), join(g.memberNames));
    }
    for (Iterator i = acls.values().iterator(); i.hasNext(); ) {
      FileAcl a = (FileAcl) i.next();
      for (Iterator p = a.permissions.entrySet().iterator(); p.hasNext(); ) {
        Map.Entry e = (Map.Entry) p.next();
        props.setProperty("acl." + e.getKey() + "." + a.getName(), join((Collection) e.getValue()));
      }
    }
    try {
      OutputStream out = new FileOutputStream(file);
      try {
        props.store(out, "realm " + name);
      } finally {
        out.close();
      }
    } catch (IOException e) {
      throw new NestedRuntimeException(e);
    }
  }

  private Principal getPrincipal(String n) {
    Principal p = (Principal) users.get(n);
    return p != null ? p : (Principal) groups.get(n);
  }

  // ---- BasicRealm and RealmManager

  public String getName() {
    return name;
  }

  public synchronized FileGroup getGroup(String n) {
    return (FileGroup) groups.get(n);
  }

  public synchronized User getUser(String n) {
    return (User) users.get(n);
  }

  public synchronized User authenticate(String n, String password) {
    FileUser u = (FileUser) users.get(n);
    return u != null && u.password.equals(password) ? u : null;
  }

  public java.security.acl.Permission getPermission(String n) {
    return new FilePermission(n);
  }

  public synchronized Acl getAcl(String n) {
    return (Acl) acls.get(n);
  }

  public synchronized RealmIterator listAcls() {
    return new Walk(acls.values());
  }

  public synchronized RealmIterator listGroups() {
    return new Walk(groups.values());
  }

  public synchronized RealmIterator listUsers() {
    return new Walk(users.values());
  }

  public synchronized Group createGroup(String n) {
    if (n == null || n.trim().length() == 0 || getPrincipal(n.trim()) != null) {
      throw new IllegalArgumentException("cannot create group '" + n + "'");
    }
    FileGroup g = findOrAddGroup(n.trim());
    save();
    return g;
  }

  public synchronized User createUser(String n, String password) {
    if (n == null || n.trim().length() == 0 || getPrincipal(n.trim()) != null || password == null) {
      throw new IllegalArgumentException("cannot create user '" + n + "'");
    }
    FileUser u = new FileUser(n.trim(), password);
    users.put(u.getName(), u);
    save();
    return u;
  }

  /**
   * The list is saved with its first permission (the file keeps permissions, not lists).
   */
  public synchronized Acl createAcl(String n) {
    if (n == null || n.trim().length() == 0 || acls.get(n.trim()) != null) {
      throw new IllegalArgumentException("cannot create ACL '" + n + "'");
    }
    FileAcl a = new FileAcl(n.trim());
    acls.put(a.getName(), a);
    return a;
  }

  public synchronized void removeAcl(Acl acl) {
    acls.remove(acl.getName());
    save();
  }

  public synchronized void removeGroup(Group group) {
    groups.remove(group.getName());
    dropMember(group.getName());
    save();
  }

  public synchronized void removeUser(User user) {
    users.remove(user.getName());
    dropMember(user.getName());
    save();
  }

  private void dropMember(String n) {
    for (Iterator i = groups.values().iterator(); i.hasNext(); ) {
      FileGroup g = (FileGroup) i.next();
      if (g.memberNames.remove(n)) g.clearCache();
    }
  }

  public BasicRealm getHelper() {
    return this;
  }

  // ---- the entities

  private static class Walk implements RealmIterator {
    private Iterator it;

    Walk(Collection c) {
      it = new ArrayList(c).iterator();
    }

    public boolean hasNext() {
      return it.hasNext();
    }

    public Object next() {
      return it.next();
    }

    public void close() {
      it = null;
    }
  }

  public class FileUser implements User {
    private final String name;
    private String password;

    FileUser(String name, String password) {
      this.name = name;
      this.password = password;
    }

    public String getName() {
      return name;
    }

    public void setPassword(String password) {
      synchronized (FileRealm.this) {
        this.password = password;
        save();
      }
    }

    public String toString() {
      return name;
    }
  }

  /** A permission of the realm's ACLs ("acl.&lt;permission&gt;.&lt;acl name&gt;"), told apart by its name. */
  public static class FilePermission implements java.security.acl.Permission {
    private final String name;

    FilePermission(String name) {
      this.name = name;
    }

    public boolean equals(Object o) {
      return (o instanceof FilePermission) && name.equals(((FilePermission) o).name);
    }

    public int hashCode() {
      return name.hashCode();
    }

    public String toString() {
      return name;
    }
  }

  public class FileAcl implements Acl {
    private final String name;
    /** permission name -> names of the users and groups holding it */
    private final Map permissions = new TreeMap();

    FileAcl(String name) {
      this.name = name;
    }

    public String getName() {
      return name;
    }

    public String[] getPermissions() {
      return (String[]) permissions.keySet().toArray(new String[0]);
    }

    public String[] getPrincipals(String permission) {
      Set names = (Set) permissions.get(permission);
      return names == null ? new String[0] : (String[]) names.toArray(new String[0]);
    }

    public boolean addPrincipal(String permission, Principal principal) {
      synchronized (FileRealm.this) {
        Set names = (Set) permissions.get(permission);
        if (names == null) permissions.put(permission, names = new LinkedHashSet());
        boolean added = names.add(principal.getName());
        save();
        return added;
      }
    }

    public String toString() {
      return name;
    }
  }

  public class FileGroup extends FlatGroup implements Group {
    private final Set memberNames = new LinkedHashSet();

    FileGroup(String name) {
      super(name);
    }

    protected Set getMembersFromRealm() {
      Set members = new LinkedHashSet();
      synchronized (FileRealm.this) {
        for (Iterator i = memberNames.iterator(); i.hasNext(); ) {
          Principal p = getPrincipal((String) i.next());
          if (p != null) members.add(p);
        }
      }
      return members;
    }

    public RealmIterator getMembers() {
      return new Walk(getMembersFromRealm());
    }

    public boolean addMember(Principal member) {
      boolean added;
      synchronized (FileRealm.this) {
        added = memberNames.add(member.getName());
        save();
      }
      clearCache();
      return added;
    }

    public boolean removeMember(Principal member) {
      boolean removed;
      synchronized (FileRealm.this) {
        removed = memberNames.remove(member.getName());
        save();
      }
      clearCache();
      return removed;
    }
  }
}
