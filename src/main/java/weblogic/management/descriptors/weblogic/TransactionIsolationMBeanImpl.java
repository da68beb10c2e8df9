package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.ejb11.MethodListMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;transaction-isolation&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class TransactionIsolationMBeanImpl extends MethodListMBeanDelegate implements TransactionIsolationMBean {

    private static final long serialVersionUID = 1764981217649244609L;

    private String isolationLevel;

    public TransactionIsolationMBeanImpl() {
    }

    public String getIsolationLevel() {
        return isolationLevel;
    }

    public void setIsolationLevel(String isolationLevel) {
        this.isolationLevel = isolationLevel;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<transaction-isolation>\n");
        indent += 2;
        addElement("isolation-level", getIsolationLevel(), xml, indent);
        addElements(getMethods(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</transaction-isolation>\n");
        return xml.toString();
    }
}
