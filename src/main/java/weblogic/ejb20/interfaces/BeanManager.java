package weblogic.ejb20.interfaces;

/**
 * Manages the instances (pool, cache, persistence) of one deployed bean.
 */
public interface BeanManager {
}
