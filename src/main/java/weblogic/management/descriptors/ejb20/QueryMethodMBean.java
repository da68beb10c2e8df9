package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;query-method&gt; element of the descriptor.
 */
public interface QueryMethodMBean extends XMLElementMBean {

    /** Which interface the query's method is of (Home or LocalHome), when it says. */
    String getMethodIntf();
    void setMethodIntf(String methodIntf);
    String getMethodName();
    void setMethodName(String methodName);
    MethodParamsMBean getMethodParams();
    void setMethodParams(MethodParamsMBean methodParams);
}
