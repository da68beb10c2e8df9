package weblogic.management.console.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.internal.InternalActionContext;

/**
 * Root tag of a console page: finds the action of the given class (or interface) that the
 * front servlet performed for this request, and puts it into page scope under the tag's id.
 */
public class ActionTag extends TagSupport {

  private Class mClass = null;
  private Action mAction = null;

  public int doStartTag() throws JspException {
    InternalActionContext ac = getActionContext();
    if (ac != null) {
      mAction = mClass != null ? InternalActionContext.getAction(pageContext, mClass) : ac.getAction();
    }
    if (mAction == null) {
      throw new JspException("no action " + (mClass == null ? "" : "of " + mClass.getName() + " ")
                             + "was performed for this page");
    }
    if (getId() != null) {
      pageContext.setAttribute(getId(), mAction);
    }
    return EVAL_BODY_INCLUDE;
  }

  public Action getAction() {
    return mAction;
  }

  public InternalActionContext getActionContext() {
    return InternalActionContext.getInstance(pageContext);
  }

  public void release() {
    super.release();
    mClass = null;
    mAction = null;
  }

  public void setClass(String className) throws ClassNotFoundException {
    mClass = Class.forName(className);
  }
}
