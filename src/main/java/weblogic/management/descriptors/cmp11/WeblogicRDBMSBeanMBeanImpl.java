package weblogic.management.descriptors.cmp11;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;weblogic-rdbms-bean&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class WeblogicRDBMSBeanMBeanImpl extends XMLElementMBeanDelegate implements WeblogicRDBMSBeanMBean {

    private static final long serialVersionUID = 1479830579742797997L;

    private String ejbName;
    private String poolName;
    private String schemaName;
    private String tableName;
    private String dataSourceName;
    private FieldMapMBean[] fieldMaps = new FieldMapMBean[0];
    private FinderMBean[] finders = new FinderMBean[0];
    private Boolean enableTunedUpdates;

    public WeblogicRDBMSBeanMBeanImpl() {
    }

    public String getEJBName() {
        return ejbName;
    }

    public void setEJBName(String ejbName) {
        this.ejbName = ejbName;
    }

    public String getPoolName() {
        return poolName;
    }

    public void setPoolName(String poolName) {
        this.poolName = poolName;
    }

    public String getSchemaName() {
        return schemaName;
    }

    public void setSchemaName(String schemaName) {
        this.schemaName = schemaName;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getDataSourceName() {
        return dataSourceName;
    }

    public void setDataSourceName(String dataSourceName) {
        this.dataSourceName = dataSourceName;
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

    public FinderMBean[] getFinders() {
        return finders;
    }

    public void setFinders(FinderMBean[] finders) {
        this.finders = finders;
    }

    public void addFinder(FinderMBean finder) {
        finders = (FinderMBean[]) added(finders, finder, FinderMBean.class);
    }

    public void removeFinder(FinderMBean finder) {
        finders = (FinderMBean[]) removed(finders, finder, FinderMBean.class);
    }

    public boolean getEnableTunedUpdates() {
        return (enableTunedUpdates != null) ? enableTunedUpdates.booleanValue() : false;
    }

    public void setEnableTunedUpdates(boolean enableTunedUpdates) {
        this.enableTunedUpdates = new Boolean(enableTunedUpdates);
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<weblogic-rdbms-bean>\n");
        indent += 2;
        addElement("ejb-name", getEJBName(), xml, indent);
        addElement("pool-name", getPoolName(), xml, indent);
        addElement("schema-name", getSchemaName(), xml, indent);
        addElement("table-name", getTableName(), xml, indent);
        addElement("data-source-name", getDataSourceName(), xml, indent);
        for (int i = 0; i < fieldMaps.length; i++) xml.append(fieldMaps[i].toXML(indent));
        for (int i = 0; i < finders.length; i++) xml.append(finders[i].toXML(indent));
        if (enableTunedUpdates != null) addElement("enable-tuned-updates", String.valueOf(getEnableTunedUpdates()), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</weblogic-rdbms-bean>\n");
        return xml.toString();
    }
}
