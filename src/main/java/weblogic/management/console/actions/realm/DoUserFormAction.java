package weblogic.management.console.actions.realm;

import javax.servlet.ServletRequest;

import weblogic.management.configuration.RealmMBean;
import weblogic.management.configuration.RealmManager;
import weblogic.management.configuration.User;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.RequestableActionSupport;

/**
 * Perform action for user form: creates a user with its password, or sets
 * the password of an existing one.
 */
public class DoUserFormAction extends RequestableActionSupport {

    public static final String NEW_NAME = "NewName";
    public static final String PASSWORD = "Password";
    public static final String CONFIRM_PASSWORD = "ConfirmPassword";

    private String mUserName = null;
    private RealmMBean mRealm = null;

    public DoUserFormAction() {

    }

    /**
     * @param user if null, a new user will be created.
     */
    public DoUserFormAction(RealmMBean realm, User user) {
        setRealm(realm);
        if (user!=null) {
            setUserName(user.getName());
        }
    }

    public String getUserName() {
        return mUserName;
    }

    public RealmMBean getRealm() {
        return mRealm;
    }

    public Action perform(ActionContext context) {
        if(mRealm == null) {
            return new ErrorAction("No realm.");
        }

        ServletRequest request = context.getPageContext().getRequest();
        String password = request.getParameter(PASSWORD);
        if (password==null || password.length()==0 || !password.equals(request.getParameter(CONFIRM_PASSWORD))) {
            return new ErrorAction("The password is empty or does not match its confirmation.");
        }

        User user = null;
        try {
            RealmManager manager = mRealm.manager();
            if (mUserName==null) {
                user = manager.createUser(request.getParameter(NEW_NAME), password);
            } else {
                user = manager.getUser(mUserName);
                if (user==null) {
                    return new ErrorAction("No such user " + mUserName);
                }
                user.setPassword(password);
            }
        } catch (Exception x) {
            return new ErrorAction(x);
        }

        return new EditRealmEntityAction(mRealm, user);
    }

    public void setRealm(RealmMBean realm) {
        mRealm = realm;
    }

    public void setUserName(String name) {
        mUserName = name;
    }

}
