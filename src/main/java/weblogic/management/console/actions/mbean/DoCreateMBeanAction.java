package weblogic.management.console.actions.mbean;

import java.util.Enumeration;

import javax.servlet.ServletRequest;

import weblogic.management.WebLogicMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.utils.MBeans;

/**
 * Action to commence the creation of a new MBean.
 */
public class DoCreateMBeanAction extends RequestableActionSupport
{
  /**
   * Creates a new action without a parent or Class to start with.
   */
  public DoCreateMBeanAction()
  {
  }

  /**
   * Creates a new action to create an mbean of the given class.
   */
  public DoCreateMBeanAction(WebLogicMBean parent, Class beanClass)
  {
    setParentMBean(parent);
    setMBeanClass(beanClass);
  }

  /**
   * Gets the type of mbean to be created.
   */
  public Class getMBeanClass()
  {
    return mBeanClass;
  }

  /**
   * Gets the parent mbean.
   */
  public WebLogicMBean getParentMBean()
  {
    return mParent;
  }

  /**
   * Creates the mbean under the name given in the request and
   * continues with editing the new mbean.
   */
  public Action perform(ActionContext context)
  {
    WebLogicMBean newMBean = null;

    try
    {
      // if param is present, use it as name of new mbean

      ServletRequest req = context.getPageContext().getRequest();

      Enumeration params = req.getParameterNames();

      String name = null;
      String nameParamName = null;

      while(params.hasMoreElements())
      {
        // The first parameter ending in ".Name" wins; enumeration order decides among several.
        nameParamName = (String)params.nextElement();

        if(nameParamName.endsWith(".Name"))
        {
          break;
        }

        // reached end of collection

        nameParamName = null;
      }

      if(nameParamName != null)
      {
        name = req.getParameter(nameParamName);
      }

      // A missing parameter leaves name null and it is passed on; only an empty string that was
      // sent is rejected.
      if(name != null)
      {
        if(name.length() <= 0)
        {
          return new ErrorAction("Name of the MBean cannot be null");
        }
      }

      // Fails if the type or parent is unset; the exception is turned into an error page below.
      newMBean = MBeans.createMBean(name, mBeanClass, mParent);

      // return action to edit the newly created mbean

      return new DoEditMBeanAction(newMBean, mParent);
    }
    catch(Exception e)
    {
      return new ErrorAction(e);
    }
  }

  /**
   * Sets the mbean type to be created.
   */
  public void setMBeanClass(Class mbeanClass)
  {
    mBeanClass = mbeanClass;
  }

  /**
   * Sets the parent mbean of the new mbean.
   */
  public void setParentMBean(WebLogicMBean parent)
  {
    mParent = parent;
  }

  private Class mBeanClass = null;
  private WebLogicMBean mParent = null;
}
