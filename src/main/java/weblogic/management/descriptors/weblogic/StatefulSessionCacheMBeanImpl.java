package weblogic.management.descriptors.weblogic;

import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;stateful-session-cache&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class StatefulSessionCacheMBeanImpl extends BeanCacheMBeanDelegate implements StatefulSessionCacheMBean {

    private static final long serialVersionUID = 4269015915636344985L;

    private String cacheType;

    public StatefulSessionCacheMBeanImpl() {
    }

    public String getCacheType() {
        return cacheType;
    }

    public void setCacheType(String cacheType) {
        this.cacheType = cacheType;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<stateful-session-cache>\n");
        indent += 2;
        addCacheElements(xml, indent);
        addElement("cache-type", getCacheType(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</stateful-session-cache>\n");
        return xml.toString();
    }
}
