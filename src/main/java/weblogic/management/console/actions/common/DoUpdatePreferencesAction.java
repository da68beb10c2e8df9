package weblogic.management.console.actions.common;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.helpers.Preferences;
import weblogic.management.console.info.ReflectingAttribute;
import weblogic.management.console.utils.ParamConverter;
import weblogic.management.console.utils.SetException;

/**
 * Applies the preferences form: each request parameter named after a
 * preference (e.g. "ConfigurationPersistenceEnabled", "NavtreeEnabled")
 * sets it; then shows the preferences page again.
 */
public class DoUpdatePreferencesAction extends RequestableActionSupport {

  private static final String[] PREFERENCES = {
    "ConfigurationPersistenceEnabled", "NavtreeEnabled"
  };

  private String mTab = null;

  public DoUpdatePreferencesAction() {
  }

  public DoUpdatePreferencesAction(String tab) {
    mTab = tab;
  }

  public String getTab() {
    return mTab;
  }

  public void setTab(String tab) {
    mTab = tab;
  }

  public Action perform(ActionContext ac) {
    Preferences prefs = Helpers.preferences(ac.getPageContext());
    for (int i = 0; i < PREFERENCES.length; i++) {
      String[] vals = ac.getPageContext().getRequest().getParameterValues(PREFERENCES[i]);
      if (vals == null) continue;
      ReflectingAttribute attr = new ReflectingAttribute(Preferences.class, PREFERENCES[i]);
      try {
        attr.doSet(prefs, ParamConverter.paramsToValue(vals, attr.getType()));
      } catch (Exception e) {
        ac.reportException(new SetException(prefs, attr, e));
      }
    }
    return new PreferencesAction(mTab);
  }
}
