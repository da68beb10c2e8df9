package weblogic.management.console.actions.mbean;

import weblogic.management.WebLogicMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.descriptors.TopLevelDescriptorMBean;

/**
 * Writes a deployment descriptor back to where it was read from (its top-level descriptor
 * persists the whole file), then shows the descriptor's dialog again.
 */
public class DoPersistTopLevelDescriptorAction extends RequestableActionSupport {

  private WebLogicMBean mMBean = null;

  public DoPersistTopLevelDescriptorAction() {}

  public DoPersistTopLevelDescriptorAction(WebLogicMBean descriptor) {
    setMBean(descriptor);
  }

  public WebLogicMBean getMBean() {
    return mMBean;
  }

  public void setMBean(WebLogicMBean bean) {
    mMBean = bean;
  }

  public Action perform(ActionContext ac) {
    TopLevelDescriptorMBean top = DoValidateTopLevelDescriptorAction.getTopLevel(mMBean);
    if (top == null) return new ErrorAction("No descriptor to persist.");
    try {
      top.persist();
    } catch (Exception e) {
      return new ErrorAction(e);
    }
    ac.report("The descriptor has been persisted.");
    return new EditMBeanAction(mMBean);
  }
}
