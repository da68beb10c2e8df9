package weblogic.management.console.tags;

import javax.servlet.jsp.JspException;

import weblogic.management.WebLogicMBean;
import weblogic.management.console.actions.mbean.CreateMBeanAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.MBeans;

/**
 * The link that configures (creates) a new bean of a class within a scope bean.
 */
public class ConfigureLinkTag extends LinkTag {

  private Class mBeanClass = null;
  private Object mScope = null;

  public int doStartTag() throws JspException {
    if (mScope == null) mScope = TagUtils.getContextBean(this, pageContext);
    if (mAction == null && mUrl == null && mScope instanceof WebLogicMBean && mBeanClass != null) {
      setAction(new CreateMBeanAction((WebLogicMBean)mScope, mBeanClass));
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
    mScope = null;
  }

  public void setClass(String beanClass) throws ClassNotFoundException {
    mBeanClass = Class.forName(beanClass);
  }

  public void setScope(Object scope) {
    mScope = scope;
  }
}
