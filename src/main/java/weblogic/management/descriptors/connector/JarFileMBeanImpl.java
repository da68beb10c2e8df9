package weblogic.management.descriptors.connector;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;jar-file&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class JarFileMBeanImpl extends XMLElementMBeanDelegate implements JarFileMBean {

    private static final long serialVersionUID = 3968802509295409820L;

    private String[] resources = new String[0];

    public JarFileMBeanImpl() {
    }

    public String[] getResources() {
        return resources;
    }

    public void setResources(String[] resources) {
        this.resources = resources;
    }

    public void addResource(String resource) {
        resources = (String[]) added(resources, resource, String.class);
    }

    public void removeResource(String resource) {
        resources = (String[]) removed(resources, resource, String.class);
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<jar-file>\n");
        indent += 2;
        for (int i = 0; i < resources.length; i++) addElement("resource", resources[i], xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</jar-file>\n");
        return xml.toString();
    }
}
