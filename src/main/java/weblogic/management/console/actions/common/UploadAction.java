package weblogic.management.console.actions.common;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableActionSupport;

/**
 * Shows the page that uploads an application archive to the admin server.
 */
public class UploadAction extends RequestableActionSupport {

  private static final ForwardAction FORWARD = new ForwardAction("/common/upload.jsp");

  public UploadAction() {
  }

  public Action perform(ActionContext ac) {
    return FORWARD;
  }
}
