package weblogic.ejb20.monitoring;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import weblogic.management.ManagementException;
import weblogic.management.WebLogicMBean;
import weblogic.management.runtime.EJBRuntimeMBean;
import weblogic.management.runtime.RuntimeMBeanDelegate;

/**
 * The runtime bean of one deployed bean, with the runtime beans that hang below it (pool,
 * cache, transactions).
 */
public class EJBRuntimeMBeanImpl extends RuntimeMBeanDelegate implements EJBRuntimeMBean {

    private final List dependents = new ArrayList();

    public EJBRuntimeMBeanImpl(String name, String type, WebLogicMBean parent) throws ManagementException {
        super(name, type, parent);
    }

    public synchronized void addDependent(RuntimeMBeanDelegate dependent) {
        dependents.add(dependent);
    }

    /**
     * Unregisters the runtime beans below this one.
     */
    public synchronized void unregisterDependents() throws ManagementException {
        for (Iterator it = dependents.iterator(); it.hasNext(); ) ((RuntimeMBeanDelegate) it.next()).unregister();
        dependents.clear();
    }
}
