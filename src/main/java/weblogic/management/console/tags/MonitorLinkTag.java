package weblogic.management.console.tags;

import javax.servlet.jsp.JspException;

import weblogic.management.WebLogicMBean;
import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.MBeans;

/**
 * The link that lists, for monitoring, the beans of a class within a scope bean.
 */
public class MonitorLinkTag extends LinkTag {

  private Class mBeanClass = null;
  private Object mScope = null;

  public int doStartTag() throws JspException {
    if (mScope == null) mScope = TagUtils.getContextBean(this, pageContext);
    if (mAction == null && mUrl == null && mScope instanceof WebLogicMBean && mBeanClass != null) {
      setAction(new ListMBeansAction((WebLogicMBean)mScope, mBeanClass));
    }
    if (mText == null && mBeanClass != null) {
      Catalog catalog = Helpers.catalog(pageContext);
      setText(catalog.getFormattedText("monitor.all",
                                       catalog.getText(MBeans.getMBeanTypeFor(mBeanClass) + ".plural.short")));
    }
    return super.doStartTag();
  }

  public void release() {
    super.release();
    mBeanClass = null;
    mScope = null;
  }

  public void setClass(String beanClass) throws ClassNotFoundException {
    mBeanClass = Class.forName(beanClass);
  }

  public void setScope(Object scope) {
    mScope = scope;
  }
}
