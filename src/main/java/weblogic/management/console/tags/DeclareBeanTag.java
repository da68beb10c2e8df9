package weblogic.management.console.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.configuration.DomainMBean;
import weblogic.management.console.utils.MBeans;

/**
 * Declares the bean the tags inside it show, and puts it into page scope under the tag's id
 * when one is given. Without a bean the context bean of the enclosing (or including) page is
 * taken, or the active domain when the class asks for a domain. A create dialog declares no
 * bean at all (null).
 */
public class DeclareBeanTag extends TagSupport implements BeanContextTag {

  private Object mBean = null;
  private boolean mBeanSet = false;
  private Class mClass = null;

  public int doStartTag() throws JspException {
    if (!mBeanSet) {
      mBean = TagUtils.getContextBean(this, pageContext);
      if (mBean == null && mClass != null && mClass.isAssignableFrom(DomainMBean.class)) {
        mBean = MBeans.getActiveDomain();
      }
    }
    if (mBean != null && mClass != null && !mClass.isInstance(mBean)) {
      throw new JspException("bean " + mBean + " is not a " + mClass.getName());
    }
    if (getId() != null) {
      if (mBean == null) {
        pageContext.removeAttribute(getId(), PageContext.PAGE_SCOPE);
      } else {
        pageContext.setAttribute(getId(), mBean);
      }
    }
    return EVAL_BODY_INCLUDE;
  }

  public Object getBean() {
    return mBean;
  }

  public Class getBeanClass() {
    return mClass != null || mBean == null ? mClass : mBean.getClass();
  }

  public void release() {
    super.release();
    mBean = null;
    mBeanSet = false;
    mClass = null;
  }

  public void setBean(Object bean) {
    mBean = bean;
    mBeanSet = true;
  }

  public void setClass(String className) throws ClassNotFoundException {
    mClass = Class.forName(className);
  }
}
