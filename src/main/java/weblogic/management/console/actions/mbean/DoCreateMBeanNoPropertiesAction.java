package weblogic.management.console.actions.mbean;

import java.lang.reflect.Method;

import weblogic.management.WebLogicMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;

/**
 * Creates the one element of a class that a descriptor element may hold, an element with no
 * properties to ask for (its implementation class is the interface's name plus "Impl"), sets it
 * on the parent, and goes on with the next action.
 */
public class DoCreateMBeanNoPropertiesAction extends RequestableActionSupport {

  private WebLogicMBean mParent = null;
  private Class mBeanClass = null;
  private RequestableAction mNext = null;

  public DoCreateMBeanNoPropertiesAction() {}

  public DoCreateMBeanNoPropertiesAction(WebLogicMBean parent, Class beanClass, RequestableAction next) {
    setParentMBean(parent);
    setMBeanClass(beanClass);
    setNext(next);
  }

  public Action perform(ActionContext ac) {
    if (mParent == null || mBeanClass == null) return new ErrorAction("No parent or class to create.");
    try {
      Object child = Class.forName(mBeanClass.getName() + "Impl").getDeclaredConstructor().newInstance();
      Method setter = null;
      Method[] methods = mParent.getClass().getMethods();
      for (int i = 0; i < methods.length && setter == null; i++) {
        Class[] params = methods[i].getParameterTypes();
        if (methods[i].getName().startsWith("set") && params.length == 1 && params[0] == mBeanClass) {
          setter = methods[i];
        }
      }
      if (setter == null) return new ErrorAction(mParent + " holds no " + mBeanClass.getName());
      setter.invoke(mParent, new Object[] { child });
      ((WebLogicMBean)child).setParent(mParent);
    } catch (Exception e) {
      return new ErrorAction(e);
    }
    return mNext;
  }

  public Class getMBeanClass() {
    return mBeanClass;
  }

  public RequestableAction getNext() {
    return mNext;
  }

  public WebLogicMBean getParentMBean() {
    return mParent;
  }

  public void setMBeanClass(Class beanClass) {
    mBeanClass = beanClass;
  }

  public void setNext(RequestableAction next) {
    mNext = next;
  }

  public void setParentMBean(WebLogicMBean parent) {
    mParent = parent;
  }
}
