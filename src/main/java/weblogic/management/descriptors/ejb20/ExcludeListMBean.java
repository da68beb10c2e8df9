package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.ejb11.MethodMBean;

/**
 * The &lt;exclude-list&gt; element of the descriptor.
 */
public interface ExcludeListMBean extends XMLElementMBean {

    String getDescription();
    void setDescription(String description);
    MethodMBean[] getMethods();
    void setMethods(MethodMBean[] methods);
    void addMethod(MethodMBean method);
    void removeMethod(MethodMBean method);
}
