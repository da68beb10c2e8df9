package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;context-param&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class ParameterMBeanImpl extends XMLElementMBeanDelegate implements ParameterMBean {

    private static final long serialVersionUID = 4393149430738903623L;

    private String paramName;
    private String paramValue;
    private String description;

    public ParameterMBeanImpl() {
    }

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<context-param>\n");
        indent += 2;
        addElement("param-name", getParamName(), xml, indent);
        addElement("param-value", getParamValue(), xml, indent);
        addElement("description", getDescription(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</context-param>\n");
        return xml.toString();
    }
}
