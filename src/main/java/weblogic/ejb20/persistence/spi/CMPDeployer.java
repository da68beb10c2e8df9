package weblogic.ejb20.persistence.spi;

import weblogic.ejb20.WLDeploymentException;
import weblogic.ejb20.cmp.rdbms.RDBMSPersistenceManager;
import weblogic.ejb20.deployer.CompositeMBeanDescriptor;

/**
 * Deploys the container-managed persistence of the entities of a jar.
 */
public interface CMPDeployer {

    /**
     * The persistence of one entity on its table, checked against the database, with the SQL of
     * its finders.
     *
     * @param beanClass the bean class, whose accessors (CMP 2.0) or public fields (1.1) give the
     *        cmp-fields' types
     */
    RDBMSPersistenceManager deploy(CompositeMBeanDescriptor bean, Class beanClass, ClassLoader loader)
        throws WLDeploymentException;
}
