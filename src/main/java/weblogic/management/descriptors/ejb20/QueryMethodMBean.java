package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;query-method&gt; element of the descriptor.
 */
public interface QueryMethodMBean extends XMLElementMBean {

    String getMethodName();
    void setMethodName(String methodName);
    MethodParamsMBean getMethodParams();
    void setMethodParams(MethodParamsMBean methodParams);
}
