package weblogic.management.console.actions;

/**
 * Marks an action that writes the response (forward, redirect, text);
 * the last action performed for a request must be one.
 */
public interface PageAction extends Action {
}
