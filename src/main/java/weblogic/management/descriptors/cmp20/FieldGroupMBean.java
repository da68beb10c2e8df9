package weblogic.management.descriptors.cmp20;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;field-group&gt; element of the descriptor.
 */
public interface FieldGroupMBean extends XMLElementMBean {

    String getGroupName();
    void setGroupName(String groupName);
    String[] getCMPFields();
    void setCMPFields(String[] cmpFields);
    void addCMPField(String cmpField);
    void removeCMPField(String cmpField);
    String[] getCMRFields();
    void setCMRFields(String[] cmrFields);
    void addCMRField(String cmrField);
    void removeCMRField(String cmrField);
}
