/*
 * Shared base for the realm entity actions, holding the realm, its manager and the entity type,
 * plus the form and title parameters the page tags read. Subclasses call init at the start of
 * perform: it checks that the realm and type are set, then fetches the manager into mManager.
 * setType accepts only the Acl, Group and User classes, so mType is either null or one of those
 * three. This class's own static cache resolves those classes, and subclasses that declare fields
 * of the same names hide these.
 */
package weblogic.management.console.actions.realm;

import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.RealmMBean;
import weblogic.management.configuration.RealmManager;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.tags.params.FormTagParams;
import weblogic.management.console.tags.params.TitleTagParams;

abstract public class RealmEntityAction extends RequestableActionSupport
            implements FormTagParams, TitleTagParams {    
    
    /**
     * Filled by init on each call; it is null until init runs, and null again if the realm has no
     * manager.
     */
    protected RealmManager mManager = null;
    protected RealmMBean mRealm = null;
    protected Class mType = null;

    // constructors
    
    public RealmEntityAction() {   
    }
    
    public RealmEntityAction(RealmMBean realm) {
        setRealm(realm);
    }
    
    public RealmEntityAction(RealmMBean realm, Class type) {
        // setType runs during construction, so a wrong type throws IllegalArgumentException before
        // the object exists.
        setRealm(realm);
        setType(type);
    }
    
    // form params
    
    public Object getEntity() {
        return null;
    }
    
    public abstract RequestableAction getFormCancelAction();
    
    public abstract String getFormCancelLabel();
    
    public abstract RequestableAction getFormSubmitAction();
    
    public abstract String getFormSubmitLabel();
    
    // title params

    public RealmMBean getRealm() {
        return mRealm;
    }
    
    /**
     * The title tag gets the entity type as its class and the realm as its MBean, so subclasses
     * need only override getTitleText.
     */
    public Class getTitleClass() {
        return mType;
    }
    
    public WebLogicMBean getTitleMBean() {
        return mRealm;
    }
    
    public String getTitleText() {
        return null;
    }
    
    public Class getType() {
        return mType;
    }    
    
    protected Action init(ActionContext context) {
        
        if(mRealm == null) {
            return new ErrorAction("No realm.");
        }
        if(mType == null) {
            return new ErrorAction("No type.");
        }
        mManager = mRealm.manager();
        if(mManager == null) {
            context.report("Realm.manager() is null.");
        }
        return null;
    }
       
    public void setRealm(RealmMBean bean) {
        mRealm = bean;
    }

    public void setType(Class type) {
        // Null fails the first test and gets the same IllegalArgumentException as an unrelated
        // class. The cached classes are resolved on the first call.
        if (type!=null && (type.equals(aclClass!=null?aclClass:(aclClass=loadClass("weblogic.management.configuration.Acl"))) || 
                          type.equals(groupClass!=null?groupClass:(groupClass=loadClass("weblogic.management.configuration.Group"))) ||
                          type.equals(userClass!=null?userClass:(userClass=loadClass("weblogic.management.configuration.User"))))) {
            mType = type;
        } else {
            throw new IllegalArgumentException("type (" + type + ") must be Acl, User or Group");
        }
    }
    
    // class info

    static Class aclClass;
    static Class groupClass;
    static Class userClass;
    
    /**
     * Converts ClassNotFoundException into NoClassDefFoundError, so a missing class stops the call
     * as an Error instead of a checked exception.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch(ClassNotFoundException x) {
            throw new NoClassDefFoundError(x.getMessage());
        }
    }
}
