package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;stateful-session-cache&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class StatefulSessionCacheMBeanImpl extends XMLElementMBeanDelegate implements StatefulSessionCacheMBean {

    private static final long serialVersionUID = 4269015915636344985L;

    private Integer maxBeansInCache;
    private Integer idleTimeoutSeconds;
    private String cacheType;

    public StatefulSessionCacheMBeanImpl() {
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
        if (maxBeansInCache != null) addElement("max-beans-in-cache", String.valueOf(getMaxBeansInCache()), xml, indent);
        if (idleTimeoutSeconds != null) addElement("idle-timeout-seconds", String.valueOf(getIdleTimeoutSeconds()), xml, indent);
        addElement("cache-type", getCacheType(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</stateful-session-cache>\n");
        return xml.toString();
    }
}
