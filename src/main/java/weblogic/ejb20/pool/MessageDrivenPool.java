package weblogic.ejb20.pool;

import java.util.LinkedList;

import weblogic.ejb20.interfaces.DeploymentListener;

/**
 * The free instances of a message-driven bean, filled to its initial size once the jar is
 * deployed.
 */
public class MessageDrivenPool implements DeploymentListener {

    private final LinkedList free = new LinkedList();
    private final Class beanClass;
    private final int initialBeans;

    public MessageDrivenPool(Class beanClass, int initialBeans) {
        this.beanClass = beanClass;
        this.initialBeans = initialBeans;
    }

    public void onBeforeDeploy() {
    }

    public synchronized void onAfterDeploy() {
        while (free.size() < initialBeans) {
            try {
                free.add(beanClass.newInstance());
            } catch (Exception e) {
                break;
            }
        }
    }

    public synchronized int getFreeCount() {
        return free.size();
    }
}
