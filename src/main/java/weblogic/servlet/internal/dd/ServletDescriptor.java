package weblogic.servlet.internal.dd;

import weblogic.management.descriptors.DescriptionGroupMBeanDelegate;
import weblogic.management.descriptors.webapp.ParameterMBean;
import weblogic.management.descriptors.webapp.SecurityRoleRefMBean;
import weblogic.management.descriptors.webapp.ServletMBean;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;servlet&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class ServletDescriptor extends DescriptionGroupMBeanDelegate implements ServletMBean {

    private static final long serialVersionUID = 153320737788076439L;

    private String servletName;
    private String servletClass;
    private String jspFile;
    private ParameterMBean[] initParams = new ParameterMBean[0];
    private Integer loadOnStartup;
    private String runAs;
    private SecurityRoleRefMBean[] securityRoleRefs = new SecurityRoleRefMBean[0];

    public ServletDescriptor() {
    }

    public String getServletName() {
        return servletName;
    }

    public void setServletName(String servletName) {
        this.servletName = servletName;
    }

    public String getServletClass() {
        return servletClass;
    }

    public void setServletClass(String servletClass) {
        this.servletClass = servletClass;
    }

    public String getJspFile() {
        return jspFile;
    }

    public void setJspFile(String jspFile) {
        this.jspFile = jspFile;
    }

    public ParameterMBean[] getInitParams() {
        return initParams;
    }

    public void setInitParams(ParameterMBean[] initParams) {
        this.initParams = initParams;
    }

    public void addInitParam(ParameterMBean initParam) {
        ParameterMBean[] n = new ParameterMBean[initParams.length + 1];
        System.arraycopy(initParams, 0, n, 0, initParams.length);
        n[initParams.length] = initParam;
        initParams = n;
    }

    public void removeInitParam(ParameterMBean initParam) {
        int i = indexOf(initParams, initParam);
        if (i < 0) return;
        ParameterMBean[] n = new ParameterMBean[initParams.length - 1];
        System.arraycopy(initParams, 0, n, 0, i);
        System.arraycopy(initParams, i + 1, n, i, n.length - i);
        initParams = n;
    }

    public int getLoadOnStartup() {
        return (loadOnStartup != null) ? loadOnStartup.intValue() : 0;
    }

    public void setLoadOnStartup(int loadOnStartup) {
        this.loadOnStartup = new Integer(loadOnStartup);
    }

    public String getRunAs() {
        return runAs;
    }

    public void setRunAs(String runAs) {
        this.runAs = runAs;
    }

    public SecurityRoleRefMBean[] getSecurityRoleRefs() {
        return securityRoleRefs;
    }

    public void setSecurityRoleRefs(SecurityRoleRefMBean[] securityRoleRefs) {
        this.securityRoleRefs = securityRoleRefs;
    }

    public void addSecurityRoleRef(SecurityRoleRefMBean securityRoleRef) {
        SecurityRoleRefMBean[] n = new SecurityRoleRefMBean[securityRoleRefs.length + 1];
        System.arraycopy(securityRoleRefs, 0, n, 0, securityRoleRefs.length);
        n[securityRoleRefs.length] = securityRoleRef;
        securityRoleRefs = n;
    }

    public void removeSecurityRoleRef(SecurityRoleRefMBean securityRoleRef) {
        int i = indexOf(securityRoleRefs, securityRoleRef);
        if (i < 0) return;
        SecurityRoleRefMBean[] n = new SecurityRoleRefMBean[securityRoleRefs.length - 1];
        System.arraycopy(securityRoleRefs, 0, n, 0, i);
        System.arraycopy(securityRoleRefs, i + 1, n, i, n.length - i);
        securityRoleRefs = n;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<servlet>\n");
        indent += 2;
        addElement("small-icon", getSmallIcon(), xml, indent);
        addElement("large-icon", getLargeIcon(), xml, indent);
        addElement("servlet-name", getServletName(), xml, indent);
        addElement("display-name", getDisplayName(), xml, indent);
        addElement("description", getDescription(), xml, indent);
        addElement("servlet-class", getServletClass(), xml, indent);
        addElement("jsp-file", getJspFile(), xml, indent);
        for (int i = 0; i < initParams.length; i++) xml.append(initParams[i].toXML(indent));
        if (loadOnStartup != null) addElement("load-on-startup", String.valueOf(getLoadOnStartup()), xml, indent);
        addElement("run-as", getRunAs(), xml, indent);
        for (int i = 0; i < securityRoleRefs.length; i++) xml.append(securityRoleRefs[i].toXML(indent));
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</servlet>\n");
        return xml.toString();
    }
}
