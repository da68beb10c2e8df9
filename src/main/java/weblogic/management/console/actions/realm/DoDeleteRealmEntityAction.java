/*
 * Deletes one named ACL, group or user from a realm, then hands control to the list page for that
 * same entity type. The realm, type and name come from the constructor or the setters, and perform
 * checks all three before it asks the realm for its manager. The type is matched against Class
 * objects that are looked up by name on first use and then kept in static fields.
 */
package weblogic.management.console.actions.realm;

import weblogic.management.configuration.RealmMBean;
import weblogic.management.configuration.RealmManager;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.RequestableActionSupport;

public class DoDeleteRealmEntityAction extends RequestableActionSupport {
    
    private Class mType = null;
    private RealmMBean mRealm = null;
    private String mEntityName = null;
    
    public DoDeleteRealmEntityAction() {   
    }
    
    public DoDeleteRealmEntityAction(RealmMBean realm, Class type, String name) {   
        mRealm = realm;
        mType = type;
        mEntityName = name;
    }
    
    public String getName() {
        return mEntityName;
    }
    
    public RealmMBean getRealm() {
        return mRealm;
    }
    
    public Class getType() {
        return mType;
    }
    
    /**
     * The three checks run in this order, so only the first missing value is reported. Lookup and
     * removal share one try block: any Exception becomes an ErrorAction, and the list page is not
     * reached.
     */
    public Action perform(ActionContext context) {
        if (mEntityName==null) {
            return new ErrorAction("nothing to delete.");
        }
        if (mType==null) {
            return new ErrorAction("no type specified.");
        }
        if (mRealm==null) {
            return new ErrorAction("no realm specified.");
        }
        
        try {
            RealmManager manager = mRealm.manager();
            
            // Each branch looks the entity up by name and passes the result straight to the
            // matching remove call. A type outside these three gets the unknown-type error rather
            // than a list page.
            if (mType.equals(aclClass!=null?aclClass:(aclClass=loadClass("weblogic.management.configuration.Acl")))) {
                manager.removeAcl(manager.getAcl(mEntityName));
            } else if (mType.equals(groupClass!=null?groupClass:(groupClass=loadClass("weblogic.management.configuration.Group")))) {
                manager.removeGroup(manager.getGroup(mEntityName));
            } else if (mType.equals(userClass!=null?userClass:(userClass=loadClass("weblogic.management.configuration.User")))) {
                manager.removeUser(manager.getUser(mEntityName));
            } else {
                return new ErrorAction("unknown type " + mType);
            }
        } catch (Exception ex) {
            return new ErrorAction(ex);
        }
        
        // Reached only after a removal returned normally, so the list is rebuilt for the type that
        // was just deleted from.
        return new ListRealmEntitiesAction(mRealm, mType);
    }   
    
    public void setName(String name) {
        mEntityName = name;
    }
    
    public void setRealm(RealmMBean realm) {
        mRealm = realm;
    }
    
    public void setType(Class type) {
        mType = type;
    }
    
    /**
     * A missing class is rethrown as NoClassDefFoundError, an Error, so it passes through the
     * catch (Exception) in perform instead of becoming an ErrorAction.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch(ClassNotFoundException x) {
            throw new NoClassDefFoundError(x.getMessage());
        }
    }
    
    // class cache
    static Class aclClass;
    static Class groupClass;
    static Class userClass;
 
}
