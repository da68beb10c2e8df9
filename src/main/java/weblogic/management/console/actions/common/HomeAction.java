package weblogic.management.console.actions.common;

import weblogic.management.WebLogicMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.actions.mbean.EditMBeanAction;

/**
 * Shows the home page of a bean: its dialog.
 */
public class HomeAction extends RequestableActionSupport {

  private WebLogicMBean mBean = null;

  public HomeAction() {
  }

  public HomeAction(WebLogicMBean bean) {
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
    return new EditMBeanAction(mBean);
  }
}
