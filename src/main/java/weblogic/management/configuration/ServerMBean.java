package weblogic.management.configuration;

import weblogic.management.runtime.ServerRuntimeMBean;

/**
 * A server of the domain.
 */
public interface ServerMBean extends KernelMBean, TargetMBean {

    String getListenAddress();

    int getListenPort();

    /** The port of the administration channel; 0 if none. */
    int getAdministrationPort();

    /** The DNS name clients outside a firewall reach the server by, or null. */
    String getExternalDNSName();

    /** Whether shutdown commands are read from the server's console. */
    boolean isConsoleInputEnabled();

    /** How long the server waits at start for its listen threads to listen. */
    int getListenThreadStartDelaySecs();

    String getRootDirectory();

    ClusterMBean getCluster();

    MachineMBean getMachine();

    SSLMBean getSSL();

    ServerDebugMBean getServerDebug();

    ServerStartMBean getServerStart();

    WebServerMBean getWebServer();

    XMLEntityCacheMBean getXMLEntityCache();

    ExecuteQueueMBean[] getExecuteQueues();

    int getThreadPoolSize();

    String getExtraEjbcOptions();

    boolean isJ2EE12OnlyModeEnabled();

    boolean isJ2EE13WarningEnabled();

    DeploymentMBean[] getDeployments();

    boolean addDeployment(DeploymentMBean deployment);

    boolean removeDeployment(DeploymentMBean deployment);

    /** Deploys and undeploys what is targeted to this server now. */
    void updateDeployments();

    /** The runtime bean of this server when it runs on this JVM. */
    ServerRuntimeMBean getServerRuntime();

    void setServerRuntime(ServerRuntimeMBean runtime);

    /** The runtime bean of this server, looked up wherever it runs, or null. */
    ServerRuntimeMBean lookupServerRuntime();

    /** Starts the server through its node manager. */
    void start();

    void stop();

    void kill();

    void setListenAddress(String listenAddress);

    void setListenPort(int listenPort);

    void setRootDirectory(String rootDirectory);

    void setCluster(ClusterMBean cluster);

    void setMachine(MachineMBean machine);

    void setSSL(SSLMBean ssl);

    void setServerDebug(ServerDebugMBean serverDebug);

    void setServerStart(ServerStartMBean serverStart);

    void setWebServer(WebServerMBean webServer);

    void setXMLEntityCache(XMLEntityCacheMBean cache);

    DomainLogFilterMBean getDomainLogFilter();

    void setDomainLogFilter(DomainLogFilterMBean filter);

    void setExecuteQueues(ExecuteQueueMBean[] executeQueues);

    void setThreadPoolSize(int threadPoolSize);

    void setExtraEjbcOptions(String extraEjbcOptions);

    void setJ2EE12OnlyModeEnabled(boolean j2EE12OnlyModeEnabled);

    void setJ2EE13WarningEnabled(boolean j2EE13WarningEnabled);

    boolean isJMSDefaultConnectionFactoriesEnabled();

    void setJMSDefaultConnectionFactoriesEnabled(boolean enabled);

    int getJMSThreadPoolSize();

    void setJMSThreadPoolSize(int size);

    int getMessagingBridgeThreadPoolSize();

    void setMessagingBridgeThreadPoolSize(int size);

    XMLRegistryMBean getXMLRegistry();

    void setXMLRegistry(XMLRegistryMBean registry);
}
