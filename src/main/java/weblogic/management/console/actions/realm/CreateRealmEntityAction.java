/*
 * Picks the create page for a new realm entity from its type. perform first runs the inherited
 * init, and any non-null result from init is returned as is. It then compares the inherited mType
 * with the Acl, Group and User classes. Each class is loaded by name once and cached in a static
 * field, and a match returns the forward to that type's JSP. An unmatched type yields an
 * ErrorAction.
 */
package weblogic.management.console.actions.realm;

import weblogic.management.configuration.RealmMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableAction;

/**
 * Action for creating a new realm entity.
 * 
 *
 */
public class CreateRealmEntityAction
    extends RealmEntityAction
{
  // ----------------------------------------------------------------------
  // PRIVATE CONSTANTS
  // ----------------------------------------------------------------------

  private static final String PAGE_ACL = "/domain/Acl.jsp";
  private static final String PAGE_GROUP = "/domain/Group.jsp";
  private static final String PAGE_USER = "/domain/User.jsp";
  private static final Action FORWARD_ACL=
      new ForwardAction(PAGE_ACL);
  private static final Action FORWARD_GROUP =
      new ForwardAction(PAGE_GROUP);
  private static final Action FORWARD_USER=
      new ForwardAction(PAGE_USER);

  // cached entity classes, loaded through classForName()
  static Class aclClass;
  /**
   * These caches start as null and are filled the first time perform reaches that comparison.
   */
  static Class groupClass;
  static Class userClass;

  // ----------------------------------------------------------------------
  // PUBLIC CONSTRUCTORS
  // ----------------------------------------------------------------------

  public CreateRealmEntityAction() {}

  public CreateRealmEntityAction(RealmMBean mBean, Class clazz)
  {
    super(mBean,clazz);
  }

  /**
   * Loads a class by name, turning a missing class into a
   * NoClassDefFoundError.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
        // NoClassDefFoundError is an Error, not an Exception, so it passes through perform's catch
        // block to the caller.
        throw new NoClassDefFoundError(e.getMessage());
    }
  }

  // ----------------------------------------------------------------------
  // FORM PARAMETERS
  // ----------------------------------------------------------------------

  public RequestableAction getFormCancelAction()
  {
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
  // ACTION
  // ----------------------------------------------------------------------

  public Action perform(ActionContext context)
  {
    // execute
    Action action = super.init(context);
    // A non-null action from init ends processing here, before any type test.
    if (action != null) {
        return action;
    }
    // forward to create page
    if (mManager != null) {
      // If mManager is null, action is still the null returned by init, so perform returns null.
      try {
        // acl?
        if (mType.equals(
            (aclClass != null) ? aclClass
            : (aclClass = classForName("weblogic.management.configuration.Acl")))) {
          // Class.equals compares identity, so mType must be exactly the loaded Acl class; a
          // subtype would fall through to the error branch.
          action = FORWARD_ACL;
        }
        // group?
        else if (mType.equals(
            (groupClass != null) ? groupClass
            : (groupClass = classForName("weblogic.management.configuration.Group")))) {
          action = FORWARD_GROUP;
        }
        // user?
        else if (mType.equals(
            (userClass != null) ? userClass
            : (userClass = classForName("weblogic.management.configuration.User")))) {
          action = FORWARD_USER;
        }
        // unknown
        else {
          // For example, if mType is some other class, its toString output is added to the
          // message.
          action = new ErrorAction("unknown type " + mType);
        }
      }
      catch(Exception e) {
        // For example, a null mType throws a NullPointerException on equals. It is reported here,
        // action stays null, and perform returns null.
        context.reportException(e);
      }
    }
    // done
    return action;
  }
}
