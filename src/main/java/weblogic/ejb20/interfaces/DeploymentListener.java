package weblogic.ejb20.interfaces;

/**
 * Told before and after the beans of a jar are deployed.
 */
public interface DeploymentListener {

    void onBeforeDeploy();

    void onAfterDeploy();
}
