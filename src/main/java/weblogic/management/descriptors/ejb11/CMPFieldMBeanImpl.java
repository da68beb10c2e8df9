package weblogic.management.descriptors.ejb11;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;cmp-field&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class CMPFieldMBeanImpl extends XMLElementMBeanDelegate implements CMPFieldMBean {

    private static final long serialVersionUID = 1488414501729287904L;

    private String description;
    private String fieldName;

    public CMPFieldMBeanImpl() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<cmp-field>\n");
        indent += 2;
        addElement("description", getDescription(), xml, indent);
        addElement("field-name", getFieldName(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</cmp-field>\n");
        return xml.toString();
    }
}
