/*
 * Prepares the console preferences dialog. perform loads the session's Preferences, builds a
 * DoUpdatePreferencesAction for the current tab to serve as the form's submit action, and takes
 * the button label and the title from the catalog. It then returns a shared forward to the
 * preferences JSP, which reads these values through the getters. tab is the only property with
 * both accessors, so it is the only value carried as a request parameter.
 */
package weblogic.management.console.actions.common;

import weblogic.management.WebLogicMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.BodyAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.helpers.Preferences;
import weblogic.management.console.tags.params.DialogTagParams;
import weblogic.management.console.tags.params.TitleTagParams;
import weblogic.management.console.utils.Helpable;

/**
 * Shows the console preferences page for the attached session.
 */
public class PreferencesAction extends RequestableActionSupport
  implements TitleTagParams, DialogTagParams, BodyAction, Helpable {

  private static final String PAGE = "/common/preferences.jsp";
  /**
   * Static, so one forward instance is returned for every request.
   */
  private static final ForwardAction FORWARD = new ForwardAction(PAGE);

  private Preferences mPrefs = null;
  private RequestableAction mSubmitAction = null;
  private String mSubmitLabel = null;
  private String mTab = null;
  private String mTitleText = null;

  public PreferencesAction() {
  }

  public PreferencesAction(String category) {
    setTab(category);
  }
  
  /**
   * Mutates this instance and returns it, so a dialog tab link is this same action carrying
   * whichever tab was set last.
   */
  public RequestableAction getDialogAction(String tab) {
    mTab = tab;
    return this;
  }

  public String getDialogTab() {
    return mTab;
  }

  /**
   * Both cancel getters return null, so the form has a submit but no cancel.
   */
  public RequestableAction getFormCancelAction() {
    return null;
  }

  public String getFormCancelLabel() {
    return null;
  }

  public RequestableAction getFormSubmitAction() {
    return mSubmitAction;
  }

  public String getFormSubmitLabel() {
    return mSubmitLabel;
  }

  public String getHelpPath() {
    return "/preferences.html";
  }

  public Preferences getPreferences() {
    return mPrefs;
  }

  public String getTab() {
    return mTab;
  }

  public Class getTitleClass() {
    return null;
  }

  public WebLogicMBean getTitleMBean() {
    return null;
  }

  public String getTitleText() {
    return mTitleText;
  }

  public boolean isOtherTabsEnabled() {
    return true;
  }

  public Action perform(ActionContext ac) {

    mPrefs = Helpers.preferences(ac.getPageContext());
    // Built from mTab, so an update submitted from this page goes back to the same tab.
    mSubmitAction = new DoUpdatePreferencesAction(mTab);

    Catalog catalog = Helpers.catalog(ac.getPageContext());
    mSubmitLabel = catalog.getText("button.apply");
    mTitleText = catalog.getText("Preferences");

    return FORWARD;
  }

  public void setTab(String tab) {
    mTab = tab;
  }
}
