package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;invalidation-target&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class InvalidationTargetMBeanImpl extends XMLElementMBeanDelegate implements InvalidationTargetMBean {

    private static final long serialVersionUID = 2141589216006060400L;

    private String ejbName;

    public InvalidationTargetMBeanImpl() {
    }

    public String getEJBName() {
        return ejbName;
    }

    public void setEJBName(String ejbName) {
        this.ejbName = ejbName;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<invalidation-target>\n");
        indent += 2;
        addElement("ejb-name", getEJBName(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</invalidation-target>\n");
        return xml.toString();
    }
}
