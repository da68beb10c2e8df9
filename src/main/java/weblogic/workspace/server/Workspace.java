package weblogic.workspace.server;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * A named space of objects kept in the server under string keys.
 */
public class Workspace {
  private final String name;
  private final Hashtable objects = new Hashtable();

  public Workspace(String name) {
    this.name = name;
  }

  /** The workspace of a server, named after it. */
  public Workspace(String name, weblogic.management.configuration.ServerMBean server) {
    this(name);
  }

  public String getName() { return name; }

  public void store(String key, Object value) { objects.put(key, value); }

  public Object fetch(String key) { return objects.get(key); }

  public Object remove(String key) { return objects.remove(key); }

  public Enumeration keys() { return objects.keys(); }

  public int size() { return objects.size(); }
}
