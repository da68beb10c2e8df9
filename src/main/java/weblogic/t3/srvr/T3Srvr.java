package weblogic.t3.srvr;

import com.bea.utils.misc.InvalidProcessException;
import com.bea.utils.misc.ProcessException;
import com.bea.utils.misc.ProcessManager;
import com.bea.utils.misc.ProcessUtil;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.security.Principal;
import java.security.acl.Acl;
import java.security.acl.Permission;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;
import java.util.Random;

import weblogic.cluster.ClusterService;
import weblogic.common.ParamSet;
import weblogic.common.T3Client;
import weblogic.common.T3ServicesDef;
import weblogic.common.T3ServicesFinderDef;
import weblogic.common.internal.LogOutputStream;
import weblogic.common.internal.T3BindableServices;
import weblogic.ejb20.deployer.Deployer;
import weblogic.event.server.EventMessage;
import weblogic.i18ntools.L10nLookup;
import weblogic.kernel.ExecuteQueueRuntime;
import weblogic.kernel.Kernel;
import weblogic.management.Admin;
import weblogic.management.ManagementException;
import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.configuration.ExecuteQueueMBean;
import weblogic.management.configuration.MachineMBean;
import weblogic.management.configuration.SSLMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.UnixMachineMBean;
import weblogic.management.snmp.SNMPService;
import weblogic.platform.OperatingSystem;
import weblogic.platform.Unix;
import weblogic.rjvm.JVMID;
import weblogic.security.SecurityLogger;
import weblogic.security.SecurityService;
import weblogic.security.acl.AclEntryImpl;
import weblogic.security.acl.AclImpl;
import weblogic.security.acl.BasicRealm;
import weblogic.security.acl.Realm;
import weblogic.security.acl.Security;
import weblogic.security.acl.User;
import weblogic.security.internal.ServerAuthenticate;
import weblogic.server.Server;
import weblogic.server.ServerService;
import weblogic.server.ServiceFailureException;
import weblogic.servlet.internal.WebService;
import weblogic.socket.JVMSocketManager;
import weblogic.time.common.internal.TimeEventGenerator;
import weblogic.time.server.TimerMBean;
import weblogic.utils.Debug;
import weblogic.utils.classloaders.GenericClassLoader;
import weblogic.version;
import weblogic.workspace.server.Workspace;
import weblogic.xml.registry.XMLRegistry;

/**
 * The main class which controls the server lifecycle
 *
 */
public class T3Srvr implements T3ServicesFinderDef {

    /**
     * Changed only through getNextTid, so the first id handed out is 1.
     */
    private static int nexttid = 0;

    /**
     * The singleton instance of this class
     */
    private static T3Srvr singleton = null;

    /**
     * A list of MDB Deployers whose deployment is deferred until the
     * cluster has warmed up.
     */
    private Collection mdbDeployers = new java.util.ArrayList();

    /**
     * Running states for the server lifecycle.
     *
     * -) UNKNOWN.             While the server is initializing.
     * -) RUNNING.             After start() is done, or when a pending shutdown
     *                         was cancelled.
     * -) SHUTDOWN_PENDING.    When a shutdown was requested with a wait period.
     * -) SHUTDOWN_IN_PROCESS. When the shutdown is actually being performed.
     * -) SUSPENDED.           While the server is locked.
     */
    public static final int RUNNING = 0;
    public static final int SHUTDOWN_PENDING = 1;
    public static final int SHUTDOWN_IN_PROCESS = 2;
    public static final int SUSPENDED = 3;
    public static final int UNKNOWN = 4;
    public static final int NUM_STATES = 4;
    /**
     * SERVERSTATES is indexed by runState, so its five entries must stay in the same order as the
     * constants RUNNING through UNKNOWN.
     */
    public static final String[] SERVERSTATES = {
      "Running",
      "Shutdown Pending",
      "Shutdown in Progress",
      "Suspended",
      "Unknown state"
    };

    /**
     * Shared by the time event generator and every listen thread created in
     * initializeListenThreads.
     */
    private ThreadGroup tg = new ThreadGroup("WebLogicServer");
    /**
     * Starts as UNKNOWN, so isServerInitializing reports true until start's finally moves it on.
     */
    private int runState = UNKNOWN;
    private Scavenger scavenger = null;
    private ListenThread listener = null;
    private SSLListenThread SSLListener = null;
    private SSLListenThread adminListener = null;
    private ServerService securityService;

    // a flag which indicates the server is/is not locked
    // when true, logins from anyone but the system user are refused
    //
    private boolean isLocked = false;

    private boolean sslActive = false;
    private boolean commandLineShutdown = false;
    private boolean effectiveUserChanged = false;
    private boolean effectiveGroupChanged = false;
    private String oldEffectiveUser = null;
    private String oldEffectiveGroup = null;

    private LogOutputStream log = new LogOutputStream("WebLogicServer");
    private T3Client loopBackClient;
    private long startTime;
    private Workspace serverWorkspace;
    private EventManager eventer = null;
    private TimeEventGenerator timer = null;
    private ExecutionContext systemContext;
    private ServerServiceList serviceList;
    private int shutWaitSecs = 0;   // secs between shutdown request and final die
    private int threadDeathWaitSecs = 20;   // secs between init SHUT and exit of server.
    private T3ServerServices svcs = new T3ServerServices();

    /**
     * Set by checkAccess. l_did makes the check run once, l_processed holds its result, and
     * l_FileName is filled only when the check passes.
     */
    private static boolean l_processed = false;
    private static boolean l_did = false;
    private static String l_FileName;

    /**
     * The property which can pause the server before it actually starts.
     */
    private static final String PAUSE = "weblogic.sleepOnStartSecs";
    /**
     * Used only when weblogic.sleepOnStartSecs is set. An unparsable value keeps this 30-second
     * default.
     */
    private static int SLEEP_TIME_SECS = 30; // default

    /**
     * The Exception that caused (if any) the server to die.
     * This is by default null; it is logged when the server shuts down.
     */
    private Exception fatalException;

    /**
     * Constants we need to access actions for the 'principal' lock & unlock admin functions
     */ 
    private static final int LOCKSERVER_CODE = 1;
    private static final int UNLOCKSERVER_CODE = 2;
    private static final int SHUTDOWN_CODE = 3;
    private static final int CANCELSHUTDOWN_CODE = 4;

    /**
     * Read only while isLocked is true; unlockServer resets it to an empty string.
     */
    private String lockedMessage;
    /**
     * Static, so it is shared by all instances. lockServer writes it and unlockServer restores
     * runState from it.
     */
    private static int savedState = RUNNING;

    /**
     * A boolean indicating whether we are to start MDBs after giving
     * the cluster 'member_warm_up_timeout_seconds'
     */
    private boolean startMDBAfterClusterWarmup = false;

    /**
     * Creates the server and registers it as the singleton
     */
    private T3Srvr() {
        // Assigned here, so getT3Srvr returns null until run has created the server.
        singleton = this;
    }

    /**
     * Add MDB deployers to defer starting them till the end
     */
    public synchronized void addMDBDeployers(Collection deployers) {
        // A null collection is ignored. Deployers are kept in call order until startMDBs deploys
        // them.
        if (deployers == null)
            return;
        if (mdbDeployers == null)
            mdbDeployers = new java.util.ArrayList();
        mdbDeployers.addAll(deployers);
    }

    /**
     * Built the list of services that this server has. We order the
     * list of services according to dependencies of services.
     * In other words, if A depends on B, but C does not depend
     * on anyone, then we will put B, A, C.
     */
    private void buildServiceList() {
        String[] names = {
          // An RMIServerService
          "weblogic.rmi.internal.RMIServerService",

          // A ClusterService
          "weblogic.cluster.ClusterService",

          // A NamingService
          "weblogic.jndi.internal.NamingService",

          // AdminService
          "weblogic.management.internal.AdminService",

          // A Transaction service    
          "weblogic.transaction.internal.TransactionService",

          // A JDBCService
          "weblogic.jdbc.common.JDBCService",

          // A ConnectorService
          "weblogic.connector.common.ConnectorService",

          // A JMSService
          "weblogic.jms.JMSService",

          // A bridge service
          "weblogic.jms.BridgeService",

          // A IIOPService
          "weblogic.iiop.IIOPService",

          // EJB2.0 Service must be after Cluster Service.
          "weblogic.ejb20.internal.EJB20Service",

          // A FileService
          "weblogic.io.common.internal.FileService",

          // A WebService
          "weblogic.servlet.internal.WebService",

          // A J2EEService
          "weblogic.j2ee.J2EEService",

          // A DRPService
          "weblogic.drp.DRPService",

          // WLEC service
          "com.beasys.CORBA.pool.weblogic.WLECService",

          // Jolt service
          "weblogic.jolt.JoltService",

          // SNMP Service
          "weblogic.management.snmp.SNMPService",

          // RemoteRMIService is the last service in the list.
          "weblogic.rmi.internal.RemoteRMIService",
        };

        serviceList = new ServerServiceList(names);
    }

    /**
     * Check if we can run on this machine.
     * This uses the licensing job
     * @return true if ok for this app server
     */
    private boolean checkAccess() {
        // The check runs once per JVM. Later calls return the cached result, including a failure,
        // because l_did is set in finally.
        if (!l_did) {
            String component = "WebLogic";

            Properties neededFeatures = new Properties();
            neededFeatures.put("product",version.getPLInfo()[0]);
            neededFeatures.put("release","6.1");
            neededFeatures.put("component", component);
            neededFeatures.put("ip", "");

            // The expected DRT is derived from this random value, so it differs on every run.
            long l_ran = (new Random()).nextLong();

            try {
                // memCheck must return a DRT equal to l_ran XOR the fixed mask plus the fixed
                // offset, computed in wrapping long arithmetic. Any other value is treated as
                // tampering.
                if(ProcessManager.memCheck(l_ran, neededFeatures).getDRT()
                        != ((l_ran ^ 0xfbeabeabeabeabeaL) + 54324596431567550L)) {
                    throw new InvalidProcessException("License class files have been tampered!\n");
                }
                // Reached only when the values match and memCheck raised no ProcessException.
                l_processed =true;
                System.out.println("Starting "+ component +" Server .... ");
                l_FileName = ProcessUtil.getProcessPathName(version.getPLInfo()[0], version.getPLInfo()[1]).toString();
            } catch(ProcessException ex) {
                // A ProcessException is reported on stderr and leaves l_processed false, which
                // makes initialize call System.exit(0).
                System.err.println("\n\n$$$$$$$$$$$$$$$$  License Exception $$$$$$$$$$$$$$$$\n\n");
                System.err.println("Unable to start "+ component +" Server !!");
                System.err.println(ex.getMessage());
                System.err.println("\n\n$$$$$$$$$$$$$$$$  License Exception $$$$$$$$$$$$$$$$\n\n");
            } finally {
                l_did = true;
            }

        }

        return l_processed;
    }

    /**
     * Called with a login principal. While locked, only the configured system user gets through;
     * everyone else gets a SecurityException carrying lockedMessage.
     */
    public void checkServerLock(Object principalOrSubject) throws SecurityException {
 
        // Anything but a Principal fails this assertion before the cast below.
        Debug.assert_(principalOrSubject instanceof Principal);
 
        if (!isLocked) return;
 
        if(Security.getRealm().getUser(Server.getSecurityConfig().getSystemUser())
                                                         .equals((Principal)principalOrSubject)){
            return;
        }
        throw new SecurityException(lockedMessage);
    }

    /**
     * Called when we want to do the final death of the server, after
     * all connections have been closed
     */
    private void die() {
        //
        // if we received a shutdown pending message
        // if we got another message (like a cancel) in the mean time
        // we are not dying anymore!
        //
        if(shutWaitSecs > 0) {
            // Announces on WEBLOGIC.COMMANDS that a shutdown comes in DELAY seconds. A failure is
            // only logged and the countdown still runs.
            try {
                ParamSet ps = new ParamSet();
                ps.setParam("COMMAND", "SHUTDOWN_PENDING");
                ps.setParam("DELAY",    shutWaitSecs);
                EventMessage em =
                new EventMessage("WEBLOGIC.COMMANDS", ps);
                em.submit();
            } catch (Exception e) {
                T3SrvrLogger.logShutdownPendingFailed(e);
            }

            T3SrvrLogger.logWaitingForShutdown(shutWaitSecs);
            synchronized (this) {
                // SHUTDOWN_PENDING is the only state requestCancelShutdown can undo, so the
                // countdown must run in it rather than in the SHUTDOWN_IN_PROCESS set by
                // shutdown(null).
                runState = SHUTDOWN_PENDING;
            }


            synchronized (this) {
                // Waits up to shutWaitSecs*1000 ms, e.g. 30 s is 30000 ms. The notifyAll from a
                // cancel ends the wait early.
                try { this.wait(shutWaitSecs*1000); } catch (InterruptedException ie) {}

                //
                // have we received another command ?
                // if not, then we do shutdown.
                //
                if (runState == SHUTDOWN_PENDING) {
                    runState = SHUTDOWN_IN_PROCESS;
                }
            }
        }

        // After a cancel, runState is RUNNING here and nothing is shut down; waitForDeath then
        // loops and waits again.
        if (runState == SHUTDOWN_IN_PROCESS) {
            // Order matters: shutdown classes run while services are still up, then Admin stops,
            // then the listeners so no new connections arrive, then the services, and security
            // last.
            T3SrvrLogger.logNotWaitingForShutdown();

            // Run the shutdown classes
            runShutdownClasses();

            // Shutdown the admin server before the services.
            Admin.shutdown();

            // Stop the socket listeners
            listener.stop();

            if (SSLListener != null)
                SSLListener.stop();
            // Stop the adminstration port listener
            if (adminListener != null)
                adminListener.stop();

            // Shut down the services.
            serviceList.shutdown();

            // Stop authenticator (allow closes to finish)
            securityService.shutdown();


            // Trigger a config save 
            if (Admin.getSaveTrigger() != null && Admin.getDomain().isAutoConfigurationSaveEnabled()) {
                Admin.getSaveTrigger().trigger(null);
            }

            // Sleep for a sec
            try { Thread.currentThread().sleep(1000); } catch (InterruptedException ie) {}

            try {

                ParamSet ps = new ParamSet();
                // The SHUT event carries SERVER_NAME and, only for a clustered server,
                // CLUSTER_NAME.
                ps.setParam("COMMAND",     "SHUT");

                // new parameters to SHUT
                ps.setParam("SERVER_NAME", Server.getConfig().getName());
                WebLogicMBean clusterMBean = Server.getConfig().getCluster();
                String clusterName = (clusterMBean == null)
                                      ? null
                                      : clusterMBean.getName();
                if(clusterName != null)
                  ps.setParam("CLUSTER_NAME", clusterName);
                
                // Ask all threads to shut down, then give them time to die.
                T3SrvrLogger.logRequestingThreadShutdown();
                EventMessage em = new EventMessage("WEBLOGIC.COMMANDS", ps);
                em.submit();

                T3SrvrLogger.logWaitingThreadShutdown(threadDeathWaitSecs);
                // Threads get threadDeathWaitSecs (20 by default) to react to SHUT before the
                // kernel stops. An interrupt cuts the wait short.
                try { Thread.currentThread().sleep(threadDeathWaitSecs*1000); } catch (InterruptedException ie) {}
            } catch (Exception e) {
                // A failure to send SHUT is logged and the kernel is still shut down.
                T3SrvrLogger.logShutdownCommandFailed(e);
            }

            // stop kernel stuff
            T3SrvrLogger.logKernelShutdown();
            Kernel.shutdown();

            // write the log
            if (fatalException != null) {
                // fatalException is set by shutdown(Exception) when the startup classes report a
                // FatalStartupException.
                T3SrvrLogger.logShutdownFromFatalException(fatalException);
            }
            T3SrvrLogger.logShutdownCompleted();
        }
    }

    /**
     * Returns a reference to the global instance of
     * the EventManager
     * @return the instance
     */
    public final EventManager eventManager() { return eventer; }

    /**
     * @return the ListenThread instance used for this server
     */
    ListenThread getListener () { return listener; }

    /**
     * Retrive the localized message that has the given messageid
     * in the default locale
     * @param messageid number, as a string
     * @return the message body
     */
    private String getLocalMessage(String messageid) {
        String body = null;
        try {
            // The id is the string returned by a T3SrvrLogger log call. A non-numeric id or a
            // failed lookup falls back to the generic text below.
            int msgid = Integer.parseInt(messageid);
            body = (String)L10nLookup.getLocalizer(Locale.getDefault(),
            "weblogic.i18n.T3SrvrLogLocalizer").getObject("messagebody",msgid);
        } catch (Exception e) {
            T3SrvrLogger.logLocalizerProblem(messageid,e);

            body =
            "A message regarding the status of server shutdown or logins could not be retrieved, "+
            "messageid "+messageid;
        }
        return body;
    }

    public LogOutputStream getLog () { return log; }
    public T3Client getLoopBackClient() { return loopBackClient; }

    /**
     * @return a new unique thread id (1, 2, ...)
     */
    static synchronized int getNextTid() { return ++nexttid; }

    /**
     * Returns a group the server should switch to when started as
     * root, or null.
     *
     * @return String a non-priv group the server should switch to,
     * or null
     */
    private String getNonPrivGroup() {
	String gid = null;
	Object[] rms;
	MachineMBean m = null;
	ServerMBean server = Server.getConfig();

	// A managed server takes the first UnixMachineConfig MBean found in the MBean home, not a
	// machine tied to this server. The admin server uses its own configured machine.
	if (!Admin.isAdminServer()) {
	    rms = Admin.getMBeanHome().getMBeansByType("UnixMachineConfig")
		.toArray();

	    if (rms.length > 0)
		m = (MachineMBean)rms[0];
	} else {
	    m = server.getMachine();
	}

	if (m != null && m instanceof UnixMachineMBean) {
	    // A group is returned only when post-bind GID is enabled; otherwise null, and no switch
	    // happens.
	    if (((UnixMachineMBean)m).isPostBindGIDEnabled())
		gid = ((UnixMachineMBean)m).getPostBindGID();
	}

	return gid;
    }

    /**
     * Returns a user the server should switch to when started as
     * root, or null.
     *
     * @return String a non-priv user the server should switch to,
     * or null
     */
    private String getNonPrivUser() {
	String uid = null;
	Object[] rms;
	MachineMBean m = null;
	ServerMBean server = Server.getConfig();

	// Same machine lookup as in getNonPrivGroup.
	if (!Admin.isAdminServer()) {
	    rms = Admin.getMBeanHome().getMBeansByType("UnixMachineConfig")
		.toArray();

	    if (rms.length > 0)
		m = (MachineMBean)rms[0];
	} else {
	    m = server.getMachine();
	}

	if (m != null && m instanceof UnixMachineMBean) {
	    // Null unless post-bind UID is enabled.
	    if (((UnixMachineMBean)m).isPostBindUIDEnabled())
		uid = ((UnixMachineMBean)m).getPostBindUID();
	}
	return uid;
    }

    /**
     * @return the run state of the server.
     */
    int getRunState () { return runState; }

    public SSLListenThread getSSLListener() { return SSLListener; }

    /**
     * returns a URL connection string that can be used to
     * download the ClassFileServlet
     * @param secure - true for https: (with ssl), false for http:
     * @return URL string E.g. "http://host.example:7001/<context>/classes/"
     */
    private String getServerURL(boolean secure) {
        JVMID localId = JVMID.localID();
        // The cluster address is preferred. The host address of the local JVMID is used only when
        // none is set.
        String localAddr = localId.getClusterAddress();
        if (localAddr == null) {
          localAddr = localId.address().getHostAddress();
        }
        // The secure URL takes the SSL listen port whether or not SSL is enabled.
        int listenPort = secure
          ? Server.getConfig().getSSL().getListenPort()
          : Server.getConfig().getListenPort();

        StringBuffer sbuf = (new StringBuffer(secure ? "https://" : "http://"))
                                 .append(localAddr)
                                 .append(":")
                                 .append(listenPort)
                                 .append(WebService.getInternalWebAppContextPath())
                                 .append("/classes")
                                 .append("/");
        return sbuf.toString();
    }

    /**
     * Retrieve a reference to this running server's workspace
     */
    public Workspace getServerWorkspace() { return serverWorkspace; }

    /**
     * @return the time the server started up, in milliseconds since the epoch
     */
    long getStartTime() { return startTime; }

    /**
     * Valid only while runState stays within 0..4, the indexes of SERVERSTATES.
     */
    String getState() { return SERVERSTATES[runState]; }

    /**
     * @return an instance of the t3 services
     */
    public T3ServicesDef getT3Services() { return svcs; }

    /**
     * Get the single instance of this class
     */
    public static T3Srvr getT3Srvr() { return singleton; }

    /**
     * Somebody failed on initialization.
     * Logs the throwable with its stack trace and reports the failure.
     */
    private static void handleFatalInitializationException(Throwable th) {
        String msg = "Fatal initialization exception";

      StringBuffer sb = new StringBuffer(msg);

      // Dumping the stack may itself fail. A RuntimeException here is appended to the message
      // instead of escaping.
      try {
      if (th != null) {
        CharArrayWriter caw =new CharArrayWriter();
        th.printStackTrace(new PrintWriter(caw));

              sb.append("\n");
              sb.append("Throwable: "+th);
              sb.append("\n");
        sb.append(new String(caw.toCharArray()));  // make lots of strings, but who cares...
      }
      } catch (RuntimeException re) {
        sb.append("\n");
        sb.append("unable to dump stack (");
        sb.append(re);
        sb.append(")");
        // ignore - no use
      }

      try {

        // Logs only when the kernel's log manager exists. Flushing before and after writes pending
        // entries first and this one straight away.
        if (Kernel.isInitialized()) {
          // Write to the log file
          Kernel.getLogManager().flush();

          Kernel.getLogManager().log(1, "Server","Unable to initialize the server: '" +
            sb.toString() + "'");
          Kernel.getLogManager().flush();

        signalStartupFailure(msg, th);
        } else {
          signalStartupFailure(msg, th);
        }
      } catch (Throwable lmex) {
        // Any failure while logging falls back to printing the message on stderr.
        System.err.println("Unable to dump log: '" + sb.toString() + "'");
        lmex.printStackTrace();
      }
    }

    /**
     * Creates and initializes the GenericClassLoader with properties it retrieves from
     * Server wide config
     */
    private void initGenericClassLoader() {
        // getServerURL reads JVMID.localID(), so this must run after setJVMID.
        GenericClassLoader.setServerURL(getServerURL(false));
        GenericClassLoader.setSecureServerURL(getServerURL(true));
    }

    /**
     * Initialize the server and all the services.
     * This basically creates the objects and instances for all the services.
     * After this method, the server is just about ready, and the next step
     * is to call the start() method to start the server.
     * This method therefore runs before the startup classes,
     * since those run in the start() method.
     */
    public void initialize() throws Exception {
        //################## D O   M I S C   W O R K #########################

        // Check if we can start
        if(!checkAccess())
            System.exit(0);

        // A failed checkAccess has already exited the JVM with status 0 before anything is
        // initialized.
        startTime = System.currentTimeMillis();

        // xml.ServerChecks
        System.setProperty( "org.xml.sax.driver","weblogic.apache.xerces.parsers.SAXParser");

        //################## C R E A T E   S E R V E R   S T U F F #########################

        Kernel.setIsServer(true);

        // Initialize the admin
        Admin.initialize();


        // Initialize the server (Kernel)
        Server.initialize();
        // Looked up before Kernel.initialize, so the effective ids are switched before the kernel
        // is created. start switches them back after the startup classes.
        String uid = getNonPrivUser();
        String gid = getNonPrivGroup();

        // The group is switched before the user because a Unix process that has given up its
        // privileged effective user can no longer change its effective group.
        if(gid != null) effectiveGroupChanged = switchEffectiveGroup(gid);
        if(uid != null) effectiveUserChanged = switchEffectiveUser(uid);

        // Create the kernel.
        Kernel.initialize(Server.getConfig());

        // Setup the JVM for this server, based (mostly) on server configuration.
        // This should be after the is server setting, and after Kernel init.
        setJVMID();

        initGenericClassLoader();

        // Uses singleton, which the constructor has set to this instance.
        timer = TimeEventGenerator.init(getNextTid(), singleton.tg);
        timer.setLog(getLog());

        // Start Kernel and Admin.
        Kernel.start();
        Admin.start();
        ServerMBean serverMBean = (ServerMBean)Admin.getAdminMBeanHome()
                                  .getAdminMBean(Admin.getServerName(), "Server");
        // Need to try to change the log file name in the serverMBean 
        // from the config.xml file...
        // XXX this is a hack
        serverMBean.getLog().setFileName(Server.getConfig().getLog().getFileName());
 
        // set the default thread queue size - boolean if "default" exists in config.xml
        boolean isdefaultExecQueuePresent = isdefaultExecuteQueuePresent(serverMBean);

        // lookup thread pool size attribute and save it
        int tpSize = serverMBean.getThreadPoolSize();

        // Find "default" ExecuteQueue, or create one if not there
        ExecuteQueueMBean def;
        def  = (ExecuteQueueMBean) (Admin.getAdminMBeanHome()
                                    .findOrCreateAdminMBean("default",
                                                            "ExecuteQueue",
                                                            Admin.getDomainName(),
                                                            serverMBean));
        // Set ExecuteQueue size, if specified
        if (def != null && !isdefaultExecQueuePresent && tpSize > 0)
        {
            // The thread pool size applies only when config.xml has no queue named "default" and
            // the size is positive. An explicit default queue keeps its own count.
            def.setThreadCount(tpSize);
        }

        // Initialize the authentication service.
        securityService = new SecurityService();
        // Must precede the pushUser below, which asks the security service for the system SUID.
        securityService.initialize();

        // The Security Service needs to be up before we can call Kernel.initialize()
        // so, if anyone needs to perform some Security operations within Kernel.initialize(),
        // we MUST push the SUID here so those operations can run as system.
        int admode = 0;
        try {
            // Everything up to the finally runs as the system user. popUser in the finally removes
            // it even when a step throws.
            weblogic.security.acl.internal.Security.pushUser(
                                            SecurityService.getSecurityService().getSUID());

            // Re-initialize Server/Kernel now that the security service is up.
            Server.initialize();

            // Re-initialize Kernel.
            Kernel.initialize(Server.getConfig());

            // create the server's ServerRuntimeService
            ServerRuntime serverRuntime = new ServerRuntime();
            Admin.getLocalServer().setServerRuntime(serverRuntime);
	
	    // Initialize XML registry
	    XMLRegistry.init();

            // create the server's TimerService
            try {
                // A failure to create the timer or JVM runtime MBean is logged and startup goes
                // on.
                new TimerMBean(timer);
            } catch (ManagementException me) {
                T3SrvrLogger.logErrorCreatingTimerRuntime(me);
            }

            // create the server's JVMRuntimeService
            try {
                new JVMRuntime();
            } catch (ManagementException me) {
                T3SrvrLogger.logErrorCreatingJVMRuntime(me);
            }

            // Initialize the ExecuteQueueRuntime objects
            ExecuteQueueRuntime.initialize();

            // Initialize the global instance of the EventManager
            eventer = EventManager.getEventManager();
            if (Admin.isAdminServer()) {
                T3SrvrLogger.logStartingAdminServer(Admin.getServerName(), Admin.getDomainName());
            } else {
                T3SrvrLogger.logStartingManagedServer(Admin.getServerName(), Admin.getDomainName());
            }

            T3SrvrLogger.logStartupBuildName(version.getVersions(), Server.getConfig().getName());
            T3SrvrLogger.logLoadedLicense(l_FileName);

            eventer.init();

            serverWorkspace = new Workspace(Server.getConfig().getName(),
                                            Server.getConfig());

            // Instantiate the system context.
            systemContext = new ExecutionContext("systemContext");

            // Instantiate the scavenger.
            scavenger = new Scavenger( );

            // Instantiating the server listener threads must be delayed until after
            // kernel initialization, to ensure Security is brought up before attempting
            // to read in any SSL entities.
            initializeListenThreads();

            // Build the list of server services.
            buildServiceList();

            // Initialize local servers' services.
            // Call this method after kernel.initialize.
            serviceList.initialize();

            //
            // Initialize the static class for looking up
            // T3 services
            //
            T3BindableServices.initialize();
            Admin.postStart();
        } finally {
            weblogic.security.acl.internal.Security.popUser();
        }

    }

    /**
     * Initialize the listen threads, creating them and readying them to start listening
     * when their start methods are called.
     */
    private void initializeListenThreads() throws java.io.IOException {
        MachineMBean m=Server.getConfig().getMachine();

        // Set up running server thread privileges
	Callback callback = new Callback( new Runnable() {
	    // Performs the real group and user switch, group first for the same reason as in
	    // initialize. A failed switch is logged and the server keeps running.
	    public void run() {
		String gid = getNonPrivGroup();
		String uid = getNonPrivUser();
		
		if (gid != null) {
		    if (OperatingSystem.getOS().setGroup(gid)) {
			SecurityLogger.logSwitchedToGroupInfo(gid);
		    } else {
			SecurityLogger.logFailedToSwitchGroupError(gid);
		    }
		}
		if (uid != null) {
		    if (OperatingSystem.getOS().setUser(uid)) {
			SecurityLogger.logSwitchedToUserInfo(uid);
		    } else {
			SecurityLogger.logFailedToSwitchUserError(uid);
		    }
		}
	    }
      });

	// The plain listener is always created and added as an actor. The SSL and admin listeners join
	// only if they are created.
	listener = new ListenThread( tg );
	callback.addActor(listener);

        //
        // Now create our SSL listen thread if SSL is enabled.
        //
        if (Server.getConfig().getSSL().isEnabled()) {
            // A failure to create the SSL listener is logged, not fatal; the server then runs
            // without it.
            try {
                SSLListener = new SSLListenThread( tg );
                callback.addActor(SSLListener);         // add to the boot callback list
                sslActive = true;
            } catch (Throwable th) {
                SecurityLogger.logNotListeningForSSLInfo(th.toString());
            }
        }

        //
        // Now create our Administration port listen thread if necessary
        // (if a port is defined for it).
        //
        int adminPort = Server.getConfig().getAdministrationPort();
        // Port 0 means no administration port, so no admin listener is created.
        if (adminPort != 0) {
        try {
            adminListener = new SSLListenThread( tg, adminPort);
            callback.addActor(adminListener);         // add to the boot callback list
            sslActive = true;
        } catch (Throwable th) {
            SecurityLogger.logNotListeningOnAdminPortInfo(th.toString());
        }
        }
    }

    /**
     * return true if we are a managed server and we are asked to give
     * the cluster time to warm up before beginning the MDB deployments
     */
    private boolean isClusterWarmUpRequested() {
        ClusterMBean cluster;
        // Only a managed server in a cluster with a positive member warm-up timeout waits for the
        // cluster.
        if (Admin.isAdminServer())
            return false;

        cluster = Server.getConfig().getCluster();
        if(cluster == null)
            return false;

        // Check if the cluster is configured to wait some seconds to
        // allow for cluster initialization before MDBDeployers are started.
        if (cluster.getMemberWarmupTimeoutSeconds() > 0){
            return true;
        }
        return false;
    }

    /**
     * Returns true if the server is initializing, false otherwise.
     */
    public boolean isServerInitializing() {
        return runState == UNKNOWN;
    }

    private boolean isdefaultExecuteQueuePresent(ServerMBean mbean)
    {
        // The name match is exact and case-sensitive. A null array counts as absent.
        ExecuteQueueMBean[] queueMBeans = mbean.getExecuteQueues();
        if (queueMBeans == null)
            return false;
        for(int i=0; i< queueMBeans.length; i++)
        {
            if("default".equals(queueMBeans[i].getName()))
                return true;
        }
        return false;
    }

    /**
     * Called to indicate that a listen thread has died.
     */
    protected void listenerDied() {

        // Sorry, we should just shutdown.
        String systemuser = Server.getSecurityConfig().getSystemUser();

        // The shutdown request is made on behalf of the system user.
        requestShutdown(Security.getRealm().getUser(systemuser));

    }

    /**
     * Lock the server so that only the system user can log in, and
     * remember the message given to refused logins
     */
     public String lockServer(Principal principaluser, String thepassworddescription) throws SecurityException
     {
        // Turn on Constraints checking for this method call
        simpleCheckPrincipal(principaluser, LOCKSERVER_CODE);
        // simpleCheckPrincipal above has already thrown for a null or nameless principal, so the
        // cast and getName here see a named one.
        T3SrvrLogger.logLockServerRequested(((Principal)principaluser).getName());

        // make this check against the domain
        BasicRealm realm = Security.getRealm();
        Permission aPermission = realm.getPermission("lockServer");
        User systemuser = realm.getUser(Server.getSecurityConfig().getSystemUser());
        // This ACL names only the system user with the lockServer permission.
        // Security.checkPermission throws SecurityException when the principal is refused.
        Acl shutDownAcl = new AclImpl(systemuser, null);
        try {
                 shutDownAcl.addEntry(systemuser, new AclEntryImpl(systemuser,aPermission));
        }
        catch(Exception e) {
                  // will never happen as we passed in non null values for the two params
        }
         // Check permission and return true if permission,
         // or throw exception if no permission
        Security.checkPermission("T3Srvr", principaluser, "weblogic.admin",
                                 aPermission, '.', shutDownAcl);

        // remember the message for refused logins
        lockedMessage = thepassworddescription;

        // Store the fact that we're locked
        isLocked = true;

        // Save the current state, unless the server is already suspended
        if(runState!=SUSPENDED) {
           // A second lock while already SUSPENDED must not overwrite savedState with SUSPENDED,
           // or unlock could never return to the earlier state.
           savedState = runState;
           runState = SUSPENDED;
        }

        // generate a logging trail as a servermessage, and pass back the message to the requestor
        return getLocalMessage(T3SrvrLogger.logLockServerHappened());
     }

	
    /**
     * Cancel the server shutdown, if possible
     * @exception SecurityException, raised when the user is not allowed
     * @param principaluser the requesting user
     * @return a information message.
     */
     public String requestCancelShutdown(Principal principaluser) throws SecurityException
     {
        // Turn on Constraints checking for this method call
        simpleCheckPrincipal(principaluser, CANCELSHUTDOWN_CODE);
        T3SrvrLogger.logCancelShutdownRequested(((Principal)principaluser).getName());

        // make this check against the domain

        BasicRealm realm = Security.getRealm();
        Permission aPermission = realm.getPermission("shutdown");
        User systemuser = realm.getUser(Server.getSecurityConfig().getSystemUser());
        Acl shutDownAcl = new AclImpl(systemuser, null);
        try {
                 shutDownAcl.addEntry(systemuser,
                                new AclEntryImpl(systemuser,aPermission));
        }
        catch(Exception e) {
                  // will never happen as we passed in non null values for the two params
        }

         // Check permission and return true if permission,
         // or throw exception if no permission
        Security.checkPermission("T3Srvr", principaluser, "weblogic.admin",
                                 aPermission, '.', shutDownAcl);

        // If we're in runState of SHUTDOWN_PENDING, we can do the cancel.
        // If we're in runstate of SHUTDOWN_IN_PROCESS, we're out of time.
        // If we're in a runstate and shutdown has not been initiated, tell the customer.
        synchronized (this) {
            // The check and the switch to RUNNING happen under the same lock as die's wait. A
            // countdown that has already moved to SHUTDOWN_IN_PROCESS cannot be cancelled.
            if (runState != SHUTDOWN_PENDING) {
                 String msg;
                 if (runState == SHUTDOWN_IN_PROCESS) {
                     msg = T3SrvrLogger.logNoCancelShutdownTooLate();
                 } else {
                     msg = T3SrvrLogger.logNoCancelShutdownAlreadyNotShutting();
                 }
                // re-use the messageid from log
                return getLocalMessage(msg);
            }

            //Set the state back to RUNNING
            runState = RUNNING;
        }

        // Sleep is set now to 0 for all clients listening.
        setShutdownWaitSecs(0);

        T3SrvrLogger.logCancelShutdownInitiated();

        // Throw a log event
        try {
            ParamSet ps = new ParamSet();
            ps.setParam("COMMAND",     "SHUTDOWN_CANCELLED");
            EventMessage em = new EventMessage("WEBLOGIC.COMMANDS", ps);
            em.submit();
        } catch (Exception e) {
            T3SrvrLogger.logCancelShutdownEventFailed(e);
        }

        // Wake anything waiting
        synchronized (this) {
            // Wakes die from its countdown wait. It then sees RUNNING and skips the shutdown.
            this.notifyAll();
        }

        // generate a logging trail as a servermessage, and pass back the message to the requester
        String msgid;
        // A cancel does not unlock a locked server, and the reply says so.
        if (isLocked)
            msgid = T3SrvrLogger.logCancelShutdownNoUnlockHappened();
        else
            msgid = T3SrvrLogger.logCancelShutdownHappened();

        return getLocalMessage(msgid);
     }

    /**
     * Request a shutdown of this server.
     * The requesting principal needs the "shutdown" permission.
     * @exception SecurityException, raised when the user is not allowed
     * @param principaluser the requesting user
     * @return a message string for the controller station.
     */
    public String requestShutdown(Principal principaluser) throws SecurityException
    {
        // Turn on Constraints checking for this method call
        simpleCheckPrincipal(principaluser, SHUTDOWN_CODE);
        T3SrvrLogger.logShutdownRequested(((Principal)principaluser).getName());

        // While console input is enabled, only requests coming through requestShutdownFromConsole
        // pass this check; all others are refused.
        if ((Server.getConfig().isConsoleInputEnabled()) && (!commandLineShutdown)) {
          T3SrvrLogger.logShutdownFromCommandLineOnly();
          throw new SecurityException("shutdown from command line only when weblogic.ConsoleInputEnabled=true");
        }


    // lets make this check against the domain

        commandLineShutdown = false;
    // commandLineShutdown was reset just above, so one console request lets exactly one shutdown
    // through.
    BasicRealm realm = Security.getRealm();
    Permission aPermission = realm.getPermission("shutdown");
    User systemuser = realm.getUser(Server.getSecurityConfig().getSystemUser());
    Acl shutDownAcl = new AclImpl(systemuser, null);
    try {
        shutDownAcl.addEntry(systemuser, new AclEntryImpl(systemuser,aPermission));
    }
    catch(Exception e) {
          // will never happen as we passed in non null values for the two params
    }

    // Check permission and return true if permission, or throw exception if no permission
    Security.checkPermission("T3Srvr", principaluser, "weblogic.admin", aPermission, '.', shutDownAcl);
        // shutdown(null) moves to SHUTDOWN_IN_PROCESS and wakes waitForDeath. die then runs any
        // countdown set by setShutdownWaitSecs.
        singleton.shutdown(null);
        return getLocalMessage( T3SrvrLogger.logShutdownInitiated());
    }


    /**
     * Request a shutdown of this server.
     * @exception SecurityException, raised when the user is not allowed
     * @param user the requesting user
     * @param sec seconds to wait before the shutdown starts
     * @return a message string for the controller station.
     */
    public String requestShutdown(Principal user, int sec) throws SecurityException
    {
    // A negative value leaves the previously set wait unchanged; 0 shuts down without a countdown.
    if (sec >= 0)
           singleton.setShutdownWaitSecs(sec);
        // Handle shutdown the regular way...
        return requestShutdown(user);
    }

    /**
     * Request a shutdown of this server from the console
     */
    String requestShutdownFromConsole() throws SecurityException {
        // Console shutdowns never count down. The flag set below lets them past the console-only
        // rule in requestShutdown.
        singleton.setShutdownWaitSecs(0);
        String systemuser = Server.getSecurityConfig().getSystemUser();
        User u = Realm.getRealm("weblogic").getUser(systemuser);
        commandLineShutdown = true;
        return requestShutdown(u);
    }

    /**
     * Run the server app.
     * @return 0 on success, 1 if the server failed to initialize
     */
    public static int run(String[] args) {
        // PAUSE so that a server can be debugged from the very beginning of execution
        try {
        // A set but unparsable weblogic.sleepOnStartSecs still pauses, for the 30-second default.
        if(System.getProperty(PAUSE) != null) {
        try {
            SLEEP_TIME_SECS = Integer.parseInt(System.getProperty(PAUSE));
        }catch(Exception ex) {
            System.out.println("Server Failed parse time, using default of : " + SLEEP_TIME_SECS);
            ex.printStackTrace();
        }
        System.out.println("Server Sleeping for "+ SLEEP_TIME_SECS+" seconds");
        Thread.sleep(SLEEP_TIME_SECS*1000);
        System.out.println("Server Waking");
        }
        }catch(Exception ex) {
            // A failed pause is only reported; startup continues.
            System.out.println("Server Failed to sleep");
            ex.printStackTrace();
        }

        // Stays 1 unless everything up to waitForDeath returns normally.
        int exitcode = 1;
        // Bypass file read checks during server startup by replacing the SecurityManager
        SecurityManager securityManager = System.getSecurityManager();

        try {
            // Only done when a SecurityManager is installed. The replacement turns
            // checkRead(String) into a no-op, while every other check keeps the default
            // SecurityManager behaviour.
            if (securityManager != null)
                System.setSecurityManager(new SecurityManager() {
                    public void checkRead(String file) {}
                });

            ServerAuthenticate.main(args);
	    T3Srvr srvr = new T3Srvr();
	    srvr.initialize();
	    srvr.start();
            // The original manager is put back after start and before waitForDeath.
            if (securityManager != null)
                System.setSecurityManager(securityManager);
            // waitForDeath ends with System.exit(0), so on a normal run control does not come back
            // here.
            srvr.waitForDeath();

            exitcode = 0;
        } catch ( Throwable x) {

            // Any Throwable from authentication, initialize, start or waitForDeath is reported,
            // and 1 is returned.
            exitcode = 1;
            handleFatalInitializationException(x);
        }

        return exitcode;
    }
    /**
     * Runs the servlet init runner for the web service in a separate
     * thread and waits for it to finish.
     */
    private void runServletInit() {
            WebService wservice = (WebService)this.serviceList.getService("weblogic.servlet.internal.WebService");
            Runnable r = new ServletInitRunner(Server.getConfig(), this.log, wservice);
            // Runs in its own thread and is joined. An interrupt ends the wait early and startup
            // continues.
            Thread runner = new Thread(r);
            // no callback to handle non-prv now.
            runner.start();
            try { runner.join();
            } catch (InterruptedException e) {}
    }

    /**
     * Run the shutdown classes and wait for them to finish.
     */
    private void runShutdownClasses() {
        // Joined, so die goes on only after the shutdown classes finish or the wait is
        // interrupted.
        Thread runner = new Thread(new ShutdownClassRunner(Server.getConfig(), this.log));
        runner.start();
        try { runner.join();
        } catch (InterruptedException e) {}
    }

    /**
     * Runs the startup classes in a separate thread and waits for them.
     * If they report a fatal startup error, the server is shut down.
     * @param doBeforeAppDeploy passed on as the runner's runBeforeAppDeployments setting
     */
    private void runStartupClasses(boolean doBeforeAppDeploy) {
        StartupClassRunner snr = new StartupClassRunner(Server.getConfig(), this.log);
        snr.setRunBeforeAppDeployments(doBeforeAppDeploy);


        // Create a thread which will run the startup classes

        Thread runner = new Thread(snr);

        runner.start();
        // The join ends early on interrupt. Only a FatalStartupException shuts the server down,
        // and since that sets SHUTDOWN_IN_PROCESS, start's finally keeps that state and
        // waitForDeath goes straight to die.
        try { runner.join();
        } catch (InterruptedException e) {}

        // If the startup classes got a fatal error, set the server
        // to shutdown.
        if (snr.getFatalException() instanceof FatalStartupException)
            shutdown(snr.getFatalException());
    }

    /**
     * Set the local JVMID of this server from its listen address and ports
     */
    private void setJVMID()
    throws UnknownHostException
    {
    //
    // Note: the listen address may be null, if there is no
    // listen address set specifically.
    //
        String address  = Server.getConfig().getListenAddress();
    String dnsname  = Server.getConfig().getExternalDNSName();
        int port        = Server.getConfig().getListenPort();
        SSLMBean s = Server.getConfig().getSSL();
        int sslPort     = s.getListenPort();

        // -1 marks a port as absent. SSL counts only when enabled with a nonzero port, so port
        // 7002 with SSL disabled becomes -1.
        if(sslPort ==0 || (!s.isEnabled())) sslPort = -1;

        int adminPort = Server.getConfig().getAdministrationPort();
        // Likewise 0 for the administration port becomes -1.
        if(adminPort==0) adminPort=-1;

        JVMID.setLocalID( address, dnsname,
          JVMSocketManager.makePortArray(port,port,sslPort,sslPort,port,sslPort,adminPort),
          Admin.getDomainName(),Admin.getServerName());
    }

    /**
     * Does nothing; shutdowns go through requestShutdown.
     */
    public void shutdown() {
    }

    private void setShutdownWaitSecs(int secs) {
        shutWaitSecs = secs;
    }

    /**
     * Moves the server to SHUTDOWN_IN_PROCESS and wakes any waiters,
     * remembering the exception that is probably the reason why the server died.
     */
    private synchronized void shutdown(Exception fatalException) {
       // A null argument keeps an earlier fatalException; a non-null one replaces it.
       if (fatalException != null) this.fatalException = fatalException;
        synchronized (this) {
            runState = SHUTDOWN_IN_PROCESS;
        }
        notifyAll();
    }

    /**
     * A helper method to tel a human where the server could have
     * come to be inoperative, without logging anything to logs
     */
    private static void signalStartupFailure(String reason, Throwable thr) {
        System.err.println("***************************************************************************");
        System.err.println("The WebLogic Server did not start up properly.");
        if(thr !=null) {
            System.err.println("Exception raised: ");
            thr.printStackTrace();
        }
        if(reason!=null)
            System.err.println("Reason: "+reason);
        System.err.println("***************************************************************************");
    }

    /**
     * kinda like check principal - does some checking to get more info
     */
    private void simpleCheckPrincipal(Principal principaluser, int whichone)
    throws SecurityException
    {

        // Returns normally only for a non-null principal whose name has non-blank text. Each
        // refusal is logged and thrown with a message for the requested operation.
        if (principaluser != null) {
             String theuser = principaluser.getName ();

             // determine why it got here
             if( theuser == null || theuser.trim().length()<=0 ) {
                 switch (whichone) {
                     case LOCKSERVER_CODE:
                       T3SrvrLogger.logNoLockServerNamelessUser();
                       throw new SecurityException( "Cannot disable server logins, the request was from a nameless user (Principal)" );
                     case UNLOCKSERVER_CODE:
                       T3SrvrLogger.logNoUnlockServerNamelessUser();
                       throw new SecurityException( "Cannot enable server logins, the request was from a nameless user (Principal)" );
                     case CANCELSHUTDOWN_CODE:
                       T3SrvrLogger.logNoCancelShutdownNamelessUser();
                       throw new SecurityException( "Cannot cancel the server shutdown, the request was from a nameless user (Principal)" );
                        // SHUTDOWN_CODE, and any unknown code, lands here with the shutdown
                        // messages.
                        default:
                       T3SrvrLogger.logNoShutdownNamelessUser();
                       throw new SecurityException( "Cannot shutdown the server, the request was from a nameless user (Principal)" );
                 }
             }
        } else {
            switch (whichone) {
                   case LOCKSERVER_CODE:
                     T3SrvrLogger.logNoLockServerNullUser();
                     throw new SecurityException( "Cannot disable server logins, the request was from a null Principal" );
                 case UNLOCKSERVER_CODE:
                    T3SrvrLogger.logNoUnlockServerNullUser();
                    throw new SecurityException( "Cannot enable server logins, the request was from a null Principal" );
                   case CANCELSHUTDOWN_CODE:
                       T3SrvrLogger.logNoCancelShutdownNullUser();
                       throw new SecurityException( "Cannot cancel the server shutdown, the request was from a null user (Principal)" );
                      default:
                       T3SrvrLogger.logNoShutdownNullUser();
                       throw new SecurityException( "Cannot shutdown, the request was from a null Principal" );
                 }
        }
    }

    /**
     * Start the server components.
     * We need to run the startup classes, etc.
     */
    public void start() throws ServiceFailureException {

      try {
	// Set before the services start, so anything calling startMDBAfterClusterWarmup() during
	// serviceList.start sees whether MDB deployment is deferred.
	startMDBAfterClusterWarmup = isClusterWarmUpRequested();
	// The popUser in the finally undoes this even when start fails.
	weblogic.security.acl.internal.Security.pushUser(SecurityService.getSecurityService().getSUID());

        serviceList.start();

        try {
            Admin.finish( );
        } catch (ConfigurationException cause) {
                // The nested cause, when present, is reported instead of the
                // ConfigurationException wrapper.
                Throwable t = cause.getNestedException();
                if (t==null) t=cause;
                throw new ServiceFailureException("Admin service",t);
        }

       // Actually start the SNMP service, after Admin.finish.
       ((SNMPService)serviceList.getService(
           "weblogic.management.snmp.SNMPService")).actuallyStart();

        //
        // Run the servlet init and the startup classes
        runServletInit();
        runStartupClasses(false);

	// Restores the effective ids saved in initialize, now that servlet init and the startup
	// classes have run under the switched ones. The listen threads start only after this.
	if(effectiveGroupChanged) {
	    switchEffectiveGroup(oldEffectiveGroup);
	    effectiveGroupChanged = false;
	    oldEffectiveGroup = null;
	}

	if(effectiveUserChanged) {
	    switchEffectiveUser(oldEffectiveUser);
	    effectiveUserChanged = false;
	    oldEffectiveUser = null;
	}

	//
        // When a cluster warmup is requested, we first start the cluster
        // service and give it time to warm up before starting the listeners.
        //
        if(isClusterWarmUpRequested()){
            // In warm-up mode the cluster starts talking and waits first, and the deferred MDBs
            // deploy before any listen thread is started.
            try {
                ClusterService.getClusterService().startCommunication();
            } catch (SocketException se) {
                throw new ServiceFailureException("Cluster service (bad multicast IP addr?)",se);
            } catch (IOException ie) {
                throw new ServiceFailureException("Cluster service",ie);
            }
            waitTillClusterWarmsUp();
            startMDBs();
        	startListenThreads();
        	waitForListenThreads();
            Admin.finishPostListen();
        } else {
        	// Without warm-up, the listeners open first and cluster communication starts last.
        	startListenThreads();
        	waitForListenThreads();
            Admin.finishPostListen();
            
            // Start the cluster thread
            try {
                ClusterService.getClusterService().startCommunication();
            } catch (SocketException se) {
                throw new ServiceFailureException("Cluster service (bad multicast IP addr?)",se);
            } catch (IOException ie) {
                throw new ServiceFailureException("Cluster service",ie);
            }
        }

        // Write that we started up.
	boolean pmode=Admin.getActiveDomain().isProductionModeEnabled();
	if (Admin.isAdminServer()) {
	    if (pmode) {
        	T3SrvrLogger.logStartedAdminServerProduction(Admin.getServerName(), Admin.getDomainName());
            } else {
        	T3SrvrLogger.logStartedAdminServerDevelopment(Admin.getServerName(), Admin.getDomainName());
            }
	} else {
	    if (pmode)
        	T3SrvrLogger.logStartedManagedServerProduction(Admin.getServerName(), Admin.getDomainName());
            else
        	T3SrvrLogger.logStartedManagedServerDevelopment(Admin.getServerName(), Admin.getDomainName());
	}
      } finally {
	// Even on failure, an UNKNOWN state becomes RUNNING below. A state set meanwhile, such as
	// SHUTDOWN_IN_PROCESS, is kept.
	weblogic.security.acl.internal.Security.popUser();

	// unconditionally try to get out of initializing states.
	if (runState == UNKNOWN) runState = RUNNING;
      }
    }

    private void startListenThreads() {
        // Startup the server socket listener.
        listener.start();

        //
        // Now start our SSL listen thread if it was created.
        //
        if (SSLListener != null)
            SSLListener.start();

        //
        // Now start our administration listen thread if it was created.
        if (adminListener != null)
            adminListener.start();
    }

    /**
     * returns true if the MDB deployment should wait till the
     * other members of the cluster participate
     */
    public boolean startMDBAfterClusterWarmup() {
        return startMDBAfterClusterWarmup;
    }

    /**
     * Deploy the deferred MDBs.
     */
    private void startMDBs() {
        // Deploys in insertion order, then clears the list. If a deploy throws, the remaining
        // deployers stay listed and the flag below stays true.
        if(mdbDeployers != null){
            Iterator iter = mdbDeployers.iterator();
            while(iter.hasNext())
                ((Deployer.MDBDeployer)iter.next()).deploy();
            mdbDeployers.clear();
        }
        // From now on startMDBAfterClusterWarmup() reports false.
        startMDBAfterClusterWarmup = false;
    }

    public void suspend() {
        try {
            serviceList.suspend();
        } catch (ServiceFailureException e) {
            T3SrvrLogger.logFailedToSuspendServer(e);
        }
    }

        /**
     * turns on effective GID of a running server.  If running on Unix,
     * use the given gid as the server's effective GID.
     *
     * @param  gid String the bound unix group id
     * @return boolean true if the effective group was switched
     */
    private boolean switchEffectiveGroup(String gid) {
  	OperatingSystem os = OperatingSystem.getOS();
      boolean rtnValue = false;

  	// Only Unix switches. Elsewhere this returns false and oldEffectiveGroup is left unchanged.
  	if ( os instanceof Unix ) {
	    // Saved before the switch so start can switch back to it.
	    oldEffectiveGroup = os.getEffectiveGroup();
	    try {
		if(os.setEffectiveGroup(gid)) {
		    log.security("Effective Group switched to "+ gid);
		    rtnValue = true;
		} else {
		    log.error("Can't switch to group "+ gid);
		}
	    } catch ( NullPointerException ex) {
		// A NullPointerException from the OS calls is reported as the property being unset, and
		// false is returned.
		log.security("non-priv group property was not set");
	    }
      }
      return rtnValue;
    }

    /**
     * turns on effective UID of a running server
     *
     * @param  uid String the bound unix user id
     * @return boolean true if the effective user was switched
     */
    private boolean switchEffectiveUser(String uid)
    {
      boolean rtnValue = false;
  	    OperatingSystem os = OperatingSystem.getOS();
  	    try {
  		    // Same rules as switchEffectiveGroup: Unix only, the previous effective user is saved
  		    // first, and a NullPointerException yields false.
  		    if ( os instanceof Unix)  {
		    // Remember the current effective user, then switch.
		    oldEffectiveUser = os.getEffectiveUser();
			if(os.setEffectiveUser(uid)) {
      	            log.security("Effective User switched to "+ uid);
				rtnValue = true;
			} else {
				log.security("Can't switch to Effective user "+ uid);
			}
		}
	    } catch ( NullPointerException ex ) {
			log.security("non-priv user property was not set");
		}
      return rtnValue;
    }

    /**
     * @return the currents server's ExecutionContext
     */
    public final ExecutionContext systemContext() { return systemContext; }

    /**
     * @return the server's time event generator
     */
    public final TimeEventGenerator timer() { return timer; }

    /**
     * unlocking the server means that new client logins
     * can now be established again.
     * @param aprincipal
     * @return a message about the server having been unlocked
     */
    public String unlockServer(Principal aprincipal) throws SecurityException
    {
        String returnMessage;
        
        // Turn on Constraints checking for this method call
        simpleCheckPrincipal(aprincipal, UNLOCKSERVER_CODE);

        T3SrvrLogger.logUnlockServerRequested(((Principal)aprincipal).getName());

        // make this check against the domain
        BasicRealm realm = Security.getRealm();
        Permission aPermission = realm.getPermission("unlockServer");

        User systemuser = realm.getUser(Server.getSecurityConfig().getSystemUser());
        Acl shutDownAcl = new AclImpl(systemuser, null);
        try {
            shutDownAcl.addEntry(systemuser, new AclEntryImpl(systemuser,aPermission));
        } catch(Exception e) {
            // should never happen 
        }

        // Check permission and return true if permission 
        // or throw exception if no permission
        Security.checkPermission("T3Srvr", aprincipal, "weblogic.admin", aPermission, '.', shutDownAcl);

        // Server is no longer locked
        isLocked = false;
        
        // Restores the state saved by lockServer; savedState starts as RUNNING.
        if (savedState != runState) runState = savedState;

        // Clear the lock message
        lockedMessage = "";

        returnMessage = T3SrvrLogger.logUnlockServerHappened();
        // generate a logging trail as a servermessage
        return getLocalMessage( returnMessage );
    }

    /**
     * Loop until the server leaves the RUNNING state, then let it die.
     * A cancelled shutdown brings the server back into the loop.
     */
    public void waitForDeath() {

        while (true) {
            if (! Server.getConfig().isConsoleInputEnabled()) {
                synchronized (this) {
                    // Blocks until runState leaves RUNNING. The notifyAll in shutdown(Exception)
                    // or in a cancel wakes it.
                    while (runState == RUNNING) {
                        try { this.wait(); } catch (InterruptedException ie) {}
                    }
                }
            } else {
                // Read shutdown commands from the console.
                (new T3SrvrConsole()).processCommands();
            }
            die();
            // A cancelled countdown leaves RUNNING, so the loop waits again. Any other state ends
            // the process.
            if(runState != RUNNING) break;
        }
        // exit explicitly once the server has died
        System.exit(0);
    }

    private void waitForListenThreads() {
        // Now wait for the threads to accept sockets
        int delay = Server.getConfig().getListenThreadStartDelaySecs();

        boolean listenerReady = false;
        boolean sslReady = false;
        boolean adminReady = false;

        // Polls once a second for at most ListenThreadStartDelaySecs seconds. An absent listener
        // counts as ready, and one that never listens is not an error. With a delay of 5 and an
        // SSL listener that never listens, this returns after about 5 s; a delay of 0 or less
        // skips waiting.
        while (delay > 0) {
            // assume true if not exists
            if (!listenerReady) {
                // is there a listener, if so is it working
                if (listener != null) {
                    if ( listener.isListening() ) {
                        listenerReady = true;
                    }
                } else {
                    listenerReady = true;
                }
            }

            if (!sslReady) {
                // is there an sslListener, if so is it working.
                if (SSLListener != null) {
                    if (SSLListener.isListening() ) {
                        sslReady = true;
                    }
                } else {
                    sslReady = true;
                }
            }

            if (!adminReady) {
                // is there an adminListener, if so is it working.
                if (adminListener != null) {
                    if (adminListener.isListening() ) {
                        adminReady = true;
                    }
                } else {
                    adminReady = true;
                }
            }

            // are all the listeners working yet?
            if (!(listenerReady && sslReady && adminReady)) {
                // no -- lets wait a second, then decrement our delay
                try { Thread.currentThread().sleep(1000L);
                    // delay drops only after a full sleep. An interrupted sleep repeats the pass
                    // without counting it.
                    delay--;
                } catch (InterruptedException ie) {};
            } else {
                // yes -- lets drop out of the loop
                delay = 0;
            }
        }
    }


    /**
     * wait for the cluster to warm up
     */
    private void waitTillClusterWarmsUp() {
        ClusterMBean cluster = Server.getConfig().getCluster();
        if(cluster == null)
            return;
        try{
            log.info("Server sleeping for " +cluster.getMemberWarmupTimeoutSeconds()+" seconds");
            // Sleeps the whole timeout, e.g. 60 s is 60000 ms. An interrupt is logged and startup
            // carries on.
            Thread.sleep((cluster).getMemberWarmupTimeoutSeconds() * 1000);
        }catch(InterruptedException e){
            log.error("Cluster warmup interrupted");
        }
    }

}
