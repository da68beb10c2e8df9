package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;cmr-field&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class CMRFieldMBeanImpl extends XMLElementMBeanDelegate implements CMRFieldMBean {

    private static final long serialVersionUID = 1707336665304216526L;

    private String description;
    private String cmrFieldName;
    private String cmrFieldType;

    public CMRFieldMBeanImpl() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCMRFieldName() {
        return cmrFieldName;
    }

    public void setCMRFieldName(String cmrFieldName) {
        this.cmrFieldName = cmrFieldName;
    }

    public String getCMRFieldType() {
        return cmrFieldType;
    }

    public void setCMRFieldType(String cmrFieldType) {
        this.cmrFieldType = cmrFieldType;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<cmr-field>\n");
        indent += 2;
        addElement("description", getDescription(), xml, indent);
        addElement("cmr-field-name", getCMRFieldName(), xml, indent);
        addElement("cmr-field-type", getCMRFieldType(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</cmr-field>\n");
        return xml.toString();
    }
}
