package weblogic.management.configuration;

/**
 * A virtual host: a web server answering to its own host names.
 */
public interface VirtualHostMBean extends WebServerMBean {
    String[] getVirtualHostNames();

    void setVirtualHostNames(String[] virtualHostNames);

    String getDefaultServerName();

    void setDefaultServerName(String defaultServerName);

    WebAppComponentMBean getDefaultWebApp();

    void setDefaultWebApp(WebAppComponentMBean defaultWebApp);

    boolean isKeepAliveEnabled();

    void setKeepAliveEnabled(boolean keepAliveEnabled);

    int getKeepAliveSecs();

    void setKeepAliveSecs(int keepAliveSecs);

    int getHttpsKeepAliveSecs();

    void setHttpsKeepAliveSecs(int httpsKeepAliveSecs);

    String getLogFileName();

    void setLogFileName(String logFileName);

    String getLogFileFormat();

    void setLogFileFormat(String logFileFormat);

    int getLogFileBufferKBytes();

    void setLogFileBufferKBytes(int logFileBufferKBytes);

    int getLogFileFlushSecs();

    void setLogFileFlushSecs(int logFileFlushSecs);

    String getLogRotationType();

    void setLogRotationType(String logRotationType);

    int getLogRotationPeriodMins();

    void setLogRotationPeriodMins(int logRotationPeriodMins);

    String getLogRotationTimeBegin();

    void setLogRotationTimeBegin(String logRotationTimeBegin);

    boolean isLogTimeInGMT();

    void setLogTimeInGMT(boolean logTimeInGMT);

    int getMaxLogFileSizeKBytes();

    void setMaxLogFileSizeKBytes(int maxLogFileSizeKBytes);

    int getMaxPostSize();

    void setMaxPostSize(int maxPostSize);

    int getMaxPostTimeSecs();

    void setMaxPostTimeSecs(int maxPostTimeSecs);

    int getPostTimeoutSecs();

    void setPostTimeoutSecs(int postTimeoutSecs);

    boolean isWAPEnabled();

    void setWAPEnabled(boolean value);
}
