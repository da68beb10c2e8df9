package weblogic.management.console.tags;

import javax.servlet.jsp.JspException;

import weblogic.management.WebLogicMBean;
import weblogic.management.console.actions.mbean.DeleteMBeanAction;
import weblogic.management.console.helpers.Helpers;

/**
 * The menu entry that deletes the node's bean.
 */
public class NavDeleteMenuTag extends NavPopupTag {

  public int doStartTag() throws JspException {
    Object bean = TagUtils.getContextBean(this, pageContext);
    if (mAction == null && bean instanceof WebLogicMBean) {
      setAction(new DeleteMBeanAction((WebLogicMBean)bean));
    }
    if (mLabel == null) setLabel(Helpers.catalog(pageContext).getText("button.delete"));
    return super.doStartTag();
  }
}
