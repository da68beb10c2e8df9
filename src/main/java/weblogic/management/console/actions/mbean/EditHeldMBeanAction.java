package weblogic.management.console.actions.mbean;

import weblogic.management.WebLogicMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.internal.ActionUtils;
import weblogic.management.console.utils.MBeans;

/**
 * Edits a descriptor element in the dialog that the kind of the element holding it has for it,
 * named by the holder's type before the element's (a security-role-ref of an entity bean in
 * /ejb/ejb11/EntitySecurityRoleRef.jsp); a descriptor element does not know its holder, so the
 * action is given it.
 */
public class EditHeldMBeanAction extends EditMBeanAction {

  private WebLogicMBean mHolder;

  public EditHeldMBeanAction() {
  }

  public EditHeldMBeanAction(WebLogicMBean bean, WebLogicMBean holder) {
    super(bean);
    mHolder = holder;
  }

  public WebLogicMBean getHolder() {
    return mHolder;
  }

  public void setHolder(WebLogicMBean holder) {
    mHolder = holder;
  }

  /** The path of the holder's dialog for the bean. */
  public String getDialogPath() {
    String path = ActionUtils.getDialogPathFor(getMBean());
    int name = path.lastIndexOf('/') + 1;
    return path.substring(0, name) + MBeans.getMBeanTypeFor(MBeans.getMBeanClassFor(mHolder)) + path.substring(name);
  }

  public Action perform(ActionContext context) {
    Action edit = super.perform(context);
    return edit instanceof ForwardAction && mHolder != null ? new ForwardAction(getDialogPath()) : edit;
  }
}
