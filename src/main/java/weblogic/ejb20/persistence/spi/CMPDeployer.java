package weblogic.ejb20.persistence.spi;

/**
 * Deploys the container-managed persistence of the entities of a jar.
 */
public interface CMPDeployer {
}
