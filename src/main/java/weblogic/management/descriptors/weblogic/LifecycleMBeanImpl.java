package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;lifecycle&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class LifecycleMBeanImpl extends XMLElementMBeanDelegate implements LifecycleMBean {

    private static final long serialVersionUID = 2939353628950498349L;

    private String passivationStrategy;

    public LifecycleMBeanImpl() {
    }

    public String getPassivationStrategy() {
        return passivationStrategy;
    }

    public void setPassivationStrategy(String passivationStrategy) {
        this.passivationStrategy = passivationStrategy;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<lifecycle>\n");
        indent += 2;
        addElement("passivation-strategy", getPassivationStrategy(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</lifecycle>\n");
        return xml.toString();
    }
}
