package weblogic.management.console.actions.realm;

import java.security.Principal;

import javax.servlet.ServletRequest;

import weblogic.management.configuration.Acl;
import weblogic.management.configuration.RealmMBean;
import weblogic.management.configuration.RealmManager;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.utils.ParamConverter;

/**
 * Perform action for ACL form: grants a permission to the users and groups
 * named, creating the ACL first if it has no name yet.
 */
public class DoAclFormAction extends RequestableActionSupport {

    public static final String ADD_PRINCIPALS = "AddPrincipals";
    public static final String NEW_NAME = "NewName";
    public static final String PERMISSION = "Permission";

    private String mAclName = null;
    private RealmMBean mRealm = null;

    public DoAclFormAction() {

    }

    /**
     * @param acl if null, a new ACL will be created.
     */
    public DoAclFormAction(RealmMBean realm, Acl acl) {
        setRealm(realm);
        if (acl!=null) {
            setAclName(acl.getName());
        }
    }

    public String getAclName() {
        return mAclName;
    }

    public RealmMBean getRealm() {
        return mRealm;
    }

    public Action perform(ActionContext context) {
        if(mRealm == null) {
            return new ErrorAction("No realm.");
        }

        ServletRequest request = context.getPageContext().getRequest();
        String permission = request.getParameter(PERMISSION);
        String[] names = ParamConverter.toTextfieldList(request.getParameterValues(ADD_PRINCIPALS));
        if (permission==null || permission.trim().length()==0 || names==null || names.length==0) {
            return new ErrorAction("A permission and the users or groups holding it are needed.");
        }

        Acl acl = null;
        try {
            RealmManager manager = mRealm.manager();

            // every name is looked up first, so a new ACL is made (and saved) only with its holders

            Principal[] holders = new Principal[names.length];
            for(int i=0; i<names.length; i++) {
                holders[i] = manager.getUser(names[i]);
                if (holders[i]==null) holders[i] = manager.getGroup(names[i]);
                if (holders[i]==null) {
                    return new ErrorAction("No such user or group " + names[i]);
                }
            }
            if (mAclName==null) {
                acl = manager.createAcl(request.getParameter(NEW_NAME));
            } else {
                acl = manager.getAcl(mAclName);
                if (acl==null) {
                    return new ErrorAction("No such ACL " + mAclName);
                }
            }
            for(int i=0; i<holders.length; i++) {
                acl.addPrincipal(permission.trim(), holders[i]);
            }
        } catch (Exception x) {
            return new ErrorAction(x);
        }

        return new EditRealmEntityAction(mRealm, acl);
    }

    public void setAclName(String name) {
        mAclName = name;
    }

    public void setRealm(RealmMBean realm) {
        mRealm = realm;
    }

}
