package weblogic.management.console.info;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * An attribute reached through another one, as the console pages name it: "A.B" is attribute B
 * of the bean held in attribute A (e.g. "UIData.DisplayName"); "A-T" is those beans of the
 * MBean list A that are of type T (e.g. "Targets-Server"), the others being kept on a set.
 */
public class PathAttribute extends CompositeAttribute {

  private final Attribute mFirst;
  private final Attribute mRest;
  private final Class mFilter;

  public PathAttribute(Class beanClass, String name) throws Exception {
    this(beanClass, name, Attribute.Factory.getInstance(beanClass, name.substring(0, split(name))));
  }

  private PathAttribute(Class beanClass, String name, Attribute first) throws Exception {
    this(beanClass, name, first,
         name.charAt(split(name)) == '.'
           ? Attribute.Factory.getInstance(first.getType(), name.substring(split(name) + 1)) : null,
         name.charAt(split(name)) == '-' ? filterClass(first, name.substring(split(name) + 1)) : null);
  }

  private PathAttribute(Class beanClass, String name, Attribute first, Attribute rest, Class filter)
    throws Exception {
    super(beanClass, name, rest != null ? rest.getType() : Array.newInstance(filter, 0).getClass());
    mFirst = first;
    mRest = rest;
    mFilter = filter;
  }

  /** The position of the first '.' or '-' of a path. */
  private static int split(String name) {
    int dot = name.indexOf('.'), dash = name.indexOf('-');
    return dot == -1 ? dash : dash == -1 ? dot : Math.min(dot, dash);
  }

  /** The MBean interface named T, in the package of the list's element type. */
  private static Class filterClass(Attribute list, String type) throws ClassNotFoundException {
    String pkg = list.getType().getComponentType().getName();
    return Class.forName(pkg.substring(0, pkg.lastIndexOf('.') + 1) + type + "MBean");
  }

  public Object doGet(Object bean) throws Exception {
    Object value = mFirst.doGet(bean);
    if (mRest != null) return value == null ? null : mRest.doGet(value);
    return filter((Object[])value, true);
  }

  public void doSet(Object bean, Object value) throws Exception {
    if (mRest != null) {
      mRest.doSet(mFirst.doGet(bean), value);
      return;
    }
    List all = new ArrayList();
    Object[] others = filter((Object[])mFirst.doGet(bean), false);
    for (int i = 0; i < others.length; i++) all.add(others[i]);
    Object[] chosen = (Object[])value;
    for (int i = 0; chosen != null && i < chosen.length; i++) all.add(chosen[i]);
    mFirst.doSet(bean, all.toArray((Object[])Array.newInstance(mFirst.getType().getComponentType(), all.size())));
  }

  /** The elements that are (or are not) of the filter type. */
  private Object[] filter(Object[] values, boolean ofType) {
    List kept = new ArrayList();
    for (int i = 0; values != null && i < values.length; i++) {
      if (mFilter.isInstance(values[i]) == ofType) kept.add(values[i]);
    }
    return kept.toArray((Object[])Array.newInstance(ofType ? mFilter : mFirst.getType().getComponentType(), kept.size()));
  }

  public String getUnits() {
    return mRest != null ? mRest.getUnits() : null;
  }

  public Valid[] getValids(Object bean) throws Exception {
    if (mRest != null) {
      Object value = mFirst.doGet(bean);
      return value == null ? null : mRest.getValids(value);
    }
    Valid[] valids = mFirst.getValids(bean);
    if (valids == null) return null;
    List kept = new ArrayList();
    for (int i = 0; i < valids.length; i++) {
      if (mFilter.isInstance(valids[i].getValue())) kept.add(valids[i]);
    }
    return (Valid[])kept.toArray(new Valid[kept.size()]);
  }

  public boolean isDynamic() {
    return (mRest != null ? mRest : mFirst).isDynamic();
  }

  public boolean isSettable() {
    return (mRest != null ? mRest : mFirst).isSettable();
  }

  public boolean isValids() {
    return mRest == null || (mRest instanceof BaseAttribute && ((BaseAttribute)mRest).isValids());
  }
}
