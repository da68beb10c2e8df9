/*
 * Checks that a realm is set and forwards to the ClearCache JSP; it does not clear any cache
 * itself. The realm and a continue action are only stored, from the constructor or the setters,
 * and are exposed through getters. It implements the title and form tag parameter interfaces: the
 * title comes from the realm MBean, and every form action and label is null.
 */
package weblogic.management.console.actions.realm;

import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.RealmMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.tags.params.FormTagParams;
import weblogic.management.console.tags.params.TitleTagParams;

/**
 * Action implementation to clear a realm's cache.
 * 
 *
 */
public class ClearCacheRealmAction
    extends RequestableActionSupport
    implements TitleTagParams, FormTagParams
{
  // ----------------------------------------------------------------------
  // PRIVATE CONSTANTS
  // ----------------------------------------------------------------------

  private static final String PAGE_CC = "/domain/ClearCache.jsp";
  /**
   * Built once when the class loads; every successful perform returns this same instance.
   */
  private static final Action FORWARD_CLEAR =
      new ForwardAction(PAGE_CC);

  // ----------------------------------------------------------------------
  // PRIVATE MEMBERS
  // ----------------------------------------------------------------------

  private RealmMBean mRealm = null;
  /**
   * Only stored and handed back by getContinue; no method here runs it.
   */
  private RequestableAction mContinueAction = null;

  // ----------------------------------------------------------------------
  // PUBLIC CONSTRUCTORS
  // ----------------------------------------------------------------------

  /** Default constructor. */
  public ClearCacheRealmAction() {}

  /** Constructor takes the realm implementation to clear. */
  public ClearCacheRealmAction(RealmMBean mBean,
      RequestableAction continueAction)
  {
    // Either argument may be null; only a null realm is rejected later, in perform.
    setRealm(mBean);
    setContinue(continueAction);
  }

  // ----------------------------------------------------------------------
  // PUBLIC METHODS
  // ----------------------------------------------------------------------

  public RequestableAction getContinue()
  {
    return mContinueAction;
  }

  // ----------------------------------------------------------------------
  // IMPLEMENTATION OF: FormTagParams
  // ----------------------------------------------------------------------
  public RequestableAction getFormCancelAction()
  {
    // This and the next three form getters all return null, so no cancel or submit action or label
    // is supplied.
    return null;
  }

  public String getFormCancelLabel()
  {
    return null;
  }

  public RequestableAction getFormSubmitAction()
  {
    return null;
  }

  public String getFormSubmitLabel()
  {
    return null;
  }

  // ----------------------------------------------------------------------
  // PUBLIC METHODS
  // ----------------------------------------------------------------------

  /**
   * Gets the realm implementation associated with this operation.
   *
   * @return The realm implementation value
   */
  public RealmMBean getRealm()
  {
    return mRealm;
  }

  // ----------------------------------------------------------------------
  // IMPLEMENTATION OF: TitleTagParams
  // ----------------------------------------------------------------------

  public Class getTitleClass()
  {
    return null;
  }

  public WebLogicMBean getTitleMBean()
  {
    // The realm MBean is the only title source here, since getTitleClass and getTitleText both
    // return null.
    return mRealm;
  }

  public String getTitleText()
  {
    return null;
  }

  // ----------------------------------------------------------------------
  // ACTION
  // ----------------------------------------------------------------------

  public Action perform(ActionContext context)
  {
    // This is the only check. With the default constructor, setRealm must be called first, or
    // perform returns this error.
    if (mRealm == null) {
      return new ErrorAction("No realm.");
    }

    // No per-request state is set before forwarding, so the result depends only on the realm being
    // non-null.
    return FORWARD_CLEAR;
  }

  // ----------------------------------------------------------------------
  // PUBLIC SETTERS
  // ----------------------------------------------------------------------

  public void setContinue(RequestableAction continueAction)
  {
    // A null value is allowed; getContinue then returns null.
    mContinueAction = continueAction;
  }

  /**
   * Sets the realm implementation associated with this operation.
   *
   * @param mBean The realm implementation value
   */
  public void setRealm(RealmMBean mBean)
  {
    // Replaces the realm that perform checks and that getTitleMBean and getRealm return.
    mRealm = mBean;
  }
}
