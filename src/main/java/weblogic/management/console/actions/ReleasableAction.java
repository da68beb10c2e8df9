package weblogic.management.console.actions;

/**
 * An action that holds state which can be dropped once its page is done.
 */
public interface ReleasableAction extends Action {

  public void release();

}
