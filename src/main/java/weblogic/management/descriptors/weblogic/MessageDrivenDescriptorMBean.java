package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;message-driven-descriptor&gt; element of the descriptor.
 */
public interface MessageDrivenDescriptorMBean extends XMLElementMBean {

    PoolMBean getPool();
    void setPool(PoolMBean pool);
    String getDestinationJNDIName();
    void setDestinationJNDIName(String destinationJNDIName);
    String getInitialContextFactory();
    void setInitialContextFactory(String initialContextFactory);
    String getProviderURL();
    void setProviderURL(String providerURL);
    String getConnectionFactoryJNDIName();
    void setConnectionFactoryJNDIName(String connectionFactoryJNDIName);
    String getJMSPollingIntervalSeconds();
    void setJMSPollingIntervalSeconds(String jmsPollingIntervalSeconds);
    String getJMSClientID();
    void setJMSClientID(String jmsClientID);
}
