package weblogic.management.descriptors.cmp20;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;weblogic-rdbms-jar&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class WeblogicRDBMSJarMBeanImpl extends XMLElementMBeanDelegate implements WeblogicRDBMSJarMBean {

    private static final long serialVersionUID = 1195542449961869700L;

    private WeblogicRDBMSBeanMBean[] weblogicRDBMSBeans = new WeblogicRDBMSBeanMBean[0];
    private WeblogicRDBMSRelationMBean[] weblogicRDBMSRelations = new WeblogicRDBMSRelationMBean[0];
    private Boolean createDefaultDBMSTables;
    private String validateDbSchemaWith;
    private String databaseType;

    public WeblogicRDBMSJarMBeanImpl() {
    }

    public WeblogicRDBMSBeanMBean[] getWeblogicRDBMSBeans() {
        return weblogicRDBMSBeans;
    }

    public void setWeblogicRDBMSBeans(WeblogicRDBMSBeanMBean[] weblogicRDBMSBeans) {
        this.weblogicRDBMSBeans = weblogicRDBMSBeans;
    }

    public void addWeblogicRDBMSBean(WeblogicRDBMSBeanMBean weblogicRDBMSBean) {
        WeblogicRDBMSBeanMBean[] n = new WeblogicRDBMSBeanMBean[weblogicRDBMSBeans.length + 1];
        System.arraycopy(weblogicRDBMSBeans, 0, n, 0, weblogicRDBMSBeans.length);
        n[weblogicRDBMSBeans.length] = weblogicRDBMSBean;
        weblogicRDBMSBeans = n;
    }

    public void removeWeblogicRDBMSBean(WeblogicRDBMSBeanMBean weblogicRDBMSBean) {
        int i = indexOf(weblogicRDBMSBeans, weblogicRDBMSBean);
        if (i < 0) return;
        WeblogicRDBMSBeanMBean[] n = new WeblogicRDBMSBeanMBean[weblogicRDBMSBeans.length - 1];
        System.arraycopy(weblogicRDBMSBeans, 0, n, 0, i);
        System.arraycopy(weblogicRDBMSBeans, i + 1, n, i, n.length - i);
        weblogicRDBMSBeans = n;
    }

    public WeblogicRDBMSRelationMBean[] getWeblogicRDBMSRelations() {
        return weblogicRDBMSRelations;
    }

    public void setWeblogicRDBMSRelations(WeblogicRDBMSRelationMBean[] weblogicRDBMSRelations) {
        this.weblogicRDBMSRelations = weblogicRDBMSRelations;
    }

    public void addWeblogicRDBMSRelation(WeblogicRDBMSRelationMBean weblogicRDBMSRelation) {
        WeblogicRDBMSRelationMBean[] n = new WeblogicRDBMSRelationMBean[weblogicRDBMSRelations.length + 1];
        System.arraycopy(weblogicRDBMSRelations, 0, n, 0, weblogicRDBMSRelations.length);
        n[weblogicRDBMSRelations.length] = weblogicRDBMSRelation;
        weblogicRDBMSRelations = n;
    }

    public void removeWeblogicRDBMSRelation(WeblogicRDBMSRelationMBean weblogicRDBMSRelation) {
        int i = indexOf(weblogicRDBMSRelations, weblogicRDBMSRelation);
        if (i < 0) return;
        WeblogicRDBMSRelationMBean[] n = new WeblogicRDBMSRelationMBean[weblogicRDBMSRelations.length - 1];
        System.arraycopy(weblogicRDBMSRelations, 0, n, 0, i);
        System.arraycopy(weblogicRDBMSRelations, i + 1, n, i, n.length - i);
        weblogicRDBMSRelations = n;
    }

    public boolean getCreateDefaultDBMSTables() {
        return (createDefaultDBMSTables != null) ? createDefaultDBMSTables.booleanValue() : false;
    }

    public void setCreateDefaultDBMSTables(boolean createDefaultDBMSTables) {
        this.createDefaultDBMSTables = new Boolean(createDefaultDBMSTables);
    }

    public String getValidateDbSchemaWith() {
        return validateDbSchemaWith;
    }

    public void setValidateDbSchemaWith(String validateDbSchemaWith) {
        this.validateDbSchemaWith = validateDbSchemaWith;
    }

    public String getDatabaseType() {
        return databaseType;
    }

    public void setDatabaseType(String databaseType) {
        this.databaseType = databaseType;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<weblogic-rdbms-jar>\n");
        indent += 2;
        for (int i = 0; i < weblogicRDBMSBeans.length; i++) xml.append(weblogicRDBMSBeans[i].toXML(indent));
        for (int i = 0; i < weblogicRDBMSRelations.length; i++) xml.append(weblogicRDBMSRelations[i].toXML(indent));
        if (createDefaultDBMSTables != null) addElement("create-default-dbms-tables", String.valueOf(getCreateDefaultDBMSTables()), xml, indent);
        addElement("validate-db-schema-with", getValidateDbSchemaWith(), xml, indent);
        addElement("database-type", getDatabaseType(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</weblogic-rdbms-jar>\n");
        return xml.toString();
    }
}
