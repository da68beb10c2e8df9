package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;error-page&gt; element of the descriptor.
 */
public interface ErrorPageMBean extends XMLElementMBean {

    String getErrorCode();
    void setErrorCode(String errorCode);
    String getExceptionType();
    void setExceptionType(String exceptionType);
    String getLocation();
    void setLocation(String location);
}
