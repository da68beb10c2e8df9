package weblogic.ejb20.interfaces;

/**
 * The container's side of a deployed bean's remote home.
 */
public interface BaseEJBRemoteHomeIntf {
}
