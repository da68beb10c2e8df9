package weblogic.management.console.actions;

import weblogic.utils.NestedRuntimeException;

/**
 * Forwards the request to a console page (a JSP path inside the console
 * web application). Instances hold no per-request state and may be shared.
 */
public class ForwardAction implements PageAction {

  private String mPath;

  public ForwardAction(String path) {
    mPath = path;
  }

  public String getPath() {
    return mPath;
  }

  public Action perform(ActionContext ac) {
    try {
      // a page that has already sent part of its answer can only be followed by the target
      if (ac.getPageContext().getResponse().isCommitted()) {
        ac.getPageContext().include(mPath);
      } else {
        ac.getPageContext().forward(mPath);
      }
    } catch (Exception e) {
      throw new NestedRuntimeException(e);
    }
    return null;
  }

  public String toString() {
    return "ForwardAction(" + mPath + ")";
  }
}
