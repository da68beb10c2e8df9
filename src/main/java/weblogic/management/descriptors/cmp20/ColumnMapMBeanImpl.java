package weblogic.management.descriptors.cmp20;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;column-map&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class ColumnMapMBeanImpl extends XMLElementMBeanDelegate implements ColumnMapMBean {

    private static final long serialVersionUID = 1447435686449408337L;

    private String foreignKeyColumn;
    private String keyColumn;

    public ColumnMapMBeanImpl() {
    }

    public String getForeignKeyColumn() {
        return foreignKeyColumn;
    }

    public void setForeignKeyColumn(String foreignKeyColumn) {
        this.foreignKeyColumn = foreignKeyColumn;
    }

    public String getKeyColumn() {
        return keyColumn;
    }

    public void setKeyColumn(String keyColumn) {
        this.keyColumn = keyColumn;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<column-map>\n");
        indent += 2;
        addElement("foreign-key-column", getForeignKeyColumn(), xml, indent);
        addElement("key-column", getKeyColumn(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</column-map>\n");
        return xml.toString();
    }
}
