package weblogic.ejb20.cmp.rdbms;

import weblogic.ejb20.persistence.spi.CMPDeployer;

/**
 * Deploys the CMP 2.0 RDBMS persistence of the entities of a jar; the descriptors it deployed
 * are kept in the jar's deployment info.
 */
public class Deployer implements CMPDeployer {

    private final RDBMSDeploymentInfo jarDeployment;

    public Deployer(RDBMSDeploymentInfo jarDeployment) {
        this.jarDeployment = jarDeployment;
    }

    public RDBMSDeploymentInfo getJarDeployment() {
        return jarDeployment;
    }
}
