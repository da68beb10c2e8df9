package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;stateful-session-clustering&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class StatefulSessionClusteringMBeanImpl extends XMLElementMBeanDelegate implements StatefulSessionClusteringMBean {

    private static final long serialVersionUID = 2172559306737807593L;

    private Boolean homeIsClusterable;
    private String homeLoadAlgorithm;
    private String homeCallRouterClassName;
    private String replicationType;

    public StatefulSessionClusteringMBeanImpl() {
    }

    public boolean getHomeIsClusterable() {
        return (homeIsClusterable != null) ? homeIsClusterable.booleanValue() : false;
    }

    public void setHomeIsClusterable(boolean homeIsClusterable) {
        this.homeIsClusterable = new Boolean(homeIsClusterable);
    }

    public String getHomeLoadAlgorithm() {
        return homeLoadAlgorithm;
    }

    public void setHomeLoadAlgorithm(String homeLoadAlgorithm) {
        this.homeLoadAlgorithm = homeLoadAlgorithm;
    }

    public String getHomeCallRouterClassName() {
        return homeCallRouterClassName;
    }

    public void setHomeCallRouterClassName(String homeCallRouterClassName) {
        this.homeCallRouterClassName = homeCallRouterClassName;
    }

    public String getReplicationType() {
        return replicationType;
    }

    public void setReplicationType(String replicationType) {
        this.replicationType = replicationType;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<stateful-session-clustering>\n");
        indent += 2;
        if (homeIsClusterable != null) addElement("home-is-clusterable", String.valueOf(getHomeIsClusterable()), xml, indent);
        addElement("home-load-algorithm", getHomeLoadAlgorithm(), xml, indent);
        addElement("home-call-router-class-name", getHomeCallRouterClassName(), xml, indent);
        addElement("replication-type", getReplicationType(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</stateful-session-clustering>\n");
        return xml.toString();
    }
}
