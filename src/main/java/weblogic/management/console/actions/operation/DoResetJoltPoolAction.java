package weblogic.management.console.actions.operation;

import weblogic.management.WebLogicMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.actions.common.NoticeAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.runtime.JoltConnectionPoolRuntimeMBean;

/**
 * Action implementation to reset a Jolt Connection Pool.
 *
 */
public class DoResetJoltPoolAction
  extends RequestableActionSupport
  implements NoticeAction
{
  // ----------------------------------------------------------------------
  // PRIVATE MEMBERS
  // ----------------------------------------------------------------------

  private WebLogicMBean mPool = null;
  /**
   * Holds the value returned by resetConnectionPool and stays 0 until perform succeeds.
   */
  private int mResult;
  private WebLogicMBean mParent = null;
  private RequestableAction mContinueAction = null;
  private Class mBeanClass = null;
  private Catalog mCatalog = null;
  static Class joltConnectionPoolRuntimeMBeanClass;

  // ----------------------------------------------------------------------
  // CONSTRUCTORS
  // ----------------------------------------------------------------------

  /** Default constructor. */
  public DoResetJoltPoolAction() {}

  /**
   * Constructor takes a Jolt Connection Pool.
   */
  public DoResetJoltPoolAction( WebLogicMBean mBean,
                          RequestableAction continueAction)
  {
    mContinueAction = continueAction;
    setPool(mBean);
    // The title class is resolved once and cached in a static field shared by all instances.
    mBeanClass = ((joltConnectionPoolRuntimeMBeanClass != null) ? joltConnectionPoolRuntimeMBeanClass
        : (joltConnectionPoolRuntimeMBeanClass = classForName("weblogic.management.runtime.JoltConnectionPoolRuntimeMBean")));
  }
  
  /**
   * Loads a class by name, turning a missing class into a
   * NoClassDefFoundError.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  // ----------------------------------------------------------------------
  // PUBLIC METHODS
  // ----------------------------------------------------------------------

  public RequestableAction getContinue()
  {
    return mContinueAction;
  }

  public RequestableAction getContinueAction()
  {
    return mContinueAction;
  }

  public String getContinueLabel()
  {
    // mCatalog is set only in perform, so this label and the title throw NullPointerException if
    // read before perform.
    return mCatalog.getText("notice.continue");
  }

  public Class getMBeanClass()
  {
    return mBeanClass;
  }

  /**
   * Our NoticeAction implementation. Uses the title text as notice.
   *
   * @return The noticeText value
   */
  public String getNoticeText()
  {
    return getTitleText();
  }

  public WebLogicMBean getParentMBean()
  {
    return mParent;
  }

  /**
   * Gets the jolt connection pool associated with this operation.
   *
   * @return The jolt connection pool value
   */
  public WebLogicMBean getPool()
  {
    return mPool;
  }
  
  /**
   * Gets the result of resetConnectionPool.
   *
   * @return The result value
   */
  public int getResult() 
  {
    return mResult;
  }

  public Class getTitleClass()
  {
    return null;
  }

  public WebLogicMBean getTitleMBean()
  {
    return mParent;
  }

  /**
   * Our NoticeAction implementation. Inserts MBean type into title.
   * @return The titleText value
   */
  public String getTitleText()
  {
    String tName = mBeanClass.getName();
    // The title takes the simple class name up to "MBean", for example
    // "JoltConnectionPoolRuntimeMBean" gives "JoltConnectionPoolRuntime"; a class name without
    // "MBean" throws StringIndexOutOfBoundsException.
    tName = tName.substring( tName.lastIndexOf('.')+1, tName.indexOf("MBean") );
    return mCatalog.getFormattedText("JoltConnectionPool.message.reset",tName,"");
  }

  public boolean isNavReloadNeeded()
  {
    return false;
  }

  public Action perform( ActionContext context )
  {

    // get localizer
    mCatalog = Helpers.catalog(context.getPageContext());

    if (mPool == null) {
      return new ErrorAction("No pool specified.");
    }

    // reset pool
    try {
      // The cast fails for a pool that is not a JoltConnectionPoolRuntimeMBean, and the caught
      // exception becomes an ErrorAction.
      mResult = (((JoltConnectionPoolRuntimeMBean)mPool).resetConnectionPool());
    }
    catch(Exception e) {
      return new ErrorAction(e);
    }

    return NoticeAction.FORWARD;
  }

  public void setContinue(RequestableAction continueAction)
  {
    mContinueAction = continueAction;
  }

  public void setMBeanClass( Class bc )
  {
    mBeanClass = bc;
  }

  public void setParentMBean(WebLogicMBean mBean)
  {
    mParent = mBean;
  }

  /**
   * Sets the jolt connection pool associated with this operation.
   *
   * @param pool The jolt connection pool value
   */
  public void setPool(WebLogicMBean pool)
  {
    mPool = pool;
  }
}
