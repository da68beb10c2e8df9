package weblogic.management.descriptors.ejb11;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;method-permission&gt; element of the descriptor.
 */
public interface MethodPermissionMBean extends XMLElementMBean {

    String getDescription();
    void setDescription(String description);
    String[] getRoleNames();
    void setRoleNames(String[] roleNames);
    void addRoleName(String roleName);
    void removeRoleName(String roleName);
    MethodMBean[] getMethods();
    void setMethods(MethodMBean[] methods);
    void addMethod(MethodMBean method);
    void removeMethod(MethodMBean method);
}
