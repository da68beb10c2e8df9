package weblogic.management.descriptors.ejb20;

/**
 * The &lt;assembly-descriptor&gt; element of the descriptor.
 */
public interface AssemblyDescriptorMBean extends weblogic.management.descriptors.ejb11.AssemblyDescriptorMBean {

    ExcludeListMBean getExcludeList();
    void setExcludeList(ExcludeListMBean excludeList);
}
