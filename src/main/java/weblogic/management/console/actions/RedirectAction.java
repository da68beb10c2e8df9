package weblogic.management.console.actions;

import javax.servlet.http.HttpServletResponse;

import weblogic.management.console.helpers.Helpers;
import weblogic.utils.NestedRuntimeException;

/**
 * Sends the browser to another url, or to the url of another action.
 */
public class RedirectAction implements PageAction {

  private String mUrl = null;
  private RequestableAction mAction = null;

  public RedirectAction(String url) {
    mUrl = url;
  }

  public RedirectAction(RequestableAction action) {
    mAction = action;
  }

  public Action perform(ActionContext ac) {
    try {
      String url = mUrl;
      if (mAction != null) {
        url = Helpers.url(ac.getPageContext()).getUrl(mAction);
      }
      ((HttpServletResponse)ac.getPageContext().getResponse()).sendRedirect(url);
    } catch (Exception e) {
      throw new NestedRuntimeException(e);
    }
    return null;
  }

  public String toString() {
    return "RedirectAction(" + (mAction != null ? (Object)mAction : mUrl) + ")";
  }
}
