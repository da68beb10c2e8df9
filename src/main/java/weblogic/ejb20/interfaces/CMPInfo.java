package weblogic.ejb20.interfaces;

import java.util.Collection;

import weblogic.ejb20.persistence.spi.CMPDeployer;

/**
 * The container-managed persistence of an entity bean.
 */
public interface CMPInfo {

    /** True for EJB 2.0 CMP, false for 1.1. */
    boolean uses20CMP();

    CMPDeployer getDeployer();

    /** The other entities this one's persistence refers to. */
    Collection getAllEJBEntityReferences();
}
