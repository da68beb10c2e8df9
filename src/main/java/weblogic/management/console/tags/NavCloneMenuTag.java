package weblogic.management.console.tags;

import javax.servlet.jsp.JspException;

import weblogic.management.WebLogicMBean;
import weblogic.management.console.actions.mbean.CloneMBeanAction;
import weblogic.management.console.helpers.Helpers;

/**
 * The menu entry that clones the node's bean.
 */
public class NavCloneMenuTag extends NavPopupTag {

  public int doStartTag() throws JspException {
    Object bean = TagUtils.getContextBean(this, pageContext);
    if (mAction == null && bean instanceof WebLogicMBean) {
      setAction(new CloneMBeanAction((WebLogicMBean)bean));
    }
    if (mLabel == null) setLabel(Helpers.catalog(pageContext).getText("button.clone"));
    return super.doStartTag();
  }
}
