package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;filter&gt; element of the descriptor.
 */
public interface FilterMBean extends XMLElementMBean {

    String getSmallIcon();
    void setSmallIcon(String smallIcon);
    String getLargeIcon();
    void setLargeIcon(String largeIcon);
    String getFilterName();
    void setFilterName(String filterName);
    String getDisplayName();
    void setDisplayName(String displayName);
    String getDescription();
    void setDescription(String description);
    /** The description, display name and icons, as one bean. */
    UIMBean getUIData();
    String getFilterClass();
    void setFilterClass(String filterClass);
    ParameterMBean[] getInitParams();
    void setInitParams(ParameterMBean[] initParams);
    void addInitParam(ParameterMBean initParam);
    void removeInitParam(ParameterMBean initParam);
}
