package weblogic.ejb20.ejbc;

import weblogic.ejb20.utils.ErrorCollectionException;
import weblogic.management.configuration.EJBComponentMBean;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;
import weblogic.utils.classloaders.GenericClassLoader;

/**
 * The EJB compiler: it generates and compiles the container classes of the beans of a jar.
 */
public interface EJBC {

    void setupEJB(GenericClassLoader loader, EJBComponentMBean component, EJBDescriptorMBean descriptor)
        throws ErrorCollectionException;

    void compileEJB() throws ErrorCollectionException;
}
