package weblogic.management.descriptors.cmp11;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;attribute-map&gt; element of the descriptor.
 */
public interface FieldMapMBean extends XMLElementMBean {

    String getCMPField();
    void setCMPField(String cmpField);
    String getDBMSColumn();
    void setDBMSColumn(String dbmsColumn);
}
