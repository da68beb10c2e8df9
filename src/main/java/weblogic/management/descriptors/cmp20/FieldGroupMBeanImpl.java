package weblogic.management.descriptors.cmp20;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;field-group&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class FieldGroupMBeanImpl extends XMLElementMBeanDelegate implements FieldGroupMBean {

    private static final long serialVersionUID = 2072966153768688634L;

    private String groupName;
    private String[] cmpFields = new String[0];
    private String[] cmrFields = new String[0];

    public FieldGroupMBeanImpl() {
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String[] getCMPFields() {
        return cmpFields;
    }

    public void setCMPFields(String[] cmpFields) {
        this.cmpFields = cmpFields;
    }

    public void addCMPField(String cmpField) {
        cmpFields = (String[]) added(cmpFields, cmpField, String.class);
    }

    public void removeCMPField(String cmpField) {
        cmpFields = (String[]) removed(cmpFields, cmpField, String.class);
    }

    public String[] getCMRFields() {
        return cmrFields;
    }

    public void setCMRFields(String[] cmrFields) {
        this.cmrFields = cmrFields;
    }

    public void addCMRField(String cmrField) {
        cmrFields = (String[]) added(cmrFields, cmrField, String.class);
    }

    public void removeCMRField(String cmrField) {
        cmrFields = (String[]) removed(cmrFields, cmrField, String.class);
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<field-group>\n");
        indent += 2;
        addElement("group-name", getGroupName(), xml, indent);
        for (int i = 0; i < cmpFields.length; i++) addElement("cmp-field", cmpFields[i], xml, indent);
        for (int i = 0; i < cmrFields.length; i++) addElement("cmr-field", cmrFields[i], xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</field-group>\n");
        return xml.toString();
    }
}
