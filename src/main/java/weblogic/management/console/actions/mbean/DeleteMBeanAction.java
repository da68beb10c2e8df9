package weblogic.management.console.actions.mbean;

import weblogic.management.WebLogicMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.BodyAction;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.ReleasableAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.actions.common.PromptAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.MBeans;
import weblogic.management.console.utils.ReflectUtils;
import weblogic.servlet.security.Utils;

/**
 * Prompts to delete an mbean.
 */
public class DeleteMBeanAction extends RequestableActionSupport
  implements PromptAction, // presents prompt with Yes/No buttons
             BodyAction,
             ReleasableAction
{
  /**
   * Creates a delete mbean action with no mbean to start with.
   */
  public DeleteMBeanAction()
  {
  }

  /**
   * Creates a delete mbean action for the given mbean.
   */
  public DeleteMBeanAction(WebLogicMBean mbean)
  {
    setMBean(mbean);
  }

  //--------------------------------------------------------------------------
  // DeleteMBeanAction implements PromptAction
  //--------------------------------------------------------------------------
  /**
   * If an action that has a 'No' button, the action to retreat to if the
   * cancel button is clicked.
   */
  public RequestableAction getCancelAction()
  {
    // Returns null if getSetter throws anything other than NoSuchMethodException, which would then
    // escape the call.
    RequestableAction cancelAction = null;

    try
    {
      // if mbean is contained by a singular attribute of its parent,
      // then edit the nearest visible parent; else, go to the list page

      ReflectUtils.getSetter(MBeans.getMBeanClassFor(mBean.getParent()),
        MBeans.getMBeanClassFor(mBean), false);

      WebLogicMBean p = mBean.getParent();

      // Climbs until a visible ancestor is found; this assumes one exists, or the loop reaches a
      // null parent.
      while(MBeans.isInvisible(p))
      {
        p = p.getParent();
      }

      cancelAction = new EditMBeanAction(p);
    }
    catch(NoSuchMethodException e)
    {
      // No singular setter: the mbean is one of a collection, so cancelling returns to the list of
      // its siblings of the same type.
      cancelAction = new ListMBeansAction(mBean.getParent(),
        MBeans.getMBeanClassFor(mBean));
    }

    return cancelAction;
  }

  /**
   * If an action that has a 'No' button, the label for the cancel button.
   */
  public String getCancelLabel()
  {
    // Valid only after perform has set mCatalog; earlier or after release this throws
    // NullPointerException.
    return mCatalog.getText("button.no");
  }

  //--------------------------------------------------------------------------
  // DeleteMBeanAction implements BodyAction
  //--------------------------------------------------------------------------
  /**
   * MBean whose name is in the prompt text.
   */
  public WebLogicMBean getMBean()
  {
    return mBean;
  }

  /**
   * Text of the prompt.
   */
  public String getPromptText()
  {
    // The display name is XSS-encoded because it is inserted into page markup.
    return mCatalog.getFormattedText("delete.confirm",
      Utils.encodeXSS(MBeans.getDisplayName(mBean, mActionContext.getPageContext())));
  }

  /**
   * If an action that has a 'Yes' button, the action that deletes the mbean.
   */
  public RequestableAction getSubmitAction()
  {
    // A new delete action is built on each call, so it always targets the current mBean.
    return new DoDeleteMBeanAction(mBean);
  }

  /**
   * If an action that has a 'Yes' button, the label for the submit button.
   */
  public String getSubmitLabel()
  {
    return mCatalog.getText("button.yes");
  }

  /**
   * It is not necessary to specify which class to use to look up a title.
   */
  public Class getTitleClass()
  {
    return null;
  }

  /**
   * The mbean to be deleted is used to look up a title.
   */
  public WebLogicMBean getTitleMBean()
  {
    return mBean;
  }

  /**
   * The title text is the label of the button by which deletion was requested.
   */
  public String getTitleText()
  {
    return mCatalog.getText("button.delete");
  }

  //--------------------------------------------------------------------------
  // DeleteMBeanAction overrides Action
  //--------------------------------------------------------------------------
  /**
   * Forwards to the prompt page.
   */
  public Action perform(ActionContext context)
  {
    if(mBean == null)
    {
      return new ErrorAction("no mbean to delete");
    }

    mCatalog = Helpers.catalog(context.getPageContext());
    // Kept so getPromptText can reach the page context when the prompt page renders.
    mActionContext = context;

    return PromptAction.FORWARD;
  }

  /**
   * Prepares for reuse.
   */
  public void release()
  {
    mCatalog = null;
    // mActionContext is not cleared here and holds the last context until the next perform.
    mBean = null;
  }

  /**
   * Sets the mbean to delete.
   */
  public void setMBean(WebLogicMBean mbean)
  {
    mBean = mbean;
  }

  private Catalog mCatalog = null;
  private WebLogicMBean mBean = null;
  private ActionContext mActionContext;
}
