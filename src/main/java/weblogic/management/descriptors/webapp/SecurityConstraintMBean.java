package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;security-constraint&gt; element of the descriptor.
 */
public interface SecurityConstraintMBean extends XMLElementMBean {

    String getDisplayName();
    void setDisplayName(String displayName);
    WebResourceCollectionMBean[] getWebResourceCollections();
    void setWebResourceCollections(WebResourceCollectionMBean[] webResourceCollections);
    void addWebResourceCollection(WebResourceCollectionMBean webResourceCollection);
    void removeWebResourceCollection(WebResourceCollectionMBean webResourceCollection);
    AuthConstraintMBean getAuthConstraint();
    void setAuthConstraint(AuthConstraintMBean authConstraint);
    UserDataConstraintMBean getUserDataConstraint();
    void setUserDataConstraint(UserDataConstraintMBean userDataConstraint);
}
