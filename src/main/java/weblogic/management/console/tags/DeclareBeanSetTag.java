package weblogic.management.console.tags;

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
    try {
      return MBeans.getChildren(parent, clazz);
    } catch (RuntimeException e) {
      TagUtils.reportException(e, null);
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
