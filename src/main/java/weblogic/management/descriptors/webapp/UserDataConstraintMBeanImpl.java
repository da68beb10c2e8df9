package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;user-data-constraint&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class UserDataConstraintMBeanImpl extends XMLElementMBeanDelegate implements UserDataConstraintMBean {

    private static final long serialVersionUID = 2768084525769425848L;

    private String description;
    private String transportGuarantee;

    public UserDataConstraintMBeanImpl() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTransportGuarantee() {
        return transportGuarantee;
    }

    public void setTransportGuarantee(String transportGuarantee) {
        this.transportGuarantee = transportGuarantee;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<user-data-constraint>\n");
        indent += 2;
        addElement("description", getDescription(), xml, indent);
        addElement("transport-guarantee", getTransportGuarantee(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</user-data-constraint>\n");
        return xml.toString();
    }
}
