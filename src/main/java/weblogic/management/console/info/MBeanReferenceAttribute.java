package weblogic.management.console.info;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.console.utils.ConsoleUtils;
import weblogic.management.console.utils.Helpable;
import weblogic.management.console.utils.MBeans;

/**
 * Attribute that represents one or more mbeans that reference or are
 * referenced by the associated mbean class.
 */
public final class MBeanReferenceAttribute extends BaseAttribute
  implements Helpable {

  /** Attribute of referenced class that points back to associated class .*/
  private Attribute                       mReferentAttribute;

  /** Cached ComponentMBean class, loaded on first use. */
  static             Class                componentMBeanClass = null;

  /** Cached ApplicationMBean class, loaded on first use. */
  static             Class                applicationMBeanClass = null;

  
  
  /**
   * Construct a new instance.
   * @param beanClass Non-null class.
   * @param attributeName Non-null getter attribute.
   * @param referentClass Non-null class referenced by associated class.
   * @param referentAttributeName Must point back to <tt>beanClass</tt>.
   */
  public MBeanReferenceAttribute(Class  beanClass,
                                 String attributeName,
                                 Class  referentClass,
                                 String referentAttributeName) throws Exception {

    // The referent attribute is looked up here, before the private constructor runs, because its
    // bean class is needed inside the super call, which Java requires to come first.
    this(beanClass,
         attributeName,
         referentClass,
         referentAttributeName,
         Attribute.Factory.getInstance(referentClass, referentAttributeName));
  }

  private MBeanReferenceAttribute(Class     beanClass, 
                                  String    attributeName, 
                                  Class     referentClass,
                                  String    referentAttributeName, 
                                  Attribute referentAttribute) 
      throws Exception {

    // The attribute type is an array of the referent's bean class, built from its binary name. A
    // referent on ComponentMBean gives "[Lweblogic.management.configuration.ComponentMBean;". The
    // null checks below can only run after this call.
    super(beanClass,
                  attributeName,
                  Class.forName("[L" + referentAttribute.getBeanClass().getName() + ";"));
    if (referentClass == null) {
      throw new IllegalArgumentException("refClass cannot be null.");
    }
    if (referentAttributeName == null) {
      throw new IllegalArgumentException("refAttributeName cannot be null.");
    }
    // The field is looked up again by class and name. The passed referentAttribute is used only
    // for the type above.
    mReferentAttribute = Attribute.Factory.getInstance(referentClass,
                                                       referentAttributeName);

    // Only plain referent attributes are accepted, since doGet and doSet read and write it
    // directly on each candidate bean.
    if (mReferentAttribute instanceof CompositeAttribute) {
      throw new IllegalArgumentException("referent attribute cannot be composite.");
    }
  }

  /**
   * Appends <tt>bean2link</tt> to the referent array attribute of
   * <tt>bean</tt> if it does not already contain it.
   * @param bean Bean whose referent array attribute is updated.
   * @param bean2link Bean to append.
   */
  private void addToArrayAttribute(Object bean, 
                                   Object bean2link)
    throws Exception {

    // Arrays.asList gives a fixed-size view, so the contents are copied into an ArrayList before
    // growing. A bean that is already linked is left as is, so repeated calls never add
    // duplicates.
    Object[] current = (Object[])mReferentAttribute.doGet(bean);
    List referents = current == null ? new ArrayList() : Arrays.asList(current);
    if (referents.contains(bean2link)) {
      return;
    }

    List list = new ArrayList(referents);
    list.add(bean2link);
    // The new array takes the referent attribute's declared element type, so the setter receives
    // that array type and not a plain Object[].
    Object[] array = (Object[])
        Array.newInstance(mReferentAttribute.getType().getComponentType(),
                          list.size());
    list.toArray(array);
    mReferentAttribute.doSet(bean, array);
  }

  /**
   * Does this array contain the value.
   */
  private boolean arrayContains(Object[] statefuls,
                                Object bean) {
    // Comparison calls equals on bean, so bean must be non-null. Null elements in the array simply
    // don't match.
    for (int i = 0; i < statefuls.length; i++) {
      if (bean.equals(statefuls[i])) {
        return true;
      }
    }
    return false;
  }

  /**
   * Return the <tt>Class</tt> specified by <tt>className</tt>.
   * @throws NoClassDefFoundError if <tt>Class.forName(className)</tt> fails.
   */
  static Class loadClass(String className) {
    try {
      // The checked exception becomes an error so this can be used inside field and argument
      // expressions without a try block.
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Returns set of selected <tt>mBean</tt>s, from among all possible.
   */
  public Object doGet(Object bean)
      throws Exception {

    // Candidates are narrowed to those whose referent attribute points back at bean, so the result
    // is always a subset of getPossibleReferences.
    Collection references = getPossibleReferences(bean);
    Iterator iterator = references.iterator();
    // The referent attribute may hold one bean or an array. A null value counts as not linked in
    // either case.
    boolean isArray = mReferentAttribute.getType().isArray();
    while (iterator.hasNext()) {
      if (isArray) {
        Object[] referents = (Object[]) mReferentAttribute.doGet(iterator.next());
        if (referents == null ||
            !arrayContains(referents, bean)) {
          iterator.remove();
        }
      }
      else {
        Object referent = mReferentAttribute.doGet(iterator.next());
        if (referent == null || !referent.equals(bean)) {
          iterator.remove();
        }
      }
    }

    // The result array has this attribute's element type, matching getType(). With no matches it
    // is zero-length.
    return references.toArray((Object[])
        Array.newInstance(this.getType().getComponentType(), references.size()));
  }

  /**
   * <tt>value</tt> is an array of MBeans that are to be linked to
   * <tt>bean</tt>.
   */
  public void doSet(Object bean,
                    Object value)
      throws Exception {

    // Every candidate is visited: those in value get linked to bean and all others get unlinked,
    // so value replaces the whole set. Elements of value that are not candidates are ignored.
    Collection shouldBeLinked = Arrays.asList((Object[])value);
    Iterator possibleReferences = getPossibleReferences(bean).iterator();
    boolean isArray = mReferentAttribute.getType().isArray();
    while (possibleReferences.hasNext()) {
      Object bean2link = possibleReferences.next();
      if (shouldBeLinked.contains(bean2link)) {
        if (isArray) {
          addToArrayAttribute(bean2link, bean);
        }
        else {
          // A single-valued referent is overwritten, which drops whatever bean it pointed to
          // before.
          mReferentAttribute.doSet(bean2link, bean);
        }
      }
      else {
        if (isArray) {
          removeFromArrayAttribute(bean2link, bean);
        }
        else {
          // The back-pointer is cleared only when it points at bean, so links to other beans
          // survive.
          Object mbean = mReferentAttribute.doGet(bean2link);
          if (mbean != null && mbean.equals(bean)) {
            mReferentAttribute.doSet(bean2link, null);
          }
        }
      }
    }
  }

  /**
   * Returns path to help for this attribute.
   * <p/>
   * The path consists of the "getTextKeyFor(bean)" method from
   * {@link weblogic.management.console.utils.ConsoleUtils ConsoleUtils}
   * followed by an anchor appended to the result of getting the name of
   * the reference {@link #mReferentAttribute}.
   */
  public String getHelpPath() {
    String path = null;
    String key = ConsoleUtils.getTextKeyFor(getBeanClass());
    if (key != null) {
      // A null text key gives a null path. With key "Foo" and referent attribute "Bar" the path is
      // "/foo.html#Bar".
      path = "/" + key.toLowerCase() + ".html#" + mReferentAttribute.getName();
    }
    
    return path;
  }

  /**
   * Serves as label id for interface.
   * <p>Generated from the text key of the bean class concatenated with the
   * text key of the bean class of {@link #mReferentAttribute}.
   */
  public String getLabelId() {

    final String valueId = ConsoleUtils.getTextKeyFor(mReferentAttribute.getBeanClass());
    // A null text key is concatenated as the text "null". With keys "Foo" and "Bar" the id is
    // "Foo.label.Bar".
    return ConsoleUtils.getTextKeyFor(getBeanClass()) + ".label." + valueId;
  }
  
  /**
   * Returns collection of possible references based on <tt>bean</tt> and the
   * class of this attribute: all mbeans of the referent type in the
   * domain of <tt>bean</tt>.
   * <p>If this attribute's referenced class is a ComponentMBean, then
   * components of internal applications are removed.
   * <p>If this attribute's bean class is an ApplicationMBean, then internal
   * applications are removed.
   * @param bean Non-null bean of <tt>beanClass</tt>.
   * @throws IllegalArgumentException if <tt>bean</tt> is not an instance of
   * <tt>beanClass</tt>.
   */
  private Collection getPossibleReferences(Object bean) throws Exception {
    
    final Class beanClass = getBeanClass();
    // Beans of the wrong class are rejected here, before the cast to WebLogicMBean below.
    if (!beanClass.isInstance(bean)) {
      throw new IllegalArgumentException("bean is not a " + beanClass);
    }

    //Add all mbeans of the referent type.
    WebLogicMBean domain = MBeans.getDomainFor((WebLogicMBean)bean);
    Collection references = MBeans.getMBeansScopedBy(domain,
                                                     mReferentAttribute.getBeanClass());

    //If referent is component, remove system components.
    if ((componentMBeanClass != null ? componentMBeanClass :
        (componentMBeanClass = loadClass("weblogic.management.configuration.ComponentMBean")))
                .isAssignableFrom(mReferentAttribute.getBeanClass())) {

      // Components whose application is internal are never offered as choices, so doSet never
      // links or unlinks them.
      Iterator iterator = references.iterator();
      while (iterator.hasNext()) {
        if (((ComponentMBean)iterator.next()).getApplication().isInternalApp()) {
          iterator.remove();
        }
      }
    }

    //If bean is application, remove system applications.
    if ((applicationMBeanClass != null ? applicationMBeanClass :
        (applicationMBeanClass = loadClass("weblogic.management.configuration.ApplicationMBean")))
                .isAssignableFrom(beanClass)) {

      Iterator iterator = references.iterator();
      while (iterator.hasNext()) {
        Object candidate = iterator.next();
        if (candidate instanceof ApplicationMBean &&
            ((ApplicationMBean)candidate).isInternalApp()) {
          iterator.remove();
        }
      }
    }

    return references;
  }

  /**
   * Returns array of labels and values, based on the reference mbeans
   * associated with <tt>bean</tt>.
   * @param bean Non-null bean.
   * @return See method description.
   */
  public Valid[] getValids(Object bean)
      throws Exception {

    // The offered choices are the same candidate set that doGet filters and doSet walks.
    return Valid.Factory.getMBeanValids(getPossibleReferences(bean));
  }

  /**
   * Returns whether this is settable; delegates to the referent attribute.
   */
  public boolean isSettable() {
    // Settability follows the referent attribute, because doSet writes only through it.
    return mReferentAttribute.isSettable();
  }

  /**
   * Returns true.
   */
  public boolean isValids() {
    return true;
  }

  /**
   * Removes <tt>bean2remove</tt> from the referent array attribute of
   * <tt>bean2link</tt> if it contains it.
   * @param bean2link Bean whose referent array attribute is updated.
   * @param bean2remove Bean to remove.
   */
  private void removeFromArrayAttribute(Object bean2link,
                                        Object bean2remove)
    throws Exception {

    Object[] current = (Object[])mReferentAttribute.doGet(bean2link);
    if (current == null) {
      return;
    }
    List referents = Arrays.asList(current);

      if (!referents.contains(bean2remove)) {
        return;
      }

    List list = new ArrayList(referents);
    // List.remove drops only the first occurrence, so a bean listed twice stays linked once.
    list.remove(bean2remove);
    Object[] array = (Object[])
        Array.newInstance(mReferentAttribute.getType().getComponentType(),
                          list.size());
    list.toArray(array);
    mReferentAttribute.doSet(bean2link, array);
  }

}
