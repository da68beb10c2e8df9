package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;web-resource-collection&gt; element of the descriptor.
 */
public interface WebResourceCollectionMBean extends XMLElementMBean {

    String getResourceName();
    void setResourceName(String resourceName);
    String getDescription();
    void setDescription(String description);
    String[] getUrlPatterns();
    void setUrlPatterns(String[] urlPatterns);
    void addUrlPattern(String urlPattern);
    void removeUrlPattern(String urlPattern);
    String[] getHttpMethods();
    void setHttpMethods(String[] httpMethods);
    void addHttpMethod(String httpMethod);
    void removeHttpMethod(String httpMethod);
}
