package weblogic.management.descriptors.cmp20;

import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.ejb20.QueryMethodMBean;

/**
 * The &lt;weblogic-query&gt; element of the descriptor.
 */
public interface WeblogicQueryMBean extends XMLElementMBean {

    String getDescription();
    void setDescription(String description);
    QueryMethodMBean getQueryMethod();
    void setQueryMethod(QueryMethodMBean queryMethod);
    String getWeblogicQl();
    void setWeblogicQl(String weblogicQl);
    String getGroupName();
    void setGroupName(String groupName);
    int getMaxElements();
    void setMaxElements(int maxElements);
    boolean getIncludeUpdates();
    void setIncludeUpdates(boolean includeUpdates);
}
