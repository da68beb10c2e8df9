package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.ejb11.MethodMBean;

/**
 * The &lt;transaction-isolation&gt; element of the descriptor.
 */
public interface TransactionIsolationMBean extends XMLElementMBean {

    String getIsolationLevel();
    void setIsolationLevel(String isolationLevel);
    MethodMBean[] getMethods();
    void setMethods(MethodMBean[] methods);
    void addMethod(MethodMBean method);
    void removeMethod(MethodMBean method);
}
