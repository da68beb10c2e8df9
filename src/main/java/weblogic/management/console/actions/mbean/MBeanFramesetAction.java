package weblogic.management.console.actions.mbean;

import weblogic.management.WebLogicMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.RedirectAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.actions.common.FramesetAction;
import weblogic.management.console.actions.common.HomeAction;
import weblogic.management.console.actions.common.SidebarAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.helpers.Preferences;

/**
 * The console's home: a frameset of the navigation tree of an MBean (the
 * domain) and a body showing the last page shown, or the bean's home.
 */
public class MBeanFramesetAction extends RequestableActionSupport
  implements FramesetAction {

  private static final String FRAME = "wl_console_frame";
  private static final String SIDEBAR_FRAME = "wl_console_frame_sidebar";
  private static final String BODY_FRAME = "wl_console_frame_body";

  private WebLogicMBean mBean = null;
  private RequestableAction mLastBodyAction = null;

  public MBeanFramesetAction() {
  }

  public MBeanFramesetAction(WebLogicMBean bean) {
    mBean = bean;
  }

  public WebLogicMBean getMBean() {
    return mBean;
  }

  public void setMBean(WebLogicMBean bean) {
    mBean = bean;
  }

  public RequestableAction getBodyAction() {
    return mLastBodyAction != null ? mLastBodyAction : new HomeAction(mBean);
  }

  public String getBodyFrameId() {
    return BODY_FRAME;
  }

  public String getFrameId() {
    return FRAME;
  }

  public RequestableAction getSidebarAction() {
    return new SidebarAction(new MBeanNavAction(mBean), BODY_FRAME);
  }

  public String getSidebarFrameId() {
    return SIDEBAR_FRAME;
  }

  public Action perform(ActionContext ac) {
    if (mBean == null) return new ErrorAction("no bean");
    Preferences preferences = Helpers.preferences(ac.getPageContext());
    mLastBodyAction = preferences.getLastBodyAction();
    if (!preferences.isNavtreeEnabled()) {
      return new RedirectAction(getBodyAction());
    }
    return FORWARD;
  }
}
