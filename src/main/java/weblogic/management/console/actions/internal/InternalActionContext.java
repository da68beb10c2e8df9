package weblogic.management.console.actions.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.servlet.jsp.PageContext;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;

/**
 * The context of the actions of one request. It keeps itself in the
 * request, so that the page an action forwards to (which has a page
 * context of its own) finds the actions performed and the problems
 * reported.
 */
public class InternalActionContext implements ActionContext {

  /** The request attribute holding the context. */
  public static final String ATTRIBUTE = "weblogic.management.console.actions.internal.InternalActionContext";

  private PageContext mPageContext;
  private List mActions = new ArrayList();
  private List mExceptions = new ArrayList();
  private List mMessages = new ArrayList();

  public InternalActionContext(PageContext pc) {
    mPageContext = pc;
    pc.getRequest().setAttribute(ATTRIBUTE, this);
  }

  /**
   * The context of the request of a page context, or null if no action
   * has been performed in it.
   */
  public static InternalActionContext getInstance(PageContext pc) {
    return (InternalActionContext)pc.getRequest().getAttribute(ATTRIBUTE);
  }

  /**
   * The action of a class performed last in the request of the page
   * context, or null.
   */
  public static Action getAction(PageContext pc, Class clazz) {
    InternalActionContext ac = getInstance(pc);
    if (ac == null) return null;
    for (int i = ac.mActions.size() - 1; i >= 0; i--) {
      Object action = ac.mActions.get(i);
      if (clazz.isInstance(action)) return (Action)action;
    }
    return null;
  }

  public PageContext getPageContext() {
    return mPageContext;
  }

  /**
   * The action being performed (the last one set).
   */
  public Action getAction() {
    return mActions.isEmpty() ? null : (Action)mActions.get(mActions.size() - 1);
  }

  public void setAction(Action action) {
    mActions.add(action);
  }

  public void reportException(Exception e) {
    mExceptions.add(e);
  }

  public void report(String message) {
    mMessages.add(message);
  }

  public Collection getExceptions() {
    return mExceptions;
  }

  public Collection getMessages() {
    return mMessages;
  }
}
