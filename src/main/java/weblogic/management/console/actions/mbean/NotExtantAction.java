package weblogic.management.console.actions.mbean;

import javax.management.InstanceNotFoundException;

import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.common.NoticeAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;

/**
 * Action for MBean which no longer exists.
 *
 */
public class NotExtantAction
  implements NoticeAction
{
  // ----------------------------------------------------------------------
  // PRIVATE MEMBERS
  // ----------------------------------------------------------------------

  private WebLogicObjectName mObjectName = null;
  private String mTitle;
  private String mText;

  // ----------------------------------------------------------------------
  // CONSTRUCTORS
  // ----------------------------------------------------------------------

  /**
   * Create this action with the exception.
   */
  public NotExtantAction(InstanceNotFoundException e)
  {
    // Any failure, including a null message, is printed and swallowed, leaving mObjectName null.
    try {
      String m = e.getMessage();

      // keep only the part of the message before the first space
      
      if(m.indexOf(" ")!=-1)
      {
        // For example "mydomain:Name=foo,Type=Server not found" keeps
        // "mydomain:Name=foo,Type=Server".
        m = m.substring(0,m.indexOf(" "));
      }
      
      mObjectName = new WebLogicObjectName(m);
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Create this action with the ObjectName.
   */
  public NotExtantAction(WebLogicObjectName objectName) {
    mObjectName = objectName;
  }

  // ----------------------------------------------------------------------
  // IMPLEMENTATION OF: weblogic.management.console.actions.common.NoticeAction
  // ----------------------------------------------------------------------

  /**
   * Gets the continueAction attribute of the NotExtantAction object
   *
   * @return The continueAction value
   */
  public RequestableAction getContinueAction()
  {
    return null;
  }

  public String getContinueLabel()
  {
    return null;
  }

  /**
   * Gets the noticeText attribute of the NotExtantAction object
   *
   * @return The noticeText value
   */
  public String getNoticeText()
  {
    return mText;
  }

  public  Class getTitleClass()
  {
    return null;
  }

  public WebLogicMBean getTitleMBean()
  {
    return null;
  }

  public String getTitleText()
  {
    return mTitle;
  }

  public boolean isNavReloadNeeded()
  {
    return false;
  }

  /**
   * mObjectName may be null after a failed parse in the exception constructor; the notice is
   * then shown without the type and name.
   */
  public Action perform(ActionContext context)
  {
    // get localizer
    Catalog catalog = Helpers.catalog(context.getPageContext());

    // get title
    mTitle = catalog.getText("notextant.title");

    // get text
    if (mObjectName == null) {
      mText = catalog.getFormattedText("notextant.text", "", "");
    } else {
      mText = catalog.getFormattedText("notextant.text",
                                       catalog.getText(mObjectName.getType()),
                                       mObjectName.getName());
    }

    // done
    return NoticeAction.FORWARD;
  }
}
