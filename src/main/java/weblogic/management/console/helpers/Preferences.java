package weblogic.management.console.helpers;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import weblogic.management.console.actions.RequestableAction;

/**
 * The console settings of one session.
 */
public class Preferences implements Serializable {

  private boolean mUnsupportedWarningDone = false;
  private boolean mMismatchWarningDone = false;
  private boolean mConfigurationPersistenceEnabled = true;
  private boolean mNavtreeEnabled = true;
  private transient RequestableAction mLastBodyAction = null;
  private Map mLastTabs = new HashMap();

  public boolean isUnsupportedWarningDone() {
    return mUnsupportedWarningDone;
  }

  public void setUnsupportedWarningDone(boolean b) {
    mUnsupportedWarningDone = b;
  }

  public boolean isMismatchWarningDone() {
    return mMismatchWarningDone;
  }

  public void setMismatchWarningDone(boolean b) {
    mMismatchWarningDone = b;
  }

  /**
   * Whether edits are saved to the domain's configuration file at once.
   */
  public boolean isConfigurationPersistenceEnabled() {
    return mConfigurationPersistenceEnabled;
  }

  public void setConfigurationPersistenceEnabled(boolean b) {
    mConfigurationPersistenceEnabled = b;
  }

  public boolean isNavtreeEnabled() {
    return mNavtreeEnabled;
  }

  public void setNavtreeEnabled(boolean b) {
    mNavtreeEnabled = b;
  }

  public RequestableAction getLastBodyAction() {
    return mLastBodyAction;
  }

  public void setLastBodyAction(RequestableAction action) {
    mLastBodyAction = action;
  }

  public void setLastTab(Serializable dialogTypeKey, String tab) {
    mLastTabs.put(dialogTypeKey, tab);
  }
}
