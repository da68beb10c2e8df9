package weblogic.management.console.actions.mbean;

import java.io.Serializable;

import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.XMLEntityCacheMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.helpers.Helpers;

/**
 * Action to monitor XML Entity Cache usage.
 */
public final class MonitorXMLEntityCacheAction
  extends EditMBeanAction
{
  // ----------------------------------------------------------------------
  // CONSTANTS
  // ----------------------------------------------------------------------

  static final String PAGE = "/domain/XMLEntityCache.jsp";
  /**
   * One shared forward instance serves every request, so it must not hold per-request state.
   */
  static final ForwardAction FORWARD =
    new ForwardAction(PAGE);

  // ----------------------------------------------------------------------
  // PRIVATE MEMBERS
  // ----------------------------------------------------------------------

  private String mTitleText;

  // ----------------------------------------------------------------------
  // CONSTRUCTORS
  // ----------------------------------------------------------------------

  public MonitorXMLEntityCacheAction() {}

  /**
   * Create this action with the server.
   */
  public MonitorXMLEntityCacheAction(ServerMBean bean)
  {
    // The server bean becomes the edited MBean; getXMLEntityCache and perform read it back through
    // getMBean.
    super(bean);
  }

  // ------------------------------------------------------------------------
  // HELPER METHODS
  // ------------------------------------------------------------------------

  /**
   * Loads a class by name, turning a missing class into a
   * NoClassDefFoundError.
   */
  static Class classForName(String className)
  {
    // A class that cannot be found becomes an Error, so callers need no checked exception
    // handling.
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  // ----------------------------------------------------------------------
  // PUBLIC METHODS
  // ----------------------------------------------------------------------

  /**
   * Gets the dialog type key, which is the XMLEntityCacheMBean class.
   *
   * @return The dialogTypeKey value
   */
  public Serializable getDialogTypeKey()
  {
    // Lazily loads and caches the class on first use; a race between threads only repeats the same
    // lookup.
    return (xmlEntityCacheMBeanClass != null) ? xmlEntityCacheMBeanClass
        : (xmlEntityCacheMBeanClass = classForName("weblogic.management.configuration.XMLEntityCacheMBean"));
  }
  
  static Class xmlEntityCacheMBeanClass;

  /**
   * Gets the formCancelAction attribute of the MonitorXMLEntityCacheAction object
   *
   * @return The formCancelAction value
   */
  public RequestableAction getFormCancelAction()
  {
    // No cancel or submit actions are offered, as this is a monitoring page.
    return null;
  }

  public String getFormCancelLabel()
  {
    return null;
  }

  /**
   * Gets the formSubmitAction attribute of the MonitorXMLEntityCacheAction object
   *
   * @return The formSubmitAction value
   */
  public RequestableAction getFormSubmitAction()
  {
    return null;
  }

  public String getFormSubmitLabel()
  {
    return null;
  }

  public String getTitleText()
  {
    return mTitleText;
  }

  /**
   * Gets the xMLEntityCache attribute of the MonitorXMLEntityCacheAction object
   *
   * @return The xMLEntityCache value
   */
  public XMLEntityCacheMBean getXMLEntityCache()
  {
    // The cast assumes the edited bean is a ServerMBean; any other bean type throws
    // ClassCastException.
    ServerMBean mBean = (ServerMBean) getMBean();
    if (mBean == null) {
      return null;
    }
    return mBean.getXMLEntityCache();
  }

  public boolean isPageNavReloadNeeded()
  {
    return false;
  }

  public Action perform(ActionContext context)
  {
    // Without a bean the page has nothing to show, so an error action is returned before the title
    // is set.
    if (getMBean() == null) {
      return new ErrorAction("no bean");
    }
    // The title is only set here, so getTitleText returns null until perform has run.
    mTitleText = Helpers.catalog(context.getPageContext()).getText("monitor.xmlcache");
    return FORWARD;
  }

  public void release()
  {
    super.release();
    // Clears the per-request title so a reused instance does not show a stale one.
    mTitleText = null;
  }
}
