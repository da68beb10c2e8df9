package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;method-params&gt; element of the descriptor.
 */
public interface MethodParamsMBean extends XMLElementMBean {

    String[] getMethodParams();
    void setMethodParams(String[] methodParams);
    void addMethodParam(String methodParam);
    void removeMethodParam(String methodParam);
}
