package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;message-driven-descriptor&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class MessageDrivenDescriptorMBeanImpl extends XMLElementMBeanDelegate implements MessageDrivenDescriptorMBean {

    private static final long serialVersionUID = 1707358479457300424L;

    private PoolMBean pool;
    private String destinationJNDIName;
    private String initialContextFactory;
    private String providerURL;
    private String connectionFactoryJNDIName;
    private String jmsPollingIntervalSeconds;
    private String jmsClientID;

    public MessageDrivenDescriptorMBeanImpl() {
    }

    public PoolMBean getPool() {
        return pool;
    }

    public void setPool(PoolMBean pool) {
        this.pool = pool;
    }

    public String getDestinationJNDIName() {
        return destinationJNDIName;
    }

    public void setDestinationJNDIName(String destinationJNDIName) {
        this.destinationJNDIName = destinationJNDIName;
    }

    public String getInitialContextFactory() {
        return initialContextFactory;
    }

    public void setInitialContextFactory(String initialContextFactory) {
        this.initialContextFactory = initialContextFactory;
    }

    public String getProviderURL() {
        return providerURL;
    }

    public void setProviderURL(String providerURL) {
        this.providerURL = providerURL;
    }

    public String getConnectionFactoryJNDIName() {
        return connectionFactoryJNDIName;
    }

    public void setConnectionFactoryJNDIName(String connectionFactoryJNDIName) {
        this.connectionFactoryJNDIName = connectionFactoryJNDIName;
    }

    public String getJMSPollingIntervalSeconds() {
        return jmsPollingIntervalSeconds;
    }

    public void setJMSPollingIntervalSeconds(String jmsPollingIntervalSeconds) {
        this.jmsPollingIntervalSeconds = jmsPollingIntervalSeconds;
    }

    public String getJMSClientID() {
        return jmsClientID;
    }

    public void setJMSClientID(String jmsClientID) {
        this.jmsClientID = jmsClientID;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<message-driven-descriptor>\n");
        indent += 2;
        if (pool != null) xml.append(pool.toXML(indent));
        addElement("destination-jndi-name", getDestinationJNDIName(), xml, indent);
        addElement("initial-context-factory", getInitialContextFactory(), xml, indent);
        addElement("provider-url", getProviderURL(), xml, indent);
        addElement("connection-factory-jndi-name", getConnectionFactoryJNDIName(), xml, indent);
        addElement("jms-polling-interval-seconds", getJMSPollingIntervalSeconds(), xml, indent);
        addElement("jms-client-id", getJMSClientID(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</message-driven-descriptor>\n");
        return xml.toString();
    }
}
