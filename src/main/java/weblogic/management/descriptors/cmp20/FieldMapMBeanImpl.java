package weblogic.management.descriptors.cmp20;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;field-map&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class FieldMapMBeanImpl extends XMLElementMBeanDelegate implements FieldMapMBean {

    private static final long serialVersionUID = 4267601868678036502L;

    private String cmpField;
    private String dbmsColumn;
    private String dbmsColumnType;
    private String groupName;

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

    public String getDBMSColumnType() {
        return dbmsColumnType;
    }

    public void setDBMSColumnType(String dbmsColumnType) {
        this.dbmsColumnType = dbmsColumnType;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<field-map>\n");
        indent += 2;
        addElement("cmp-field", getCMPField(), xml, indent);
        addElement("dbms-column", getDBMSColumn(), xml, indent);
        addElement("dbms-column-type", getDBMSColumnType(), xml, indent);
        addElement("group-name", getGroupName(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</field-map>\n");
        return xml.toString();
    }
}
