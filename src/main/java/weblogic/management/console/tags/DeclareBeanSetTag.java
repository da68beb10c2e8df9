package weblogic.management.console.tags;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.console.utils.MBeans;

/**
 * Declares a set of beans of one class for the tags inside it. Without beans given, the set is
 * the children of that class of the context bean.
 */
public class DeclareBeanSetTag extends TagSupport implements BeanSetContextTag {

  private Collection mBeans = null;
  private Class mClass = null;

  public int doStartTag() throws JspException {
    return EVAL_BODY_INCLUDE;
  }

  public Collection getBeans() {
    if (mBeans == null && mClass != null) {
      mBeans = getChildren(TagUtils.getContextBean(this, pageContext), mClass);
    }
    return mBeans;
  }

  public Class getBeanClass() {
    return mClass;
  }

  /**
   * The beans of a class below a bean: what its getters of that class (or arrays of it) return,
   * and for a domain the MBeans of that class in it.
   */
  static Collection getChildren(Object parent, Class clazz) {
    Collection children = new ArrayList();
    if (parent == null) return children;
    if (parent instanceof DomainMBean && WebLogicMBean.class.isAssignableFrom(clazz)) {
      return MBeans.getMBeansScopedBy((WebLogicMBean)parent, clazz);
    }
    Method[] methods = parent.getClass().getMethods();
    for (int i = 0; i < methods.length; i++) {
      Method m = methods[i];
      if (!m.getName().startsWith("get") || m.getParameterTypes().length != 0) continue;
      Class type = m.getReturnType();
      boolean isArray = type.isArray();
      if (isArray) type = type.getComponentType();
      if (!clazz.isAssignableFrom(type) || "getParent".equals(m.getName())) continue;
      try {
        Object value = m.invoke(parent, new Object[0]);
        if (value == null) continue;
        if (isArray) {
          Object[] values = (Object[])value;
          for (int j = 0; j < values.length; j++) {
            if (values[j] != null && !children.contains(values[j])) children.add(values[j]);
          }
        } else if (!children.contains(value)) {
          children.add(value);
        }
      } catch (Exception e) {
        TagUtils.reportException(e, null);
      }
    }
    return children;
  }

  public void release() {
    super.release();
    mBeans = null;
    mClass = null;
  }

  public void setBeans(Collection beans) {
    mBeans = beans;
  }

  public void setClass(String className) throws ClassNotFoundException {
    mClass = Class.forName(className);
  }
}
