package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;security-identity&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class SecurityIdentityMBeanImpl extends XMLElementMBeanDelegate implements SecurityIdentityMBean {

    private static final long serialVersionUID = 4363973919423963354L;

    private String description;
    private Boolean useCallerIdentity;
    private RunAsMBean runAs;

    public SecurityIdentityMBeanImpl() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean getUseCallerIdentity() {
        return (useCallerIdentity != null) ? useCallerIdentity.booleanValue() : false;
    }

    public void setUseCallerIdentity(boolean useCallerIdentity) {
        this.useCallerIdentity = new Boolean(useCallerIdentity);
    }

    public RunAsMBean getRunAs() {
        return runAs;
    }

    public void setRunAs(RunAsMBean runAs) {
        this.runAs = runAs;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<security-identity>\n");
        indent += 2;
        addElement("description", getDescription(), xml, indent);
        if (getUseCallerIdentity()) xml.append(ToXML.indent(indent)).append("<use-caller-identity/>\n");
        if (runAs != null) xml.append(runAs.toXML(indent));
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</security-identity>\n");
        return xml.toString();
    }
}
