package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;pool&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class PoolMBeanImpl extends XMLElementMBeanDelegate implements PoolMBean {

    private static final long serialVersionUID = 3563153173388065027L;

    private Integer maxBeansInFreePool;
    private Integer initialBeansInFreePool;

    public PoolMBeanImpl() {
    }

    public int getMaxBeansInFreePool() {
        return (maxBeansInFreePool != null) ? maxBeansInFreePool.intValue() : 0;
    }

    public void setMaxBeansInFreePool(int maxBeansInFreePool) {
        this.maxBeansInFreePool = new Integer(maxBeansInFreePool);
    }

    public int getInitialBeansInFreePool() {
        return (initialBeansInFreePool != null) ? initialBeansInFreePool.intValue() : 0;
    }

    public void setInitialBeansInFreePool(int initialBeansInFreePool) {
        this.initialBeansInFreePool = new Integer(initialBeansInFreePool);
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<pool>\n");
        indent += 2;
        if (maxBeansInFreePool != null) addElement("max-beans-in-free-pool", String.valueOf(getMaxBeansInFreePool()), xml, indent);
        if (initialBeansInFreePool != null) addElement("initial-beans-in-free-pool", String.valueOf(getInitialBeansInFreePool()), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</pool>\n");
        return xml.toString();
    }
}
