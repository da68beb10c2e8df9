package weblogic.jndi.internal;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.naming.Binding;
import javax.naming.Context;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.NotContextException;

/**
 * A node of a naming tree: its bindings, by atomic name, of objects and sub-nodes. Operations
 * take the name as its components; a name of several components walks down the tree.
 */
public class BasicNamingNode {

  private final Map bindings = new TreeMap();
  private final BasicNamingNode parent;
  private final String name;

  public BasicNamingNode() {
    this(null, "");
  }

  protected BasicNamingNode(BasicNamingNode parent, String name) {
    this.parent = parent;
    this.name = name;
  }

  /** A context on this node with the given environment. */
  public Context getContext(Hashtable env) {
    return new WLContext(this, env);
  }

  /** The full name of this node from the root of its tree. */
  public String getNameInNamespace() {
    if (parent == null) return "";
    String p = parent.getNameInNamespace();
    return p.length() == 0 ? name : p + "." + name;
  }

  synchronized Object lookup(List comps) throws NamingException {
    if (comps.isEmpty()) return this;
    Object o = bindings.get(comps.get(0));
    if (o == null) throw notFound(comps);
    if (comps.size() == 1) return o;
    return node(o, comps).lookup(comps.subList(1, comps.size()));
  }

  synchronized void bind(List comps, Object obj, boolean rebind, boolean createIntermediates)
    throws NamingException
  {
    String first = (String) comps.get(0);
    if (comps.size() == 1) {
      if (!rebind && bindings.containsKey(first)) {
        throw new NameAlreadyBoundException(first + " is already bound in " + describe());
      }
      bindings.put(first, obj);
      return;
    }
    Object o = bindings.get(first);
    if (o == null) {
      if (!createIntermediates) throw notFound(comps);
      o = new BasicNamingNode(this, first);
      bindings.put(first, o);
    }
    node(o, comps).bind(comps.subList(1, comps.size()), obj, rebind, createIntermediates);
  }

  synchronized void unbind(List comps) throws NamingException {
    String first = (String) comps.get(0);
    if (comps.size() == 1) {
      bindings.remove(first);
      return;
    }
    Object o = bindings.get(first);
    if (o == null) throw notFound(comps);
    node(o, comps).unbind(comps.subList(1, comps.size()));
  }

  synchronized BasicNamingNode createSubnode(List comps) throws NamingException {
    String first = (String) comps.get(0);
    Object o = bindings.get(first);
    if (comps.size() == 1) {
      if (o != null) throw new NameAlreadyBoundException(first + " is already bound in " + describe());
      BasicNamingNode n = new BasicNamingNode(this, first);
      bindings.put(first, n);
      return n;
    }
    if (o == null) throw notFound(comps);
    return node(o, comps).createSubnode(comps.subList(1, comps.size()));
  }

  synchronized void destroySubnode(List comps) throws NamingException {
    Object o = lookup(comps);
    if (!(o instanceof BasicNamingNode)) throw new NotContextException(comps + " is not a context");
    BasicNamingNode n = (BasicNamingNode) o;
    if (!n.bindings.isEmpty()) {
      throw new javax.naming.ContextNotEmptyException(n.describe() + " is not empty");
    }
    n.parent.bindings.remove(n.name);
  }

  /** The bindings of this node: sub-nodes as contexts with the given environment. */
  synchronized List list(Hashtable env) {
    List l = new ArrayList();
    for (Iterator it = bindings.entrySet().iterator(); it.hasNext(); ) {
      Map.Entry e = (Map.Entry) it.next();
      Object o = e.getValue();
      if (o instanceof BasicNamingNode) o = ((BasicNamingNode) o).getContext(env);
      l.add(new Binding((String) e.getKey(), o));
    }
    return l;
  }

  static List names(List bindings) {
    List l = new ArrayList();
    for (Iterator it = bindings.iterator(); it.hasNext(); ) {
      Binding b = (Binding) it.next();
      l.add(new NameClassPair(b.getName(), b.getClassName()));
    }
    return l;
  }

  private BasicNamingNode node(Object o, List comps) throws NamingException {
    if (o instanceof BasicNamingNode) return (BasicNamingNode) o;
    throw new NotContextException(comps.get(0) + " in " + describe() + " is not a context");
  }

  private NameNotFoundException notFound(List comps) {
    return new NameNotFoundException("Unable to resolve '" + comps.get(0) + "' in " + describe()
      + "; remaining name '" + join(comps) + "'");
  }

  private String describe() {
    String n = getNameInNamespace();
    return n.length() == 0 ? "the root context" : "context '" + n + "'";
  }

  private static String join(List comps) {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < comps.size(); i++) {
      if (i > 0) sb.append('.');
      sb.append(comps.get(i));
    }
    return sb.toString();
  }
}
