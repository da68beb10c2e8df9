package weblogic.management.console.tags;

import javax.servlet.jsp.JspException;

import weblogic.management.WebLogicMBean;
import weblogic.management.console.actions.mbean.CreateMBeanAction;
import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.MBeans;

/**
 * The link of a table page that creates a new bean of the listed class in the listed scope.
 */
public class CreateLinkTag extends LinkTag {

  private Class mBeanClass = null;

  public int doStartTag() throws JspException {
    if (mAction == null && mUrl == null) {
      ListMBeansAction list = (ListMBeansAction)
        TagUtils.getInheritedAction(this, ListMBeansAction.class, pageContext);
      Object scope = list == null ? TagUtils.getContextBean(this, pageContext) : list.getScopeBean();
      if (mBeanClass == null && list != null) mBeanClass = list.getMBeanClass();
      if (scope instanceof WebLogicMBean && mBeanClass != null) {
        setAction(new CreateMBeanAction((WebLogicMBean)scope, mBeanClass));
      }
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
