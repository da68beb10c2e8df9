package weblogic.management.console.actions;

/**
 * A failure of an action, reported through an ErrorAction.
 */
public class ActionException extends Exception {

  private transient ActionContext mContext = null;

  public ActionException(String message) {
    super(message);
  }

  public ActionException(String message, ActionContext context) {
    super(message);
    mContext = context;
  }

  public ActionContext getActionContext() {
    return mContext;
  }
}
