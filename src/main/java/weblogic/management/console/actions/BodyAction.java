package weblogic.management.console.actions;

/**
 * Marks an action whose page is shown in the body frame of the console.
 */
public interface BodyAction extends RequestableAction {
}
