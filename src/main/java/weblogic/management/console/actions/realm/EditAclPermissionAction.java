/*
 * Prepares the page that shows one permission of a named ACL, and serves as its own dialog
 * parameters for the page tags. The type is fixed to Acl in every constructor, and that type is
 * checked by the superclass. perform runs the shared init, loads the ACL by name, and always
 * forwards to the same JSP once init and the name check pass. The ACL class object is cached in
 * this class's own static field, which hides the field of the same name in the superclass.
 */
package weblogic.management.console.actions.realm;

import weblogic.management.configuration.Acl;
import weblogic.management.configuration.RealmMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.tags.params.DialogTagParams;

public class EditAclPermissionAction extends RealmEntityAction 
            implements DialogTagParams {
    
    private Acl mAcl = null;
    private String mAclName = null;
    private String mPermission = null;
    private RequestableAction mSubmitAction = null;
    private String mSubmitLabel = null;
    private String mTab;

    private static final String PAGE = 
        "/domain/AclPermission.jsp";
    /**
     * One shared, stateless forward object, created once for all instances.
     */
    private static final Action FORWARD = 
        new ForwardAction(PAGE); 
    
    // constructors

    public EditAclPermissionAction() {
        // Goes through the superclass setter, so the Acl type passes the same check as any other
        // type.
        super.setType(aclClass!=null?aclClass:(aclClass=loadClass("weblogic.management.configuration.Acl")));
    }
    
    public EditAclPermissionAction(RealmMBean realm, Acl acl) {
        super(realm, aclClass!=null?aclClass:(aclClass=loadClass("weblogic.management.configuration.Acl")));
        // Only the ACL's name is stored; perform looks the object up again, so it reflects the
        // realm when the page is served. The acl argument must not be null.
        setAclName(acl.getName());
    }

    public EditAclPermissionAction(RealmMBean realm, Acl acl, String permission) {
        this(realm, acl);
        setPermission(permission);
    }
     
    // bean getters
    
    public Acl getAcl() {
        return mAcl;
    }
    
    public String getAclName() {
        return mAclName;
    }
    
    public RequestableAction getDialogAction(String tabname) {
        // Records the requested tab as a side effect, and getDialogTab then returns it. The
        // returned action is this same object.
        mTab = tabname;
        return this;
    }
    
    public String getDialogTab() {
        return mTab;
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
    
    public String getPermission() {
        return mPermission;
    }
    
    public String getTitleText() {
        return mAclName;
    }
    
    public boolean isOtherTabsEnabled() {
        return true;
    }
    
    /**
     * The order matters: init checks the realm and type and sets mManager, and the name check and
     * the lookup depend on that state.
     */
    public Action perform(ActionContext context) {
        Action action = super.init(context);
        if (action!=null) return action; 
            
        if(mAclName == null) {
            return new ErrorAction("No acl name specified.");
        }
        
        // A missing manager or a failed lookup is only reported. The page is still forwarded to,
        // with mAcl left as it was.
        if(mManager != null) {
            try {
                mAcl = mManager.getAcl(mAclName); 
            } catch(Exception x) {
                context.reportException(x);
            }
        } else {
            context.report("No realm manager available.");
        }
        return FORWARD;
    }
    
    public void setAclName(String name) {
        mAclName = name;
    }
    
    public void setPermission(String perm) {
        mPermission = perm;
    }
    
    // class info
    static Class aclClass;
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch(ClassNotFoundException x) {
            throw new NoClassDefFoundError(x.getMessage());
        }
    }
}
