package weblogic.ejb20.internal;

import weblogic.ejb20.interfaces.DeploymentListener;

/**
 * The home of a message-driven bean: it starts listening once the jar is deployed and stops on
 * undeploy.
 */
public class MessageDrivenEJBHome implements DeploymentListener {

    private final String ejbName;
    private boolean deployed;
    private boolean listening;

    public MessageDrivenEJBHome(String ejbName) {
        this.ejbName = ejbName;
        this.deployed = true;
    }

    public String getEJBName() {
        return ejbName;
    }

    public boolean isListening() {
        return listening;
    }

    public void onBeforeDeploy() {
    }

    public void onAfterDeploy() {
        if (deployed) listening = true;
    }

    public void undeploy() {
        listening = false;
        deployed = false;
    }
}
