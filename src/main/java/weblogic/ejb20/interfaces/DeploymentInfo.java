package weblogic.ejb20.interfaces;

import java.util.Collection;

/**
 * What the container knows of one EJB jar being deployed.
 */
public interface DeploymentInfo {

    /** One BeanInfo per bean of the jar. */
    Collection getBeanInfos();
}
