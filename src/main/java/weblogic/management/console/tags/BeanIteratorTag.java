package weblogic.management.console.tags;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * Runs its body once for each bean of its class in the enclosing bean set, with the bean in
 * page scope under the tag's id and as the context bean of the tags inside.
 */
public class BeanIteratorTag extends BodyTagSupport implements BeanContextTag {

  private Class mClass = null;
  private Iterator mBeans = null;
  private Object mBean = null;

  public int doStartTag() throws JspException {
    List beans = new ArrayList();
    BeanSetContextTag set = (BeanSetContextTag)
      TagUtils.findAncestorWithClass(this, BeanSetContextTag.class, pageContext);
    Collection all = set == null ? null : set.getBeans();
    if (all != null) {
      for (Iterator i = all.iterator(); i.hasNext(); ) {
        Object bean = i.next();
        if (mClass == null || mClass.isInstance(bean)) beans.add(bean);
      }
    }
    mBeans = beans.iterator();
    return next() ? EVAL_BODY_INCLUDE : SKIP_BODY;
  }

  public int doAfterBody() throws JspException {
    return next() ? EVAL_BODY_AGAIN : SKIP_BODY;
  }

  private boolean next() {
    mBean = mBeans.hasNext() ? mBeans.next() : null;
    if (getId() != null) {
      if (mBean == null) {
        pageContext.removeAttribute(getId(), PageContext.PAGE_SCOPE);
      } else {
        pageContext.setAttribute(getId(), mBean);
      }
    }
    return mBean != null;
  }

  public Object getBean() {
    return mBean;
  }

  public Class getBeanClass() {
    return mClass;
  }

  public void release() {
    super.release();
    mClass = null;
    mBeans = null;
    mBean = null;
  }

  public void setClass(String className) throws ClassNotFoundException {
    mClass = Class.forName(className);
  }
}
