package weblogic.management.descriptors.webservice;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;message-service&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class MessageServiceMBeanImpl extends XMLElementMBeanDelegate implements MessageServiceMBean {

    private static final long serialVersionUID = 643667579191867613L;

    private String uri;
    private String serviceName;
    private String action;
    private String destination;
    private String destinationType;
    private String connectionFactory;

    public MessageServiceMBeanImpl() {
    }

    public String getURI() {
        return uri;
    }

    public void setURI(String uri) {
        this.uri = uri;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDestinationType() {
        return destinationType;
    }

    public void setDestinationType(String destinationType) {
        this.destinationType = destinationType;
    }

    public String getConnectionFactory() {
        return connectionFactory;
    }

    public void setConnectionFactory(String connectionFactory) {
        this.connectionFactory = connectionFactory;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<message-service>\n");
        indent += 2;
        addElement("uri", getURI(), xml, indent);
        addElement("service-name", getServiceName(), xml, indent);
        addElement("action", getAction(), xml, indent);
        addElement("destination", getDestination(), xml, indent);
        addElement("destination-type", getDestinationType(), xml, indent);
        addElement("connection-factory", getConnectionFactory(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</message-service>\n");
        return xml.toString();
    }
}
