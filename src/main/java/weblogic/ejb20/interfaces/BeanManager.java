package weblogic.ejb20.interfaces;

/**
 * Manages the instances (pool, cache, persistence) of one deployed bean
 * (weblogic.ejb20.manager.BaseEJBManager and its kinds).
 */
public interface BeanManager {

    String getEJBName();

    /** Takes the bean out of service. */
    void undeploy();
}
