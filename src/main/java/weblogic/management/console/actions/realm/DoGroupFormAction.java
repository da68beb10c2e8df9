/*
 * Applies a submitted group form: it finds or creates the group, then changes its membership from
 * four request parameters. Users and groups named for removal are handled first, then those named
 * for addition. Names that match nothing are reported through the context and skipped, so the
 * other names are still processed. If any membership call ran, the realm is asked to refresh. The
 * result is an edit action for the group, which in turn offers this action as its form submit, so
 * the two alternate.
 */
package weblogic.management.console.actions.realm;

import javax.servlet.ServletRequest;

import weblogic.management.configuration.Group;
import weblogic.management.configuration.RealmMBean;
import weblogic.management.configuration.RealmManager;
import weblogic.management.configuration.User;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.utils.ParamConverter;

/**
 * Perform action for group form.
 */
public class DoGroupFormAction extends RequestableActionSupport {

    /**
     * Request parameter names read in perform. The two remove keys are singular while the add keys
     * are plural, so each page field must use exactly these strings.
     */
    public static final String ADD_GROUPS = "AddGroups";
    public static final String ADD_USERS = "AddUsers";
    public static final String NEW_NAME = "NewName";
    public static final String REMOVE_GROUPS = "RemoveGroup";
    public static final String REMOVE_USERS = "RemoveUser";
    
    private String mGroupName = null;
    private RealmMBean mRealm = null;
    
    public DoGroupFormAction() {
        
    }
    
    /**
     * @param group if null, a new group will be created. 
     */
    public DoGroupFormAction(RealmMBean realm, Group group) {
        // A null group leaves mGroupName null, which makes perform create a new group from the
        // NewName parameter.
        setRealm(realm);
        if (group!=null) {
            setGroupName(group.getName());
        }
    }
    
    public String getGroupName() {
        return mGroupName;
    }
    
    public RealmMBean getRealm() {
        return mRealm;
    }
    
    public Action perform(ActionContext context) {
        // Set only when at least one membership call succeeded. It decides whether the realm
        // refresh below runs.
        boolean save = false;
        
        if(mRealm == null) {
            return new ErrorAction("No realm.");
        }
        
        Group group = null;
        
        try {
            RealmManager manager = mRealm.manager();
            
            // get the group, creating it if necessary
            
            if (mGroupName==null) {
                // The new group's name comes only from the NewName request parameter; on this path
                // mGroupName itself is not set.
                group = manager.createGroup(context.getPageContext().getRequest().getParameter(NEW_NAME));
            } else {
                group = manager.getGroup(mGroupName);
                if (group==null) {
                    return new ErrorAction("No such group " + mGroupName);
                }
            }

            ServletRequest request = context.getPageContext().getRequest();
            
            // remove users from group
            
            String[] removeUserNames = ParamConverter.toTextfieldList(request.getParameterValues(REMOVE_USERS));
            // Removals run before additions, so a name listed under both RemoveUser and AddUsers
            // ends with addMember as the last call.
            if (removeUserNames!=null) {
                for(int i=0; i<removeUserNames.length; i++) {
                    User user = manager.getUser(removeUserNames[i]);
                    if(user==null) {
                        context.report("No such user " + removeUserNames[i]);
                    } else {
                        group.removeMember(user);
                        save = true;
                    }
                }
            }
            
            // remove groups from group
            
            String[] removeGroupNames = ParamConverter.toTextfieldList(request.getParameterValues(REMOVE_GROUPS));
            if (removeGroupNames!=null) {
                for(int i=0; i<removeGroupNames.length; i++) {
                    Group g = manager.getGroup(removeGroupNames[i]);
                    if(g==null) {
                        context.report("No such group " + removeGroupNames[i]);
                    } else {
                        group.removeMember(g);
                        save = true;
                    }
                }
            }
               
            // add users to group 
            
            String[] addUserNames = ParamConverter.toTextfieldList(request.getParameterValues(ADD_USERS));
            if (addUserNames!=null) {
                for(int i=0; i<addUserNames.length; i++) {
                    User user = manager.getUser(addUserNames[i]);
                    if(user==null) {
                        context.report("No such user " + addUserNames[i]);
                    } else {
                        group.addMember(user);
                        save = true;
                    }
                }
            }
            
            // add groups to group
            
            String[] addGroupNames = ParamConverter.toTextfieldList(request.getParameterValues(ADD_GROUPS));
            if (addGroupNames!=null) {
                for(int i=0; i<addGroupNames.length; i++) {
                    Group g = manager.getGroup(addGroupNames[i]);
                    if(g==null) {
                        context.report("No such group " + addGroupNames[i]);
                    } else {
                        group.addMember(g);
                        save = true;
                    }
                }
            }
        } catch (Exception x) {
            return new ErrorAction(x);
        }
        
        if (save==true) {
            try {
                // The refresh is called by name through the MBean with no arguments. It only runs
                // after a successful change, and a failure is reported rather than returned,
                // because the membership changes have already been made.
                mRealm.invoke("refresh", new Object[]{}, new String[]{});
            } catch (Throwable th) {
                context.report("The realm didn't successfully refresh: " + th);
            }
        }
        
        // For a newly created group this passes the created object, so the edit page opens on that
        // group by its name.
        return new EditRealmEntityAction(mRealm, group);
    }
    
    public void setGroupName(String name) {
        mGroupName = name;
    }
    
    public void setRealm(RealmMBean realm) {
        mRealm = realm;
    }
    
}
