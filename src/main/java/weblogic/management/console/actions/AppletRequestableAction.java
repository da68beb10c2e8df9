package weblogic.management.console.actions;

/**
 * A requestable action answering asynchronous (applet) calls; ActionServlet
 * performs it without the standard browser/admin/version checks.
 */
public interface AppletRequestableAction extends RequestableAction {
}
