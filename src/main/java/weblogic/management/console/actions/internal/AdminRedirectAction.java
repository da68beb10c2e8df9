package weblogic.management.console.actions.internal;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.common.NoticeAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.WebLogicMBean;

/**
 * Tells the user that the console runs only on the admin server.
 */
public class AdminRedirectAction implements NoticeAction {

  private RequestableAction mOriginal;
  private String mTitle;
  private String mText;

  public AdminRedirectAction(RequestableAction original) {
    mOriginal = original;
  }

  public RequestableAction getContinueAction() {
    return null;
  }

  public String getContinueLabel() {
    return null;
  }

  public String getNoticeText() {
    return mText;
  }

  public Class getTitleClass() {
    return null;
  }

  public WebLogicMBean getTitleMBean() {
    return null;
  }

  public String getTitleText() {
    return mTitle;
  }

  public boolean isNavReloadNeeded() {
    return false;
  }

  public Action perform(ActionContext ac) {
    Catalog catalog = Helpers.catalog(ac.getPageContext());
    mTitle = catalog.getText("notadmin.title");
    mText = catalog.getText("notadmin.text");
    return FORWARD;
  }
}
