package weblogic.servlet.internal.dd;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webapp.WelcomeFileListMBean;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;welcome-file-list&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class WelcomeFilesDescriptor extends XMLElementMBeanDelegate implements WelcomeFileListMBean {

    private static final long serialVersionUID = 749135664933825171L;

    private String[] welcomeFiles = new String[0];

    public WelcomeFilesDescriptor() {
    }

    public String[] getWelcomeFiles() {
        return welcomeFiles;
    }

    public void setWelcomeFiles(String[] welcomeFiles) {
        this.welcomeFiles = welcomeFiles;
    }

    public void addWelcomeFile(String welcomeFile) {
        String[] n = new String[welcomeFiles.length + 1];
        System.arraycopy(welcomeFiles, 0, n, 0, welcomeFiles.length);
        n[welcomeFiles.length] = welcomeFile;
        welcomeFiles = n;
    }

    public void removeWelcomeFile(String welcomeFile) {
        int i = indexOf(welcomeFiles, welcomeFile);
        if (i < 0) return;
        String[] n = new String[welcomeFiles.length - 1];
        System.arraycopy(welcomeFiles, 0, n, 0, i);
        System.arraycopy(welcomeFiles, i + 1, n, i, n.length - i);
        welcomeFiles = n;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<welcome-file-list>\n");
        indent += 2;
        for (int i = 0; i < welcomeFiles.length; i++) addElement("welcome-file", welcomeFiles[i], xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</welcome-file-list>\n");
        return xml.toString();
    }
}
