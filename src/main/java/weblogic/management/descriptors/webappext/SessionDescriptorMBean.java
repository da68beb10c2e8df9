package weblogic.management.descriptors.webappext;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;session-descriptor&gt; element of the descriptor.
 */
public interface SessionDescriptorMBean extends XMLElementMBean {

    int getTimeoutSecs();
    void setTimeoutSecs(int timeoutSecs);
    int getInvalidationIntervalSecs();
    void setInvalidationIntervalSecs(int invalidationIntervalSecs);
    boolean getURLRewritingEnabled();
    void setURLRewritingEnabled(boolean urlRewritingEnabled);
    boolean getCookiesEnabled();
    void setCookiesEnabled(boolean cookiesEnabled);
    String getCookieName();
    void setCookieName(String cookieName);
    String getPersistentStoreType();
    void setPersistentStoreType(String persistentStoreType);
    String getPersistentStoreDir();
    void setPersistentStoreDir(String persistentStoreDir);
    String getPersistentStorePool();
    void setPersistentStorePool(String persistentStorePool);
    String getConsoleMainAttribute();
    void setConsoleMainAttribute(String consoleMainAttribute);
    String getCookieComment();
    void setCookieComment(String cookieComment);
    String getCookieDomain();
    void setCookieDomain(String cookieDomain);
    int getCookieMaxAgeSecs();
    void setCookieMaxAgeSecs(int cookieMaxAgeSecs);
    String getCookiePath();
    void setCookiePath(String cookiePath);
    int getIDLength();
    void setIDLength(int idLength);
    int getJDBCConnectionTimeoutSecs();
    void setJDBCConnectionTimeoutSecs(int jdbcConnectionTimeoutSecs);
    String getPersistentStoreCookieName();
    void setPersistentStoreCookieName(String persistentStoreCookieName);
    String getPersistentStoreTable();
    void setPersistentStoreTable(String persistentStoreTable);
    boolean getTrackingEnabled();
    void setTrackingEnabled(boolean trackingEnabled);
}
