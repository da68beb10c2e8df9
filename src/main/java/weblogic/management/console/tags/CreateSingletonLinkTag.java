package weblogic.management.console.tags;

import javax.servlet.jsp.JspException;

import weblogic.management.WebLogicMBean;
import weblogic.management.console.actions.mbean.CreateMBeanAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.MBeans;

/**
 * The link that creates the one child of a class that the context bean may have; nothing is
 * written while the bean has that child.
 */
public class CreateSingletonLinkTag extends LinkTag {

  private Class mBeanClass = null;

  public int doStartTag() throws JspException {
    Object parent = TagUtils.getContextBean(this, pageContext);
    if (mBeanClass != null && !DeclareBeanSetTag.getChildren(parent, mBeanClass).isEmpty()) {
      return SKIP_BODY;
    }
    if (mAction == null && mUrl == null && parent instanceof WebLogicMBean && mBeanClass != null) {
      setAction(new CreateMBeanAction((WebLogicMBean)parent, mBeanClass));
    }
    if (mText == null && mBeanClass != null) {
      Catalog catalog = Helpers.catalog(pageContext);
      setText(catalog.getFormattedText("formatted.link.configure",
                                       catalog.getText(MBeans.getMBeanTypeFor(mBeanClass))));
    }
    if (mIcon == null) setIcon("/images/create.gif");
    return super.doStartTag();
  }

  public void release() {
    super.release();
    mBeanClass = null;
  }

  public void setClass(String beanClass) throws ClassNotFoundException {
    mBeanClass = Class.forName(beanClass);
  }
}
