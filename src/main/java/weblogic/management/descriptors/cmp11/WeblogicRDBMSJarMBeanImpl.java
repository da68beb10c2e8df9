package weblogic.management.descriptors.cmp11;

import weblogic.management.descriptors.WeblogicRDBMSJarMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;weblogic-rdbms-jar&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class WeblogicRDBMSJarMBeanImpl extends WeblogicRDBMSJarMBeanDelegate implements WeblogicRDBMSJarMBean {

    private static final long serialVersionUID = 915610499122443113L;

    private WeblogicRDBMSBeanMBean[] weblogicRDBMSBeans = new WeblogicRDBMSBeanMBean[0];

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

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<weblogic-rdbms-jar>\n");
        indent += 2;
        for (int i = 0; i < weblogicRDBMSBeans.length; i++) xml.append(weblogicRDBMSBeans[i].toXML(indent));
        addTableOptions(xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</weblogic-rdbms-jar>\n");
        return xml.toString();
    }
}
