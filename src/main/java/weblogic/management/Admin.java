/*
 * Holds the static management state of one server process and runs its startup steps. initialize
 * decides the role from the admin host property: with none set, the process is the admin server
 * and builds its own MBean homes from the domain configuration; otherwise it is a managed server
 * and fetches its configuration MBeans over HTTP from the admin server. Later steps read fields
 * the earlier ones set: start needs the homes built by initialize, and finish calls the log
 * broadcaster created by start. Along the way, system properties are mapped onto configuration
 * MBean attributes, and the credentials are read once, removed from the system properties and kept
 * in static fields.
 */
package weblogic.management;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

import javax.management.Attribute;
import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.ListenerNotFoundException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanRegistrationException;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.NotCompliantMBeanException;
import javax.management.Notification;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.RuntimeErrorException;
import javax.management.RuntimeMBeanException;
import javax.naming.Context;
import javax.naming.NamingException;

import weblogic.jndi.Environment;
import weblogic.kernel.Kernel;
import weblogic.management.configuration.AdminServerMBean;
import weblogic.management.configuration.ConfigurationError;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.FileRealmMBean;
import weblogic.management.configuration.PasswordPolicyMBean;
import weblogic.management.configuration.RealmMBean;
import weblogic.management.configuration.SecurityMBean;
import weblogic.management.configuration.ServerDebugMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.WebAppComponentMBean;
import weblogic.management.internal.AdminMBeanHomeImpl;
import weblogic.management.internal.ConfigLogger;
import weblogic.management.internal.ConfigurationMBeanImpl;
import weblogic.management.internal.DebugConfigurationListener;
import weblogic.management.internal.DomainRuntime;
import weblogic.management.internal.LocalDeploymentInfoManager;
import weblogic.management.internal.MBeanHomeImpl;
import weblogic.management.internal.ManagementLogger;
import weblogic.management.internal.RemoteMBeanServerImpl;
import weblogic.management.internal.SaveDomainTrigger;
import weblogic.management.logging.DomainLogHandler;
import weblogic.management.logging.LogBroadcaster;
import weblogic.management.logging.WebLogicLogNotification;
import weblogic.management.mbeans.custom.ApplicationManager;
import weblogic.management.runtime.RuntimeMBean;
import weblogic.management.runtime.ServerRuntimeMBean;
import weblogic.management.xml.ManagedServer;
import weblogic.management.xml.ManagedServerInfoUtils;
import weblogic.net.http.Handler;
import weblogic.rmi.extensions.RemoteRuntimeException;
import weblogic.security.internal.SSLBootProperties;
import weblogic.server.Server;
import weblogic.t3.srvr.T3ServerServices;
import weblogic.time.common.TimeRepeat;
import weblogic.time.common.TimeServicesDef;
import weblogic.time.common.TimeTriggerException;
import weblogic.time.common.Triggerable;
import weblogic.utils.Debug;
import weblogic.utils.DebugCategory;
import weblogic.utils.collections.EnumerationIterator;
import weblogic.xml.process.XMLParsingException;
import weblogic.xml.process.XMLProcessingException;

public final class Admin {

    /**
     * Gates the extra Debug.say output and stack traces in discoverManagedServers and
     * getBootstrapLocalServer. It also decides whether an InvalidClassException is attached as the
     * cause of the bootstrap error.
     */
    private static final DebugCategory debugAdmin =
        Debug.getCategory("weblogic.management.Admin");
    /**
     * When neither this property nor OLD_ADMIN_HOST_PROP is set, initialize makes this process the
     * admin server. Otherwise the value becomes adminHost, which getAdminHttpUrl and getAdminT3Url
     * turn into URLs.
     */
    public static String ADMIN_HOST_PROP="weblogic.management.server";
    public static String OLD_ADMIN_HOST_PROP="weblogic.admin.host";
    /**
     * initialize reads this name first, then OLD_SERVER_NAME_PROP, and finally falls back to
     * "myserver".
     */
    public static String SERVER_NAME_PROP="weblogic.Name";
    public static String OLD_SERVER_NAME_PROP="weblogic.server.name";
    /**
     * initialzeSecurityProperties reads the four credential properties and then deletes them from
     * the system properties. Later code must therefore use the static fields, not
     * System.getProperty.
     */
    public static String ADMIN_USERNAME_PROP="weblogic.management.username";
    public static String ADMIN_PASSWORD_PROP="weblogic.management.password";
    public static String ADMIN_PKPASSWORD_PROP="weblogic.management.pkpassword";
    public static String ADMIN_PKPASSWORDFILE_PROP="weblogic.management.pkpassfile";
    /**
     * These names are also used as suffixes: initializeDebugProperties reads "weblogic.Debug" and
     * "weblogic.DebugFilter". Because both names are in specialProperties,
     * configureFromJavaProperties drops them after stripping the "weblogic." prefix.
     */
    public static String ADMIN_DEBUGCATEGORY_PROP="Debug";
    public static String ADMIN_DEBUGFILTER_PROP="DebugFilter";
    public static String PRODUCTION_MODE_ENABLED_PROP =
            "weblogic.ProductionModeEnabled";
    public static String JAAS_POLICY_PROP = "security.jaas.Policy";
    public static String JAAS_CONFIGURATION_PROP =
            "security.jaas.Configuration";
    /**
     * Read in finishPostListen. When the property is unset, discovery runs; when it is set,
     * discovery runs only for a value of "true" in any case.
     */
    public static String ADMIN_DISCOVER_MANAGED_PROP =
            "weblogic.management.discover";

    public static final String WLEC_TIMEOUT_PROP =
        "weblogic.CORBA.connectionPoolSoTimeout";

    public static final String LOG_SEARCH_APPNAME = "wl_management_internal1";
    public static final String OAM_APPNAME = "wl_management_internal2";
    public static final String CONSOLE_APPNAME = "console";

    public static final String DEFAULT_ADMIN_URL="http://localhost:7001";

    /**
     * Unset means finish logs every system property; if set, only "true" in any case keeps the
     * logging on.
     */
    public static final String LOGSYSTEMPROPS =
            "weblogic.system.logSystemProperties";

    // sizes for the execute queues.
    public static String RMI_QUEUE_PROP =
            "weblogic.management.rmiQueueSize";
    /**
     * Both queue-size properties are parsed once in initialize into alt_htmlQueueSize and
     * alt_rmiQueueSize. start then uses a positive value instead of the default size.
     */
    public static String HTML_QUEUE_PROP =
            "weblogic.management.htmlQueueSize";

    /**
     * Property names that configureFromJavaProperties never turns into attribute writes. It checks
     * both the full property name and the name left after the prefix is stripped.
     */
    private static Set specialProperties = new HashSet();

    /**
     * 5 * 60 * 1000 = 300000 ms, so the automatic domain save repeats every five minutes.
     */
    private static int SAVE_DOMAIN_INTERVAL_MILLIS = 5*60*1000;

    /**
     * Created only on the admin server, in finish. Until then, and always on managed servers,
     * incrementConfigLevel does nothing.
     */
    private static SaveDomainTrigger saveTrigger = null;
    /**
     * Set at the end of the admin branch of initialize, or in start on a managed server.
     * initialize returns early only after it is set.
     */
    private static boolean initialized = false;
    private static boolean finished = false;
    private static boolean isAdminServer;
    /**
     * mbeanHome is always this process's own home. adminMBeanHome wraps that same home on the
     * admin server. On a managed server it is the proxy looked up over JNDI in
     * initializeRemoteAdminHome, and stays null until then.
     */
    private static MBeanHome mbeanHome;
    private static MBeanHome adminMBeanHome;
    /**
     * Lazily filled by getDomain; reconnectToAdminServer and resetLocalCache clear it so the next
     * call looks it up again.
     */
    private static DomainMBean domain;
    /**
     * Set once, through setActiveDomain or by the direct assignment in start. getCacheFileName and
     * startApplicationManager read it.
     */
    private static DomainMBean activeDomain;
    private static String serverName;
    private static String domainName;
    private static ServerMBean localServer;
    /**
     * Raw admin address from the system properties. It is null on the admin server and replaced by
     * reconnectToAdminServer.
     */
    private static String adminHost = null;
    private static String userName = null;
    private static String password = null;
    private static String pkpassword = null;
    private static AdminServer adminServer;
    private static DomainLogHandler domainLog = null;
    private static LogBroadcaster jmx = null;

    // default thread pool sizes per server; the RMI queue on the admin
    // server grows with the number of servers in the domain.
    private static int DEFAULT_QUEUE_SIZE = 2;
    /**
     * The RMI queue on the admin server is the larger of this value and the number of Server
     * MBeans in the domain. Both defaults apply only when the matching alt size is not positive.
     */
    private static int DEFAULT_ADMIN_QUEUE_SIZE = 10;
    private static String DEFAULT_HTML_QUEUE = "__weblogic_admin_html_queue";
    private static String DEFAULT_RMI_QUEUE = "__weblogic_admin_rmi_queue";
    /**
     * Zero means no override. Integer.parseInt throws NumberFormatException for a missing or
     * non-numeric value, and initialize then leaves these at zero.
     */
    private static int alt_rmiQueueSize = 0;
    private static int alt_htmlQueueSize = 0;

    /**
     * Set only on managed servers by initialize. It supplies the host and port checked in
     * initialize and initializeRemoteAdminHome, and the provider URL in shutdown.
     */
    private static URL adminURL = null;

    /**
     * Passed as the ignoreClusterProps argument: the managed branch of initialize ignores cluster
     * properties, while start applies them.
     */
    private static boolean IGNORE_CLUSTER_PROPS = true;
    private static boolean DONT_IGNORE_CLUSTER_PROPS = false;

    // Cache file variables
    private static final String MANAGED_SERVER_CACHE_FILE =
        "running-managed-servers.xml";

    // the classes that the bootstrap servlet's configuration beans are made of, arrays of them; no other
    private static final String BOOTSTRAP_CLASSES =
        "weblogic.management.**;javax.management.ObjectName;javax.management.MBeanInfo;"
        + "javax.management.MBeanFeatureInfo;javax.management.MBeanAttributeInfo;"
        + "javax.management.MBeanConstructorInfo;javax.management.MBeanOperationInfo;"
        + "javax.management.MBeanParameterInfo;javax.management.MBeanNotificationInfo;"
        + "java.lang.Number;java.lang.Integer;java.lang.Boolean;java.lang.String;java.lang.Object;"
        + "java.util.HashMap;java.util.HashSet;java.util.Map$Entry;!*";

    public static final int SILVERSWORD = 0x00000001;

    static {
        // Only the stripped name matches the "Domain" entry. For example, "weblogic.Domain" is not
        // in the set itself, but it strips to "Domain", which is, so it is skipped at the
        // attributeName check.
        specialProperties.add(ADMIN_PKPASSWORD_PROP);
        specialProperties.add(ADMIN_PASSWORD_PROP);
        specialProperties.add(ADMIN_USERNAME_PROP);
        specialProperties.add("Domain");
        specialProperties.add(ADMIN_DEBUGCATEGORY_PROP);
        specialProperties.add(ADMIN_DEBUGFILTER_PROP);
        specialProperties.add(JAAS_POLICY_PROP);
        specialProperties.add(JAAS_CONFIGURATION_PROP);
        specialProperties.add(ADMIN_HOST_PROP);
        specialProperties.add(OLD_ADMIN_HOST_PROP);
        specialProperties.add(WLEC_TIMEOUT_PROP);
        specialProperties.add(ADMIN_DISCOVER_MANAGED_PROP);
        specialProperties.add(PRODUCTION_MODE_ENABLED_PROP);
        specialProperties.add(RMI_QUEUE_PROP);
        specialProperties.add(HTML_QUEUE_PROP);
    }

    /**
     * Only a managed server binds anything here; the admin server binds its own home in postStart.
     * Rebinding replaces an earlier binding, and a NamingException is printed and rethrown as a
     * ConfigurationException.
     */
    public static void bindAdminHomeLocally()
    throws ConfigurationException {
        try {
            if (!isAdminServer) {
                Environment env = new Environment();
                env.setCreateIntermediateContexts(true);
                env.setReplicateBindings(false);
                Context ctx = env.getInitialContext();
                // Binds the admin home into local JNDI without replicating the binding, under the
                // same name the admin server uses in postStart.
                ctx.rebind("weblogic.management.adminhome", (MBeanHome)adminMBeanHome);
            }
        } catch (NamingException ex) {
            ex.printStackTrace();
            throw new ConfigurationException("could not bind AdminMBeanHome locally", ex);
        }
    }

    // Builds the name under which a bootstrapped MBean is registered locally.
    private static WebLogicObjectName bootstrap(WebLogicObjectName objectName) {
        // Works on a clone so the MBean's own name keeps its key list. For example, a name with
        // Name=ssl becomes Name=wl_bootstrap_ssl. Unless its type is ServerConfig, it also gains
        // ServerConfig=<serverName>, which keeps the bootstrap copies of different servers apart.
        Hashtable kp = (Hashtable)objectName.getKeyPropertyList().clone();
        kp.put("Name", new StringBuffer()
                       .append("wl_bootstrap_")
                       .append(objectName.getName()).toString());
        // A ServerConfig MBean gets no ServerConfig key of its own, so its name holds only the
        // renamed Name plus its original keys.
        if (!objectName.getType().equals("ServerConfig")) {
            kp.put("ServerConfig", serverName);
        }
        try {
            return new WebLogicObjectName(objectName.getDomain(), kp);
        } catch (MalformedObjectNameException ex) {
            // The key list came from a valid name with only Name and ServerConfig changed, so a
            // malformed result is treated as an assertion failure.
            throw new weblogic.utils.AssertionError(ex);
        }
    }

    /**
     * Applies every property, cluster ones included, and logs warnings for unknown or unusable
     * ones.
     */
    private static void configureFromJavaProperties(RemoteMBeanServer mbs) {
        configureFromJavaProperties(mbs, DONT_IGNORE_CLUSTER_PROPS, true);
    }

    /**
     * ignoreClusterProps skips "weblogic.cluster." properties and the plain "weblogic.Cluster"
     * attribute. warnOnClusterProps controls both the no-cluster log entry and the
     * unknown-attribute warning.
     */
    private static void configureFromJavaProperties(
        RemoteMBeanServer mbs,
        boolean ignoreClusterProps,
        boolean warnOnClusterProps) {
        // Add attributes from java properties
        Properties properties = System.getProperties();
        // Walks all system property names, defaults included, and routes each one by lowercase
        // prefix. The attribute name is cut from realName, so it keeps its original case. For
        // example, "weblogic.ssl.Enabled" writes "Enabled" on the local server's SSL MBean, and
        // "weblogic.ListenPort" writes "ListenPort" on the server MBean itself.
        for (Iterator i = new EnumerationIterator(properties.propertyNames()); i.hasNext();) {
            String realName = (String)i.next();
            String name = realName.toLowerCase();
            MBeanAttributeInfo attributeInfo;
            WebLogicObjectName objectName = null;
            String attributeName = null;

            // skip the class path and the properties handled elsewhere.
            if (name.equals("weblogic.class.path") ||
                                specialProperties.contains(realName)) {
                continue;
            } else if (name.startsWith("weblogic.debug.")) {
                attributeName = realName.substring("weblogic.debug.".length());
                objectName = localServer.getServerDebug().getObjectName();
            } else if (name.startsWith("weblogic.ssl.")) {
                attributeName = realName.substring("weblogic.ssl.".length());
                objectName = localServer.getSSL().getObjectName();
            } else if (name.startsWith("weblogic.log.")) {
                attributeName = realName.substring("weblogic.log.".length());
                objectName = localServer.getLog().getObjectName();
            } else if (name.startsWith("weblogic.") && !name.startsWith("weblogic.cluster.")) {
                attributeName = realName.substring("weblogic.".length());
                // This compare is case-sensitive, so only the exact attribute name "Cluster" is
                // dropped while cluster properties are ignored.
                if (attributeName.equals("Cluster") && ignoreClusterProps) {
                    continue;
                }
                objectName = localServer.getObjectName();
            } else if (name.startsWith("weblogic.cluster.") && 
                       (adminMBeanHome != null)  && !ignoreClusterProps ) {
                // cluster properties are only applied when they are not
                // being ignored and the admin home is known.
                attributeName = realName.substring("weblogic.cluster.".length());
                // A cluster property without a configured cluster is skipped, and logged only when
                // warnings are on.
                if (localServer.getCluster() == null) {
                    if (warnOnClusterProps) {
                        ManagementLogger.
                            logClusterPropertyIgnoreBecauseNoClusterConfigured(
                                    realName);
                    }
                    continue;
                } else {
                    objectName = localServer.getCluster().getObjectName();
                }
            }

            // attributeName stays null for properties outside the weblogic prefixes. It also stays
            // null for cluster properties that are ignored or seen before adminMBeanHome exists.
            if (attributeName == null || specialProperties.contains(attributeName)) {
                // Ignore generic java properties, and Debug, DebugFilter
                continue;
            }

            try {
                // The MBean is looked up through mbeanHome's own server, whatever server was
                // passed in.
                MBeanServer localMbs = mbeanHome.getMBeanServer();
                MBeanInfo mbi = localMbs.getMBeanInfo(objectName);
                attributeInfo = weblogic.management.internal.Helper.getWriteAttribute(attributeName, mbi);
                // getWriteAttribute gives null when the MBean has no writable attribute of that
                // name. start calls with warnings off, so unknown names are silently skipped
                // there.
                if (attributeInfo == null) {
                    if (warnOnClusterProps) {
                      weblogic.management.internal.Helper.warning(
                          "Unrecognized property: " + attributeName);
                    }
                    continue;
                }
                // The string value is converted to the attribute's declared type. A failure in the
                // lookup, the conversion or the write is logged, and the loop moves on to the next
                // property.
                Object value =
                    weblogic.management.internal.Helper.getTypedValue(
                        attributeInfo,
                        (String)properties.get(realName),
                        getDomainName(),
                        true);
                localMbs.setAttribute(objectName,
                    new Attribute(attributeName, value));
            } catch (Exception ex) {
                // One bad property never stops the rest from being applied.
                weblogic.management.internal.Helper.
                    error("Error setting value for " + attributeName, ex);
            }
        }
    }

    /**
     * Connects to a managed server with this process's credentials and fetches its first
     * ServerRuntime MBean. It then tells that server to reconnect to this admin server's HTTP URL.
     * Only naming failures are caught and logged here.
     */
    private static void discoverManagedServer(String server,
                 String host, int port) {

        ManagementLogger.logDiscoveringManagedServer(server, host, port);
        // The discovery is logged before this check, but this server's own entry in the list is
        // never contacted.
        if(server.equals(getServerName()))return;

        try {
            Environment env = new Environment();
            // The managed server is reached over t3 at the host and port taken from the cache
            // file.
            env.setProviderUrl("t3://"+host+":"+port);
            env.setSecurityPrincipal(Admin.getTimestamp1());
            env.setSecurityCredentials(Admin.getTimestamp2());
            Context ctx = env.getInitialContext();
            MBeanHome home =
                 (MBeanHome)ctx.lookup("weblogic.management.home." + server);
            // If the server has no ServerRuntime MBean, nothing is reconnected and no success is
            // logged.
            Set runtime = home.getMBeansByType("ServerRuntime");
            Iterator it = runtime.iterator();
            if(it.hasNext()) {
                ServerRuntimeMBean mb = (ServerRuntimeMBean)it.next();
                mb.reconnectToAdminServer(Admin.getAdminHttpUrl());
                ManagementLogger.logDiscoveredManagedServer(server, host, port);
            }
        } catch(javax.naming.NamingException jne) {
            ManagementLogger.logManagedJNDILookupFail(server, host, port, jne);
        }
    }

    /**
     * Runs only on the admin server once the admin home exists. It reconnects every managed server
     * listed in the cache file that getCacheFileName resolves.
     */
    public static void discoverManagedServers () {
        if(!isAdminServer() || adminMBeanHome == null) {
            ManagementLogger.logDiscoverManagedServerNotAdminError();
            return;
        }
        ManagementLogger.logDiscoverManagedServerStarted();

        BufferedReader toRead = null;
        try {
            Collection mslist = new ArrayList();
            // only checks that the cache file can be opened
            toRead = Admin.getCacheFileForReading();
            toRead.close();
            // The descriptor is parsed by file name; the reader opened above only shows that the
            // file exists and can be read.
            mslist = ManagedServerInfoUtils.loadMSDescriptor(
                            getCacheFileName()).getAllManagedServers();

            for(Iterator i=mslist.iterator(); i.hasNext();) {
                ManagedServer ms = (ManagedServer)i.next();
                String addr = ms.getListenAddress();
                int idx = -1;
                if( (idx = addr.indexOf("/"))>=0 ) {
                    addr = addr.substring(idx+1);
                }
                // The port is stored as a string in the descriptor and parsed here for each
                // server.
                discoverManagedServer(ms.getServerName(), addr, Integer.parseInt(ms.getListenPort()));
            }
        } catch(IOException e) {
            if (debugAdmin.isEnabled()) {
                Debug.say(e.getMessage());
                e.printStackTrace();
            }
        } catch(XMLProcessingException e) {
            if (debugAdmin.isEnabled()) {
                Debug.say(e.getMessage());
                e.printStackTrace();
            }
        } catch(XMLParsingException e) {
            if (debugAdmin.isEnabled()) {
                Debug.say(e.getMessage());
                e.printStackTrace();
            }
        } catch(ManagementException e) {
            if (debugAdmin.isEnabled()) {
                Debug.say(e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs the final startup steps: logging system properties, setting up domain runtime and
     * logging, the flush to the admin log handler, the save trigger, and the application managers.
     */
    public static void finish() throws ConfigurationException {
        boolean logSystemProps = true;
        // A missing property leaves logging on; any set value other than "true" turns it off.
        if (System.getProperty(LOGSYSTEMPROPS) !=null ) {
            logSystemProps =
                Boolean.getBoolean(LOGSYSTEMPROPS);
        }
        if (logSystemProps) {
            logSystemProperties();
        }
        // The domain runtime is started only on the admin server, stamped with the current time.
        if (isAdminServer) {
            DomainRuntime.initialize(
                getDomainName(), System.currentTimeMillis()
            );
        }

        // A failure to create the domain log handler is logged, and startup continues without it.
        if(isAdminServer()) {
            try {
                domainLog = new DomainLogHandler();
            } catch(ManagementException me) {
                ManagementLogger.logErrorCreatingDomainLogHandler(me);
            }
        }
        // when running as a server, ping the log handler on the admin
        // server and flush; drop the broadcaster if that fails.
        //
        if ( Kernel.isServer() ) {
            try {
                // jmx is the broadcaster created in start. If the admin log handler cannot be
                // reached or is not registered, jmx is removed from the log manager so later log
                // records are not sent to it.
                jmx.pingLogHandlerOnAdminServer();
                jmx.flush();
            } catch ( RemoteRuntimeException ohWell ) {
                // unregister jmx as a log handler...
                //
                weblogic.kernel.Kernel.getLogManager().removeLogger(jmx);
            } catch (InstanceNotFoundException oops) {
                // unregister jmx as a log handler...
                //
                weblogic.kernel.Kernel.getLogManager().removeLogger(jmx);
            }
        }

        // The save trigger is created whenever this is the admin server, so incrementConfigLevel
        // has a counter to raise even when automatic saving is off.
        if (isAdminServer) {
            // auto configuration save
            saveTrigger = new SaveDomainTrigger(adminMBeanHome);
            // Only with automatic save enabled is the trigger scheduled to repeat every
            // SAVE_DOMAIN_INTERVAL_MILLIS. A scheduling failure is logged, not thrown.
            if (getDomain().isAutoConfigurationSaveEnabled()) {
                TimeRepeat trigger =
                    new TimeRepeat( SAVE_DOMAIN_INTERVAL_MILLIS );
                TimeServicesDef timeClient = new T3ServerServices();
                try {
                    timeClient.getScheduledTrigger(trigger,
                            saveTrigger).schedule();
                } catch (TimeTriggerException tte) {
                    ManagementLogger.logCreateTriggerFailed(tte);
                }
            }
        }

        // Application managers start last, after logging and the save trigger are in place.
        try {
            startApplicationManager();
        } catch (MBeanCreationException ex) {
            throw new ConfigurationException(
                "error creating application manager",ex);
        } finally {
            // Set in finally, so isFinished reports true even when the application manager failed
            // to start.
            finished = true;
        }
    }

    /**
     * Runs after the server listens. discoverManagedServer passes getAdminHttpUrl to each managed
     * server, and on the admin server that URL comes from the runtime's listen address, which
     * throws an AssertionError before it exists.
     */
    public static void finishPostListen() {
        if(isAdminServer) {
            boolean discover = true; // default is true
            // Unset means discovery runs; a set value must read "true" in any case.
            if(System.getProperty(ADMIN_DISCOVER_MANAGED_PROP)!=null){
                discover =
                    Boolean.getBoolean(ADMIN_DISCOVER_MANAGED_PROP);
            }
            if(discover) discoverManagedServers();
        }
    }

    public static DomainMBean getActiveDomain() {
        return activeDomain;
    }

    public static String getAdminHttpUrl() {
      String url = adminHost;
      if (url == null) {
            ServerRuntimeMBean rmb = localServer.getServerRuntime();
            if ((rmb == null))
               throw new
                    weblogic.utils.AssertionError(
                            "calling getAdminHttp too early");
      String addr = rmb.getListenAddress();
      if (addr == null) {
                throw new
            weblogic.utils.AssertionError(
                "calling getAdminHttp too early");
      }
          int z = addr.indexOf('/');
          if (z > 0) {
                addr=addr.substring(0,z);
            }
          url = addr+":"+rmb.getListenPort();
      }
      // Any value with "://" keeps its own scheme, so an https admin address stays https.
      if ((url.indexOf("://")) == -1)
            url="http://"+url;
      return url;
    }

    public static MBeanHome getAdminMBeanHome() {
        return adminMBeanHome;
    }

    /**
     * The AdminServer MBean is looked up as "Admin Server" in domain "weblogic" on the admin home.
     * Its absence is treated as an assertion failure.
     */
    public static AdminServerMBean getAdminServer() {
        try {
            return (AdminServerMBean)adminMBeanHome.getMBean( "Admin Server",
                                                     "AdminServer", "weblogic");
        }
        catch(InstanceNotFoundException ex) {
            throw new weblogic.utils.AssertionError("Admin server not found", ex);
      }
    }

    public static String getAdminT3Url() {
      String url = adminHost;
      if ( url == null )
      return null;

      if (!url.startsWith("http"))
      url = "t3://"+url;
      if (url.startsWith("http://"))
      url = "t3://"+url.substring(7);
      if (url.startsWith("https://"))
          url = "t3s://"+url.substring(8);

      return url;
    }

    private static URL getAdminURL() {
        return adminURL;
    }

    /**
     * Sends the credentials and server name as request headers to the bootstrap servlet on the
     * admin server. It reads a fixed sequence of serialized configuration MBeans, registers each
     * locally under the name bootstrap() builds, and returns the first one as the local
     * ServerMBean. Only mbeanHome must already exist.
     */
    private static ServerMBean getBootstrapLocalServer(
        String adminurl, String serverName) throws ConfigurationException, IOException {
        ServerMBean realLocalServer = null;

        String user = Admin.getTimestamp1();
        String password = Admin.getTimestamp2();
        URL url = null;

        InputStream is = null;

        HttpURLConnection conn = null;
        String server = null;
        try {
            // Built from adminHost through getAdminHttpUrl. Passing the weblogic Handler makes
            // that handler, not the JDK default, open the connection.
            server = getAdminHttpUrl();
            url = new URL(null,
                          server+"/"+ OAM_APPNAME + "/Bootstrap",
                          new Handler());
            conn = (HttpURLConnection)url.openConnection();
            // "Request-MachineMBean" asks for the optional extra MBean. The response header
            // "Write-MachineMBean" tells whether one was written into the stream.
            conn.setRequestProperty("username", user);
            conn.setRequestProperty("password", password);
            conn.setRequestProperty("servername", serverName);
            conn.setRequestProperty("Version", "Silversword");
            conn.setRequestProperty("Request-MachineMBean", "true");
            conn.setDoOutput(true);
            conn.setDoInput(true);

            System.out.println("Connecting to "+ server+ "...");
            int responseCode = -1;
            // getResponseCode already opens the connection, so the later connect() call is
            // ignored. A FileNotFoundException from it is treated as a 404.
            try {
                responseCode = conn.getResponseCode();
                conn.connect();
            } catch (FileNotFoundException fnf) {
                // didn't get a response code, assume 404
                responseCode = HttpURLConnection.HTTP_NOT_FOUND;
            }
            // A 404 means the server name did not match, and the servlet's MatchMsg header is used
            // as the message when present.
            if (responseCode == HttpURLConnection.HTTP_NOT_FOUND) {
                String msg = conn.getHeaderField("MatchMsg");
                if (msg != null)
                    throw new ConfigurationException(msg);
                throw new ConfigurationException(serverName + " not found");
            } else if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                // On 401, the servlet's ErrorMsg header, if any, is appended as the reason after
                // the user name.
                String realm = conn.getHeaderField("ErrorMsg");
                String errMsg = "Authentication failed for : " + user + ". ";
                if(realm != null) {
                    errMsg = errMsg + "Reason: " + realm;
                }
                throw new ConfigurationException(errMsg);
            } else if (responseCode == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                // Codes other than 404, 401 and 500 fall through, and the body is read as the
                // MBean stream.
                throw new ConfigurationException(conn.getResponseMessage());
            }
            is = conn.getInputStream();
            // Any other response code or stream failure reaches the generic catch below and is
            // wrapped with the URL.
            ObjectInputStream ois = new ObjectInputStream(new BufferedInputStream(is));
            // The filter must be set before the first readObject, because ObjectInputStream
            // rejects setting it afterwards. It applies the BOOTSTRAP_CLASSES pattern: listed
            // classes and the weblogic.management packages pass, and the trailing "!*" rejects
            // everything else. Array classes are checked by their element type.
            ois.setObjectInputFilter(ObjectInputFilter.Config.createFilter(BOOTSTRAP_CLASSES));
            ConfigurationMBeanImpl mb;

            // The stream order is fixed: the server MBean, two more single MBeans, a debug MBean,
            // the optional machine MBean, then an array. An object of the wrong type ends
            // bootstrap with a ConfigurationException.
            mb = readConfigurationMBeanImpl(ois);
            // Only this first, server-level MBean gets bootstrap() called on it before it is
            // registered.
            mb.bootstrap();
            WebLogicObjectName objectName = bootstrap(mb.getObjectName());
            mbeanHome.getMBeanServer().registerMBean(mb, objectName);
            if (debugAdmin.isEnabled()) Debug.say("Bootstrap " + objectName);

            if (debugAdmin.isEnabled()) Debug.say("LocalServer:\n "+mb);
            // The return value is fetched back by the registered name through mbeanHome, not cast
            // from the raw instance.
            realLocalServer = (ServerMBean)mbeanHome.getMBean(objectName);

            // The second and third objects are registered unchanged apart from the bootstrap name.
            mb = readConfigurationMBeanImpl(ois);
            objectName = bootstrap(mb.getObjectName());
            mbeanHome.getMBeanServer().registerMBean(mb, objectName);
            if (debugAdmin.isEnabled()) Debug.say("Bootstrap " + objectName);

            mb = readConfigurationMBeanImpl(ois);
            objectName = bootstrap(mb.getObjectName());
            mbeanHome.getMBeanServer().registerMBean(mb, objectName);
            if (debugAdmin.isEnabled()) Debug.say("Bootstrap " + objectName);

            // The fourth object is registered twice: once under its bootstrap name and once with
            // Type replaced by KernelDebugConfig.
            mb = readConfigurationMBeanImpl(ois);
            objectName = bootstrap(mb.getObjectName());
            mbeanHome.getMBeanServer().registerMBean(mb, objectName);
            // The key list is cloned again so the first registered name is not altered. For
            // example, Type=ServerDebug with Name=wl_bootstrap_x becomes Type=KernelDebugConfig
            // with the same other keys.
            Hashtable kp = (Hashtable)objectName.getKeyPropertyList().clone();
            kp.put("Type", "KernelDebugConfig");
            objectName = new WebLogicObjectName(objectName.getDomain(), kp);
            mbeanHome.getMBeanServer().registerMBean(mb, objectName);

            // Only when the servlet announces the extra MBean in this header is one more object
            // read; otherwise the next object must already be the array.
            if (conn.getHeaderField("Write-MachineMBean") != null) {
                mb = readConfigurationMBeanImpl(ois);
                objectName = bootstrap(mb.getObjectName());
                mbeanHome.getMBeanServer().registerMBean(mb, objectName);
                if (debugAdmin.isEnabled()) Debug.say("Bootstrap " + objectName);
            }

            // Every element is registered; an empty array adds nothing.
            ConfigurationMBeanImpl[] array = readConfigurationMBeanImplArray(ois);
            for (int i = 0; i < array.length; i++) {
                mb = array[i];
                objectName = bootstrap(mb.getObjectName());
                mbeanHome.getMBeanServer().registerMBean(mb, objectName);
            }

            // The stream is closed and set to null on success so the finally block does not close
            // it a second time.
            is.close();
            is = null;
        } catch (RuntimeErrorException e) {
            // An Error wrapped by the MBean server is unwrapped and thrown as is.
            throw e.getTargetError();
        } catch (ConfigurationException e) {
            throw e;
        } catch (InvalidClassException e) {
            // This is reached for class mismatches and also when the filter rejects a class, since
            // ObjectInputStream reports a rejection as InvalidClassException. The message is the
            // same either way; the cause is attached only when debug output is on.
            if (debugAdmin.isEnabled())
                throw new ConfigurationException(
                    new StringBuffer()
                        .append("Unable to connect to incompatible server at ")
                        .append(server)
                        .append(". ")
                        .append("Please refer to WLS documentation for server interoperability constraints")
                        .toString(),e);
            else
                throw new ConfigurationException(
                    new StringBuffer()
                       .append("Unable to connect to incompatible server at ")
                       .append(server)
                       .append(". ")
                       .append("Please refer to WLS documentation for server interoperability constraints")
                       .toString());
        } catch (Exception e) {
            // The failure is logged only when a local server is already known; otherwise it is
            // just wrapped together with the URL.
            if (localServer != null) {
                ConfigLogger.logErrorConnectionAdminServerForBootstrap(url,
                    user, e);
            }
            throw new ConfigurationException("connecting to "+url, e);
        } finally {
            // Closes the stream when an exception left it open.
            if (is != null)
                is.close();
        }
        return realLocalServer;
    }

    /**
     * The caller owns the reader and must close it. Both a missing file and other I/O errors
     * become a ManagementException that names the file.
     */
    public static BufferedReader getCacheFileForReading()
        throws ManagementException {
        String filename = getCacheFileName();
        BufferedReader ret = null;
        try {
            ret = new BufferedReader(new FileReader(filename));
        } catch (FileNotFoundException e) {
            throw new ManagementException(
                "Unable to open cache file for reading: " + filename, e);
        } catch (IOException e) {
            throw new ManagementException(
                "Unable to open cache file for reading: " + filename, e);
        }
        return ret;
    }

    /**
     * FileWriter truncates an existing file; the caller owns the writer and must close it.
     */
    public static Writer getCacheFileForWriting()
        throws IOException {
        String filename = getCacheFileName();
        Writer ret = null;
        try {
            ret = new FileWriter(filename);
        } catch (IOException e) {
            throw e;
        }
        return ret;
    }

    /**
     * Without an active domain the bare name resolves against the working directory.
     */
    private static String getCacheFileName() {
        DomainMBean dMBean = Admin.getActiveDomain();
        if( dMBean == null ) {
            return MANAGED_SERVER_CACHE_FILE;
        }
        // For example, a root directory of "/dom" gives "/dom/running-managed-servers.xml".
        String dir = dMBean.getRootDirectory();
        return dir + File.separatorChar +
            MANAGED_SERVER_CACHE_FILE;
    }

    public static final int getCurrentVersion() {
        return 1;
    }

    /**
     * The domain MBean is looked up on the admin home by the name (domainName, "Domain",
     * domainName) and cached. Any failure, including a null admin home, becomes an AssertionError.
     */
    public static DomainMBean getDomain() {

        try {
            // The lookup runs again after reconnectToAdminServer or resetLocalCache clears the
            // cache.
            if(domain==null) {
                WebLogicObjectName objectName =
                    new WebLogicObjectName(
                        domainName, "Domain", domainName);
                domain = (DomainMBean)adminMBeanHome.getMBean(objectName);
            }
            return domain;
        } catch(Exception e) {
            throw new weblogic.utils.AssertionError(e);
        }
    }

    public static String getDomainName() {
        return domainName;
    }

    public static String getDomainStagingDir() {
        return ApplicationManager.getDomainStagingDir();
    }

    public static ServerMBean getLocalServer() {
        return localServer;
    }

    public static MBeanHome getMBeanHome() {
        return mbeanHome;
    }

    /**
     * Uses a default JNDI environment with no credentials. The name matches what postStart and
     * registerManagedHome2AdminHome bind, and a NamingException propagates to the caller.
     */
    public static MBeanHome getMBeanHome(String serverName)
    throws NamingException {
        Environment env = new Environment();
        Context ctx = env.getInitialContext();

        MBeanHome home =
            (MBeanHome)ctx.lookup("weblogic.management.home." + serverName);
        return home;
    }

    /**
     * Returns the first line of the file. If checkIt rejects that line, the file is overwritten
     * with the value from getNew, without a line break, and that value is returned. An empty file
     * yields null and is left untouched.
     */
    private static String getPkPassFromFile(String pkPassFile)
        throws FileNotFoundException, IOException {
        String pkPassword = null;
        File pf = new File(pkPassFile);
        // The existence check comes first, so a missing file gives a message naming the property.
        if (pf == null || (!pf.exists())) {
            throw new FileNotFoundException("Required file " + pkPassFile + " which is specified by " + ADMIN_PKPASSWORDFILE_PROP + ", was not found");
        }

        try {
            BufferedReader br = null;
            br = new BufferedReader(new FileReader(pf));
            // A read failure is only printed, leaving pkPassword null, so null is returned with no
            // rewrite.
            pkPassword = br.readLine();
            br.close();
        } catch(IOException ioe) {
            Debug.say(ioe.getMessage());
        }

        // Since we read the password from the file check to see if it is already saved
        // in encrypted format in that file.
        // Otherwise encrypt it and store it back in the file
        if (pkPassword != null) {
            // checkIt accepting the line means the file already holds the stored form and is not
            // rewritten.
            SSLBootProperties sslBp = SSLBootProperties.getSSLBootProperties();
            // On a write failure the exception is replaced by one naming the file and the
            // property.
            if (!sslBp.checkIt(pkPassword)) {
                String pw = sslBp.getNew(pkPassword);

                FileWriter fw = null;
                BufferedWriter bw = null;
                try {
                    fw = new FileWriter(pf);
                    bw = new BufferedWriter(fw);
                    bw.write(pw, 0, pw.length());
                    bw.close();
                    pkPassword = pw;
                } catch (FileNotFoundException fnfe) {
                    throw new FileNotFoundException("Required file " + pkPassFile + " which is specified by " + ADMIN_PKPASSWORDFILE_PROP + ", was not found");
                } catch (IOException ioe) {
                    throw new IOException("Required file " + pkPassFile + " which is specified by " +  ADMIN_PKPASSWORDFILE_PROP + ", could not be written");
                }
            }
        }
        return pkPassword;
    }

    public static Triggerable getSaveTrigger() {
        return saveTrigger;
    }

    /**
     * The Server admin MBean for this server's name is looked up through the admin home; any
     * failure becomes an AssertionError.
     */
    public static ServerMBean getServer() {
        try {
            return (ServerMBean)adminMBeanHome.getAdminMBean(serverName,
                "Server",
                domainName);
        } catch(Exception e) {
            throw new weblogic.utils.AssertionError(e);
        }
    }

    public static String getServerName() {
        return serverName;
    }

    /**
     * Returns userName as read by initialzeSecurityProperties, "guest" by default;
     * updateTimestamp1 sets it to null.
     */
    public static String getTimestamp1() {
        return userName;
    }

    /**
     * Returns password, "guest" by default; updateTimestamp2 clears it and updateTimestamp5
     * replaces it.
     */
    public static String getTimestamp2() {
        return password;
    }

    /**
     * Returns pkpassword, which stays null when neither the property nor the password file is
     * given.
     */
    public static String getTimestamp3() {
        return pkpassword;
    }

    /**
     * Raises the trigger's config level counter; there is no trigger before finish on the admin
     * server or ever on a managed server.
     */
    public static void incrementConfigLevel() {
        if (saveTrigger != null) {
            saveTrigger.currentConfigLevel++;
        }
    }

    /**
     * Reads the server name, domain name, queue sizes and credentials, then sets up this process
     * as either the admin server or a managed server. The admin branch reads config.xml through
     * AdminServer. The managed branch validates the admin URL and then bootstraps the local server
     * from the admin server.
     */
    public static void initialize()
    throws MBeanCreationException,
            ConfigurationException,
            IOException {
        try {
            // On a managed server the flag is set only in start, so a second call before start
            // runs everything again.
            if (initialized) {
                return;
            }

            // if this server name is not supplied, use the old one.
            //
            serverName =
                System.getProperty(SERVER_NAME_PROP);

            // The old property, and then "myserver", are used only when the current property is
            // unset.
            if(serverName == null ) {
                serverName = System.getProperty(OLD_SERVER_NAME_PROP,
                                                "myserver");
          }
            // This default is replaced later, by configure() on the admin server or by the
            // bootstrapped server's domain on a managed server.
            domainName = System.getProperty("weblogic.Domain", "mydomain");

          // set the queue sizes.
          //
          try {
            // A missing or non-numeric property throws NumberFormatException, which leaves the
            // size at zero.
            alt_htmlQueueSize =
                Integer.parseInt(System.getProperty(HTML_QUEUE_PROP));
          } catch ( NumberFormatException suppressMe) {
            // keep the default size
          }
          try {
            alt_rmiQueueSize =
                Integer.parseInt(System.getProperty(RMI_QUEUE_PROP));
          } catch ( NumberFormatException stifleMe ) {
            // keep the default size
          }

          // security properties and weblogic URL protocol handlers.
          //
          initialzeSecurityProperties();
          // The credentials read just above are needed by the bootstrap request and JNDI lookups,
          // and the protocol handlers must be in place before the bootstrap URL is built with
          // Handler.
          Handler.init();
          weblogic.management.application.Handler.init();

            // preload the MBean infos.
            weblogic.management.internal.Helper.preloadMBeanInfos();

            // which server are we running on?  admin or managed?
            adminHost = System.getProperty(ADMIN_HOST_PROP);
            // The old property name is tried only when the current one is unset.
            if (adminHost == null) {
                // try old property
                adminHost = System.getProperty(OLD_ADMIN_HOST_PROP);
            }
            // No admin address means this process is the admin server.
            if (adminHost == null) {
                //
                // create an admin server.
                //
                isAdminServer = true;
                adminServer = new AdminServer();
                // The admin home wraps the same local home, so both see the same MBean server.
                mbeanHome = new MBeanHomeImpl(adminServer.getMBeanServer());
                adminMBeanHome = new AdminMBeanHomeImpl(mbeanHome);

                // create Domain
                String realDomainName = "weblogic";
                // The Domain MBean named "weblogic" is created before configure() reads the
                // configuration.
                mbeanHome.getMBeanServer().
                    createAdminMBean(realDomainName, "Domain", realDomainName, null);

                // read configuration
                domainName = adminServer.configure();

                try {
                    WebLogicObjectName localServerName =
                        new WebLogicObjectName(
                            serverName, "Server", domainName);
                    // An unknown server name throws InstanceNotFoundException, which the outer
                    // catch turns into the config.xml message.
                    localServer = (ServerMBean)mbeanHome.getMBean(localServerName);
                } catch (MalformedObjectNameException e) {
                    throw new ConfigurationException(e);
                }
                // Add attributes from java properties
                configureFromJavaProperties(adminMBeanHome.getMBeanServer());
                // The admin server counts as initialized here; a managed server is marked only in
                // start.
                initialized = true;
            } else {
                // A managed server needs a valid admin URL, a single-address admin host and a
                // successful bootstrap before it has a local server.
                isAdminServer = false;

                // create a managed server
                // create admin URL and setup parameters
                try {
                    setAdminURL( getAdminHttpUrl() );
                } catch (MalformedURLException ex) {
                    ConfigLogger.logInvalidAdminURL(adminHost);
                    throw new ConfigurationException(
                        "\""+ getAdminHttpUrl() +
                        "\" Invalid Admin Server URL.  HTTP is the "
                        + "only supported protocol");
                }

                // A managed server's local home sits on a RemoteMBeanServerImpl for domain
                // "weblogic" instead of an AdminServer.
                mbeanHome = new MBeanHomeImpl(new RemoteMBeanServerImpl(
                    "weblogic"));

                // the admin host must resolve to a single address.
                //
                String errmsg = "error during url creation";
                // errmsg is replaced by the host so the error message below names it; an
                // unresolvable host raises an IOException, which is wrapped.
                try {
                    errmsg = getAdminURL().getHost();
                    InetAddress[] ia = InetAddress.getAllByName(errmsg);

                    // A host that resolves to more than one address is refused.
                    if ( ia.length > 1 ) {
                        ConfigLogger.logMustChooseADifferentAdminHost(
                            errmsg, serverName
                        );
                        throw new ConfigurationException(
                            "configuration problem -" +
                            " please choose a host different from " + errmsg
                            + " to run the admin server."
                        );
                    }
                } catch (IOException ex) {
                    throw new ConfigurationException(
                        "configuration problem -" + " can NOT have " +
                        "management server [" + errmsg + "] " + "ERROR during " +
                        "check: " + ex
                    );
                }

                // fetch the local server configuration from the admin server.
                //
                localServer=
                    getBootstrapLocalServer(adminHost, serverName);

                // take the domain name from the bootstrapped server.
                domainName = localServer.getObjectName().getDomain();

                // Cluster properties and the Cluster attribute are ignored here, since
                // adminMBeanHome is not set yet on a managed server. start later applies
                // everything with warnings off.
                configureFromJavaProperties(mbeanHome.getMBeanServer(),
                    IGNORE_CLUSTER_PROPS, true);
            }
        } catch (MBeanCreationException ex) {
            // Both failures are turned into ConfigurationException; an unknown server name gets a
            // message that points at the config.xml entry.
            throw new ConfigurationException(ex);
        } catch (InstanceNotFoundException inf) {
            throw new ConfigurationException(
                "Unable to locate server name of " + ":" + " " + serverName +
                " within domain :" + " " + domainName +  ".  The server name " +
                "you supplied (" + serverName + ") was not in the config.xml " +
                "file.  Please compare " + "server name you supplied with " +
                "that in the config.xml " + "(<Server ... Name=\"someName\"/>"
            );
        }
    }

    /**
     * Finds or creates the "admin" WebAppComponent and adds it as a deployment of the local
     * server. A ConfigurationError passes through, and other exceptions are wrapped in one.
     */
    public void initializeAdminWebApp() {
        try {
            WebAppComponentMBean adminWebApp =
                (WebAppComponentMBean) mbeanHome.findOrCreateAdminMBean("admin",
                    "WebAppComponent");
                    localServer.addDeployment(adminWebApp);
        } catch (weblogic.management.configuration.ConfigurationError e) {
            throw e;
        } catch (Exception e) {
            throw new weblogic.management.configuration.ConfigurationError(e);
        }
    }

    /**
     * Called from start after localServer is set. It reads comma-separated lists from
     * "weblogic.Debug" and "weblogic.DebugFilter" and writes them onto the local ServerDebug
     * MBean, also passing each change to Debug.
     */
    private static void initializeDebugProperties() {
        MBeanServer mbs = mbeanHome.getMBeanServer();
        // The listener is added before the properties are applied, so later changes to these
        // attributes reach DebugConfigurationListener.
        ServerDebugMBean objectName = localServer.getServerDebug();

        ObjectName debugConfigurationName = objectName.getObjectName();

        // add listener for changes to debug/debugfilter attributes
        objectName.addNotificationListener(
            new DebugConfigurationListener(), null, null);

        // read debug categories and debug filters
        String debugProps = System.getProperty(new StringBuffer().append("weblogic.").append(ADMIN_DEBUGCATEGORY_PROP).toString());
        // A filter token has the form "weblogic.Name=value"; a category token may also carry
        // "=value", which is dropped.
        String debugPropFilters = System.getProperty(new StringBuffer().append("weblogic.").append(ADMIN_DEBUGFILTER_PROP).toString());

        // Add debug categories
        if (debugProps != null) {
            // For example, "weblogic.DebugA, weblogic.DebugB=x" sets the attributes DebugA and
            // DebugB to true.
            StringTokenizer st = new StringTokenizer(debugProps, ",");
            while (st.hasMoreTokens()) {
                String name = null;
                try {
                    // Tokens are trimmed; only the part before '=' is kept as the category name.
                    name = st.nextToken().trim();
                    int index = name.indexOf("=");
                    if (index != -1){
                        name = name.substring(0,index).trim();
                    }
                    // Names without the "weblogic." prefix are ignored, so no attribute is set for
                    // them.
                    if (name.startsWith("weblogic.")) {
                        mbs.setAttribute(debugConfigurationName, new Attribute(name.substring("weblogic.".length()), new Boolean(true)));
                        Debug.attributeChangeNotification(name,null,new Boolean(true));
                    }
                } catch (NoSuchElementException nse) {
                    // ignore
                    // this probably means the name property is null
                } catch (StringIndexOutOfBoundsException sioob) {
                    // ignore
                    // this probably means the value passed has an invalid length.
                } catch(MBeanException me) {
                    // An MBeanException is logged only when the debug MBean's name has a key
                    // property matching the stripped name; otherwise it is dropped.
                    if(debugConfigurationName.getKeyProperty(name.substring("weblogic.".length())) != null) {
                        weblogic.management.internal.Helper.error("Error setting Debug category value for " + name, me);
                    }
                } catch (Exception ex) {
                    weblogic.management.internal.Helper.error("Error setting Debug category value for " + name, ex);
                }
            }
        }

        // Add debug filters
        if (debugPropFilters != null) {
            // For example, "weblogic.FilterX=abc" sets the attribute FilterX to the string "abc";
            // tokens without '=' or without the prefix are skipped.
            StringTokenizer st = new StringTokenizer(debugPropFilters, ",");
            while (st.hasMoreTokens()) {
                String name = null ;
                String debugFilterName  = null;
                String debugFilterValue = null;
                try {
                    name = st.nextToken().trim();
                    // Both the name before '=' and the value after it are trimmed.
                    int index = name.indexOf("=");
                    if (index != -1){
                        debugFilterName = name.substring(0,index).trim();
                        // Only names with the "weblogic." prefix are applied; the prefix is
                        // stripped before the attribute is set.
                        if(debugFilterName.startsWith("weblogic.")) {
                            debugFilterValue = name.substring(index + 1).trim();
                            mbs.setAttribute(debugConfigurationName, new Attribute(debugFilterName.substring("weblogic.".length()), debugFilterValue));
                            Debug.attributeChangeNotification(debugFilterName,null,debugFilterValue);
                        }
                    }

                } catch (NoSuchElementException nse) {
                    // ignore
                    // this probably means the name property is null
                } catch (StringIndexOutOfBoundsException sioob) {
                    // ignore
                    // this probably means the value passed has an invalid length.
                } catch (Exception ex) {
                    weblogic.management.internal.Helper.error("Error setting Debug filter value for " + name, ex);
                }
            }
        }
    }

    /**
     * Gives a realm without a file realm the one named "wl_default_file_realm", creating it if
     * needed; either failure becomes a ConfigurationError.
     */
    private static void initializeFileRealm(RealmMBean realm) {
        if (realm.getFileRealm() == null) {
            try {
                realm.setFileRealm(
                    (FileRealmMBean)
                        mbeanHome.findOrCreateAdminMBean(
                            "wl_default_file_realm", "FileRealm"));
            } catch (MBeanCreationException ex) {
                throw new ConfigurationError("Error setting default Realm", ex);
            } catch (InvalidAttributeValueException ex) {
                throw new ConfigurationError("Error setting default Realm", ex);
            }
        }
    }

    /**
     * Gives the security MBean the default "wl_default_password_policy" in this domain when it has
     * none; failures become a ConfigurationError.
     */
    private static void initializePasswordPolicy(SecurityMBean security) {
        if (security.getPasswordPolicy() == null) {
            try {
                security.setPasswordPolicy(
                    (PasswordPolicyMBean)mbeanHome.findOrCreateAdminMBean(
                            "wl_default_password_policy",
                            "PasswordPolicy", domainName));
            } catch (MBeanCreationException ex) {
                throw new ConfigurationError("Error setting default password " +
                    "policy", ex);
            } catch (InvalidAttributeValueException ex) {
                throw new ConfigurationError("Error setting default password " +
                    "policy", ex);
            }
        }
    }

    /**
     * Gives the security MBean the "wl_default_realm" realm when it has none.
     */
    private static void initializeRealm(SecurityMBean security) {
        RealmMBean realm = security.getRealm();
        if (realm == null) {
            try {
                realm =
                    (RealmMBean) mbeanHome.findOrCreateAdminMBean(
                        "wl_default_realm", "Realm");
                    security.setRealm(realm);
            } catch (MBeanCreationException ex) {
                throw new ConfigurationError("Error setting default Realm", ex);
            } catch (InvalidAttributeValueException ex) {
                throw new ConfigurationError("Error setting default Realm", ex);
            }
        }
        // Runs for an existing realm as well as a new one, so every realm ends up with a file
        // realm.
        initializeFileRealm(realm);
    }

    /**
     * Looks up the admin home on the admin server over t3 with the stored credentials. It first
     * refuses an admin URL that points at this server's own host and port.
     */
    private static void initializeRemoteAdminHome()
    throws ConfigurationException {

        Throwable ex = null;
        try {
            Environment env = new Environment();
            env.setProviderUrl(getAdminT3Url());
            env.setSecurityPrincipal(getTimestamp1());
            env.setSecurityCredentials(getTimestamp2());

            // Host and port come from adminURL, which was set in initialize.
            String hostURL = getAdminURL().getHost();
            int portNumber = getAdminURL().getPort();

            String serverHostname = Server.getConfig().getListenAddress();
            int serverListenPort  = Server.getConfig().getListenPort();

            //
            // check if there were an attempt to set admin host to the
            // same value as this server.. in this case, perform sanity
            // test to see if the addresses match + ports match
            //
            if( portNumber == serverListenPort ) {
                // if admin server host name passed in as an ip, check
                // against server's byaddress.
                //
                if( hostURL.indexOf(".") > 0 ) {
                    // A dot after the first character of the admin host makes the local listen
                    // address be resolved to its numeric form before the comparison.
                    serverHostname =
                        InetAddress.getByName(serverHostname).getHostAddress();
                }

                if( hostURL.equals( serverHostname ) ) {
                    ConfigLogger.logSameAddressError(
                        hostURL, portNumber, serverHostname, serverListenPort
                    );
                    throw new ConfigurationException (
                        "Attempt to share URL of admin server");
                }
            }
            Context ctx = env.getInitialContext();
            // Replaces any earlier admin home, which is what lets reconnectToAdminServer switch to
            // a new admin server.
            adminMBeanHome =
                (MBeanHome)ctx.lookup("weblogic.management.adminhome");
        } catch (Throwable mm) {
            // Every Throwable is caught. A ConfigurationException is rethrown unchanged, and
            // anything else is logged with this server's address and wrapped.
            if (!(mm instanceof ConfigurationException)) {
                ex = mm;

                ConfigLogger.logErrorConnectingAdminServer(adminHost,
                                                           Server.getConfig().getListenAddress(),
                                                           Integer.toString(Server.getConfig().getListenPort()),
                                                           mm.getMessage(), ex);
                throw new ConfigurationException(mm.getMessage(), ex);
            }
            else
                throw (ConfigurationException)mm;
        }
    }

    /**
     * Runs on the admin server from start; a domain without a Security MBean is treated as an
     * assertion failure.
     */
    private static void initializeSecurity() {
        SecurityMBean security = getDomain().getSecurity();
        if (security == null) {
            throw new weblogic.utils.AssertionError("no security!");
        }
        initializeRealm(security);
        initializePasswordPolicy(security);
    }

    /**
     * Reads the user name and password, both "guest" by default, and the private key password.
     * When that property is unset but a password file is named, the key password comes from
     * getPkPassFromFile, and file errors become a ConfigurationError.
     */
    private static void initialzeSecurityProperties() {
          userName = System.getProperty(ADMIN_USERNAME_PROP, "guest");
          password = System.getProperty(ADMIN_PASSWORD_PROP, "guest");
      pkpassword = System.getProperty(ADMIN_PKPASSWORD_PROP);
      // The password file is read only when no key password property is given.
      if (pkpassword == null) {
            String pkPassFile = System.getProperty(ADMIN_PKPASSWORDFILE_PROP);
            if (pkPassFile != null) {
            try {
                    pkpassword = getPkPassFromFile(pkPassFile);
            } catch(java.io.FileNotFoundException fnfe) {
                  throw new ConfigurationError(fnfe.getMessage(), fnfe);
            } catch(java.io.IOException ioe) {
                  throw new ConfigurationError(ioe.getMessage(), ioe);
            }
          }
     }
        // remove the credential properties from the system properties
        Hashtable props = System.getProperties();
        // With these four removed, finish's logSystemProperties and configureFromJavaProperties no
        // longer see the credentials.
        props.remove(ADMIN_USERNAME_PROP);
        props.remove(ADMIN_PASSWORD_PROP);
        props.remove(ADMIN_PKPASSWORD_PROP);
        props.remove(ADMIN_PKPASSWORDFILE_PROP);
    }

    public static boolean isAdminServer() {
        return isAdminServer;
    }

    public static boolean isFinished() {
        return finished;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Returns true if the admin server's JNDI holds a home for this name and its first
     * ServerRuntime answers getState. Any exception returns false, and a home with no runtime
     * MBean still counts as running.
     */
    private static boolean isServerAlreadyRunning(String serverName)
    throws ConfigurationException {
        try {
            Environment env = new Environment();
            env.setProviderUrl(getAdminT3Url());
            env.setSecurityPrincipal(Admin.getTimestamp1());
            env.setSecurityCredentials(Admin.getTimestamp2());
            Context ctx = env.getInitialContext();
            MBeanHome home =(MBeanHome)ctx.lookup(
                "weblogic.management.home." + serverName);
            Set runtime = home.getMBeansByType("ServerRuntime");
            Iterator it = runtime.iterator();
            // getState is called only for the exception it throws when the server is not running.
            if(it.hasNext()) {
               ServerRuntimeMBean mb = (ServerRuntimeMBean)it.next();
               mb.getState();        // Throws exception if Server not running..
            }
            // Reached even when the runtime set is empty.
            return true;
        } catch( Exception ex ) {
            return false;
        }
    }

    /**
     * Logs each system property's name and value; the credential properties are already removed by
     * then.
     */
    private static void logSystemProperties() {
        for (
            Iterator i = System.getProperties().keySet().iterator();
            i.hasNext();
        ) {
            String name  = (String)i.next();

            ManagementLogger.logJavaSystemProperty(name, System.getProperty(name));
        }
    }

    /**
     * Binds the JNDI names for this server. bind, unlike rebind, fails when a name is already
     * taken, and the NamingException becomes a ConfigurationException.
     */
    public static void postStart()
    throws ConfigurationException {
        try {
            Environment env = new Environment();
            env.setReplicateBindings(false);
            env.setCreateIntermediateContexts(true);
            Context ctx = env.getInitialContext();
            // Only the admin server publishes its MBean server and the admin home.
            if (isAdminServer) {
                ctx.bind("weblogic.management.server", adminMBeanHome.getMBeanServer());
                ctx.bind("weblogic.management.adminhome",(MBeanHome)adminMBeanHome);
            } else {
                // check if this server is already hosted by the admin server.
                if ( isServerAlreadyRunning(serverName) ) {
                    // This check comes before registerManagedHome2AdminHome, so the lookup cannot
                    // find this process's own registration.
                    throw new ConfigurationException ("Server: " + serverName +
                           " is already running.");
                }
                // The managed home is registered with the admin server before it is bound locally.
                registerManagedHome2AdminHome();
            }
            // Both servers bind their home under their own name and under "localhome".
            ctx.bind("weblogic.management.home." + serverName, mbeanHome);
            ctx.bind("weblogic.management.home.localhome", mbeanHome);

            // listen on the log broadcaster to back up the configuration.
            // only do this if the local server is the admin server.
            if(isAdminServer) registerForConfigurationBackup();
        } catch (NamingException ex) {
            throw new ConfigurationException(ex);
        }
    }

    /**
     * Anything else, including null, ends the bootstrap with the object's string in the message.
     */
    private static ConfigurationMBeanImpl readConfigurationMBeanImpl(ObjectInputStream ois)
    throws ConfigurationException, ClassNotFoundException, IOException {
        Object o = ois.readObject();
        if (o instanceof ConfigurationMBeanImpl) {
            return (ConfigurationMBeanImpl)o;
        }
        throw new ConfigurationException("bootstrap servlet read failed: "+o);
    }

    /**
     * Accepts only an Object[] whose elements are all ConfigurationMBeanImpl; a null element also
     * fails the instanceof test.
     */
    private static ConfigurationMBeanImpl[] readConfigurationMBeanImplArray(ObjectInputStream ois)
    throws ConfigurationException, ClassNotFoundException, IOException {
        Object o = ois.readObject();
        // An empty array returns an empty result.
        if (o instanceof Object[]) {
            Object[] oa = (Object[])o;
            ConfigurationMBeanImpl[] array = new ConfigurationMBeanImpl[oa.length];
            for (int i = 0; i < oa.length; i++) {
                o = oa[i];
                if (o instanceof ConfigurationMBeanImpl) {
                    array[i] = (ConfigurationMBeanImpl)o;
                } else {
                    throw new ConfigurationException("bootstrap servlet read failed: "+o);
                }
            }
            return array;
        }
        throw new ConfigurationException("bootstrap servlet read failed: "+o);
    }

    /**
     * Switches a managed server to a new admin server address. It repeats the admin home lookup,
     * the home registration and the log handler flush, then re-registers config MBeans for admin
     * changes and reloads the deployment info. A ConfigurationException is logged, not thrown.
     */
    public static void reconnectToAdminServer(String adminURL_) {
        if(isAdminServer()) {
            throw new weblogic.utils.AssertionError(
                    "reconnectToAdminServer(): This method" +
                            "should never be called on Admin Server");
        }
        try {
            // adminHost is replaced first, because getAdminT3Url in both the lookup and the
            // registration is built from it.
            adminHost  = adminURL_;
            domain = null;
            // The cached domain was cleared just above, so getDomain fetches it from the new admin
            // home.
            initializeRemoteAdminHome();
            registerManagedHome2AdminHome();
            try {
                jmx.pingLogHandlerOnAdminServer();
                jmx.flush();
            } catch ( RemoteRuntimeException ohWell ) {
                // unregister jmx as a log handler...
                //
                weblogic.kernel.Kernel.getLogManager().removeLogger(jmx);
            } catch (InstanceNotFoundException oops) {
                // unregister jmx as a log handler...
                //
                weblogic.kernel.Kernel.getLogManager().removeLogger(jmx);
            }
            ((RemoteMBeanServerImpl)mbeanHome.getMBeanServer()).
                registerAllConfigMBeansForAdminChanges();
            // Deployment info is cleared and read again from the deployment file.
            LocalDeploymentInfoManager.clear();
            LocalDeploymentInfoManager.readDeploymentFile();
            Admin.resetLocalCache();
            ManagementLogger.logManagedReconnectToAdminSuccess(
                    adminURL_,serverName);
        } catch(ConfigurationException e) {
            ManagementLogger.logManagedReconnectToAdminFail(
                    adminURL_, serverName, e);
        }
    }

    /**
     * Adds a one-time listener to TheLogBroadcaster that backs up the configuration. A missing
     * broadcaster becomes a ConfigurationError.
     */
    private static void registerForConfigurationBackup() {
        // back up the configuration once one of the selected log messages is emitted.

        try {
            final RuntimeMBean broadcaster =
                    mbeanHome.getRuntimeMBean("TheLogBroadcaster", "LogBroadcasterRuntime");
            // The handback argument is null, so the listener receives null as its handback.
            broadcaster.addNotificationListener(
                    new NotificationListener() {
                        MBeanServer server = null;

                        // The backup runs before the listener removes itself, so each registration
                        // produces at most one backup.
                        public void handleNotification(Notification notification, Object handback) {
                            // do configruation backup first
                            AdminServer.backupConfiguration();
                            try {
                                ((WebLogicMBean) broadcaster).removeNotificationListener(this);
                            } catch (ListenerNotFoundException lnfe) {
                                lnfe.printStackTrace();
                            }
                        }

                        public void setMBeanServer(MBeanServer server) {
                            this.server = server;
                        }
                    },
                    new NotificationFilter(){
                        private static final long serialVersionUID = -8387503188727245626L;

                        // Only WebLogicLogNotification instances carrying one of the four message
                        // ids 329 to 332 pass; every other notification is dropped.
                        public boolean isNotificationEnabled(Notification notification) {
                            if (notification instanceof WebLogicLogNotification) {
                                int messageId = ((WebLogicLogNotification) notification
                                        ).getMessageId();
                                // The filter is serializable through NotificationFilter, so it
                                // keeps a fixed serialVersionUID.
                                if ((messageId == 329) ||
                                    (messageId == 330) ||
                                    (messageId == 331) ||
                                    (messageId == 332))
                                    return true;
                            }

                            return false;
                        }
                    },
                                             null);
        } catch (InstanceNotFoundException infe) {
            // Without the broadcaster no backup listener exists, so startup stops with an error.
            throw new ConfigurationError(infe);
        }
    }

    /**
     * Registers a managed server's home with the admin server's MBean server, then rebinds it in
     * the admin server's JNDI; on the admin server this method does nothing.
     */
    public static void registerManagedHome2AdminHome()
    throws ConfigurationException {

        // registration only occurs for managed servers.
        //
        if(isAdminServer) return;

        // if we have runtime ready, grab its information for registration.
        //
        ServerRuntimeMBean runtime = localServer.getServerRuntime();
        // Before the server runtime exists, null name and host and port 0 are passed on.
        String server=null;
        String host=null;
        int    port=0;

        if(runtime!=null) {
            server = runtime.getName();
            host   = runtime.getListenAddress();
            port   = runtime.getListenPort();
        }

        // adminMBeanHome must already be set, so initializeRemoteAdminHome has to run first.
        adminMBeanHome.getMBeanServer().addManagedHome(
            mbeanHome,
            server,
            host,
            port);

        try {
            Environment env = new Environment();
            env.setReplicateBindings(false);
            env.setCreateIntermediateContexts(true);
            env.setProviderUrl(getAdminT3Url());
            env.setSecurityPrincipal(userName);
            env.setSecurityCredentials(password);
            Context ctx = env.getInitialContext();
            // rebind replaces an existing entry under this name, so repeating the call after a
            // reconnect does not fail.
            ctx.rebind("weblogic.management.home." + serverName, mbeanHome);
        } catch (NamingException ex) {
            throw new ConfigurationException(ex);
        }
    }

    /**
     * Clears the cached domain so getDomain looks it up again.
     */
    private static void resetLocalCache() {
        domain = null;
    }

    /**
     * A second call throws ConfigurationError; start assigns the field directly, so this check
     * does not apply there.
     */
    public static void setActiveDomain(DomainMBean domainRef) {
        if (activeDomain != null) {
            throw new ConfigurationError("domain is already set");
        }
        activeDomain = domainRef;
    }

    /**
     * A MalformedURLException comes from the URL constructor, for example for an unknown scheme.
     */
    public static void setAdminURL(String url)
    throws MalformedURLException {
        adminURL = new URL(url);
    }

    /**
     * A second call throws ConfigurationError; initialize and start assign the field directly.
     */
    public static void setLocalServer(ServerMBean serverRef) {
        if (localServer != null) {
            throw new ConfigurationError("server is already set");
        }
        localServer = serverRef;
    }

    /**
     * On a managed server, removes its home from the admin server, stops the config change
     * registration, and unbinds its JNDI name there. A NamingException from the unbind is ignored.
     */
    public static void shutdown() {
        if (!isAdminServer) {
            // Requires the server runtime, so it must exist by shutdown.
            String server = localServer.getServerRuntime().getName();
            adminMBeanHome.getMBeanServer().removeManagedHome(server,mbeanHome);
            ((RemoteMBeanServerImpl)
                    mbeanHome.getMBeanServer()).unRegisterAllConfigMBeansForAdminChanges();
            try {
                Environment env = new Environment();
                env.setReplicateBindings(false);
                env.setCreateIntermediateContexts(true);
                env.setProviderUrl(adminURL.toString());
                env.setSecurityPrincipal(userName);
                env.setSecurityCredentials(password);
                // Connects with the stored credentials; updateTimestamp1 or updateTimestamp2
                // clearing them affects this call.
                Context ctx = env.getInitialContext();
                ctx.unbind("weblogic.management.home." + serverName);
            } catch (NamingException ex) {
            }
        }
    }
    /**
     * Creates the log broadcaster and the execute queues, sets up security or the remote admin
     * home, copies this server's configuration MBeans into the local MBean server, and then
     * resolves the local server and active domain. Configuration failures are mapped to
     * ConfigurationException or ConfigurationError; registration name clashes become assertion
     * failures.
     */
    public static void start() throws ConfigurationException {
        MBeanServer masterMBeanServer = null;
        try {
            // install the logging handler for dispatching over to the
            // admin server.
            //
            try {
                // If the broadcaster cannot be opened, the error is printed and startup continues;
                // jmx is then not registered with the log manager.
                jmx = new LogBroadcaster();
                // register the log handler with the log manager.
                //
                jmx.open();
                weblogic.kernel.Kernel.getLogManager().addLogger(jmx);
            } catch (ManagementException ohWell) {
                // Startup does not stop here, so finish still calls jmx later.
                ohWell.printStackTrace();
            }
            // attempt to create the execute queues
            if ( alt_htmlQueueSize > 0 ) {
                // A positive override wins; otherwise the HTML queue gets DEFAULT_QUEUE_SIZE, 2.
                weblogic.kernel.Kernel.addExecuteQueue(
                        DEFAULT_HTML_QUEUE, alt_htmlQueueSize);
            } else {
                weblogic.kernel.Kernel.addExecuteQueue(
                        DEFAULT_HTML_QUEUE, DEFAULT_QUEUE_SIZE);
            }
            // The admin server sets default security objects, while a managed server must look up
            // the admin home before the MBean copy below.
            if (isAdminServer) {
                // initialize security
                initializeSecurity();
            } else {
                // look up the admin MBean home on the admin server
                initializeRemoteAdminHome();
                initialized=true;
            }

            // Add all MBeans to MBeanServer (queryable)
            masterMBeanServer = mbeanHome.getMBeanServer();
            // execute queue for RMI processing. if we are on the
            // admin server, set the size based on the number of severs
            // in the domain with a minimum size of 10
            if(isAdminServer) {
                // For example, a domain with 25 Server MBeans gets an RMI queue of 25, and one
                // with 3 gets 10.
                Collection servers=
                    adminMBeanHome.getMBeansByType(
                            "Server", getDomainName());
                if (alt_rmiQueueSize > 0) {
                    weblogic.kernel.Kernel.addExecuteQueue(DEFAULT_RMI_QUEUE,
                            alt_rmiQueueSize);
                } else {
                    // Without an override, the queue never drops below DEFAULT_ADMIN_QUEUE_SIZE.
                    weblogic.kernel.Kernel.addExecuteQueue(
                            DEFAULT_RMI_QUEUE,
                            Math.max(DEFAULT_ADMIN_QUEUE_SIZE,
                                    servers.size()));
                }
            } else {
                if ( alt_rmiQueueSize > 0 ) {
                    weblogic.kernel.Kernel.addExecuteQueue(
                            DEFAULT_RMI_QUEUE, alt_rmiQueueSize);
                } else {
                    weblogic.kernel.Kernel.addExecuteQueue(
                            DEFAULT_RMI_QUEUE, DEFAULT_QUEUE_SIZE);
                }
            }

            ConfigurationMBeanImpl mb;
            Iterator mbeans =
                adminMBeanHome.getMBeanServer().getMBeans(serverName).iterator();
            // Every MBean the admin server reports for this server name is cast to
            // ConfigurationMBeanImpl and registered locally.
            while (mbeans.hasNext()) {
                mb = (ConfigurationMBeanImpl)mbeans.next();
                WebLogicObjectName objectName = mb.getObjectName();
                // Names already registered are skipped, which covers the admin server, where both
                // homes share one MBean server.
                if (!masterMBeanServer.isRegistered(objectName)) {
                    masterMBeanServer.registerMBean(mb, objectName);
                }
            }

            // check the local server instance and the active Domain
            //
            WebLogicObjectName localServerName =
                new WebLogicObjectName(serverName,"ServerConfig",domainName, serverName);
            // Replaces the local server set in initialize with the ServerConfig MBean under the
            // four-part name.
            localServer = (ServerMBean)mbeanHome.getMBean(localServerName);
            // Assigned directly, not through setActiveDomain.
            activeDomain = (DomainMBean)mbeanHome.getConfigurationMBean(domainName, "DomainConfig");
            // Needs localServer from the line above to reach the ServerDebug MBean.
            initializeDebugProperties();
            // put the -D properties in the server
            configureFromJavaProperties(mbeanHome.getMBeanServer(),
                    DONT_IGNORE_CLUSTER_PROPS, false);
         } catch (RuntimeMBeanException ex) {
            // The MBean's own exception is unwrapped before being thrown as a ConfigurationError.
            throw new ConfigurationError(ex.getTargetException());
        } catch (MalformedObjectNameException ex) {
            throw new ConfigurationError(ex);
        } catch (MBeanRegistrationException ex) {
            throw new ConfigurationException("error setting local mbean",ex);
        } catch (InstanceNotFoundException ex) {
            throw new ConfigurationException("error getting local mbean",ex);
        } catch (RemoteException ex) {
            throw new ConfigurationException("error getting remote mbean",ex);
        } catch (NotCompliantMBeanException ex) {
            throw new weblogic.utils.AssertionError(ex);
        } catch (InstanceAlreadyExistsException ex) {
            throw new weblogic.utils.AssertionError(ex);
        }
    }
    /**
     * Starts the active domain's application manager, and on the admin server also the one from
     * getDomain.
     */
    private static void startApplicationManager() throws MBeanCreationException {
        getActiveDomain().getApplicationManager().start();

        if (isAdminServer) {
            getDomain().getApplicationManager().start();
        }
    }
    /**
     * These clear or replace the stored credentials. Later JNDI connections in
     * registerManagedHome2AdminHome and shutdown read the fields directly.
     */
    public static void updateTimestamp1() {
        userName = null;
    }

    public static void updateTimestamp2() {
        password = null;
    }

    public static void updateTimestamp3() {
        pkpassword = null;
    }

    /**
     * Replaces the password used by every later connection that reads getTimestamp2 or the field.
     */
    public static void updateTimestamp5(String value) {
        password = value;
    }
}
