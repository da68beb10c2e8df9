package weblogic.management.descriptors.ejb11;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;container-transaction&gt; element of the descriptor.
 */
public interface ContainerTransactionMBean extends XMLElementMBean {

    String getDescription();
    void setDescription(String description);
    MethodMBean[] getMethods();
    void setMethods(MethodMBean[] methods);
    void addMethod(MethodMBean method);
    void removeMethod(MethodMBean method);
    String getTransAttribute();
    void setTransAttribute(String transAttribute);
}
