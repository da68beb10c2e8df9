package weblogic.management.descriptors.ejb20;

/**
 * Descriptor bean for the &lt;assembly-descriptor&gt; element of EJB 2.0: the 1.1 element and its
 * exclude list.
 */
public class AssemblyDescriptorMBeanImpl extends weblogic.management.descriptors.ejb11.AssemblyDescriptorMBeanImpl implements AssemblyDescriptorMBean {

    private static final long serialVersionUID = 2097505363536268863L;

    private ExcludeListMBean excludeList;

    public AssemblyDescriptorMBeanImpl() {
    }

    public ExcludeListMBean getExcludeList() {
        return excludeList;
    }

    public void setExcludeList(ExcludeListMBean excludeList) {
        this.excludeList = excludeList;
    }

    public String toXML(int indent) {
        return toXML(excludeList, indent);
    }
}
