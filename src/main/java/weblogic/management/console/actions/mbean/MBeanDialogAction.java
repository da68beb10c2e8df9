package weblogic.management.console.actions.mbean;

import weblogic.management.WebLogicMBean;
import weblogic.management.console.actions.RequestableAction;

/**
 * An action whose page is the dialog of an MBean: editing an existing
 * bean, or creating a new one (named createName, under parentMBean).
 */
public interface MBeanDialogAction extends RequestableAction {

  public String getCreateName();

  public WebLogicMBean getMBean();

  public Class getMBeanClass();

  public WebLogicMBean getParentMBean();

  public boolean isCreate();

}
