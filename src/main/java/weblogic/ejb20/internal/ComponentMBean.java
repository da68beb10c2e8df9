package weblogic.ejb20.internal;

import java.util.ArrayList;
import java.util.List;

import weblogic.management.ManagementException;
import weblogic.management.configuration.EJBComponentMBean;
import weblogic.management.runtime.EJBComponentRuntimeMBean;
import weblogic.management.runtime.EJBHomeRuntimeMBean;
import weblogic.management.runtime.EJBRuntimeMBean;
import weblogic.management.runtime.RuntimeMBeanDelegate;

/**
 * The runtime bean of one deployed EJB jar: the runtime beans of its beans and homes.
 */
public class ComponentMBean extends RuntimeMBeanDelegate implements EJBComponentRuntimeMBean {

    private String deploymentName;
    private EJBComponentMBean ejbComponent;
    private final List beans = new ArrayList();
    private final List ejbRuntimes = new ArrayList();
    private final List homes = new ArrayList();

    public ComponentMBean(String name, String type) throws ManagementException {
        super(name, type);
    }

    public String getDeploymentName() {
        return deploymentName;
    }

    public void setDeploymentName(String deploymentName) {
        this.deploymentName = deploymentName;
    }

    public EJBComponentMBean getEJBComponent() {
        return ejbComponent;
    }

    public void setEJBComponent(EJBComponentMBean ejbComponent) {
        this.ejbComponent = ejbComponent;
    }

    public synchronized void addBean(EJBRuntimeMBean bean) {
        beans.add(bean);
    }

    public synchronized void addEJBRuntime(EJBRuntimeMBean ejb) {
        ejbRuntimes.add(ejb);
    }

    public synchronized void addEJBHome(EJBHomeRuntimeMBean home) {
        homes.add(home);
    }

    public synchronized EJBRuntimeMBean[] getBeans() {
        return (EJBRuntimeMBean[]) beans.toArray(new EJBRuntimeMBean[beans.size()]);
    }

    public synchronized EJBRuntimeMBean[] getEJBRuntimes() {
        return (EJBRuntimeMBean[]) ejbRuntimes.toArray(new EJBRuntimeMBean[ejbRuntimes.size()]);
    }

    public synchronized EJBHomeRuntimeMBean[] getEJBHomes() {
        return (EJBHomeRuntimeMBean[]) homes.toArray(new EJBHomeRuntimeMBean[homes.size()]);
    }
}
