package weblogic.management.descriptors.ejb20;

/**
 * Descriptor bean for the &lt;transaction-descriptor&gt; element as the EJB 2.0 pages name it: the one of weblogic-ejb-jar.xml.
 */
public class TransactionDescriptorMBeanImpl extends weblogic.management.descriptors.weblogic.TransactionDescriptorMBeanImpl implements TransactionDescriptorMBean {

    private static final long serialVersionUID = 1470418072638337003L;

    public TransactionDescriptorMBeanImpl() {
    }
}
