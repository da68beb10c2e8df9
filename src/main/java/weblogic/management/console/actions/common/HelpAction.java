/*
 * Sends the browser to a help page built from the catalog's help root plus a relative path. The
 * path comes from a Helpable at construction, or from the helpPath property, which the inherited
 * property mapping also fills from request parameters. release clears the path.
 */
package weblogic.management.console.actions.common;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.RedirectAction;
import weblogic.management.console.actions.ReleasableAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.Helpable;

/**
 * Redirects the attached session to the appropriate help page compared against how
 * the specified action object is configured.
 */
public class HelpAction extends RequestableActionSupport
  implements ReleasableAction {
  
  private String mHelpPath = null;
  
  
  public HelpAction() {
  }
  
  public HelpAction(Helpable helpable) {
    mHelpPath = helpable.getHelpPath();
  }
  
  public String getHelpPath() {
    return mHelpPath;
  }
  
  
  public Action perform(ActionContext ac) {
    String rootpath = Helpers.catalog(ac.getPageContext()).getHelpPath();
    // A null path becomes empty, which gives the root followed by "/". For example, with root
    // "/help", both "foo.html" and "/foo.html" give "/help/foo.html".
    if (mHelpPath == null) mHelpPath = ""; // top-level
    return new RedirectAction(rootpath + (mHelpPath.startsWith("/") ? "" : "/") + mHelpPath);
  }
  
  
  public void release() {
    mHelpPath = null;
  }
  
  public void setHelpPath(String helpPath) {
    mHelpPath = helpPath;
    return;
  }
  
}
