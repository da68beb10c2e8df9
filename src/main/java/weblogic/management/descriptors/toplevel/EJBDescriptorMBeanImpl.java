package weblogic.management.descriptors.toplevel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import weblogic.management.descriptors.TopLevelDescriptorMBeanDelegate;
import weblogic.management.descriptors.ejb11.EJBJarMBean;
import weblogic.management.descriptors.weblogic.PersistenceMBean;
import weblogic.management.descriptors.weblogic.PersistenceTypeMBean;
import weblogic.management.descriptors.weblogic.WeblogicEJBJarMBean;
import weblogic.management.descriptors.weblogic.WeblogicEnterpriseBeanMBean;

/**
 * The descriptors of one EJB jar. persist() writes ejb-jar.xml, the vendor ejb jar descriptor and
 * one file per CMP RDBMS jar (named by the type-storage of the beans' persistence types) below
 * META-INF of a directory, or into a jar.
 */
public class EJBDescriptorMBeanImpl extends TopLevelDescriptorMBeanDelegate implements EJBDescriptorMBean {

    private static final long serialVersionUID = 2207315736542230981L;

    public static final String EJB_JAR = "META-INF/ejb-jar.xml";
    public static final String WEBLOGIC_EJB_JAR = "META-INF/weblogic-ejb-jar.xml";
    public static final String RDBMS_JAR = "META-INF/weblogic-cmp-rdbms-jar.xml";

    public static final String EJB11_PUBLIC_ID = "-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 1.1//EN";
    public static final String EJB11_SYSTEM_ID = "http://java.sun.com/j2ee/dtds/ejb-jar_1_1.dtd";
    public static final String EJB20_PUBLIC_ID = "-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 2.0//EN";
    public static final String EJB20_SYSTEM_ID = "http://java.sun.com/dtd/ejb-jar_2_0.dtd";

    private EJBJarMBean ejbJar;
    private WeblogicEJBJarMBean weblogicEJBJar;
    private weblogic.management.descriptors.cmp11.WeblogicRDBMSJarMBean[] rdbmsJars =
        new weblogic.management.descriptors.cmp11.WeblogicRDBMSJarMBean[0];
    private weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean[] rdbmsJars20 =
        new weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean[0];
    private String jarFileName;

    public EJBDescriptorMBeanImpl() {
    }

    public EJBJarMBean getEJBJarMBean() {
        return ejbJar;
    }

    public void setEJBJarMBean(EJBJarMBean ejbJar) {
        this.ejbJar = ejbJar;
    }

    public WeblogicEJBJarMBean getWeblogicEJBJarMBean() {
        return weblogicEJBJar;
    }

    public void setWeblogicEJBJarMBean(WeblogicEJBJarMBean weblogicEJBJar) {
        this.weblogicEJBJar = weblogicEJBJar;
    }

    public weblogic.management.descriptors.cmp11.WeblogicRDBMSJarMBean[] getWeblogicRDBMSJarMBeans() {
        return rdbmsJars;
    }

    public void setWeblogicRDBMSJarMBeans(weblogic.management.descriptors.cmp11.WeblogicRDBMSJarMBean[] jars) {
        this.rdbmsJars = jars;
    }

    public void addWeblogicRDBMSJarMBean(weblogic.management.descriptors.cmp11.WeblogicRDBMSJarMBean jar) {
        rdbmsJars = (weblogic.management.descriptors.cmp11.WeblogicRDBMSJarMBean[]) added(rdbmsJars, jar, weblogic.management.descriptors.cmp11.WeblogicRDBMSJarMBean.class);
    }

    public void removeWeblogicRDBMSJarMBean(weblogic.management.descriptors.cmp11.WeblogicRDBMSJarMBean jar) {
        rdbmsJars = (weblogic.management.descriptors.cmp11.WeblogicRDBMSJarMBean[]) removed(rdbmsJars, jar, weblogic.management.descriptors.cmp11.WeblogicRDBMSJarMBean.class);
    }

    public weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean[] getWeblogicRDBMSJar20MBeans() {
        return rdbmsJars20;
    }

    public void setWeblogicRDBMSJar20MBeans(weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean[] jars) {
        this.rdbmsJars20 = jars;
    }

    public void addWeblogicRDBMSJar20MBean(weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean jar) {
        rdbmsJars20 = (weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean[]) added(rdbmsJars20, jar, weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean.class);
    }

    public void removeWeblogicRDBMSJar20MBean(weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean jar) {
        rdbmsJars20 = (weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean[]) removed(rdbmsJars20, jar, weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean.class);
    }

    public String getJarFileName() {
        return jarFileName;
    }

    public void setJarFileName(String jarFileName) {
        this.jarFileName = jarFileName;
    }

    /**
     * The storage names of the CMP persistence types named in the vendor descriptor, in order and
     * without repeats.
     */
    public List getRDBMSStorageNames() {
        List names = new ArrayList();
        if (weblogicEJBJar != null) {
            WeblogicEnterpriseBeanMBean[] beans = weblogicEJBJar.getWeblogicEnterpriseBeans();
            for (int i = 0; i < beans.length; i++) {
                if (beans[i].getEntityDescriptor() == null) continue;
                PersistenceMBean p = beans[i].getEntityDescriptor().getPersistence();
                if (p == null) continue;
                PersistenceTypeMBean[] types = p.getPersistenceTypes();
                for (int j = 0; j < types.length; j++) {
                    String s = types[j].getTypeStorage();
                    if (s != null && !names.contains(s)) names.add(s);
                }
            }
        }
        return names;
    }

    public Map getDocuments() {
        Map docs = new LinkedHashMap();
        if (ejbJar != null) {
            boolean ejb20 = ejbJar instanceof weblogic.management.descriptors.ejb20.EJBJarMBean;
            docs.put(EJB_JAR, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                     + "<!DOCTYPE ejb-jar PUBLIC \"" + (ejb20 ? EJB20_PUBLIC_ID : EJB11_PUBLIC_ID)
                     + "\" \"" + (ejb20 ? EJB20_SYSTEM_ID : EJB11_SYSTEM_ID) + "\">\n\n"
                     + ejbJar.toXML(0));
        }
        if (weblogicEJBJar != null)
            docs.put(WEBLOGIC_EJB_JAR, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n\n" + weblogicEJBJar.toXML(0));
        List names = getRDBMSStorageNames();
        int n = 0;
        for (int i = 0; i < rdbmsJars20.length; i++, n++)
            docs.put(storageName(names, n), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n\n" + rdbmsJars20[i].toXML(0));
        for (int i = 0; i < rdbmsJars.length; i++, n++)
            docs.put(storageName(names, n), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n\n" + rdbmsJars[i].toXML(0));
        return docs;
    }

    private static String storageName(List names, int n) {
        if (n < names.size()) return (String) names.get(n);
        return n == 0 ? RDBMS_JAR : "META-INF/weblogic-cmp-rdbms-jar-" + n + ".xml";
    }

    /**
     * Writes the documents to the persistence destination (or, when none was given, to the jar
     * file the descriptors came from).
     */
    public void persist() throws IOException {
        String dest = getPersistenceDestination() != null ? getPersistenceDestination() : jarFileName;
        if (dest == null) throw new IOException("No persistence destination");
        writeDocuments(getDocuments(), dest);
    }
}
