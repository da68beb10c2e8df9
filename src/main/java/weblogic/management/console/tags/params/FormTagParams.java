package weblogic.management.console.tags.params;

import weblogic.management.console.actions.RequestableAction;

/**
 * What an action tells the form tag of its page: the actions and labels
 * of the submit and cancel buttons.
 */
public interface FormTagParams {

  public RequestableAction getFormCancelAction();

  public String getFormCancelLabel();

  public RequestableAction getFormSubmitAction();

  public String getFormSubmitLabel();

}
