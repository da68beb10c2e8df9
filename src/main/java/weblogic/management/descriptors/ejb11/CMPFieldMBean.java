package weblogic.management.descriptors.ejb11;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;cmp-field&gt; element of the descriptor.
 */
public interface CMPFieldMBean extends XMLElementMBean {

    String getDescription();
    void setDescription(String description);
    String getFieldName();
    void setFieldName(String fieldName);
}
