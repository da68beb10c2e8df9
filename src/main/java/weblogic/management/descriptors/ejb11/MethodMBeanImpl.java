package weblogic.management.descriptors.ejb11;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;method&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class MethodMBeanImpl extends XMLElementMBeanDelegate implements MethodMBean {

    private static final long serialVersionUID = 189901485327557895L;

    private String description;
    private String ejbName;
    private String methodIntf;
    private String methodName;
    private MethodParamsMBean methodParams;

    public MethodMBeanImpl() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEJBName() {
        return ejbName;
    }

    public void setEJBName(String ejbName) {
        this.ejbName = ejbName;
    }

    public String getMethodIntf() {
        return methodIntf;
    }

    public void setMethodIntf(String methodIntf) {
        this.methodIntf = methodIntf;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public MethodParamsMBean getMethodParams() {
        return methodParams;
    }

    public void setMethodParams(MethodParamsMBean methodParams) {
        this.methodParams = methodParams;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<method>\n");
        indent += 2;
        addElement("description", getDescription(), xml, indent);
        addElement("ejb-name", getEJBName(), xml, indent);
        addElement("method-intf", getMethodIntf(), xml, indent);
        addElement("method-name", getMethodName(), xml, indent);
        if (methodParams != null) xml.append(methodParams.toXML(indent));
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</method>\n");
        return xml.toString();
    }
}
