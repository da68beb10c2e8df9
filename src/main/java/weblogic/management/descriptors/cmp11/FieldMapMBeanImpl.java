package weblogic.management.descriptors.cmp11;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;attribute-map&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class FieldMapMBeanImpl extends XMLElementMBeanDelegate implements FieldMapMBean {

    private static final long serialVersionUID = 3343407327949124649L;

    private String cmpField;
    private String dbmsColumn;

    public FieldMapMBeanImpl() {
    }

    public String getCMPField() {
        return cmpField;
    }

    public void setCMPField(String cmpField) {
        this.cmpField = cmpField;
    }

    public String getDBMSColumn() {
        return dbmsColumn;
    }

    public void setDBMSColumn(String dbmsColumn) {
        this.dbmsColumn = dbmsColumn;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<attribute-map>\n");
        indent += 2;
        addElement("ejb-field", getCMPField(), xml, indent);
        addElement("dbms-column", getDBMSColumn(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</attribute-map>\n");
        return xml.toString();
    }
}
