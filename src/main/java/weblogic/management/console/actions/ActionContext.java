package weblogic.management.console.actions;

import javax.servlet.jsp.PageContext;

/**
 * The context an action is performed in: the page context of the
 * request and a place to report problems that the resulting page shows.
 */
public interface ActionContext {

  public PageContext getPageContext();

  public void reportException(Exception e);

  public void report(String message);

}
