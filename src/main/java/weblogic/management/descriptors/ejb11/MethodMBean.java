package weblogic.management.descriptors.ejb11;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;method&gt; element of the descriptor.
 */
public interface MethodMBean extends XMLElementMBean {

    String getDescription();
    void setDescription(String description);
    String getEJBName();
    void setEJBName(String ejbName);
    String getMethodIntf();
    void setMethodIntf(String methodIntf);
    String getMethodName();
    void setMethodName(String methodName);
    MethodParamsMBean getMethodParams();
    void setMethodParams(MethodParamsMBean methodParams);
}
