package weblogic.management.console.actions.mbean;

import weblogic.management.WebLogicMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.actions.internal.ActionUtils;

/**
 * Shows the navigation tree rooted at an MBean: the nav page of the
 * bean's area (e.g. /domain/nav.jsp, /ejb/nav.jsp).
 */
public class MBeanNavAction extends RequestableActionSupport {

  private WebLogicMBean mBean = null;

  public MBeanNavAction() {
  }

  public MBeanNavAction(WebLogicMBean bean) {
    mBean = bean;
  }

  public WebLogicMBean getMBean() {
    return mBean;
  }

  public void setMBean(WebLogicMBean bean) {
    mBean = bean;
  }

  public Action perform(ActionContext ac) {
    if (mBean == null) return new ErrorAction("no bean");
    return new ForwardAction(ActionUtils.getAreaFor(mBean) + "nav.jsp");
  }
}
