package weblogic.management.console.actions.mbean;

import javax.management.MBeanRegistrationException;

import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.ConfigurationMBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.actions.common.NoticeAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.MBeans;
import weblogic.management.console.utils.ReflectUtils;
import weblogic.servlet.security.Utils;

/**
 * Deletes an MBean.
 */
public class DoDeleteMBeanAction extends RequestableActionSupport
  implements NoticeAction  // displays message with Continue button
{
  /**
   * Creates an empty delete mbean action.
   */
  public DoDeleteMBeanAction()
  {
  }

  /**
   * Creates a delete mbean action for the given mbean.
   */
  public DoDeleteMBeanAction(WebLogicMBean mbean)
  {
    setMBean(mbean);
  }

  //--------------------------------------------------------------------------
  // DoDeleteMBeanAction implements NoticeAction
  //--------------------------------------------------------------------------
  /**
   * If an action that has a 'Continue' button, the action to perform when the
   * button is clicked.
   */
  public RequestableAction getContinueAction()
  {
    return mContinueAction;
  }

  /**
   * If an action that has a 'Continue' button, the label for the button.
   */
  public String getContinueLabel()
  {
    return mContinueLabel;
  }

  /**
   * MBean to delete; null once it has been deleted.
   */
  public WebLogicMBean getMBean()
  {
    return mBean;
  }

  /**
   * Text of the notice message.
   */
  public String getNoticeText()
  {
    return getTitleText();
  }

  /**
   * It is not necessary to specify which class to use to look up a title.
   */
  public Class getTitleClass()
  {
    return null;
  }

  /**
   * It is not necessary to specify which mbean to use to look up a title.
   */
  public WebLogicMBean getTitleMBean()
  {
    return null;
  }

  /**
   * The title text announces that the delete action has completed.
   */
  public String getTitleText()
  {
    return mTitleText;
  }

  /**
   * True if the main frame must be reloaded due to changes this action makes
   * in the navigation tree.
   */
  public boolean isNavReloadNeeded()
  {
    return true;
  }

  //--------------------------------------------------------------------------
  // DoDeleteMBeanAction overrides Action
  //--------------------------------------------------------------------------
  /**
   * Deletes the mbean and forwards to the notice page.
   */
  public Action perform(ActionContext context)
  {
    // The result is unused; only the side effect of the call, if any, matters here.
    Helpers.preferences(context.getPageContext());

    if(mBean == null)
    {
      return new ErrorAction("no mbean to delete");
    }

    try
    {
      Catalog catalog = Helpers.catalog(context.getPageContext());

      mContinueLabel = catalog.getText("notice.continue");

      // title text announces completion of the delete

      mTitleText = catalog.getFormattedText("delete.done",
        Utils.encodeXSS(MBeans.getDisplayName(mBean, context.getPageContext())));

      // if mbean is contained by a singular attribute of its parent,
      // then continue by editing the nearest visible parent; else, go to
      // the list page

      boolean singular = false;

      try
      {
        // A setter on the parent for this type marks a singular attribute; only whether it exists
        // matters.
        ReflectUtils.getSetter(
          MBeans.getMBeanClassFor(mBean.getParent()),
          MBeans.getMBeanClassFor(mBean), false);

        singular = true;
      }
      catch(NoSuchMethodException e)
      {
      }

      // The continue target is computed before deletion because it needs mBean and its parent.
      if(singular)
      {
        WebLogicMBean p = mBean.getParent();

        // Skips invisible ancestors; assumes a visible one exists above.
        while(MBeans.isInvisible(p))
        {
          p = p.getParent();
        }

        mContinueAction = new EditMBeanAction(p);
      }
      else
      {
        mContinueAction = new ListMBeansAction(mBean.getParent(),
          MBeans.getMBeanClassFor(mBean));
      }

      // undeploy the application before it is deleted
      boolean isConfig = mBean instanceof ConfigurationMBean;

      // The application is undeployed before unregistering so it is not removed while still
      // deployed.
      if ( isConfig ) {
        if( mBean instanceof ApplicationMBean )
          ((ApplicationMBean)mBean).setDeployed(false);
        else if (mBean instanceof ComponentMBean ){
          ComponentMBean bean = (ComponentMBean)mBean;
          ApplicationMBean app = bean.getApplication();
          if (app != null)
            app.setDeployed(false);
        }
      }

      // The domain is fetched before unregistering, since it cannot be found from the mbean
      // afterwards.
      DomainMBean domain = MBeans.getDomainFor(mBean);

      MBeans.unregister(mBean);
      // Cleared so getMBean reports null once the mbean is gone.
      mBean = null;

      // if configuration persistence is enabled save the domain

      if(isConfig)
      {
        boolean persist = Helpers.preferences(context.getPageContext()).isConfigurationPersistenceEnabled();

        if(persist)
        {
          try
          {
            // A failed save is only reported; the delete has already happened and the notice is
            // still shown.
            MBeans.saveDomain(domain);
          }
          catch(Exception e)
          {
            context.reportException(e);
          }
        }
      }
      return NoticeAction.FORWARD;
    }
    catch(MBeanRegistrationException e)
    {
      // Unwraps the registration failure so the error page shows the underlying cause.
      return new ErrorAction(e.getTargetException());
    }
    catch(Exception e)
    {
      return new ErrorAction(e);
    }
  }

  /**
   * Sets the mbean to delete.
   */
  public void setMBean(WebLogicMBean mbean)
  {
    // the only component of a non-ear application is deleted by deleting
    // the application itself

    if(mbean instanceof ComponentMBean)
    {
      // A component of a non-EAR application that is its only component is deleted by deleting the
      // application itself.
      ApplicationMBean ad = ((ComponentMBean)mbean).getApplication();

      // EAR applications and applications with several components keep the component as the
      // target.
      if(ad != null && !ad.isEar() && ad.getComponents().length == 1)
      {
        mbean = ad;
      }
    }

    mBean = mbean;
  }

  private String mTitleText = null;
  private String mContinueLabel = null;
  private RequestableAction mContinueAction = null;
  private WebLogicMBean mBean = null;
}
