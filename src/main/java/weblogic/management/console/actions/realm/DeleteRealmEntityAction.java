package weblogic.management.console.actions.realm;

import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.Acl;
import weblogic.management.configuration.Group;
import weblogic.management.configuration.RealmMBean;
import weblogic.management.configuration.User;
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

/**
 * Action for deleting a realm entity.
 * 
 *
 */
public class DeleteRealmEntityAction
    extends RequestableActionSupport
    implements PromptAction, BodyAction, ReleasableAction
{
  // ----------------------------------------------------------------------
  // PRIVATE MEMBERS
  // ----------------------------------------------------------------------

  private Class mType = null;
  private RealmMBean mRealm = null;
  private String mEntityName = null;
  private Catalog mCatalog = null;

  // ----------------------------------------------------------------------
  // PUBLIC CONSTRUCTORS
  // ----------------------------------------------------------------------

  /** Default constructor. */
  public DeleteRealmEntityAction() {}

  /**
   * Create this action for ACL deletion.
   */
  public DeleteRealmEntityAction(RealmMBean mBean, Acl acl)
  {
    // variables
    mRealm = mBean;
    // The type is the Acl interface class; getCancelAction and getSubmitAction pass it on so the
    // list and delete steps act on the same kind of entity.
    mType = ((aclClass != null) ? aclClass : (aclClass = classForName("weblogic.management.configuration.Acl")));
    // name
    mEntityName = acl.getName();
  }

  /**
   * Create this action for group deletion.
   */
  public DeleteRealmEntityAction(RealmMBean mBean, Group group)
  {
    // variables
    mRealm = mBean;
    mType = ((groupClass != null) ? groupClass : (groupClass = classForName("weblogic.management.configuration.Group")));
    // name
    mEntityName = group.getName();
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

  /**
   * Gets the cancelAction attribute of the DeleteRealmEntityAction object
   *
   * @return The cancelAction value
   */
  public RequestableAction getCancelAction()
  {
    // done on "No"
    return new ListRealmEntitiesAction(getRealm(),getType());
  }

  /**
   * Gets the cancelLabel attribute of the DeleteRealmEntityAction object
   *
   * @return The cancelLabel value
   */
  public String getCancelLabel()
  {
    // "No"
    return mCatalog.getText("button.no");
  }

  /**
   * Gets name of thing to be deleted.
   *
   * @return The name value
   */
  public String getName()
  {
    // Used both in the prompt texts and as the name handed to the delete step.
    return mEntityName;
  }

  /**
   * Gets the confirmation text for deleting the entity.
   *
   * @return The promptText value
   */
  public String getPromptText()
  {
    // "confirmation: are you sure you want to delete " + name +"?"
    return mCatalog.getFormattedText("delete.confirm",mEntityName);
  }

  /**
   * Gets the realm associated with this operation.
   *
   * @return The realm value
   */
  public RealmMBean getRealm()
  {
    return mRealm;
  }

  /**
   * Gets the submitAction attribute of the DeleteRealmEntityAction object
   *
   * @return The submitAction value
   */
  public RequestableAction getSubmitAction()
  {
    // done on "Yes"
    return new DoDeleteRealmEntityAction(getRealm(),getType(),getName());
  }

  /**
   * Gets the submitLabel attribute of the DeleteRealmEntityAction object
   *
   * @return The submitLabel value
   */
  public String getSubmitLabel()
  {
    // "Yes"
    return mCatalog.getText("button.yes");
  }

  //----------------------------------------------------------------------
  // PUBLIC METHODS
  // ----------------------------------------------------------------------

  /**
   * No MBean title class.
   *
   * @return The titleClass value
   */
  public Class getTitleClass()
  {
    return null;
  }

  /**
   * No MBean title for this delete.
   *
   * @return The titleMBean value
   */
  public WebLogicMBean getTitleMBean()
  {
    return null;
  }

  /**
   * Gets the titleText attribute of the DeleteRealmEntityAction object
   *
   * @return The titleText value
   */
  public String getTitleText()
  {
    // Like the other label getters this needs mCatalog, which is set only by a successful perform.
    return mCatalog.getFormattedText("delete.title", mEntityName);
  }

  /**
   * Gets the entity type associated with this operation.
   *
   * @return The type value
   */
  public Class getType()
  {
    return mType;
  }

  // ----------------------------------------------------------------------
  // ACTION
  // ----------------------------------------------------------------------

  public Action perform(ActionContext context)
  {
    // All three checks run before the catalog is loaded, so on error the label getters are not
    // usable.
    if (mEntityName == null) {
      return new ErrorAction("nothing to delete.");
    }
    if (mType == null) {
      return new ErrorAction("no type specified.");
    }
    if (mRealm == null) {
      return new ErrorAction("no realm specified.");
    }

    // get catalog
    mCatalog = Helpers.catalog(context.getPageContext());

    // Only the prompt is shown; deletion happens when the user submits DoDeleteRealmEntityAction.
    return PromptAction.FORWARD;
  }

  // ----------------------------------------------------------------------
  // IMPLEMENTATION OF: ReleasableAction
  // ----------------------------------------------------------------------

  public void release()
  {
    // Clears all per-request state so a pooled instance can be reused; the static class cache is
    // kept.
    mRealm = null;
    mType = null;
    mEntityName = null;
    mCatalog = null;
  }

  // ----------------------------------------------------------------------
  // PUBLIC SETTERS
  // ----------------------------------------------------------------------

  public void setAcl(Acl acl )
  {
    // The name is set before the type, and both come from the same entity so they match.
    setName(acl.getName());
    setType((aclClass != null) ? aclClass
		: (aclClass = classForName("weblogic.management.configuration.Acl")));
  }


  public void setGroup(Group group )
  {
    setName(group.getName());
    setType((groupClass != null) ? groupClass
		: (groupClass = classForName("weblogic.management.configuration.Group")));
  }

  public void setName(String name)
  {
    mEntityName = name;
  }

  /**
   * Sets the realm associated with this operation.
   *
   * @param mBean The realm value
   */
  public void setRealm(RealmMBean mBean)
  {
    mRealm = mBean;
  }

  public void setType(Class type)
  {
    mType = type;
  }

  public void setUser(User user )
  {
    setName(user.getName());
    setType( (userClass != null) ? userClass
		: (userClass = classForName("weblogic.management.configuration.User")));
  }
  
  // These caching class resource variables are used when calling classForName().
  static Class aclClass;         // *see* the constructors *and* setAcl()
  /**
   * Shared by every instance; the first lookup fills the field and later calls reuse it.
   */
  static Class groupClass;       // *see* the constructors *and* setGroup()
  static Class userClass;        // *see* setUser()
}
