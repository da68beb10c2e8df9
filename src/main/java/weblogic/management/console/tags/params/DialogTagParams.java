package weblogic.management.console.tags.params;

import weblogic.management.console.actions.RequestableAction;

/**
 * What an action tells the dialog tag of its page: the selected tab and
 * the action that shows another tab.
 */
public interface DialogTagParams {

  public RequestableAction getDialogAction(String tab);

  public String getDialogTab();

  public boolean isOtherTabsEnabled();

}
