package weblogic.jndi.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.NoSuchElementException;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.NotContextException;

import weblogic.jndi.Environment;

/**
 * A context on a node of a local naming tree. Names are read with "." (or "/") between their
 * components; binding below a missing context creates it when the environment asks for
 * weblogic.jndi.createIntermediateContexts.
 */
public class WLContext implements Context {

  private static final NameParser parser = new WLNameParser(".");

  private final BasicNamingNode node;
  private final Hashtable env;

  public WLContext(BasicNamingNode node, Hashtable env) {
    this.node = node;
    this.env = env == null ? new Hashtable() : (Hashtable) env.clone();
  }

  static List components(Name name) {
    List l = new ArrayList();
    for (Enumeration e = name.getAll(); e.hasMoreElements(); ) {
      String c = (String) e.nextElement();
      if (c.length() > 0) l.add(c);
    }
    return l;
  }

  private List components(String name) throws NamingException {
    return components(parser.parse(name.replace('/', '.')));
  }

  private boolean createIntermediates() {
    return "true".equals(String.valueOf(env.get(Environment.CREATE_INTERMEDIATE_CONTEXTS)));
  }

  private Object wrap(Object o) {
    return (o instanceof BasicNamingNode) ? ((BasicNamingNode) o).getContext(env) : o;
  }

  private static void checkName(List comps, Object name) throws NamingException {
    if (comps.isEmpty()) throw new javax.naming.InvalidNameException("Empty name: '" + name + "'");
  }

  public Object lookup(Name name) throws NamingException {
    return wrap(node.lookup(components(name)));
  }

  public Object lookup(String name) throws NamingException {
    return wrap(node.lookup(components(name)));
  }

  public void bind(Name name, Object obj) throws NamingException {
    List c = components(name);
    checkName(c, name);
    node.bind(c, obj, false, createIntermediates());
  }

  public void bind(String name, Object obj) throws NamingException {
    List c = components(name);
    checkName(c, name);
    node.bind(c, obj, false, createIntermediates());
  }

  public void rebind(Name name, Object obj) throws NamingException {
    List c = components(name);
    checkName(c, name);
    node.bind(c, obj, true, createIntermediates());
  }

  public void rebind(String name, Object obj) throws NamingException {
    List c = components(name);
    checkName(c, name);
    node.bind(c, obj, true, createIntermediates());
  }

  public void unbind(Name name) throws NamingException {
    List c = components(name);
    checkName(c, name);
    node.unbind(c);
  }

  public void unbind(String name) throws NamingException {
    List c = components(name);
    checkName(c, name);
    node.unbind(c);
  }

  public void rename(Name oldName, Name newName) throws NamingException {
    rename(oldName.toString(), newName.toString());
  }

  public void rename(String oldName, String newName) throws NamingException {
    List o = components(oldName);
    List n = components(newName);
    checkName(o, oldName);
    checkName(n, newName);
    Object obj = node.lookup(o);
    node.bind(n, obj, false, createIntermediates());
    node.unbind(o);
  }

  public NamingEnumeration list(Name name) throws NamingException {
    return new Enum(BasicNamingNode.names(listNode(components(name))));
  }

  public NamingEnumeration list(String name) throws NamingException {
    return new Enum(BasicNamingNode.names(listNode(components(name))));
  }

  public NamingEnumeration listBindings(Name name) throws NamingException {
    return new Enum(listNode(components(name)));
  }

  public NamingEnumeration listBindings(String name) throws NamingException {
    return new Enum(listNode(components(name)));
  }

  private List listNode(List comps) throws NamingException {
    Object o = node.lookup(comps);
    if (!(o instanceof BasicNamingNode)) throw new NotContextException(comps + " is not a context");
    return ((BasicNamingNode) o).list(env);
  }

  public void destroySubcontext(Name name) throws NamingException {
    node.destroySubnode(components(name));
  }

  public void destroySubcontext(String name) throws NamingException {
    node.destroySubnode(components(name));
  }

  public Context createSubcontext(Name name) throws NamingException {
    List c = components(name);
    checkName(c, name);
    return node.createSubnode(c).getContext(env);
  }

  public Context createSubcontext(String name) throws NamingException {
    List c = components(name);
    checkName(c, name);
    return node.createSubnode(c).getContext(env);
  }

  public Object lookupLink(Name name) throws NamingException {
    return lookup(name);
  }

  public Object lookupLink(String name) throws NamingException {
    return lookup(name);
  }

  public NameParser getNameParser(Name name) {
    return parser;
  }

  public NameParser getNameParser(String name) {
    return parser;
  }

  public Name composeName(Name name, Name prefix) throws NamingException {
    return ((Name) prefix.clone()).addAll(name);
  }

  public String composeName(String name, String prefix) {
    return prefix.length() == 0 ? name : prefix + "." + name;
  }

  public Object addToEnvironment(String propName, Object propVal) {
    return env.put(propName, propVal);
  }

  public Object removeFromEnvironment(String propName) {
    return env.remove(propName);
  }

  public Hashtable getEnvironment() {
    return (Hashtable) env.clone();
  }

  public void close() {
  }

  public String getNameInNamespace() {
    return node.getNameInNamespace();
  }

  public String toString() {
    return "WLContext (" + (node.getNameInNamespace().length() == 0 ? "root" : node.getNameInNamespace()) + ")";
  }

  /**
   * A naming enumeration over a list taken when it was made; it goes to a remote client by value
   * (its contexts and remote objects as stubs).
   */
  static final class Enum implements NamingEnumeration, java.io.Serializable {
    private final List items;
    private int next;

    Enum(List items) {
      this.items = items == null ? Collections.EMPTY_LIST : items;
    }

    public boolean hasMore() { return next < items.size(); }
    public boolean hasMoreElements() { return hasMore(); }

    public Object next() {
      if (!hasMore()) throw new NoSuchElementException();
      return items.get(next++);
    }

    public Object nextElement() { return next(); }
    public void close() { next = items.size(); }
  }
}
