package weblogic.management.console.tags;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.WeakHashMap;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.internal.InternalActionContext;
import weblogic.management.console.utils.MBeans;
import weblogic.utils.NestedRuntimeException;
import weblogic.utils.StringUtils;

/**
 * Static helpers shared by the console tags. Ancestor lookups fall back from the tag's own parent
 * chain to the tag registered as the including parent for the current request.
 */
public abstract class TagUtils {

  /**
   * Maps each request to the tag that included the current JSP, so that tags in the included
   * JSP can find their ancestors in the including JSP.
   */
  private static Map killme = Collections.synchronizedMap(new WeakHashMap(10));

  /**
   * A counter used to generate unique frame IDs.
   */
  private static long mFrameIdCount = System.currentTimeMillis();

  // Initialized lazily the first time each class is needed.
  static Class actionTagClass;
  static Class actionClass;
  static Class contextTagClass;
  static Class beanContextTagClass;
  static Class tableTagClass;
  static Class layoutTagClass;
  static Class exceptionHandlingTagClass;

  /**
   * Turns a missing class into NoClassDefFoundError, an unchecked error, so the lazy Class fields
   * can be filled inline inside expressions.
   */
  static Class classForName (String name) {

    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Hands the end of a layout element to the nearest enclosing LayoutTag. With no LayoutTag above
   * it, the body is simply included.
   */
  static int doEndLayout (LayoutElementTag element) throws JspException {

    LayoutTag layout = (LayoutTag)
      TagSupport.findAncestorWithClass(element, layoutTagClass != null ?
                            layoutTagClass :
                            (layoutTagClass = classForName("weblogic.management.console.tags.LayoutTag")));

    if (layout != null) {
        return layout.doEndLayout(element);
    }
    else {
        return Tag.EVAL_BODY_INCLUDE;
    }
  }

  /**
   * Returns false when the column has no enclosing TableTag; otherwise returns the table's own
   * answer.
   */
  public static boolean doRegisterColumnTag (TableColumnTag column) {

    TableTag table = (TableTag)
      TagSupport.findAncestorWithClass(column, tableTagClass != null ?
                            tableTagClass :
                            (tableTagClass = classForName("weblogic.management.console.tags.TableTag")));

    return (table == null) ? false : table.registerColumnTag(column);
  }

  public static boolean doRegisterToolTag (TableToolTag tool) {

    TableTag table = (TableTag)
      TagSupport.findAncestorWithClass(tool, tableTagClass != null ?
                            tableTagClass :
                            (tableTagClass = classForName("weblogic.management.console.tags.TableTag")));

    return (table == null) ? false : table.registerToolTag(tool);
  }

  /**
   * Counterpart of doEndLayout for the start of a layout element, with the same EVAL_BODY_INCLUDE
   * fallback.
   */
  static int doStartLayout (LayoutElementTag element) throws JspException {

    LayoutTag layout = (LayoutTag)
      TagSupport.findAncestorWithClass(element, layoutTagClass != null ?
                            layoutTagClass :
                            (layoutTagClass = classForName("weblogic.management.console.tags.LayoutTag")));

    if (layout != null) {
      return layout.doStartLayout(element);
    }
    else {
      return Tag.EVAL_BODY_INCLUDE;
    }
  }

  static void doTag (Class tagClass, PageContext pageContext, Tag inherited) throws JspException, IOException {
    doTag(getTagInstance(tagClass, pageContext, inherited));
  }

  static void doTag (Class tagClass, PageContext pageContext, Tag inherited, String message) throws JspException, IOException {
    doTag(getTagInstance(tagClass, pageContext, inherited), pageContext, message);
  }

  /**
   * Runs a tag's full start, end and release cycle with no body. Release comes last, so the tag
   * must not be reused afterwards.
   */
  static void doTag (Tag tag) throws JspException, IOException {
    tag.doStartTag();
    tag.doEndTag();
    tag.release();
  }

  static void doTag (Tag tag, PageContext pageContext, String message) throws JspException, IOException {

    // The message is written between start and end, so it appears as the tag's body.
    tag.doStartTag();
    pageContext.getOut().print(message);
    tag.doEndTag();
    tag.release();
  }

  /**
   * Finds the nearest ancestor of the given class, first among the tag's own parents and,
   * failing that, among the tag that included the current JSP and its parents.
   */
  public static Tag findAncestorWithClass (Tag from, Class klass, PageContext context) {

    // Try the using JSP 1.1
    Tag tag = TagSupport.findAncestorWithClass(from, klass);
    // The tag's own parents win. The including JSP's tags are searched only when the chain finds
    // nothing.
    if (tag != null) {
      return tag;
    }

    // If not found, look through the including JSP's tags, if any.
    return findIncludingAncestorWithClass(klass, context);
  }

  /**
   * The including parent is tested first, and then its own ancestors. Returns null when no
   * including parent is registered for the request.
   */
  private static Tag findIncludingAncestorWithClass (Class klass, PageContext context) {

    Tag ancestor = getIncludingParent(context);

    if (ancestor == null) {
      return null;
    }

    if (klass.isInstance(ancestor)) {
      return (Tag)ancestor;
    }

    // This searches the tree backwards for the first tag that is an instance
    // of the specified className/interfaceName.
    ancestor = (Tag)TagSupport.findAncestorWithClass((javax.servlet.jsp.tagext.Tag) ancestor, klass);
    return ancestor;
  }

  public static InternalActionContext getActionContext (Tag from, PageContext context) {

    ActionTag nearest = (ActionTag)
      findAncestorWithClass(from, actionTagClass != null ?
                            actionTagClass :
                            (actionTagClass = classForName("weblogic.management.console.tags.ActionTag")), context);

    if (nearest == null) {
      return null;
    }
    else {
      return nearest.getActionContext();
    }
  }

  /**
   * Adds all of the given class's ancestors, interfaces or superclasses
   * or superclasses' classes or ... to the collection.
   */
  private static void getAllAncestors (Class from, Collection found) {

    // Walks superclasses before interfaces, recursing into each one. An interface reachable by two
    // paths is added twice unless the collection drops duplicates.
    Class clazz = from.getSuperclass();

    if (clazz != null) {
      found.add(clazz);
      getAllAncestors(clazz, found);
    }

    Class[] interfaces = from.getInterfaces();

    if (interfaces == null) {
      return;
    }

    for (int i = 0; i < interfaces.length; i++) {
      found.add(interfaces[i]);
      getAllAncestors(interfaces[i], found);
    }
  }

  /**
   * Returns the specified attribute object from the specified page context.
   */
  static Object getAttribute (PageContext context, String name, Class requiredClass) {

    // Only page scope is searched. A missing attribute and one of the wrong type both raise
    // IllegalArgumentException rather than returning null.
    Object attribute = context.getAttribute(name, PageContext.PAGE_SCOPE);

    if (attribute == null) {
      throw new IllegalArgumentException("required attribute '" + name + " not found");
    }

    if (!requiredClass.isInstance(attribute)) {
      throw new IllegalArgumentException("attribute '" + name + "' is a " + attribute.getClass() +
                                         "; it must be a " + requiredClass);
    }

    return attribute;
  }

  public static Object getContextBean (Tag from, PageContext context) {

    BeanContextTag bean = (BeanContextTag)
      findAncestorWithClass(from, beanContextTagClass != null ?
                            beanContextTagClass :
                            (beanContextTagClass = classForName("weblogic.management.console.tags.BeanContextTag")), context);

    return (bean == null) ? null : bean.getBean();
  }

  public static Class getContextBeanClass (Tag from, PageContext context) {

    BeanContextTag bean = (BeanContextTag)
      findAncestorWithClass(from, beanContextTagClass != null ?
                            beanContextTagClass :
                            (beanContextTagClass = classForName("weblogic.management.console.tags.BeanContextTag")), context);

    return (bean == null) ? null : bean.getBeanClass();
  }

  public static ContextTag getContextTag (Tag from, PageContext context) {

    ContextTag tag = (ContextTag)
      findAncestorWithClass(from, contextTagClass != null ?
                            contextTagClass :
                            (contextTagClass = classForName("weblogic.management.console.tags.ContextTag")), context);

    return tag;
  }

  /**
   * Returns the tag that included the JSP of the current request, if any.
   *
   * @see findAncestorWithClass
   */
  private static Tag getIncludingParent (PageContext context) {

    // The key is the request object, so every page context serving the same request sees the same
    // including parent.
    return (Tag)killme.get(context.getRequest());
  }

  /**
   * Gets the action found at the rendering-time of from that is an instance
   * of the specified class.  The returned Action should be the one currently
   * being rendered; not the one that the rendering Action's child Action's
   * should use.
   */
  public static Action getInheritedAction (Tag from, Class expecting, PageContext context) {

    // Each level re-searches from its current tag for the nearest ActionTag. The recursion below
    // therefore climbs one parent at a time until an action of the expected class appears, or no
    // ActionTag remains above, including those in the including JSP's chain.
    ActionTag tag = (ActionTag)
      findAncestorWithClass(from, actionTagClass != null ?
                            actionTagClass :
                            (actionTagClass = classForName("weblogic.management.console.tags.ActionTag")), context);

    if (tag == null) {
      return null;
    }

    Action action = tag.getAction();
    if (action != null && expecting.isInstance(action)) {
      return action;
    }

    Tag parent = from.getParent();

    if (parent == null) {
      // The ActionTag came from the including JSP; keep climbing its chain.
      for (Tag t = tag; (t = TagSupport.findAncestorWithClass(t, actionTagClass)) != null; ) {
        Action a = ((ActionTag)t).getAction();
        if (a != null && expecting.isInstance(a)) {
          return a;
        }
      }
      return null;
    }
    else {
      return getInheritedAction(parent, expecting, context);
    }
  }

  /**
   * Gets the action found at the rendering-time of from; not design-time.
   */
  public static Action getInheritedAction (Tag from, PageContext context) {
    return getInheritedAction(from, (actionClass != null ?
       actionClass :
       (actionClass = classForName("weblogic.management.console.actions.Action"))), context);
  }

  /**
   * Gets the action found at the rendering-time of from if it is
   * an instance of the specified class.
   */
  public static Object getInheritedParams (Tag from, Class expecting, PageContext context) {

    ActionTag tag = (ActionTag)
      findAncestorWithClass(from, actionTagClass != null ?
                            actionTagClass :
                            (actionTagClass = classForName("weblogic.management.console.tags.ActionTag")), context);

    if (tag == null) {
      return null;
    }

    // Unlike getInheritedAction, only the nearest ActionTag is examined; nothing further up is
    // tried.
    Action action = tag.getAction();
    if (action != null && expecting.isInstance(action)) {
      return action;
    }
    else {
      return null;
    }
  }

  /**
   * Splits the string on commas and whitespace into a list of tokens; returns null for an empty string.
   */
  static List getParamList (String string) {

    // Returns null, not an empty list, for empty input. A string of only separators yields an
    // empty list. Example: "a, b\tc" becomes [a, b, c].
    if (StringUtils.isEmptyString(string)) {
      return null;
    }

    ArrayList elements = new ArrayList();
    StringTokenizer tok = new StringTokenizer(string, ", \n\t");

    while (tok.hasMoreTokens()) {
      elements.add(tok.nextToken().trim());
    }

    return elements;
  }

  /**
   * Any reflection failure, such as a missing no-arg constructor, is rethrown unchecked as
   * NestedRuntimeException.
   */
  public static Tag getTagInstance (Class tagClass, PageContext pageContext, Tag inherited) {

    try {
      Tag tag = (Tag)tagClass.newInstance();
      tag.setPageContext(pageContext);
      tag.setParent(inherited);
      return tag;
    }
    catch (Exception e) {
      throw new NestedRuntimeException(e);
    }
  }

  /**
   * Returns the MBean type of the specified class, or else its short name without any
   * trailing "MBean" -- suitable as a key in an associative array.
   */
  private static String getTypeKey (Class frameBeanClass) {

    // Fallback example: com.x.ServerMBean becomes "Server". lastIndexOf cuts at the last "MBean"
    // even when it is not at the end.
    String key = MBeans.getMBeanTypeFor(frameBeanClass);

    if (key == null) {
      key = frameBeanClass.getName();

      int lastDot = key.lastIndexOf(".");
      if (lastDot != -1) {
        key = key.substring(lastDot+1);
      }

      int lastMBean = key.lastIndexOf("MBean");
      if (lastMBean != -1) {
        key = key.substring(0,lastMBean);
      }
    }

    return key;
  }

  /**
   * Generates an ID unique within this JVM.
   */
  public static synchronized String getUniqueFrameId () {
    // The counter starts at the load-time clock, so IDs differ across restarts. The increment is
    // synchronized, so concurrent callers get distinct IDs.
    return "wl_console_frame_" + (mFrameIdCount++);
  }

  static Class nameToClass (String type) throws ClassNotFoundException {

    type = type.trim();

    if (type.endsWith("[]")) {
      // Example: "String[]" becomes "[LString;", the form Class.forName expects. The element name
      // must be fully qualified, and only one dimension is handled.
      type = "[L" + type.substring(0, type.length() - 2) + ";";
    }

    try {
      return Class.forName(type);
    }
    catch (ClassNotFoundException e) {
      // Primitive types can't be loaded by name.
      if (type.equals("int")) {
        return Integer.TYPE;
      }
      else if (type.equals("long")) {
        return Long.TYPE;
      }
      else if (type.equals("short")) {
        return Short.TYPE;
      }
      else {
        // Any other primitive name, such as boolean, falls through to this error.
        throw new ClassNotFoundException("Unknown type " + type);
      }
    }
  }

  /**
   * Removes the including parent registered for the current request.
   *
   * @returns the removed parent or <b>null</b> if there was none.
   */
  static Tag popIncludingParent (PageContext context) {

    Tag tag = getIncludingParent(context);
    // Removes the entry whether or not one was present. The previous value is read first so it can
    // be returned.
    killme.remove(context.getRequest());

    return tag;
  }

  /**
   * Registers the current included JSP's parent for later removal with popIncludingParent().
   */
  static void pushIncludingParent (PageContext context, Tag inherited) {

    // Replaces any parent already registered for the request, so nested includes are not stacked.
    killme.put(context.getRequest(), inherited);
  }

  public static boolean removePageContextFromStaticMap (PageContext pageContext) {

    return killme.remove(pageContext.getRequest()) != null;
  }

  /**
   * Prints the stack trace of the specified exception and forwards it to the
   * nearest Exception Handling Tag, or prints it again if there is none.
   */
  static void reportException (Exception e, Tag inherited) {

    // The trace is printed even when a handler exists; without a handler it is printed twice.
    e.printStackTrace();

    ExceptionHandlingTag found = (ExceptionHandlingTag)
      TagSupport.findAncestorWithClass(inherited, exceptionHandlingTagClass != null ?
                            exceptionHandlingTagClass :
                            (exceptionHandlingTagClass = classForName("weblogic.management.console.tags.ExceptionHandlingTag")));

    if (found != null) {
      found.handleException(e, inherited);
    }
    else {
      e.printStackTrace();
    }
  }

  /**
   * Same as reportException(Exception, Tag) with the arguments reversed.
   */
  static void reportException (Tag inherited, Exception e) {
    reportException(e, inherited);
  }
}
