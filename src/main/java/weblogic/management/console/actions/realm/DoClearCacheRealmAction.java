package weblogic.management.console.actions.realm;

import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.RealmMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.actions.common.NoticeAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.security.acl.FlatGroup;

/**
 * Action implementation to clear a realm's cache.
 * 
 *
 */
public class DoClearCacheRealmAction
    extends RequestableActionSupport
    implements NoticeAction
{
  /**
   * Name of the request parameter that holds the group whose cache is cleared.
   */
  public static final String GROUP="Group";

  // ----------------------------------------------------------------------
  // MEMBERS
  // ----------------------------------------------------------------------

  private RealmMBean mRealm = null;
  private Catalog mCatalog = null;
  private RequestableAction mContinueAction = null;

  // ----------------------------------------------------------------------
  // PUBLIC CONSTRUCTORS
  // ----------------------------------------------------------------------

  /** Default constructor. */
  public DoClearCacheRealmAction() {}

  /** Constructor takes the realm implementation to clear. */
  public DoClearCacheRealmAction(RealmMBean mBean,
      RequestableAction continueAction)
  {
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
  // IMPLEMENTATION OF: NoticeAction
  // ----------------------------------------------------------------------
  public RequestableAction getContinueAction()
  {
    return mContinueAction;
  }

  public String getContinueLabel()
  {
    // Needs mCatalog, which is null if perform returned early because there was no realm.
    return mCatalog.getText("notice.continue");
  }

  public String getNoticeText()
  {
    return getTitleText();
  }

  /**
   * Gets the realm implementation associated with this operation.
   *
   * @return The realm implementation value
   */
  public RealmMBean getRealm()
  {
    return mRealm;
  }

  public Class getTitleClass()
  {
    // not used
    return null;
  }

  public WebLogicMBean getTitleMBean()
  {
    return mRealm;
  }

  public String getTitleText()
  {
    return mCatalog.getText("operation.CachingRealm.ClearCache.done");
  }

  /**
   * @exclude
   */
  public boolean isNavReloadNeeded()
  {
    // don't reload tree for this stuff
    return false;
  }

  /**
   * @exclude
   */
  public Action perform(ActionContext context)
  {
    if (mRealm == null) {
      return new ErrorAction("No realm.");
    }

    // Any failure, including a missing group, a cast failure or a null result, becomes an
    // ErrorAction.
    try {
        // get catalog
        mCatalog = Helpers.catalog(context.getPageContext());

        // get group to clear cache from request
        String group = context.getPageContext().getRequest().getParameter(GROUP);
        // A missing parameter is an error; an empty string is passed on to the group lookup.
        if (group==null) {
          return new ErrorAction("No group specified.");
        }

        // clear this group from the cache
        FlatGroup flatgroup = (FlatGroup) mRealm.manager().getHelper().getGroup(group);
        // Only the named group's cached data is cleared, not the realm's whole cache.
        flatgroup.clearCache();
    }
    catch(Exception e) {
        return new ErrorAction(e);
    }
    return NoticeAction.FORWARD;
  }

  // ----------------------------------------------------------------------
  // PUBLIC SETTERS
  // ----------------------------------------------------------------------
  public void setContinue(RequestableAction continueAction)
  {
    mContinueAction = continueAction;
  }

  /**
   * Sets the realm implementation associated with this operation.
   *
   * @param mBean The realm implementation value
   */
  public void setRealm(RealmMBean mBean)
  {
    mRealm = mBean;
  }

}
