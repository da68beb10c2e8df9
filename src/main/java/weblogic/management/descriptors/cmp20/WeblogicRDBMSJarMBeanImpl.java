package weblogic.management.descriptors.cmp20;

import weblogic.management.descriptors.WeblogicRDBMSJarMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;weblogic-rdbms-jar&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class WeblogicRDBMSJarMBeanImpl extends WeblogicRDBMSJarMBeanDelegate implements WeblogicRDBMSJarMBean {

    private static final long serialVersionUID = 1195542449961869700L;

    private WeblogicRDBMSBeanMBean[] weblogicRDBMSBeans = new WeblogicRDBMSBeanMBean[0];
    private WeblogicRDBMSRelationMBean[] weblogicRDBMSRelations = new WeblogicRDBMSRelationMBean[0];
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
        addTableOptions(xml, indent);
        addElement("database-type", getDatabaseType(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</weblogic-rdbms-jar>\n");
        return xml.toString();
    }
}
