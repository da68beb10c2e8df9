package weblogic.management.console.webapp._ejb;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import javax.servlet.Servlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.WebLogicMBean;
import weblogic.management.console.actions.internal.ActionUtils;
import weblogic.management.console.actions.mbean.EditHeldMBeanAction;
import weblogic.management.console.actions.mbean.MBeanNavAction;
import weblogic.management.console.tags.ActionTag;
import weblogic.management.console.tags.DeclareBeanSetTag;
import weblogic.management.console.tags.DeclareBeanTag;
import weblogic.management.console.tags.NavCreateMenuTag;
import weblogic.management.console.tags.NavDeleteMenuTag;
import weblogic.management.console.tags.SmartNavNodeTag;
import weblogic.management.console.tags.TagUtils;
import weblogic.management.console.utils.MBeans;
import weblogic.management.console.webapp._domain.MBeanPage;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.servlet.JSPServlet;
import weblogic.servlet.internal.ConsoleWebApp;
import weblogic.servlet.jsp.PageContextImpl;

/**
 * The navigation tree of one element of a descriptor (the sub-trees that /ejb/nav.jsp includes,
 * the web application's weblogic.xml, the resource adapter): a node for the element and, below
 * it, the elements it holds, each leading to its dialog (or to the one its holder's kind has for
 * it, e.g. an entity's security-role-ref to EntitySecurityRoleRef.jsp), with a folder (leading to
 * the kind's table) for each kind it holds several of. An element without a dialog of its own
 * adds no node when it is held alone (its elements hang from the node above), and a node without
 * a link when it is one of several.
 */
public final class DescriptorNavTree {

  private static final Map pages = new HashMap();

  private final PageContext pc;
  private final Set seen = Collections.newSetFromMap(new IdentityHashMap());
  private Tag active = null;

  private DescriptorNavTree(PageContext pc) {
    this.pc = pc;
  }

  /**
   * Writes, as the page, the tree of the element that a getter of the descriptor of the page's
   * navigation action gives (the descriptor itself when rootGetter is null); with childClass, a
   * folder of the element's children of that class instead.
   */
  public static void write(Servlet page, HttpServletRequest request, HttpServletResponse response,
                           String rootGetter, String childClass) throws java.io.IOException, javax.servlet.ServletException {
    new DescriptorNavTree(MBeanPage.context(page, request, response)).write(rootGetter, childClass);
  }

  private void write(String rootGetter, String childClass)
    throws java.io.IOException, javax.servlet.ServletException {
    try {
      ActionTag action = (ActionTag)start(new ActionTag(), null);
      action.setClass(MBeanNavAction.class.getName());
      action.setId("action");
      action.doStartTag();
      Object bean = ((MBeanNavAction)pc.findAttribute("action")).getMBean();
      if (rootGetter != null) bean = bean.getClass().getMethod(rootGetter, new Class[0]).invoke(bean, new Object[0]);
      if (bean != null && childClass == null) {
        element((WebLogicMBean)bean, action, true);
      } else if (bean != null) {
        DeclareBeanTag scope = declare(bean, action);
        Class clazz = Class.forName(childClass);
        folder(clazz, MBeans.getChildren(bean, clazz).toArray(), scope);
        end(scope);
      }
      end(action);
    } catch (Throwable t) {
      for (; active != null; active = active.getParent()) active.release();
      ((PageContextImpl)pc).handlePageException(t);
    }
  }

  /**
   * A node for a bean (unless it has no dialog and is held alone: node false), labelled by its
   * name when it is one of a list, and the beans below it.
   */
  private void element(WebLogicMBean bean, Tag parent, boolean node) throws Exception {
    if (!seen.add(bean)) return;
    DeclareBeanTag declared = declare(bean, parent);
    Class clazz = MBeans.getMBeanClassFor(bean);
    boolean dialog = hasPage(ActionUtils.getDialogPathFor(clazz));
    Tag holder = declared;
    if (node || dialog) {
      SmartNavNodeTag n = (SmartNavNodeTag)start(new SmartNavNodeTag(), declared);
      if (!dialog) n.setUrl("");
      Object holding = TagUtils.getContextBean(declared, pc);
      if (holding instanceof WebLogicMBean) {
        EditHeldMBeanAction held = new EditHeldMBeanAction(bean, (WebLogicMBean)holding);
        if (hasPage(held.getDialogPath())) n.setAction(held);
      }
      String label = node && parent instanceof SmartNavNodeTag ? label(bean, clazz) : null;
      if (label != null) n.setLabel(label);
      n.setExpanded(parent instanceof ActionTag);
      n.doStartTag();
      if (parent instanceof SmartNavNodeTag) alone(start(new NavDeleteMenuTag(), n));
      holder = n;
    }
    Method[] getters = getters(clazz);
    for (int i = 0; i < getters.length; i++) {
      Class type = getters[i].getReturnType();
      Object value = getters[i].invoke(bean, new Object[0]);
      if (type.isArray()) {
        folder(type.getComponentType(), value == null ? new Object[0] : (Object[])value, holder);
      } else if (value != null) {
        element((WebLogicMBean)value, holder, false);
      }
    }
    if (holder != declared) end(holder);
    end(declared);
  }

  /** A folder of the beans of a class, with its create entry. */
  private void folder(Class clazz, Object[] beans, Tag parent) throws Exception {
    DeclareBeanSetTag set = (DeclareBeanSetTag)start(new DeclareBeanSetTag(), parent);
    set.setClass(clazz.getName());
    set.setBeans(new ArrayList(Arrays.asList(beans)));
    set.doStartTag();
    SmartNavNodeTag folder = (SmartNavNodeTag)start(new SmartNavNodeTag(), set);
    if (!hasPage(ActionUtils.getTablePathFor(clazz))) folder.setUrl("");
    folder.doStartTag();
    alone(start(new NavCreateMenuTag(), folder));
    for (int i = 0; i < beans.length; i++) {
      if (beans[i] != null) element((WebLogicMBean)beans[i], folder, true);
    }
    end(folder);
    end(set);
  }

  /**
   * The getters of the elements a class holds that lead to a page (a list of them to its table),
   * in name order.
   */
  private static Method[] getters(Class clazz) {
    Collection getters = new ArrayList();
    Method[] methods = clazz.getMethods();
    for (int i = 0; i < methods.length; i++) {
      Method m = methods[i];
      Class type = held(m);
      if (type != null && (leadsToPage(type, new HashSet())
                           || m.getReturnType().isArray() && hasPage(ActionUtils.getTablePathFor(type)))) {
        getters.add(m);
      }
    }
    Method[] sorted = (Method[])getters.toArray(new Method[getters.size()]);
    Arrays.sort(sorted, new Comparator() {
      public int compare(Object a, Object b) {
        return ((Method)a).getName().compareTo(((Method)b).getName());
      }
    });
    return sorted;
  }

  /** Whether a class, or an element it holds, has a dialog. */
  private static boolean leadsToPage(Class clazz, Set visited) {
    if (!visited.add(clazz)) return false;
    if (hasPage(ActionUtils.getDialogPathFor(clazz))) return true;
    Method[] methods = clazz.getMethods();
    for (int i = 0; i < methods.length; i++) {
      Class type = held(methods[i]);
      if (type != null && leadsToPage(type, visited)) return true;
    }
    return false;
  }

  /** The class of the elements a getter gives (one or a list of them); null for another method. */
  private static Class held(Method m) {
    Class type = m.getReturnType().isArray() ? m.getReturnType().getComponentType() : m.getReturnType();
    return m.getName().startsWith("get") && m.getParameterTypes().length == 0 && !"getParent".equals(m.getName())
      && XMLElementMBean.class.isAssignableFrom(type) ? type : null;
  }

  /** Whether the console has a page at a path. */
  private static boolean hasPage(String path) {
    synchronized (pages) {
      Boolean has = (Boolean)pages.get(path);
      if (has == null) {
        try {
          Class.forName(JSPServlet.getPageClassName(ConsoleWebApp.PAGE_PACKAGE, path));
          has = Boolean.TRUE;
        } catch (ClassNotFoundException e) {
          has = Boolean.FALSE;
        }
        pages.put(path, has);
      }
      return has.booleanValue();
    }
  }

  /** Names in the order an element's name is looked for, after its own kind's (TypeName). */
  private static final String[] NAMES = { "EJBName", "EJBRefName", "RoleName" };

  /**
   * The name of an element in a list: its kind's name attribute (EnvEntryName), one whose kind ends its own
   * (FieldName of a CMPField), a common one (EJBName), or the only name it has; else none.
   */
  private static String label(Object bean, Class clazz) throws Exception {
    String type = MBeans.getMBeanTypeFor(clazz);
    Method best = null;
    int rank = Integer.MAX_VALUE;
    int names = 0;
    Method[] methods = clazz.getMethods();
    for (int i = 0; i < methods.length; i++) {
      String n = methods[i].getName();
      if (!n.startsWith("get") || !n.endsWith("Name") || n.equals("getName") || n.toLowerCase().endsWith("jndiname")
          || methods[i].getReturnType() != String.class || methods[i].getParameterTypes().length != 0) {
        continue;
      }
      names++;
      String stem = n.substring(3, n.length() - 4);
      int r = stem.equals(type) ? 0 : type.endsWith(stem) ? 1 + type.length() - stem.length()
        : Arrays.asList(NAMES).contains(stem + "Name") ? 100 + Arrays.asList(NAMES).indexOf(stem + "Name")
        : 1000;
      if (r < rank) {
        rank = r;
        best = methods[i];
      }
    }
    if (best == null || (rank == 1000 && names > 1)) return null;
    return (String)best.invoke(bean, new Object[0]);
  }

  private Tag start(Tag tag, Tag parent) {
    return active = MBeanPage.start(tag, pc, parent);
  }

  private DeclareBeanTag declare(Object bean, Tag parent) throws JspException {
    DeclareBeanTag declared = (DeclareBeanTag)start(new DeclareBeanTag(), parent);
    declared.setBean(bean);
    declared.doStartTag();
    return declared;
  }

  /** Ends and releases a tag; its parent is the tag now active. */
  private void end(Tag tag) throws JspException {
    active = MBeanPage.end(tag);
  }

  /** Starts, ends and releases a tag without a body. */
  private void alone(Tag bodiless) throws JspException {
    bodiless.doStartTag();
    end(bodiless);
  }
}
