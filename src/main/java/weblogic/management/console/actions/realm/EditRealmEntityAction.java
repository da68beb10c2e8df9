/*
 * Prepares the edit page for a single ACL, group or user. The entity's name and type are set
 * together by setAcl, setGroup or setUser, or separately through the setters. perform runs the
 * shared init, picks the JSP for the type, and loads the entity by name into mEntity for the page
 * to read. For groups it also builds a DoGroupFormAction as the form's submit action, which
 * returns to this action after it saves.
 */
package weblogic.management.console.actions.realm;

import weblogic.management.configuration.Acl;
import weblogic.management.configuration.Group;
import weblogic.management.configuration.RealmIterator;
import weblogic.management.configuration.RealmMBean;
import weblogic.management.configuration.User;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.tags.params.DialogTagParams;

public class EditRealmEntityAction extends RealmEntityAction
            implements DialogTagParams {
              
    /**
     * Not read or written anywhere in this class.
     */
    private RealmIterator mIterator = null;
    private String mEntityName = null;
    private Object mEntity = null;
    private String mTab;
    
    private RequestableAction mSubmitAction = null;
    private String mSubmitLabel = null;
     
    // forward constants
    
    private static final String PAGE_ACL = 
        "/domain/Acl.jsp";
    private static final String PAGE_GROUP = 
        "/domain/Group.jsp";
    private static final String PAGE_USER = 
        "/domain/User.jsp";

    /**
     * Stateless forwards shared by all instances, one per entity type.
     */
    private static final Action FORWARD_ACL = 
        new ForwardAction(PAGE_ACL);
    private static final Action FORWARD_GROUP = 
        new ForwardAction(PAGE_GROUP); 
    private static final Action FORWARD_USER = 
        new ForwardAction(PAGE_USER);
    
    // constructors
    
    public EditRealmEntityAction() {   
    }
    
    public EditRealmEntityAction(RealmMBean realm) {
        super(realm);
    }
    
    public EditRealmEntityAction(RealmMBean realm, Acl acl) {
        super(realm);
        setAcl(acl);
    }

    /**
     * This constructor is the one DoGroupFormAction uses to return to the group page after
     * applying changes.
     */
    public EditRealmEntityAction(RealmMBean realm, Group group) {
        super(realm);
        setGroup(group);
    }

    public EditRealmEntityAction(RealmMBean realm, User user) {
        super(realm);
        setUser(user);
    }
    
    // bean getters
    
    public RequestableAction getDialogAction(String tabname) {
        // Storing the tab here means getDialogTab and getTab both report the last tab that was
        // requested.
        mTab = tabname;
        return this;
    }
    
    public String getDialogTab() {
        return mTab;
    }
    
    public Object getEntity() {
        return mEntity;
    }
    
    public RequestableAction getFormCancelAction() {
        return null;
    }
    
    public String getFormCancelLabel() {
        return null;
    }
    
    public RequestableAction getFormSubmitAction() {
        return mSubmitAction;
    }
    
    public String getFormSubmitLabel() {
        return mSubmitLabel;
    }

    public String getName() {
        return mEntityName;
    }
    
    public String getTab() {
        return mTab;
    }
    
    public boolean isOtherTabsEnabled() {
        return true;
    }
    
    /**
     * init must run first: it returns an ErrorAction for a missing realm or type and sets mManager
     * for the branches below.
     */
    public Action perform(ActionContext context) {
        Action action = super.init(context);
        if (action!=null) return action; 
        
        if(mEntityName == null) {
            return new ErrorAction("No entity name specified.");
        }
        
        if(mManager != null) {
            try {
                // The forward is chosen before the lookup, so if the lookup throws, the exception
                // is reported and the same page is still returned.
                if (mType.equals(aclClass!=null?aclClass:(aclClass=loadClass("weblogic.management.configuration.Acl")))) {
                    action = FORWARD_ACL;
                    mEntity = mManager.getAcl(mEntityName);
                } else if (mType.equals(groupClass!=null?groupClass:(groupClass=loadClass("weblogic.management.configuration.Group")))) {
                    action = FORWARD_GROUP;
                    mEntity = mManager.getGroup(mEntityName);
                    // Only the group page gets a submit action. It is built from the group just
                    // loaded, so it holds that group's name; a null lookup result leads it to
                    // create a new group on submit.
                    mSubmitAction = new DoGroupFormAction(mRealm, (Group) mEntity);
                } else if (mType.equals(userClass!=null?userClass:(userClass=loadClass("weblogic.management.configuration.User")))) {
                    action = FORWARD_USER;
                    mEntity = mManager.getUser(mEntityName);                
                } else {
                    return new ErrorAction("unknown type " + mType);
                }
            } catch(Exception x) {
                context.reportException(x);
            }
        }
        
        return action;
    }    
    
    public void setAcl(Acl acl) {
        // These setters read the name from the object, so the argument must not be null. setType
        // still checks the class in the superclass.
        setName(acl.getName());
        setType(aclClass!=null?aclClass:(aclClass=loadClass("weblogic.management.configuration.Acl")));
    }

    public void setGroup(Group group) {
        setName(group.getName());
        setType(groupClass!=null?groupClass:(groupClass=loadClass("weblogic.management.configuration.Group")));
    }
    
    public void setName(String name) {
        mEntityName = name;
    }
    
    public void setTab(String tab) {
        mTab = tab;
    }
    
    public void setUser(User user) {
        setName(user.getName());
        setType(userClass!=null?userClass:(userClass=loadClass("weblogic.management.configuration.User")));
    }
    
    // class info
    
    static Class userClass;
    static Class aclClass;
    static Class groupClass;

    /**
     * Class.forName failures surface as NoClassDefFoundError, which is not an Exception and so is
     * not caught in perform.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch(ClassNotFoundException x) {
            throw new NoClassDefFoundError(x.getMessage());
        }
    }
}
