package weblogic.management.descriptors.webservice;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;message-service&gt; element of the descriptor.
 */
public interface MessageServiceMBean extends XMLElementMBean {

    String getURI();
    void setURI(String uri);
    String getServiceName();
    void setServiceName(String serviceName);
    String getAction();
    void setAction(String action);
    String getDestination();
    void setDestination(String destination);
    String getDestinationType();
    void setDestinationType(String destinationType);
    String getConnectionFactory();
    void setConnectionFactory(String connectionFactory);
}
