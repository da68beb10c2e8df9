package weblogic.servlet.internal.dd;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webappext.SessionDescriptorMBean;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;session-descriptor&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class WLSessionDescriptor extends XMLElementMBeanDelegate implements SessionDescriptorMBean {

    private static final long serialVersionUID = 2296464898543378378L;

    private Integer timeoutSecs;
    private Integer invalidationIntervalSecs;
    private Boolean urlRewritingEnabled;
    private Boolean cookiesEnabled;
    private String cookieName;
    private String persistentStoreType;
    private String persistentStoreDir;
    private String persistentStorePool;

    public WLSessionDescriptor() {
    }

    public int getTimeoutSecs() {
        return (timeoutSecs != null) ? timeoutSecs.intValue() : 0;
    }

    public void setTimeoutSecs(int timeoutSecs) {
        this.timeoutSecs = new Integer(timeoutSecs);
    }

    public int getInvalidationIntervalSecs() {
        return (invalidationIntervalSecs != null) ? invalidationIntervalSecs.intValue() : 0;
    }

    public void setInvalidationIntervalSecs(int invalidationIntervalSecs) {
        this.invalidationIntervalSecs = new Integer(invalidationIntervalSecs);
    }

    public boolean getURLRewritingEnabled() {
        return (urlRewritingEnabled != null) ? urlRewritingEnabled.booleanValue() : false;
    }

    public void setURLRewritingEnabled(boolean urlRewritingEnabled) {
        this.urlRewritingEnabled = new Boolean(urlRewritingEnabled);
    }

    public boolean getCookiesEnabled() {
        return (cookiesEnabled != null) ? cookiesEnabled.booleanValue() : false;
    }

    public void setCookiesEnabled(boolean cookiesEnabled) {
        this.cookiesEnabled = new Boolean(cookiesEnabled);
    }

    public String getCookieName() {
        return cookieName;
    }

    public void setCookieName(String cookieName) {
        this.cookieName = cookieName;
    }

    public String getPersistentStoreType() {
        return persistentStoreType;
    }

    public void setPersistentStoreType(String persistentStoreType) {
        this.persistentStoreType = persistentStoreType;
    }

    public String getPersistentStoreDir() {
        return persistentStoreDir;
    }

    public void setPersistentStoreDir(String persistentStoreDir) {
        this.persistentStoreDir = persistentStoreDir;
    }

    public String getPersistentStorePool() {
        return persistentStorePool;
    }

    public void setPersistentStorePool(String persistentStorePool) {
        this.persistentStorePool = persistentStorePool;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<session-descriptor>\n");
        indent += 2;
        if (timeoutSecs != null) addElement("timeout-secs", String.valueOf(getTimeoutSecs()), xml, indent);
        if (invalidationIntervalSecs != null) addElement("invalidation-interval-secs", String.valueOf(getInvalidationIntervalSecs()), xml, indent);
        if (urlRewritingEnabled != null) addElement("url-rewriting-enabled", String.valueOf(getURLRewritingEnabled()), xml, indent);
        if (cookiesEnabled != null) addElement("cookies-enabled", String.valueOf(getCookiesEnabled()), xml, indent);
        addElement("cookie-name", getCookieName(), xml, indent);
        addElement("persistent-store-type", getPersistentStoreType(), xml, indent);
        addElement("persistent-store-dir", getPersistentStoreDir(), xml, indent);
        addElement("persistent-store-pool", getPersistentStorePool(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</session-descriptor>\n");
        return xml.toString();
    }
}
