package weblogic.management.console.actions.common;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;

/**
 * Shows the sidebar frame: the navigation tree of the nav action, whose
 * links open in the body frame (bodyFrameId).
 */
public class SidebarAction extends RequestableActionSupport {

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

  /**
   * The sidebar shows the page of its navigation action.
   */
  public Action perform(ActionContext ac) {
    return mNavAction;
  }
}
