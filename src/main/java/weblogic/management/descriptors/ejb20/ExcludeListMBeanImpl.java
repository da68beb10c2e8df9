package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.ejb11.MethodMBean;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;exclude-list&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class ExcludeListMBeanImpl extends XMLElementMBeanDelegate implements ExcludeListMBean {

    private static final long serialVersionUID = 1866846955007031086L;

    private String description;
    private MethodMBean[] methods = new MethodMBean[0];

    public ExcludeListMBeanImpl() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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
        xml.append(ToXML.indent(indent)).append("<exclude-list>\n");
        indent += 2;
        addElement("description", getDescription(), xml, indent);
        for (int i = 0; i < methods.length; i++) xml.append(methods[i].toXML(indent));
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</exclude-list>\n");
        return xml.toString();
    }
}
