package weblogic.connector.descriptor;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import weblogic.connector.deploy.dd.xml.DDLoader;
import weblogic.management.configuration.ConnectorComponentMBean;
import weblogic.management.descriptors.TopLevelDescriptorMBeanDelegate;
import weblogic.management.descriptors.connector.ConnectorDescriptorMBean;
import weblogic.management.descriptors.connector.JarFileMBean;
import weblogic.management.descriptors.connector.JarFileMBeanImpl;
import weblogic.management.descriptors.connector.RAMBean;
import weblogic.management.descriptors.connector.WeblogicRAMBean;
import weblogic.utils.jars.VirtualJarFile;
import weblogic.xml.process.ProcessorFactory;

/**
 * The descriptors of a resource adapter: its ra.xml and weblogic-ra.xml, read by the connector
 * loaders into the adapter's component as a deployment reads them, and the jar files of its
 * archive. persist() writes META-INF/ra.xml and META-INF/weblogic-ra.xml. Also the array
 * handling shared by the connector descriptor beans.
 */
public class ConnectorDescriptorMBeanImpl extends TopLevelDescriptorMBeanDelegate implements ConnectorDescriptorMBean {

    private static final long serialVersionUID = -6617398512079146823L;

    public static final String RA_XML = "META-INF/ra.xml";
    public static final String WEBLOGIC_RA_XML = "META-INF/weblogic-ra.xml";

    private RAMBean ra;
    private WeblogicRAMBean weblogicRA;
    private JarFileMBean[] jarFiles = new JarFileMBean[0];

    public ConnectorDescriptorMBeanImpl() {
    }

    /**
     * Reads weblogic-ra.xml (when there) and ra.xml of the adapter archive into the component and
     * the descriptor beans from it.
     */
    public ConnectorDescriptorMBeanImpl(ConnectorComponentMBean mbean, VirtualJarFile rar) throws Exception {
        String[] docs = { WEBLOGIC_RA_XML, RA_XML };
        for (int i = 0; i < docs.length; i++) {
            ZipEntry e = rar.getEntry(docs[i]);
            if (e == null) continue;
            DDLoader loader = (DDLoader) new ProcessorFactory().getProcessor(rar.getInputStream(e), null);
            loader.setMbean(mbean);
            loader.process(new InputStreamReader(rar.getInputStream(e)));
            if (docs[i] == RA_XML) {
                mbean.setConfigProperties(loader.configProperties);
                mbean.setAuthenticationMechanisms(loader.authMechanisms);
                mbean.setSecurityPermissions(loader.securityPermissions);
                ra = new RAMBeanImpl(mbean);
            } else {
                mbean.setMapConfigProperties(loader.mapConfigProperties);
                mbean.setSecurityPrincipalMaps(loader.securityPrincipalMap);
                weblogicRA = new WeblogicRAMBeanImpl(mbean);
            }
        }
        List jars = new ArrayList();
        for (Iterator it = rar.entries(); it.hasNext(); ) {
            ZipEntry e = (ZipEntry) it.next();
            if (!e.getName().endsWith(".jar")) continue;
            JarFileMBeanImpl jar = new JarFileMBeanImpl();
            jar.setName(e.getName());
            ZipInputStream in = new ZipInputStream(rar.getInputStream(e));
            try {
                for (ZipEntry r; (r = in.getNextEntry()) != null; ) {
                    if (!r.isDirectory()) jar.addResource(r.getName());
                }
            } finally {
                in.close();
            }
            jars.add(jar);
        }
        jarFiles = (JarFileMBean[]) jars.toArray(new JarFileMBean[jars.size()]);
        usePersistenceDestination(rar.getName());
    }

    public RAMBean getRA() {
        return ra;
    }

    public void setRA(RAMBean ra) {
        this.ra = ra;
    }

    public WeblogicRAMBean getWeblogicRA() {
        return weblogicRA;
    }

    public void setWeblogicRA(WeblogicRAMBean weblogicRA) {
        this.weblogicRA = weblogicRA;
    }

    public JarFileMBean[] getJarFiles() {
        return jarFiles;
    }

    public void setJarFiles(JarFileMBean[] jarFiles) {
        this.jarFiles = jarFiles;
    }

    public Map getDocuments() {
        Map docs = new LinkedHashMap();
        if (ra != null) docs.put(RA_XML, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n\n" + ra.toXML(0));
        if (weblogicRA != null) docs.put(WEBLOGIC_RA_XML, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n\n" + weblogicRA.toXML(0));
        return docs;
    }

    /**
     * Copies old into out, which is one shorter, leaving out the first element equal to element.
     */
    public static void removeElementFromArray(Object[] old, Object[] out, Object element) {
        int j = 0;
        boolean removed = false;
        for (int i = 0; i < old.length; i++) {
            if (!removed && (old[i] == element || (old[i] != null && old[i].equals(element)))) {
                removed = true;
                continue;
            }
            out[j++] = old[i];
        }
    }
}
