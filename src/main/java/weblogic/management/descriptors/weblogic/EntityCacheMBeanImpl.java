package weblogic.management.descriptors.weblogic;

import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;entity-cache&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class EntityCacheMBeanImpl extends BeanCacheMBeanDelegate implements EntityCacheMBean {

    private static final long serialVersionUID = 788068184159965885L;

    private Integer readTimeoutSeconds;
    private String concurrencyStrategy;

    public EntityCacheMBeanImpl() {
    }

    public int getReadTimeoutSeconds() {
        return (readTimeoutSeconds != null) ? readTimeoutSeconds.intValue() : 0;
    }

    public void setReadTimeoutSeconds(int readTimeoutSeconds) {
        this.readTimeoutSeconds = new Integer(readTimeoutSeconds);
    }

    public String getConcurrencyStrategy() {
        return concurrencyStrategy;
    }

    public void setConcurrencyStrategy(String concurrencyStrategy) {
        this.concurrencyStrategy = concurrencyStrategy;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<entity-cache>\n");
        indent += 2;
        addCacheElements(xml, indent);
        if (readTimeoutSeconds != null) addElement("read-timeout-seconds", String.valueOf(getReadTimeoutSeconds()), xml, indent);
        addElement("concurrency-strategy", getConcurrencyStrategy(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</entity-cache>\n");
        return xml.toString();
    }
}
