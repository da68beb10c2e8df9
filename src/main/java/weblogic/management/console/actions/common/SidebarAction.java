package weblogic.management.console.actions.common;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;

/**
 * Shows the sidebar frame: the navigation tree of the nav action, whose
 * links open in the body frame.
 */
public class SidebarAction extends RequestableActionSupport {

  private static final ForwardAction FORWARD = new ForwardAction("/common/sidebar.jsp");

  private RequestableAction mNavAction = null;
  private String mBodyFrameId = null;

  public SidebarAction() {
  }

  public SidebarAction(RequestableAction navAction, String bodyFrameId) {
    mNavAction = navAction;
    mBodyFrameId = bodyFrameId;
  }

  public String getBodyFrameId() {
    return mBodyFrameId;
  }

  public RequestableAction getNavAction() {
    return mNavAction;
  }

  public void setBodyFrameId(String id) {
    mBodyFrameId = id;
  }

  public void setNavAction(RequestableAction action) {
    mNavAction = action;
  }

  public Action perform(ActionContext ac) {
    return FORWARD;
  }
}
