package weblogic.management.console.actions.internal;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.common.NoticeAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.WebLogicMBean;

/**
 * Warns once per session that the browser is not supported, then lets
 * the user go on to the action asked for.
 */
public class UnsupportedBrowserAction implements NoticeAction {

  private RequestableAction mOriginal;
  private String mTitle;
  private String mText;
  private String mContinueLabel;

  public UnsupportedBrowserAction(RequestableAction original) {
    mOriginal = original;
  }

  public RequestableAction getContinueAction() {
    return mOriginal;
  }

  public String getContinueLabel() {
    return mContinueLabel;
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
    Helpers.preferences(ac.getPageContext()).setUnsupportedWarningDone(true);
    Catalog catalog = Helpers.catalog(ac.getPageContext());
    mTitle = catalog.getText("unsupported.title");
    mText = catalog.getText("unsupported.text");
    mContinueLabel = catalog.getText("notice.continue");
    return FORWARD;
  }
}
