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
        weblogicRDBMSBeans = (WeblogicRDBMSBeanMBean[]) added(weblogicRDBMSBeans, weblogicRDBMSBean, WeblogicRDBMSBeanMBean.class);
    }

    public void removeWeblogicRDBMSBean(WeblogicRDBMSBeanMBean weblogicRDBMSBean) {
        weblogicRDBMSBeans = (WeblogicRDBMSBeanMBean[]) removed(weblogicRDBMSBeans, weblogicRDBMSBean, WeblogicRDBMSBeanMBean.class);
    }

    public WeblogicRDBMSRelationMBean[] getWeblogicRDBMSRelations() {
        return weblogicRDBMSRelations;
    }

    public void setWeblogicRDBMSRelations(WeblogicRDBMSRelationMBean[] weblogicRDBMSRelations) {
        this.weblogicRDBMSRelations = weblogicRDBMSRelations;
    }

    public void addWeblogicRDBMSRelation(WeblogicRDBMSRelationMBean weblogicRDBMSRelation) {
        weblogicRDBMSRelations = (WeblogicRDBMSRelationMBean[]) added(weblogicRDBMSRelations, weblogicRDBMSRelation, WeblogicRDBMSRelationMBean.class);
    }

    public void removeWeblogicRDBMSRelation(WeblogicRDBMSRelationMBean weblogicRDBMSRelation) {
        weblogicRDBMSRelations = (WeblogicRDBMSRelationMBean[]) removed(weblogicRDBMSRelations, weblogicRDBMSRelation, WeblogicRDBMSRelationMBean.class);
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
