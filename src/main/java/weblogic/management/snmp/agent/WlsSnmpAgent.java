/*
 * Runs the domain's SNMP agent from the admin server. startAgent reads the single SNMPAgent
 * configuration, its trap destinations and the SNMPProxy entries into static fields, then builds
 * the agent from command-line style arguments. It then resolves the admin server's IP address and
 * activation time, installs the trap handlers and stays in the main loop. Each loop pass refreshes
 * server information and, at the configured interval, compares every other server's old and new up
 * state to send traps and register the handlers with servers that have just started. Call order
 * matters: getAgentConfigs must run before the arguments are built, and startTrap before
 * checkServerUpDown uses the handlers.
 */
package weblogic.management.snmp.agent;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.management.ObjectName;

import weblogic.kernel.Kernel;
import weblogic.logging.LogManager;
import weblogic.management.Admin;
import weblogic.management.configuration.SNMPAgentMBean;
import weblogic.management.configuration.SNMPProxyMBean;
import weblogic.management.configuration.SNMPTrapDestinationMBean;
import weblogic.management.runtime.ServerRuntimeMBean;

/**
 * A single instance is created by startAgent and kept in the static agent field, which shutdown
 * uses to send its trap.
 */
public class WlsSnmpAgent extends BEA_WEBLOGIC_MIB {

        private static final long serialVersionUID = -199408689396134061L;

        // DEBUG Levels
        private static final int NO_DEBUG = 0;
        private static final int FATAL_DBUG = 1;
        private static final int CRITICAL_DBUG = 2;
        private static final int NON_CRITICAL_DEBUG = 3;


        // Configuration parameters
        private static Integer agentPort = new Integer(161);
        /**
         * Default of 300*1000 = 300000 ms, five minutes between main loop passes, until
         * getAgentConfigs replaces it with the configured seconds times 1000.
         */
        private static int mibDataRefreshIntervalMS = 300*1000;
        /**
         * With 0 or 1 the server up/down check runs on every main loop pass. With N greater than 1
         * it first runs on pass N+1 and then once every N passes; see the counter in
         * mainLoopHandler.
         */
        private static int serverStatusCheckIntervalFactor = 0;
        /**
         * Sent to the superclass as the -c argument; getAgentConfigs overwrites it with the
         * configured community prefix.
         */
        private static String agentCommunity = new String("public");
        /**
         * Stays null until getAgentConfigs reads the configuration. startAgent and mainLoopHandler
         * dereference it, so both depend on that call having succeeded.
         */
        private static Integer debugLevel;

        //Trap related definitions
        private static WlsSnmpAgent agent = null;
        /**
         * Set only by shutdown() and read by the main loop once per pass, after the refresh and
         * the server check.
         */
        private static boolean shutdown = false;
        /**
         * Holds -1 until startAgent reads the admin server's activation time. While it is -1,
         * every newly started server that reports an up time of -1 or more gets an up trap.
         */
        private static long adminUpTime = -1;
        /**
         * Rebuilt on every getAgentConfigs call. When it is empty, checkServerUpDown sends no
         * traps and registers no handlers.
         */
        private static Vector trapDestinationsEnabled = null;

        // Logging handler
        private static LogManager logHandle = Kernel.getLogManager();

        /**
         * These three handlers stay null until startTrap creates them, so checkServerUpDown must
         * not reach registration before startTrap has run.
         */
        private TrapLogHandler trapLogHandler = null;
        private TrapMonitorHandler trapMonitorHandler = null;
        private TrapAttributeChangeHandler trapAttributeChangeHandler = null;

        /**
         * Constructor
         **/
        public WlsSnmpAgent(String arg[]) {
              // The argument array is the -p, -c, -d and -v pairs assembled in startAgent.
              super(arg);
        }

        /**
         * Checks the status of all servers other than the admin server. A trap is sent
         * when a server has just gone down or just come up; for a server that has just
         * come up, the registration for its notifications is done here.
         */
        public void checkServerUpDown(){
              // ServerMap.DomainAdmin is skipped inside the loop, so only the other servers are
              // checked.
              Enumeration serverKeys = ServerMap.getServerKeys();
              boolean oldServerUpForTrap = false;
              boolean newServerUpForTrap = false;
              ServerInfo serverInfo;
              while(serverKeys.hasMoreElements()) {
                    String key = (String)serverKeys.nextElement();

                    // Do not check status for Admin server
                    if(key.equals(ServerMap.DomainAdmin))
                          continue;

                    serverInfo= ServerMap.getServerInfo(key);
                    // The previous state is read before checkServerUpForTrap is called. A trap
                    // follows only when the two differ, so a server that stays up or stays down
                    // produces nothing.
                    oldServerUpForTrap = serverInfo.isServerUpForTrap();
                    newServerUpForTrap = serverInfo.checkServerUpForTrap();

                    // Server just went down - send a trap
                    if(oldServerUpForTrap && !newServerUpForTrap) {
                          // Relies on getAgentConfigs having created the vector; with no
                          // configured destinations the change goes unreported.
                          if(!trapDestinationsEnabled.isEmpty())
                                TrapUtil.sendTrap(this, serverInfo.getServerName(), 70);
                    }
                    // Server just came up - register for its notifications and send a trap
                    if(!oldServerUpForTrap && newServerUpForTrap) {
                          if(!trapDestinationsEnabled.isEmpty()) {
                                // All three handlers register against the new server's MBean home
                                // under its name. Registration happens only when trap destinations
                                // exist.
                                trapLogHandler.registerToOneServer(
                                    serverInfo.getServerMBH(),serverInfo.getServerName());
                                trapMonitorHandler.registerToOneServer(
                                    serverInfo.getServerMBH(),serverInfo.getServerName());
                                trapAttributeChangeHandler.registerToOneServer(
                                    serverInfo.getServerMBH(),serverInfo.getServerName());
                                // Example: with adminUpTime 1000, a server reporting an up time of
                                // 900 is registered with but gets no trap 65, while one reporting
                                // 1000 or more does.
                                if(serverInfo.getServerUpTime() >= adminUpTime)
                                    TrapUtil.sendTrap(this, serverInfo.getServerName(), 65);
                          }
                    }
              }
        }

        /**
         * Retrieves the SNMP Agent related configuration MBeans.
         *
         * @return true if successful else false
         */
        private static boolean getAgentConfigs(){
              // Only the catch block sets this to false; every other failure returns early.
              boolean retVal = true;
              Iterator agentConfigIterator;

              SNMPAgentMBean agentConfig;
              SNMPProxyMBean aProxy;
              SNMPTrapDestinationMBean[] trapDestArray ;
              OtherAgent oAgent;
              Set proxyList;
              Set agentConfigList;

              // A fresh vector on each call drops any destinations collected by an earlier call.
              trapDestinationsEnabled = new Vector(10);

              try{
                    // Initialize the server map from the domain admin's MBeanHome
                    ServerMap sMap = new ServerMap();
                    // If the server map cannot be built, the method returns before any agent
                    // setting is changed.
                    boolean initRetVal = sMap.initServerMap();
                    if(!initRetVal) {
                          log(16,
                              "SNMP Agent failed while reading Admin server information ...");
                          return false;
                    }

                    agentConfigList = ServerMap.adminMBH.getMBeansByType("SNMPAgent");

                    // Allow only one SNMPAgent configuration to exist
                    agentConfigIterator = agentConfigList.iterator();
                    // More than one configuration is logged and printed to the console and
                    // rejected. No configuration at all returns false silently, and startAgent
                    // then does nothing.
                    if(agentConfigList.size()>1) {
                          log(16,"There are multiple instances of " +
                              "SNMPAgentMBean ... This is an improper configuration");
                          log(16,"SNMP Agent will not be activated ... ");
                          System.out.println(" There are multiple instances of " +
                              "SNMPAgentMBean ... This is an improper configuration.");
                          System.out.println(" SNMP Agent will not be activated ...");
                          return false;
                    } else if(agentConfigList.size()==0) {
                          return false;
                    }

                    // After the size checks this loop runs exactly once.
                    while(agentConfigIterator.hasNext()) {
                          agentConfig = (SNMPAgentMBean)agentConfigIterator.next();

                          // A disabled agent returns false with the destination vector still
                          // empty, so startAgent never builds the agent.
                          if(!agentConfig.isEnabled())
                                return false;

                          agentPort = new Integer(agentConfig.getSNMPPort());

                          //Retrieve from secs .. and convert to millisecs
                          mibDataRefreshIntervalMS = (agentConfig.getMibDataRefreshInterval())*1000;

                          serverStatusCheckIntervalFactor = agentConfig.
                                getServerStatusCheckIntervalFactor();

                          agentCommunity = agentConfig.getCommunityPrefix();

                          // Stored in a static field of the superclass rather than in this class.
                          BEA_WEBLOGIC_MIB.userDefinedMib = agentConfig.getUserDefinedMib();

                          debugLevel = new Integer(agentConfig.getDebugLevel());
                          trapDestArray = agentConfig.getTargetedTrapDestinations();

                          // Each targeted destination becomes one TrapDestination with its name,
                          // host, port and community, in array order.
                          for(int cnt = 0; cnt < trapDestArray.length; cnt++) {

                                String  community = trapDestArray[cnt].getCommunity();
                                // if the community string is not set, set it to the default 'public'
                                if(community == null) community = "public";

                                trapDestinationsEnabled.addElement(new TrapDestination(
                                    trapDestArray[cnt].getName(),
                                    trapDestArray[cnt].getHost(),
                                    trapDestArray[cnt].getPort(),
                                    community));
                          }
                    }

                    // Access the list of all Other Agents .. and construct a data structure to track them
                    agentList = new Vector();
                    // Proxy entries are read even when there are no trap destinations; agentList
                    // is replaced on every call.
                    proxyList = ServerMap.adminMBH.getMBeansByType("SNMPProxy");
                    Iterator proxyListIterator = proxyList.iterator();

                    while(proxyListIterator.hasNext()) {

                          aProxy = (SNMPProxyMBean)proxyListIterator.next();

                          // Discard Proxy Agents with inappropriate supported OID Roots
                          if(aProxy.getOidRoot().charAt(0) != '.'){
                               log(16, aProxy.getName()+
                                ": Value for supportedOIDRoot ("+aProxy.getOidRoot()+
                                ") must be an absolute OID (begin with '.')");

                               log(16, aProxy.getName() + " MBean will be discarded");

                               continue;

                          }

                          // Each kept proxy becomes an OtherAgent built from its port, OID root,
                          // community and timeout.
                          oAgent = new OtherAgent(aProxy.getPort(), aProxy.getOidRoot(),
                                aProxy.getCommunity(), aProxy.getTimeout());

                          agentList.addElement(oAgent);
                    }

              } catch(Exception e) {

                    // Settings assigned before the exception stay in the static fields even though
                    // false is returned.
                    log(16, "Received an exception "+e.getMessage()+" .... causing SNMP Agent Failure");
                    e.printStackTrace();
                    retVal = false;
              }

              return retVal;
        }

        /**
         * Accessor to return trapAttributeChangeHandler
         * @return trapAttributeChangeHandler
         */
        public TrapAttributeChangeHandler getTrapAttributeChangeHandler() {
              return this.trapAttributeChangeHandler;
        }

        /**
         * Accessor to return trapDestinationsEnabled
         * @return trapDestinationsEnabled
         */
        public Vector getTrapDestinationsEnabled() {
              // Hands out the shared static vector itself, so anything added or removed through it
              // changes which traps checkServerUpDown sends.
              return this.trapDestinationsEnabled;
        }

        /**
         * Accessor to return trapMonitorHandler
         * @return trapMonitorHandler
         */
        public TrapMonitorHandler getTrapMonitorHandler() {
              return this.trapMonitorHandler;
        }

        /**
         * Logs a message through the kernel log manager
         * @param level level at which to log the msg
         * @param msg   the message to be logged
         */
        public static void log(int level,String msg) {

              // Every message is logged under the "SNMP Agent" subsystem name at the caller's
              // level.
              logHandle.log(level, "SNMP Agent", msg);
        }

        /**
         * Main loop of the Agent.
         */
        private void mainLoopHandler() {

              // Starts at 0, so with a factor of N the first server check happens on pass N+1.
              int checkCounter =0;
              while(true){
                    // wait() needs this object's monitor. The loop blocks until this agent is
                    // notified or interrupted, and it does so only while isInitialized() is false.
                    synchronized(this) {
                          try {

                                if(!isInitialized()) {
                                    wait();

                                    // clean up the old trap table
                                    String dirPath = System.getProperty("user.dir");
                                    // The TrapTable file is looked up in the directory named by
                                    // the user.dir property. It is deleted only on a pass that had
                                    // to wait.
                                    File oldTrapTableFile = new File(dirPath + "/TrapTable");
                                    if (oldTrapTableFile.exists())
                                        oldTrapTableFile.delete();
                                }
                          } catch(InterruptedException e) {
                                // An interrupt while waiting does not end the loop; it only prints
                                // a stack trace when the debug level is not NO_DEBUG, and the pass
                                // continues.
                                if(debugLevel.intValue() != NO_DEBUG)
                                    e.printStackTrace();
                          }
                    }

                    // Runs on every pass, regardless of the check counter.
                    ServerMap.refreshServerInfo();

                    // Example with factor 3: passes 1 to 3 raise the counter to 3, pass 4 checks
                    // and resets it to 1, and pass 7 checks next.
                    if( (checkCounter < serverStatusCheckIntervalFactor)
                        && serverStatusCheckIntervalFactor != 1)
                          checkCounter++;
                    else { checkServerUpDown(); checkCounter = 1; }

                    // Check if SNMP Agent shutdown was called
                    if(shutdown) return;

                    // wait for mibDataRefreshIntervalMS milliseconds for the next run
                    try{
                          // Unlike an interrupt during wait, an interrupt during this sleep ends
                          // the loop for good.
                          Thread.sleep(mibDataRefreshIntervalMS);
                    } catch (InterruptedException ie) { return; }
              }
        }

        /**
         * Marks the SNMP Agent for shutdown and sends a trap announcing it. The agent
         * thread stops at its next pass through the main loop.
         */
        public static void shutdown() {
              // A loop that is sleeping finishes its sleep, refresh and server check before it
              // sees this flag.
              shutdown=true;
              // Uses this server's name and the same trap number, 70, that checkServerUpDown sends
              // for a server going down.
              TrapUtil.sendTrap(agent, Admin.getServerName(), 70);
        }

        /**
         * Starts the SNMP Agent specific threads and initializes the wls mib
         */
        public static void startAgent(){

              // Filled as four flag/value pairs: port, community, debug level and protocol
              // version.
              String[] args = new String[8];

              // A failed configuration read leaves the agent unbuilt, and nothing further is
              // logged here.
              if (getAgentConfigs()) {

                    log(64, "SNMP agent is initializating ...");

                    args[0] = new String("-p");
                    args[1] = new String(agentPort.toString());
                    args[2] = new String("-c");
                    args[3] = new String(agentCommunity);
                    args[4] = new String("-d");
                    args[5] = new String(debugLevel.toString());
                    args[6] = new String("-v");
                    args[7] = new String("v1");

                    // The agent is stored before server information is read, so if initServerInfo
                    // fails it exists but has no trap handlers and no main loop.
                    agent = new WlsSnmpAgent(args);
                    boolean initRetVal = ServerMap.initServerInfo();

                    if (!initRetVal) {
                          log(64, "SNMP Agent initialization failed while accessing server information ...");
                          return;
                    }

                    // Only the first ServerRuntime MBean is used to find the admin address and
                    // activation time.
                    Iterator it = (Admin.getMBeanHome().getMBeansByType("ServerRuntime")).iterator();

                    if(it.hasNext()) {
                          String IPAddress = null;
                          String IPAddr = null;

                          ServerRuntimeMBean runTime = (ServerRuntimeMBean)it.next();
                          if(runTime!=null) {
                                IPAddress = runTime.getListenAddress();
                                // keep only the part after the last '/'
                                int p = IPAddress.lastIndexOf('/');
                                if(p == -1) {
                                    ServerMap.AdminIPAddress = IPAddress;
                                } else {
                                    ServerMap.AdminIPAddress = IPAddress.substring(p+1);
                                }

                                adminUpTime = runTime.getActivationTime();
                          }
                    }

                    // The local host address is used only when no ServerRuntime MBean set an
                    // address. If that lookup also fails, the address stays null and startup
                    // continues.
                    if( ServerMap.AdminIPAddress == null){

                          try{
                                ServerMap.AdminIPAddress = InetAddress.getLocalHost().getHostAddress();
                          } catch(UnknownHostException ue) {

                                log(32,"Unable to retrieve IP Address of local Machine");
                          }
                    }

                    // The handlers must exist before the main loop, whose server checks call them.
                    agent.startTrap();
                    log(64,"SNMP Agent Initialization Complete. \n Sending generic coldStart trap ...");
                    TrapUtil.sendGenericTrap(agent,0);
                    // Does not return until shutdown is seen or the sleep is interrupted, so
                    // startAgent holds the calling thread for the agent's lifetime.
                    agent.mainLoopHandler();
              }
        }

        /**
         * Sets up the SNMP trap related configurations, viz - Handlers for log messages
         * and WLS Alerts.
         */
        private void startTrap() {

              // Each handler receives this agent.
              trapLogHandler  = new TrapLogHandler(this);
              trapMonitorHandler  = new TrapMonitorHandler(this);
              trapAttributeChangeHandler  = new TrapAttributeChangeHandler(this);

              // Only the monitor and attribute-change handlers are initialized here; the log
              // handler gets no init call.
              trapMonitorHandler.init();
              trapAttributeChangeHandler.init();

              //Register for config mbean deletion notifications
              try{
                  // The MBean server delegate is the standard JMX source of MBean registration and
                  // unregistration notifications; the filter picks which ones reach the listener.
                  ObjectName objectname = new ObjectName("JMImplementation:type=MBeanServerDelegate");
                  SNMPConfigMBeansDelListener notificationlistener = new SNMPConfigMBeansDelListener(this);
                  SNMPConfigMBeanFilter  notificationfilter = new SNMPConfigMBeanFilter();
                  ServerMap.adminMBH.getMBeanServer().addNotificationListener(objectname,
                    notificationlistener, notificationfilter, "SNMPConfigMBeansDelFilter");
              }catch(Exception e) {
                  // A failed registration is only logged, and the trap handlers created above stay
                  // in place.
                  log(16,
                    "Failed to register MBean delete Notification listener : "+e);
                  e.printStackTrace();
              }
        }
}
