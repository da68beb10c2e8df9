package weblogic.management.descriptors.ejb11;

import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * Base of the descriptor beans whose element lists methods (container-transaction,
 * method-permission, exclude-list, transaction-isolation). The list starts empty and is copied on
 * every add and remove.
 */
public abstract class MethodListMBeanDelegate extends XMLElementMBeanDelegate {

    private static final long serialVersionUID = 5823412265130960581L;

    private MethodMBean[] methods = new MethodMBean[0];

    public MethodMBean[] getMethods() {
        return methods;
    }

    public void setMethods(MethodMBean[] methods) {
        this.methods = methods;
    }

    public void addMethod(MethodMBean method) {
        methods = (MethodMBean[]) added(methods, method, MethodMBean.class);
    }

    public void removeMethod(MethodMBean method) {
        methods = (MethodMBean[]) removed(methods, method, MethodMBean.class);
    }
}
