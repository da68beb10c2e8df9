package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;entity-cache&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class EntityCacheMBeanImpl extends XMLElementMBeanDelegate implements EntityCacheMBean {

    private static final long serialVersionUID = 788068184159965885L;

    private Integer maxBeansInCache;
    private Integer idleTimeoutSeconds;
    private Integer readTimeoutSeconds;
    private String concurrencyStrategy;

    public EntityCacheMBeanImpl() {
    }

    public int getMaxBeansInCache() {
        return (maxBeansInCache != null) ? maxBeansInCache.intValue() : 0;
    }

    public void setMaxBeansInCache(int maxBeansInCache) {
        this.maxBeansInCache = new Integer(maxBeansInCache);
    }

    public int getIdleTimeoutSeconds() {
        return (idleTimeoutSeconds != null) ? idleTimeoutSeconds.intValue() : 0;
    }

    public void setIdleTimeoutSeconds(int idleTimeoutSeconds) {
        this.idleTimeoutSeconds = new Integer(idleTimeoutSeconds);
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
        if (maxBeansInCache != null) addElement("max-beans-in-cache", String.valueOf(getMaxBeansInCache()), xml, indent);
        if (idleTimeoutSeconds != null) addElement("idle-timeout-seconds", String.valueOf(getIdleTimeoutSeconds()), xml, indent);
        if (readTimeoutSeconds != null) addElement("read-timeout-seconds", String.valueOf(getReadTimeoutSeconds()), xml, indent);
        addElement("concurrency-strategy", getConcurrencyStrategy(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</entity-cache>\n");
        return xml.toString();
    }
}
