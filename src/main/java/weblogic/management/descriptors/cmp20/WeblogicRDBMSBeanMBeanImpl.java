package weblogic.management.descriptors.cmp20;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;weblogic-rdbms-bean&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class WeblogicRDBMSBeanMBeanImpl extends XMLElementMBeanDelegate implements WeblogicRDBMSBeanMBean {

    private static final long serialVersionUID = 2281528566193057777L;

    private String ejbName;
    private String dataSourceName;
    private String tableName;
    private FieldMapMBean[] fieldMaps = new FieldMapMBean[0];
    private FieldGroupMBean[] fieldGroups = new FieldGroupMBean[0];
    private WeblogicQueryMBean[] queries = new WeblogicQueryMBean[0];
    private String delayDatabaseInsertUntil;
    private AutomaticKeyGenerationMBean automaticKeyGeneration;

    public WeblogicRDBMSBeanMBeanImpl() {
    }

    public String getEJBName() {
        return ejbName;
    }

    public void setEJBName(String ejbName) {
        this.ejbName = ejbName;
    }

    public String getDataSourceName() {
        return dataSourceName;
    }

    public void setDataSourceName(String dataSourceName) {
        this.dataSourceName = dataSourceName;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public FieldMapMBean[] getFieldMaps() {
        return fieldMaps;
    }

    public void setFieldMaps(FieldMapMBean[] fieldMaps) {
        this.fieldMaps = fieldMaps;
    }

    public void addFieldMap(FieldMapMBean fieldMap) {
        fieldMaps = (FieldMapMBean[]) added(fieldMaps, fieldMap, FieldMapMBean.class);
    }

    public void removeFieldMap(FieldMapMBean fieldMap) {
        fieldMaps = (FieldMapMBean[]) removed(fieldMaps, fieldMap, FieldMapMBean.class);
    }

    public FieldGroupMBean[] getFieldGroups() {
        return fieldGroups;
    }

    public void setFieldGroups(FieldGroupMBean[] fieldGroups) {
        this.fieldGroups = fieldGroups;
    }

    public void addFieldGroup(FieldGroupMBean fieldGroup) {
        fieldGroups = (FieldGroupMBean[]) added(fieldGroups, fieldGroup, FieldGroupMBean.class);
    }

    public void removeFieldGroup(FieldGroupMBean fieldGroup) {
        fieldGroups = (FieldGroupMBean[]) removed(fieldGroups, fieldGroup, FieldGroupMBean.class);
    }

    public WeblogicQueryMBean[] getQueries() {
        return queries;
    }

    public void setQueries(WeblogicQueryMBean[] queries) {
        this.queries = queries;
    }

    public void addQuery(WeblogicQueryMBean query) {
        queries = (WeblogicQueryMBean[]) added(queries, query, WeblogicQueryMBean.class);
    }

    public void removeQuery(WeblogicQueryMBean query) {
        queries = (WeblogicQueryMBean[]) removed(queries, query, WeblogicQueryMBean.class);
    }

    public String getDelayDatabaseInsertUntil() {
        return delayDatabaseInsertUntil;
    }

    public void setDelayDatabaseInsertUntil(String delayDatabaseInsertUntil) {
        this.delayDatabaseInsertUntil = delayDatabaseInsertUntil;
    }

    public AutomaticKeyGenerationMBean getAutomaticKeyGeneration() {
        return automaticKeyGeneration;
    }

    public void setAutomaticKeyGeneration(AutomaticKeyGenerationMBean automaticKeyGeneration) {
        this.automaticKeyGeneration = automaticKeyGeneration;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<weblogic-rdbms-bean>\n");
        indent += 2;
        addElement("ejb-name", getEJBName(), xml, indent);
        addElement("data-source-name", getDataSourceName(), xml, indent);
        addElement("table-name", getTableName(), xml, indent);
        for (int i = 0; i < fieldMaps.length; i++) xml.append(fieldMaps[i].toXML(indent));
        for (int i = 0; i < fieldGroups.length; i++) xml.append(fieldGroups[i].toXML(indent));
        for (int i = 0; i < queries.length; i++) xml.append(queries[i].toXML(indent));
        addElement("delay-database-insert-until", getDelayDatabaseInsertUntil(), xml, indent);
        if (automaticKeyGeneration != null) xml.append(automaticKeyGeneration.toXML(indent));
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</weblogic-rdbms-bean>\n");
        return xml.toString();
    }
}
