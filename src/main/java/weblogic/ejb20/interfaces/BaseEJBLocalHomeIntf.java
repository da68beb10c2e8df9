package weblogic.ejb20.interfaces;

/**
 * The container's side of a deployed bean's local home.
 */
public interface BaseEJBLocalHomeIntf {

    /** Unbinds the home and releases the bean's resources. */
    void undeploy();
}
