package weblogic.management.descriptors.weblogic;

import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;stateless-clustering&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class StatelessClusteringMBeanImpl extends HomeClusteringMBeanDelegate implements StatelessClusteringMBean {

    private static final long serialVersionUID = 1486787386037249300L;

    private Boolean statelessBeanIsClusterable;
    private String statelessBeanLoadAlgorithm;
    private String statelessBeanCallRouterClassName;
    private Boolean statelessBeanMethodsAreIdempotent;

    public StatelessClusteringMBeanImpl() {
    }

    public boolean getStatelessBeanIsClusterable() {
        return (statelessBeanIsClusterable != null) ? statelessBeanIsClusterable.booleanValue() : false;
    }

    public void setStatelessBeanIsClusterable(boolean statelessBeanIsClusterable) {
        this.statelessBeanIsClusterable = new Boolean(statelessBeanIsClusterable);
    }

    public String getStatelessBeanLoadAlgorithm() {
        return statelessBeanLoadAlgorithm;
    }

    public void setStatelessBeanLoadAlgorithm(String statelessBeanLoadAlgorithm) {
        this.statelessBeanLoadAlgorithm = statelessBeanLoadAlgorithm;
    }

    public String getStatelessBeanCallRouterClassName() {
        return statelessBeanCallRouterClassName;
    }

    public void setStatelessBeanCallRouterClassName(String statelessBeanCallRouterClassName) {
        this.statelessBeanCallRouterClassName = statelessBeanCallRouterClassName;
    }

    public boolean getStatelessBeanMethodsAreIdempotent() {
        return (statelessBeanMethodsAreIdempotent != null) ? statelessBeanMethodsAreIdempotent.booleanValue() : false;
    }

    public void setStatelessBeanMethodsAreIdempotent(boolean statelessBeanMethodsAreIdempotent) {
        this.statelessBeanMethodsAreIdempotent = new Boolean(statelessBeanMethodsAreIdempotent);
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<stateless-clustering>\n");
        indent += 2;
        addHomeElements(xml, indent);
        if (statelessBeanIsClusterable != null) addElement("stateless-bean-is-clusterable", String.valueOf(getStatelessBeanIsClusterable()), xml, indent);
        addElement("stateless-bean-load-algorithm", getStatelessBeanLoadAlgorithm(), xml, indent);
        addElement("stateless-bean-call-router-class-name", getStatelessBeanCallRouterClassName(), xml, indent);
        if (statelessBeanMethodsAreIdempotent != null) addElement("stateless-bean-methods-are-idempotent", String.valueOf(getStatelessBeanMethodsAreIdempotent()), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</stateless-clustering>\n");
        return xml.toString();
    }
}
