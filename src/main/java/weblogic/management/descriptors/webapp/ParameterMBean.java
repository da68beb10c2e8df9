package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;context-param&gt; element of the descriptor.
 */
public interface ParameterMBean extends XMLElementMBean {

    String getParamName();
    void setParamName(String paramName);
    String getParamValue();
    void setParamValue(String paramValue);
    String getDescription();
    void setDescription(String description);
}
