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
    private String consoleMainAttribute;
    private String cookieComment;
    private String cookieDomain;
    private Integer cookieMaxAgeSecs;
    private String cookiePath;
    private Integer idLength;
    private Integer jdbcConnectionTimeoutSecs;
    private String persistentStoreCookieName;
    private String persistentStoreTable;
    private Boolean trackingEnabled;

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

    public String getConsoleMainAttribute() {
        return consoleMainAttribute;
    }

    public void setConsoleMainAttribute(String consoleMainAttribute) {
        this.consoleMainAttribute = consoleMainAttribute;
    }

    public String getCookieComment() {
        return cookieComment;
    }

    public void setCookieComment(String cookieComment) {
        this.cookieComment = cookieComment;
    }

    public String getCookieDomain() {
        return cookieDomain;
    }

    public void setCookieDomain(String cookieDomain) {
        this.cookieDomain = cookieDomain;
    }

    public int getCookieMaxAgeSecs() {
        return (cookieMaxAgeSecs != null) ? cookieMaxAgeSecs.intValue() : 0;
    }

    public void setCookieMaxAgeSecs(int cookieMaxAgeSecs) {
        this.cookieMaxAgeSecs = new Integer(cookieMaxAgeSecs);
    }

    public String getCookiePath() {
        return cookiePath;
    }

    public void setCookiePath(String cookiePath) {
        this.cookiePath = cookiePath;
    }

    public int getIDLength() {
        return (idLength != null) ? idLength.intValue() : 0;
    }

    public void setIDLength(int idLength) {
        this.idLength = new Integer(idLength);
    }

    public int getJDBCConnectionTimeoutSecs() {
        return (jdbcConnectionTimeoutSecs != null) ? jdbcConnectionTimeoutSecs.intValue() : 0;
    }

    public void setJDBCConnectionTimeoutSecs(int jdbcConnectionTimeoutSecs) {
        this.jdbcConnectionTimeoutSecs = new Integer(jdbcConnectionTimeoutSecs);
    }

    public String getPersistentStoreCookieName() {
        return persistentStoreCookieName;
    }

    public void setPersistentStoreCookieName(String persistentStoreCookieName) {
        this.persistentStoreCookieName = persistentStoreCookieName;
    }

    public String getPersistentStoreTable() {
        return persistentStoreTable;
    }

    public void setPersistentStoreTable(String persistentStoreTable) {
        this.persistentStoreTable = persistentStoreTable;
    }

    public boolean getTrackingEnabled() {
        return (trackingEnabled != null) ? trackingEnabled.booleanValue() : false;
    }

    public void setTrackingEnabled(boolean trackingEnabled) {
        this.trackingEnabled = new Boolean(trackingEnabled);
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<session-descriptor>\n");
        indent += 2;
        addParam("session-param", "TimeoutSecs", timeoutSecs, xml, indent);
        addParam("session-param", "InvalidationIntervalSecs", invalidationIntervalSecs, xml, indent);
        addParam("session-param", "URLRewritingEnabled", urlRewritingEnabled, xml, indent);
        addParam("session-param", "CookiesEnabled", cookiesEnabled, xml, indent);
        addParam("session-param", "CookieName", cookieName, xml, indent);
        addParam("session-param", "PersistentStoreType", persistentStoreType, xml, indent);
        addParam("session-param", "PersistentStoreDir", persistentStoreDir, xml, indent);
        addParam("session-param", "PersistentStorePool", persistentStorePool, xml, indent);
        addParam("session-param", "ConsoleMainAttribute", consoleMainAttribute, xml, indent);
        addParam("session-param", "CookieComment", cookieComment, xml, indent);
        addParam("session-param", "CookieDomain", cookieDomain, xml, indent);
        addParam("session-param", "CookieMaxAgeSecs", cookieMaxAgeSecs, xml, indent);
        addParam("session-param", "CookiePath", cookiePath, xml, indent);
        addParam("session-param", "IDLength", idLength, xml, indent);
        addParam("session-param", "JDBCConnectionTimeoutSecs", jdbcConnectionTimeoutSecs, xml, indent);
        addParam("session-param", "PersistentStoreCookieName", persistentStoreCookieName, xml, indent);
        addParam("session-param", "PersistentStoreTable", persistentStoreTable, xml, indent);
        addParam("session-param", "TrackingEnabled", trackingEnabled, xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</session-descriptor>\n");
        return xml.toString();
    }
}
