/*
 * Prepares the table page that lists all ACLs, groups or users of a realm. The realm and type come
 * from the constructor or the inherited setters, and perform picks the JSP for the type. For ACLs
 * and groups it also stores the realm's iterator for the page to read. perform records the matched
 * class in myclass, and getHelpPath uses it to name the help file. Nothing on the list page
 * submits a form, so all four form getters return null.
 */
package weblogic.management.console.actions.realm;

import weblogic.management.configuration.RealmIterator;
import weblogic.management.configuration.RealmMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.utils.ConsoleUtils;
import weblogic.management.console.utils.Helpable;

public class ListRealmEntitiesAction extends RealmEntityAction implements Helpable {
    
    /**
     * Set only by perform, so getHelpPath depends on perform having run first for this instance.
     */
    private Class myclass = null;
    private RealmIterator mIterator = null;
    
    // forward constants
    
    private static final String PAGE_ACL = 
        "/domain/AclTable.jsp";
    private static final String PAGE_GROUP = 
        "/domain/GroupTable.jsp";
    private static final String PAGE_USER = 
        "/domain/UserTable.jsp";

    /**
     * Stateless forwards shared by every instance, one per entity type.
     */
    private static final Action FORWARD_ACL = 
        new ForwardAction(PAGE_ACL);
    private static final Action FORWARD_GROUP = 
        new ForwardAction(PAGE_GROUP); 
    private static final Action FORWARD_USER = 
        new ForwardAction(PAGE_USER);
    
        
    // constructors
    
    public ListRealmEntitiesAction() {
    }

    /**
     * The superclass setType rejects any class other than the three entity types, so an invalid
     * type fails here, at construction.
     */
    public ListRealmEntitiesAction(RealmMBean realm, Class type) {
        super(realm, type);
    }
    
    // bean getters
    
    public RequestableAction getFormCancelAction() {
        return null;
    }
    
    public String getFormCancelLabel() {
        return null;
    }
    
    public RequestableAction getFormSubmitAction() {
        return null;
    }
    
    public String getFormSubmitLabel() {
        return null;
    }
    
    public String getHelpPath() {
        // When ConsoleUtils returns a key K, the path is K in lower case plus ".html". A null key
        // gives a null path.
        String key = ConsoleUtils.getTextKeyFor(myclass);
        return key != null ? key.toLowerCase() + ".html" : null;
    }

    public RealmIterator getIterator() {
        return mIterator;
    }
    
        public Action perform(ActionContext context) {
        // init sets mManager and rejects a missing realm or type before the type dispatch below.
        Action action = super.init(context);
        if (action!=null) return action; 
        
        if(mManager != null) {
            try {
                // In each branch the type check and the myclass assignment read the same cached
                // field, so myclass ends up equal to mType.
                if (mType.equals(aclClass!=null?aclClass:(aclClass=loadClass("weblogic.management.configuration.Acl")))) {
                    myclass = aclClass!=null?aclClass:(aclClass=loadClass("weblogic.management.configuration.Acl"));
                    action = FORWARD_ACL;
                    mIterator = mManager.listAcls();
                } else if (mType.equals(groupClass!=null?groupClass:(groupClass=loadClass("weblogic.management.configuration.Group")))) {
                    myclass = groupClass!=null?groupClass:(groupClass=loadClass("weblogic.management.configuration.Group"));
                    action = FORWARD_GROUP;
                    mIterator = mManager.listGroups();
                } else if (mType.equals(userClass!=null?userClass:(userClass=loadClass("weblogic.management.configuration.User")))) {
                    // This branch sets the page and help class, but it does not set mIterator.
                    myclass = userClass!=null?userClass:(userClass=loadClass("weblogic.management.configuration.User"));
                    action = FORWARD_USER;
                } else {
                    return new ErrorAction("unknown type " + mType);
                }
            } catch(Exception x) {
                context.reportException(x);
            }
        }
        return action;
    }
    
    //class info
    static Class aclClass;
    static Class groupClass;
    static Class userClass;

    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch(ClassNotFoundException x) {
            throw new NoClassDefFoundError(x.getMessage());
        }
    }
}
