package weblogic.management.descriptors.cmp20;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;column-map&gt; element of the descriptor.
 */
public interface ColumnMapMBean extends XMLElementMBean {

    String getForeignKeyColumn();
    void setForeignKeyColumn(String foreignKeyColumn);
    String getKeyColumn();
    void setKeyColumn(String keyColumn);
}
