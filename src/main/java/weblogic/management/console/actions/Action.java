package weblogic.management.console.actions;

/**
 * Something the console does for a request. An action returns the next
 * action to perform, or null when it has written the response itself
 * (a PageAction).
 */
public interface Action {

  /**
   * Performs this action.
   * @return the next action to perform, or null if there is none.
   */
  public Action perform(ActionContext ac);

}
