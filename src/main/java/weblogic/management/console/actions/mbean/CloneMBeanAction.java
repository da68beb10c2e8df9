package weblogic.management.console.actions.mbean;

import javax.servlet.jsp.PageContext;

import weblogic.management.WebLogicMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.ReleasableAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.actions.internal.ActionUtils;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.params.DialogTagParams;
import weblogic.management.console.tags.params.FormTagParams;
import weblogic.management.console.tags.params.TitleTagParams;
import weblogic.management.console.utils.ConsoleUtils;
import weblogic.management.console.utils.Helpable;
import weblogic.management.console.utils.MBeans;

/**
 * Action to clone an existing MBean.
 */
public final class CloneMBeanAction extends RequestableActionSupport
  implements  MBeanDialogAction,
              TitleTagParams,
              ReleasableAction,
              DialogTagParams,
              FormTagParams,
              Helpable
{
  /**
   * Creates a new action without an original mbean.
   */
  public CloneMBeanAction()
  {
  }

  /**
   * Creates a new action to clone the given mbean.
   */
  public CloneMBeanAction(WebLogicMBean original)
  {
    // The original may be null here; perform reports an error rather than this constructor
    // rejecting it.
    setOriginalMBean(original);
  }

  /**
   * Gets the default name for the mbean's clone.
   */
  public String getCreateName()
  {
    // Null until perform has run, and stays null if computing the clone name threw.
    return mDefaultName;
  }

  /**
   * CloneMBeanAction is used in all tabs.
   * 
   */
  public RequestableAction getDialogAction(String tabName)
  {
    return this;
  }

  //--------------------------------------------------------------------------
  // CloneMBeanAction implements FormTagParams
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
   * Gets the action to process the submission of the clone mbean form.
   */
  public RequestableAction getFormSubmitAction()
  {
    return mSubmitAction;
  }

  /**
   * Gets the label for the clone mbean form's submit button.
   */
  public String getFormSubmitLabel()
  {
    return mSubmitLabel;
  }

  //--------------------------------------------------------------------------
  // CloneMBeanAction implements Helpable
  //--------------------------------------------------------------------------
  /**
   * Gets the path to the help for editing the mbean's original type.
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
      // A key "Server" gives the help path "server.html"; with no key the path is null.
      helpPath = key.toLowerCase();
      helpPath += ".html";
    }

    return helpPath;
  }

  //--------------------------------------------------------------------------
  // CloneMBeanAction implements MBeanDialogAction
  //--------------------------------------------------------------------------
  /**
   * Gets the original mbean.
   */
  public WebLogicMBean getMBean()
  {
    return mOriginal;
  }

  /**
   * Gets the mbean intf for the original.
   */
  public Class getMBeanClass()
  {
    // Needs an original; before setOriginalMBean or after release this depends on how the lookup
    // handles null.
    return MBeans.getMBeanClassFor(mOriginal);
  }

  /**
   * Gets the original mbean.
   */
  public WebLogicMBean getOriginalMBean()
  {
    return mOriginal;
  }

  /**
   * Gets the parent mbean of the original.
   */
  public WebLogicMBean getParentMBean()
  {
    // Throws NullPointerException when no original is set, since the parent is read from it
    // directly.
    return mOriginal.getParent();
  }

  //--------------------------------------------------------------------------
  // CloneMBeanAction implements TitleTagParams
  //--------------------------------------------------------------------------
  /**
   * Clone mbean does not specify a class to locate a custom title.
   */
  public Class getTitleClass()
  {
    return null;
  }

  /**
   * Clone mbean's title applies to the original mbean.
   */
  public WebLogicMBean getTitleMBean()
  {
    return mOriginal;
  }

  /**
   * CloneMBeanAction action's main heading is the text of the submit button.
   */
  public String getTitleText()
  {
    return mTitleText;
  }

  /**
   * Cloning is presented as a create dialog.
   */
  public boolean isCreate()
  {
    return true;
  }

  /**
   * There are no tabs when editing the name of the clone.
   */
  public boolean isOtherTabsEnabled()
  {
    return false;
  }

  /**
   * Sets the original mbean.
   */
  public void setOriginalMBean(WebLogicMBean original)
  {
    mOriginal = original;
  }

  //--------------------------------------------------------------------------
  // CloneMBeanAction overrides Action
  //--------------------------------------------------------------------------
  /**
   * Forwards to the dialog page for the original mbean's type.
   */
  public Action perform(ActionContext context)
  {
    // Checked first so no submit action, label or name is built from a missing original.
    if(mOriginal == null)
    {
      return new ErrorAction("no original");
    }

    // remember the submit action

    PageContext jpc = context.getPageContext();
    // The submit action captures the original now, so a later setOriginalMBean does not change
    // what the form clones.
    mSubmitAction = new DoCloneMBeanAction(mOriginal);

    // remember the submit label

    mSubmitLabel = Helpers.catalog(jpc).getText("button.clone");

    // main heading is the submit button's text

    mTitleText = mSubmitLabel;

    // use original as a template to compute default name for clone

    try
    {
      // A failure to compute a default name is reported but does not stop the dialog; the name
      // field then starts empty.
      mDefaultName = Helpers.mbeans(jpc).makeCloneName(mOriginal);
    }
    catch(Exception e)
    {
      context.reportException(e);
    }

    // The dialog page is chosen by the original's type, so the clone is edited with the same form
    // as the original.
    return new ForwardAction(ActionUtils.getDialogPathFor(mOriginal));
  }

  /**
   * Resets member variables.
   */
  public void release()
  {
    // mTitleText is not reset here and keeps the last label until the next perform.
    mOriginal = null;
    mSubmitAction = null;
    mSubmitLabel = null;
    mDefaultName = null;
  }

  private WebLogicMBean mOriginal = null;
  private RequestableAction mSubmitAction = null;
  private String mSubmitLabel = null;
  /**
   * Starts empty rather than null so a title read before perform yields no text.
   */
  private String mTitleText = "";
  private String mDefaultName = null;
}
