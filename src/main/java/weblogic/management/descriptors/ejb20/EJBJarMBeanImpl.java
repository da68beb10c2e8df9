package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.DescriptionGroupMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;ejb-jar&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class EJBJarMBeanImpl extends DescriptionGroupMBeanDelegate implements EJBJarMBean {

    private static final long serialVersionUID = 1909983595965431622L;

    private EnterpriseBeansMBean enterpriseBeans;
    private RelationshipsMBean relationships;
    private AssemblyDescriptorMBean assemblyDescriptor;
    private String ejbClientJar;

    public EJBJarMBeanImpl() {
    }

    public EnterpriseBeansMBean getEnterpriseBeans() {
        return enterpriseBeans;
    }

    public void setEnterpriseBeans(weblogic.management.descriptors.ejb11.EnterpriseBeansMBean enterpriseBeans) {
        this.enterpriseBeans = (EnterpriseBeansMBean) enterpriseBeans;
    }

    public RelationshipsMBean getRelationships() {
        return relationships;
    }

    public void setRelationships(RelationshipsMBean relationships) {
        this.relationships = relationships;
    }

    public AssemblyDescriptorMBean getAssemblyDescriptor() {
        return assemblyDescriptor;
    }

    public void setAssemblyDescriptor(weblogic.management.descriptors.ejb11.AssemblyDescriptorMBean assemblyDescriptor) {
        this.assemblyDescriptor = (AssemblyDescriptorMBean) assemblyDescriptor;
    }

    public String getEJBClientJar() {
        return ejbClientJar;
    }

    public void setEJBClientJar(String ejbClientJar) {
        this.ejbClientJar = ejbClientJar;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<ejb-jar>\n");
        indent += 2;
        addElement("description", getDescription(), xml, indent);
        addElement("display-name", getDisplayName(), xml, indent);
        addElement("small-icon", getSmallIcon(), xml, indent);
        addElement("large-icon", getLargeIcon(), xml, indent);
        if (enterpriseBeans != null) xml.append(enterpriseBeans.toXML(indent));
        if (relationships != null) xml.append(relationships.toXML(indent));
        if (assemblyDescriptor != null) xml.append(assemblyDescriptor.toXML(indent));
        addElement("ejb-client-jar", getEJBClientJar(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</ejb-jar>\n");
        return xml.toString();
    }
}
