package weblogic.management.console.actions.jndi;

import javax.naming.Context;
import javax.naming.NamingException;

import weblogic.jndi.Environment;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.tags.params.TitleTagParams;
import weblogic.management.WebLogicMBean;

/**
 * Shows one binding of the server's naming tree: the object bound under a name, its class,
 * hash code and text. The action is also the bean its page shows.
 */
public class ViewJndiBindingAction extends RequestableActionSupport implements TitleTagParams {

  private static final Action FORWARD_BINDING = new ForwardAction("/jndi/Binding.jsp");

  private String mBindName = null;
  private Object mObject = null;

  public ViewJndiBindingAction() {}

  public ViewJndiBindingAction(String bindName) {
    setBindName(bindName);
  }

  public Action perform(ActionContext ac) {
    if (mBindName == null) return new ErrorAction("No bind name.");
    try {
      Context ctx = new Environment().getInitialContext();
      try {
        mObject = ctx.lookup(mBindName);
      } finally {
        ctx.close();
      }
    } catch (NamingException e) {
      return new ErrorAction(e);
    }
    return FORWARD_BINDING;
  }

  public String getBindName() {
    return mBindName;
  }

  public void setBindName(String bindName) {
    mBindName = bindName;
  }

  public String getObjectClass() {
    return mObject == null ? null : mObject.getClass().getName();
  }

  public int getObjectHashCode() {
    return mObject == null ? 0 : mObject.hashCode();
  }

  public String getObjectToString() {
    return mObject == null ? null : mObject.toString();
  }

  public Class getTitleClass() {
    return null;
  }

  public WebLogicMBean getTitleMBean() {
    return null;
  }

  public String getTitleText() {
    return mBindName;
  }
}
