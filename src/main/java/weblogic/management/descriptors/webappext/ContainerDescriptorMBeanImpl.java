package weblogic.management.descriptors.webappext;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;container-descriptor&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class ContainerDescriptorMBeanImpl extends XMLElementMBeanDelegate implements ContainerDescriptorMBean {

    private static final long serialVersionUID = 2241655487641912716L;

    private Boolean checkAuthOnForwardEnabled;

    public ContainerDescriptorMBeanImpl() {
    }

    public boolean getCheckAuthOnForwardEnabled() {
        return (checkAuthOnForwardEnabled != null) ? checkAuthOnForwardEnabled.booleanValue() : false;
    }

    public void setCheckAuthOnForwardEnabled(boolean checkAuthOnForwardEnabled) {
        this.checkAuthOnForwardEnabled = new Boolean(checkAuthOnForwardEnabled);
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<container-descriptor>\n");
        indent += 2;
        if (checkAuthOnForwardEnabled != null) addElement("check-auth-on-forward", String.valueOf(getCheckAuthOnForwardEnabled()), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</container-descriptor>\n");
        return xml.toString();
    }
}
