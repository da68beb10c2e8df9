package weblogic.management.descriptors.cmp11;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;weblogic-rdbms-jar&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class WeblogicRDBMSJarMBeanImpl extends XMLElementMBeanDelegate implements WeblogicRDBMSJarMBean {

    private static final long serialVersionUID = 915610499122443113L;

    private WeblogicRDBMSBeanMBean[] weblogicRDBMSBeans = new WeblogicRDBMSBeanMBean[0];
    private Boolean createDefaultDBMSTables;
    private String validateDbSchemaWith;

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

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<weblogic-rdbms-jar>\n");
        indent += 2;
        for (int i = 0; i < weblogicRDBMSBeans.length; i++) xml.append(weblogicRDBMSBeans[i].toXML(indent));
        if (createDefaultDBMSTables != null) addElement("create-default-dbms-tables", String.valueOf(getCreateDefaultDBMSTables()), xml, indent);
        addElement("validate-db-schema-with", getValidateDbSchemaWith(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</weblogic-rdbms-jar>\n");
        return xml.toString();
    }
}
