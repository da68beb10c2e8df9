package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;cmr-field&gt; element of the descriptor.
 */
public interface CMRFieldMBean extends XMLElementMBean {

    String getDescription();
    void setDescription(String description);
    String getCMRFieldName();
    void setCMRFieldName(String cmrFieldName);
    String getCMRFieldType();
    void setCMRFieldType(String cmrFieldType);
}
