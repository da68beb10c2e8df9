package weblogic.ejb20.dd.xml;

import java.util.HashSet;
import java.util.Set;

import weblogic.ejb20.EJBTextTextFormatter;
import weblogic.management.descriptors.ejb11.EJBJarMBean;
import weblogic.management.descriptors.ejb11.EnterpriseBeanMBean;
import weblogic.management.descriptors.ejb11.EnterpriseBeansMBean;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;
import weblogic.xml.process.SAXValidationException;

/**
 * Base of the ejb-jar loaders. The descriptor to fill must be set before process() runs; the
 * loader hands it the finished ejb-jar.
 */
public abstract class DDLoader {

    public EJBDescriptorMBean ejbDescriptor;

    private final Set ejbNames = new HashSet();

    public void setEJBDescriptor(EJBDescriptorMBean ejbDescriptor) {
        this.ejbDescriptor = ejbDescriptor;
    }

    public EJBDescriptorMBean getEJBDescriptor() {
        return ejbDescriptor;
    }

    /**
     * Records a bean name of this document; false when it was recorded before.
     */
    protected boolean addEJBName(String name) {
        return ejbNames.add(name);
    }

    /**
     * A container-transaction may name only beans of this jar.
     */
    protected void validateContainerTransaction(EJBJarMBean ejbJar, String ejbName)
        throws SAXValidationException {
        EnterpriseBeansMBean beans = ejbJar.getEnterpriseBeans();
        if (beans != null) {
            EnterpriseBeanMBean[] s = beans.getSessions();
            for (int i = 0; i < s.length; i++)
                if (ejbName.equals(s[i].getEJBName())) return;
            EnterpriseBeanMBean[] e = beans.getEntities();
            for (int i = 0; i < e.length; i++)
                if (ejbName.equals(e[i].getEJBName())) return;
        }
        throw new SAXValidationException(new EJBTextTextFormatter().containerTransactionForUnknownEJB(ejbName));
    }
}
