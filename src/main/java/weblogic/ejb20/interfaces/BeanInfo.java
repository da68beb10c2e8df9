package weblogic.ejb20.interfaces;

import java.util.Collection;
import java.util.Map;

import javax.naming.Context;
import javax.naming.Name;

import weblogic.ejb20.WLDeploymentException;
import weblogic.ejb20.internal.ComponentMBean;

/**
 * One bean of a deployment, as the container deploys it: its names, its environment and its
 * references (each reference list with the JNDI names the vendor descriptor gives them).
 */
public interface BeanInfo {

    String getEJBName();

    /** The home's JNDI name, or null. */
    Name getJNDIName();

    boolean getClientsOnSameServer();

    Collection getAllEnvironmentEntries();

    Collection getAllResourceReferences();

    Map getAllResourceReferenceJNDINames();

    Collection getAllResourceEnvReferences();

    Map getAllResourceEnvReferenceJNDINames();

    Collection getAllEJBReferences();

    Map getAllEJBReferenceJNDINames();

    Collection getAllEJBLocalReferences();

    Map getAllEJBLocalReferenceJNDINames();

    /**
     * Creates the bean's homes and binds them.
     *
     * @param ctx the server's naming context
     * @param componentCtx the bean's environment (java:comp/env)
     */
    void deploy(Context ctx, Context componentCtx, DeploymentInfo info, ComponentMBean componentMBean)
        throws WLDeploymentException;
}
