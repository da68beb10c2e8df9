package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;query&gt; element of the descriptor.
 */
public interface QueryMBean extends XMLElementMBean {

    String getDescription();
    void setDescription(String description);
    QueryMethodMBean getQueryMethod();
    void setQueryMethod(QueryMethodMBean queryMethod);
    String getResultTypeMapping();
    void setResultTypeMapping(String resultTypeMapping);
    String getEJBQl();
    void setEJBQl(String ejbQl);
}
