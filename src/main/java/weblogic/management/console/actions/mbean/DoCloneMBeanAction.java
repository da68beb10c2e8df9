package weblogic.management.console.actions.mbean;

import java.util.Enumeration;

import javax.servlet.ServletRequest;

import weblogic.management.WebLogicMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.utils.ConsoleUtils;
import weblogic.management.console.utils.MBeans;

/**
 * Action to clone a new MBean from an original.
 */
public class DoCloneMBeanAction extends RequestableActionSupport
{
  /**
   * Creates a new action without an original to clone.
   */
  public DoCloneMBeanAction()
  {
  }

  /**
   * Creates a new action to clone an original.
   */
  public DoCloneMBeanAction(WebLogicMBean original)
  {
    setOriginalMBean(original);
  }

  /**
   * Gets the original to be cloned.
   */
  public WebLogicMBean getOriginalMBean()
  {
    return mOriginal;
  }

  /**
   * Clones the original under the name given in the request and
   * continues with editing the clone.
   */
  public Action perform(ActionContext context)
  {
    WebLogicMBean clonedMBean = null;
    try
    {
      ServletRequest req = context.getPageContext().getRequest();
      Enumeration params = req.getParameterNames();
      String name = null;
      String nameParamName = null;
      while(params.hasMoreElements())
      {
        // Takes the first parameter whose name ends in ".Name"; with several such parameters the
        // choice depends on enumeration order.
        nameParamName = (String)params.nextElement();
        if(nameParamName.endsWith(".Name"))
        {
          break;
        }
        // Cleared so that running off the end of the loop leaves no candidate parameter.
        nameParamName = null;
      }
      if(nameParamName != null)
      {
        name = req.getParameter(nameParamName);
      }
      // If no name parameter was sent, null is passed on as the clone name.
      clonedMBean = MBeans.clone(mOriginal, name);
    }
    catch(Exception e)
    {
      // Any failure, including a missing original, becomes an error page and no edit action
      // follows.
      return new ErrorAction(e);
    }

    // return action to edit the newly created clone

    return new DoEditMBeanAction(clonedMBean, mOriginal.getParent());
  }

  /**
   * Sets the original to be cloned.
   */
  public void setOriginalMBean(WebLogicMBean original)
  {
    mOriginal = original;
  }

  /**
   * Not read in this class; the request is scanned for a ".Name" suffix instead.
   */
  private static final String NAME_PARAM =
    ConsoleUtils.getControlParamForAttribute("Name");

  private WebLogicMBean mOriginal = null;
}
