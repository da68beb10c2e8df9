package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.ejb11.MethodMBean;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;transaction-isolation&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class TransactionIsolationMBeanImpl extends XMLElementMBeanDelegate implements TransactionIsolationMBean {

    private static final long serialVersionUID = 1764981217649244609L;

    private String isolationLevel;
    private MethodMBean[] methods = new MethodMBean[0];

    public TransactionIsolationMBeanImpl() {
    }

    public String getIsolationLevel() {
        return isolationLevel;
    }

    public void setIsolationLevel(String isolationLevel) {
        this.isolationLevel = isolationLevel;
    }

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

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<transaction-isolation>\n");
        indent += 2;
        addElement("isolation-level", getIsolationLevel(), xml, indent);
        for (int i = 0; i < methods.length; i++) xml.append(methods[i].toXML(indent));
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</transaction-isolation>\n");
        return xml.toString();
    }
}
