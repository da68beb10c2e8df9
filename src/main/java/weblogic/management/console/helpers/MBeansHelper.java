package weblogic.management.console.helpers;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import weblogic.management.WebLogicMBean;
import weblogic.management.console.utils.MBeans;

/**
 * Proposes names for new and cloned MBeans that no MBean of the kind has yet.
 */
public class MBeansHelper {

  static final MBeansHelper INSTANCE = new MBeansHelper();

  /**
   * "My&lt;Type&gt;", then "My&lt;Type&gt;-1", ...
   */
  public String makeNewName(Class clazz, WebLogicMBean parent) {
    return makeUnique("My" + MBeans.getMBeanTypeFor(clazz), clazz);
  }

  /**
   * "CloneOf&lt;Name&gt;", then "CloneOf&lt;Name&gt;-1", ...
   */
  public String makeCloneName(WebLogicMBean original) {
    return makeUnique("CloneOf" + original.getName(), MBeans.getMBeanClassFor(original));
  }

  private String makeUnique(String base, Class clazz) {
    Collection beans = MBeans.getMBeansScopedBy(MBeans.getActiveDomain(), clazz);
    Set names = new HashSet();
    for (Iterator i = beans.iterator(); i.hasNext(); ) {
      names.add(((WebLogicMBean)i.next()).getName());
    }
    String name = base;
    for (int n = 1; names.contains(name); n++) name = base + "-" + n;
    return name;
  }
}
