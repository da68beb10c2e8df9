package weblogic.management.console.actions.mbean;

import javax.servlet.jsp.PageContext;

import weblogic.management.WebLogicMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.actions.internal.ActionUtils;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.params.DialogTagParams;
import weblogic.management.console.tags.params.FormTagParams;
import weblogic.management.console.tags.params.TitleTagParams;
import weblogic.management.console.utils.ConsoleUtils;
import weblogic.management.console.utils.Helpable;

/**
 * Action to assist the creation of a new MBean.
 */
public final class CreateMBeanAction extends RequestableActionSupport
  implements  MBeanDialogAction,
              TitleTagParams,
              DialogTagParams,
              FormTagParams,
              Helpable
{
  /**
   * Creates a new action without a parent or bean type.
   */
  public CreateMBeanAction()
  {
  }

  /**
   * Creates a new action to create an mbean of the given type.
   */
  public CreateMBeanAction(WebLogicMBean parent, Class mbeanIntf)
  {
    // Both setters throw IllegalArgumentException on bad input, so a constructed action always has
    // a parent and a WebLogicMBean type.
    setParentMBean(parent);
    setMBeanClass(mbeanIntf);
  }

  /**
   * Gets the default name for the new mbean.
   */
  public String getCreateName()
  {
    // Null until perform has run, and stays null if generating the name threw.
    return mDefaultName;
  }

  /**
   * CreateMBeanAction is used in all tabs.
   * 
   */
  public RequestableAction getDialogAction(String tabName)
  {
    return this;
  }

  //--------------------------------------------------------------------------
  // CreateMBeanAction implements FormTagParams
  //--------------------------------------------------------------------------
  /**
   * There is no dialog tab.
   */
  public String getDialogTab()
  {
    return null;
  }

  /**
   * There is no form cancel button.
   */
  public RequestableAction getFormCancelAction()
  {
    return null;
  }

  /**
   * There is no form cancel button.
   */
  public String getFormCancelLabel()
  {
    return null;
  }

  /**
   * Gets the action to process the submission of the create mbean form.
   */
  public RequestableAction getFormSubmitAction()
  {
    return mSubmitAction;
  }

  /**
   * Gets the label for the create mbean form's submit button.
   */
  public String getFormSubmitLabel()
  {
    return mSubmitLabel;
  }

  //--------------------------------------------------------------------------
  // CreateMBeanAction implements Helpable
  //--------------------------------------------------------------------------
  /**
   * Gets the path to the help for editing the mbean's type.
   * Convention is beantype.html, in all lower case.
   */
  public String getHelpPath()
  {
    Class mbeanIntf = getMBeanClass();

    // use the class's text key, if any, to find the help file

    String helpPath = null;

    String key = ConsoleUtils.getTextKeyFor(mbeanIntf);

    if(key != null)
    {
      // A key "JDBCConnectionPool" gives "jdbcconnectionpool.html"; no key gives a null path.
      helpPath = key.toLowerCase() + ".html";
    }

    return helpPath;
  }

  //--------------------------------------------------------------------------
  // CreateMBeanAction implements MBeanDialogAction
  //--------------------------------------------------------------------------
  /**
   * Create mbean doesn't have an original.
   */
  public WebLogicMBean getMBean()
  {
    return null;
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
    return mBeanParent;
  }

  //--------------------------------------------------------------------------
  // CreateMBeanAction implements TitleTagParams
  //--------------------------------------------------------------------------
  /**
   * The type of mbean to be created is used to locate a custom title.
   */
  public Class getTitleClass()
  {
    return mBeanClass;
  }

  /**
   * The parent mbean is used to locate a custom title.
   */
  public WebLogicMBean getTitleMBean()
  {
    return mBeanParent;
  }

  /**
   * CreateMBeanAction action's main heading is the create page's title.
   */
  public String getTitleText()
  {
    return mTitleText;
  }

  /**
   * This is a create dialog.
   */
  public boolean isCreate()
  {
    return true;
  }

  /**
   * There are no tabs when creating an mbean.
   */
  public boolean isOtherTabsEnabled()
  {
    return false;
  }

  /**
   * Sets the mbean type to be created.
   */
  public void setMBeanClass(Class mbeanIntf)
  {
    if(mbeanIntf == null)
    {
      throw new IllegalArgumentException("beanclass is null.");
    }

    // The class is stored before the type check, so a rejected class still replaces the previous
    // one.
    mBeanClass = mbeanIntf;

    // verify that bean type is supported

    if(!WebLogicMBean.class.isAssignableFrom(mBeanClass))
    {
      throw new IllegalArgumentException(mBeanClass.getName() +
        " does not implement WebLogicMBean.");
    }
  }

  /**
   * Sets the parent mbean of the new mbean.
   */
  public void setParentMBean(WebLogicMBean parent)
  {
    if(parent == null)
    {
      throw new IllegalArgumentException("parent is null.");
    }
    mBeanParent = parent;
  }

  //--------------------------------------------------------------------------
  // CreateMBeanAction overrides Action
  //--------------------------------------------------------------------------
  /**
   * Forwards to the create action page.
   */
  public Action perform(ActionContext context)
  {
    // Needed because the no-argument constructor and release leave both fields null.
    if(mBeanClass == null)
    {
      return new ErrorAction("no bean class.");
    }

    if(mBeanParent == null)
    {
      return new ErrorAction("no parent.");
    }

    PageContext jpc = context.getPageContext();
    Catalog catalog = Helpers.catalog(context.getPageContext());

    // main heading is the page's title

    mTitleText = catalog.getText("title.create");

    // remember the submit action

    mSubmitAction = new DoCreateMBeanAction(mBeanParent, mBeanClass);

    // remember the submit label

    mSubmitLabel = catalog.getText("button.create");

    // create default name for mbean

    try
    {
      // A failure to compute a default name is reported but the create dialog is still shown.
      mDefaultName = Helpers.mbeans(jpc).makeNewName(mBeanClass, mBeanParent);
    }
    catch(Exception e)
    {
      context.reportException(e);
    }

    // The dialog page comes from the type to be created, since no instance exists yet.
    return new ForwardAction(ActionUtils.getDialogPathFor(mBeanClass));
  }

  /**
   * Resets member variables.
   */
  public void release()
  {
    mBeanClass = null;
    mBeanParent = null;
    mSubmitAction = null;
    mSubmitLabel = null;
    mDefaultName = null;
    mTitleText = null;
  }

  private Class mBeanClass = null;
  private WebLogicMBean mBeanParent = null;
  private RequestableAction mSubmitAction = null;
  private String mSubmitLabel = null;
  private String mTitleText = null;
  private String mDefaultName = null;
}
