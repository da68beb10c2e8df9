/*
 * Starts a node manager process and holds its settings. The constructor copies -D system
 * properties into static fields, logs each override, and exits unless the listener type is exactly
 * "secureSocket". main then calls init on the single instance. init picks a process-control
 * factory for the operating system, builds the request helper on a separate thread, loads or
 * creates the saved encryption key material, and starts a socket listener that hands requests to
 * the helper. Settings live in static fields read through static getters, so until the constructor
 * runs those getters return the declared defaults, and the properties object and encryption
 * service are still null.
 */
package weblogic.nodemanager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import weblogic.security.Salt;
import weblogic.security.internal.encryption.ClearOrEncryptedService;
import weblogic.security.internal.encryption.EncryptionService;
import weblogic.security.internal.encryption.JSafeEncryptionServiceFactory;
import weblogic.utils.Hex;

/**
 * Meant to have one instance, created through getNodeManager; the constructor is package-private,
 * so code outside the package cannot build another.
 */
public class NodeManager {

    /*
    NodeManager Constants
    */
    public static final byte VERSION_ID = 1;

    /**
     * These listener type codes double as indexes into LISTENERTYPES. PLAIN_SOCKET, SECURE_SOCKET
     * and UNKNOWN must keep the values 0, 1 and 2 to line up with its entries.
     */
    public static final byte PLAIN_SOCKET = 0;
    public static final byte SECURE_SOCKET = 1;
    public static final byte UNKNOWN = 2;
    /**
     * Bounds the loop in getListenerType, which compares only indexes 0 and 1. The "unknown" name
     * at index 2 is never matched and is reached only as the fallback code.
     */
    public static final byte NUM_LISTENER_TYPES = 2;
    
    /**
     * Also used as an index into LISTENERTYPES, so the default listener name is "secureSocket".
     */
    public static final byte DEFAULT_LISTENER_TYPE = SECURE_SOCKET;

    private static final String[] LISTENERTYPES = { "plainSocket",
            "secureSocket", "unknown" };
    /**
     * Passed to the key factory both when a new secret key is created and when a saved one is
     * reopened. It must stay the same for an existing internal properties file to stay usable.
     */
    private static final String PW = "<ENCRYPTION_PASSWORD>";

    public static final boolean  DEBUG = true;

    /**
     * Each *_PROP name below is read as a system property by the constructor, and most share the
     * weblogic.nodemanager. prefix that usage prints.
     */
    public static final String SAVED_FILES_DIRECTORY_PROP = "weblogic.nodemanager.savedLogsDirectory";
    public static final String DEFAULT_SAVED_LOGS_DIR = "NodeManagerLogs";
    /**
     * Names the directory for the log and the parent of the NodeManagerInternal folder searched by
     * initializeEncryptionService. The constructor may replace it before it creates the log.
     */
    static String savedLogsDirectory = DEFAULT_SAVED_LOGS_DIR;

    public static final String DEBUG_LEVEL_PROP = "weblogic.nodemanager.debugLevel";
    public static final int DEFAULT_DEBUG_LEVEL = 0;
    /**
     * Public and mutable. The constructor overwrites it from the debug level property.
     */
    public static int debugLevel = DEFAULT_DEBUG_LEVEL;

    public static final String NATIVE_VERSION_ENABLED_PROP = "weblogic.nodemanager.nativeVersionEnabled";
    /**
     * Consulted only on non-Windows systems. true selects the Unix factory and sets the java home;
     * false selects the Java factory and leaves javaHome null.
     */
    private boolean nativeVersionEnabled = true;

    public static final String LISTENER_TYPE_PROP = "weblogic.nodemanager.listenerType";
    /**
     * Starts as the name at index DEFAULT_LISTENER_TYPE. The constructor compares it exactly to
     * "secureSocket", while getListenerType compares it case-insensitively.
     */
    static String listenerType = NodeManager.LISTENERTYPES[DEFAULT_LISTENER_TYPE];

    public static final String LISTEN_ADDRESS_PROP = "weblogic.nodemanager.listenAddress";
    public static final String DEFAULT_LISTEN_ADDRESS = "localhost";
    static String listenAddress = DEFAULT_LISTEN_ADDRESS;

    public static final String LISTEN_PORT_PROP = "weblogic.nodemanager.listenPort";
    public static final int DEFAULT_LISTEN_PORT = 5555;
    static int listenPort = DEFAULT_LISTEN_PORT;

    public static final String START_TEMPLATE_PROP = "weblogic.nodemanager.startTemplate";
    public static final String DEFAULT_START_TEMPLATE = "lib/unix/nodemanager.sh";
    static String startTemplate = DEFAULT_START_TEMPLATE;

    public static final String TRUSTED_HOSTS_PROP = "weblogic.nodemanager.trustedHosts";
    public static final String DEFAULT_TRUSTED_HOSTS = "config/nodemanager.hosts";
    static String trustedHostsFile = DEFAULT_TRUSTED_HOSTS;

    public static final String REVERSE_DNS_ENABLED_PROP = "weblogic.nodemanager.reverseDnsEnabled";
    public static final boolean DEFAULT_REVERSE_DNS_ENABLED_VALUE = false;
    static boolean reverseDnsEnabled = DEFAULT_REVERSE_DNS_ENABLED_VALUE;

    public static final String CERT_FILE_PROP = "weblogic.nodemanager.certificateFile";
    public static final String DEFAULT_CERT_FILE = "config/demo.crt";
    static String certFile = DEFAULT_CERT_FILE;

    public static final String CERT_TYPE_PROP = "weblogic.nodemanager.certificateType";
    public static final String DEFAULT_CERT_TYPE = "RSA";
    static String certType = DEFAULT_CERT_TYPE;

    public static final String CERT_PASSWORD_PROP = "weblogic.nodemanager.certificatePassword";
    public static final String DEFAULT_CERT_PASSWORD = "password";
    /**
     * Replaced from the property when one is given but, unlike the other settings, never logged.
     * The secure listener takes its password from the properties object, not from this field.
     */
    static String certPassword = DEFAULT_CERT_PASSWORD;

    public static final String TRUSTED_CERTS_PROP = "weblogic.nodemanager.trustedCerts";
    public static final String DEFAULT_TRUSTED_CERT = "config/trusted.crt";
    static String trustedCertsFile = DEFAULT_TRUSTED_CERT;

    public static final String HOST_NAME_VERIFICATION_ENABLED_PROP = "weblogic.nodemanager.sslHostNameVerificationEnabled";
    public static final boolean DEFAULT_HOST_NAME_VERIF_ENABLED_VALUE = false;
    static boolean sslHostNameVerificationEnabled = DEFAULT_HOST_NAME_VERIF_ENABLED_VALUE;

    public static final String WL_HOME_PROP = "weblogic.nodemanager.weblogicHome";
    /**
     * Stays null unless the weblogicHome property is set; getWeblogicHome returns it as is.
     */
    static String weblogicHome = null;

    public static final String BEA_HOME_PROP = "bea.home";
    /**
     * Stays null unless bea.home is set. This is the one property here without the
     * weblogic.nodemanager. prefix.
     */
    static String beaHome = null;

    public static final String JAVA_HOME_PROP = "weblogic.nodemanager.javaHome";
    /**
     * Filled only by setUnixJavaHome or setWindowsJavaHome. They store the literal text "NULL"
     * when the property is empty or the java binary is missing. With the Java factory it stays
     * null.
     */
    static String javaHome = null;

    /**
     * Set once by init through reflection and handed to the helper. It stays null if the factory
     * class cannot be instantiated.
     */
    static ProcessControlFactory processControlFactory = null;

    /**
     * Current os name
     */
    String osName = null;

    /**
     * Object that handles <code>NodeManager</code> request events
     * and dispatches them to their appropriate handlers.
     */
    NodeManagerHelper nodeManagerHelper = null;

    /**
     * Object references.
     */
    private static NodeManager nodeManager = null;
    /**
     * Created by initializeEncryptionService. getEncryptionService returns null until init has
     * reached that step.
     */
    private static ClearOrEncryptedService encrypter = null;
    OutputHandler outputHandler = null;
    /**
     * Created in the constructor, so getNodeManagerProperties returns null until the singleton
     * exists.
     */
    private static NodeManagerProperties nodeManagerProps = null;

    /**
     * Creates a new <code>NodeManager</code> object and initializes
     * its settings from the system properties.
     */
    NodeManager() {

        // Read once here. init later tests whether it starts with "Windows" to choose the factory.
        osName = System.getProperty("os.name");
        // Assigned to a static field, so a second construction would replace the object that other
        // classes fetch through getNodeManagerProperties.
        nodeManagerProps = new NodeManagerProperties();

        ///////////////////////////////////////////////////////////////////////
        // Process this NodeManager's command line options
        ///////////////////////////////////////////////////////////////////////

        ///  DumpProperties
        nodeManagerProps.dumpAllProperties();

        ///  Directory for log and property file
        if (System.getProperty(SAVED_FILES_DIRECTORY_PROP) != null) {
            // String settings follow one pattern: the property is read only when present, and an
            // empty value falls back to the default. For example,
            // -Dweblogic.nodemanager.savedLogsDirectory= with nothing after the equals sign leaves
            // "NodeManagerLogs".
            savedLogsDirectory = System.getProperty(SAVED_FILES_DIRECTORY_PROP);
            if ((savedLogsDirectory == null) || (savedLogsDirectory.equals("")))
                savedLogsDirectory = DEFAULT_SAVED_LOGS_DIR;
            // Printed straight to standard output because the log is created only on the next
            // step.
            System.out
                    .println(NodeManagerHelper.formatMessage(
                            "Saving logs in'" + savedLogsDirectory + "'",
                            "Info"));
        }
        // Runs whether or not the property was given, using the default directory otherwise. This
        // makes the log exist before any printLog call below.
        NodeManagerHelper.createLog(savedLogsDirectory);

        ///  debug level
        if (System.getProperty(DEBUG_LEVEL_PROP) != null) {
            // A non-numeric value makes Integer.parseInt throw NumberFormatException out of the
            // constructor, so the node manager never starts.
            debugLevel = Integer.parseInt(System.getProperty(DEBUG_LEVEL_PROP));
            NodeManagerHelper
                    .printLog("Setting debugLevel to '" + debugLevel + "'",
                            "Info");
        }

        ///  native version enabled
        if (System.getProperty(NATIVE_VERSION_ENABLED_PROP) != null) {
            // Boolean.getBoolean reads the system property named by its argument and returns true
            // only for "true" in any letter case. Any other value, such as "yes", sets the flag to
            // false.
            nativeVersionEnabled = Boolean
                    .getBoolean(NATIVE_VERSION_ENABLED_PROP);
            NodeManagerHelper.printLog("Setting nativeVersionEnabled to '"
                    + nativeVersionEnabled + "'", "Info");
        }


        ///  listener type
        if (System.getProperty(LISTENER_TYPE_PROP) != null) {
            // An empty value falls back to "secureSocket", so the check below passes.
            listenerType = System.getProperty(LISTENER_TYPE_PROP);
            if ((listenerType == null) || (listenerType.equals("")))
                listenerType = LISTENERTYPES[DEFAULT_LISTENER_TYPE];
            NodeManagerHelper.printLog("Setting listenerType to '" + listenerType
                    + "'", "Info");
        }

        // This check is case-sensitive. A value such as "SecureSocket" or "plainSocket" ends the
        // process here with status 1, before any later setting is read.
        if ( !listenerType.equals("secureSocket") ) {
            NodeManagerHelper.printLog(
              "NodeManager cannot be started in non-secure mode. Hence exiting the process.",
              "Error");
            System.exit(1);
        }

        ///  listen address
        if (System.getProperty(LISTEN_ADDRESS_PROP) != null) {
            listenAddress = System.getProperty(LISTEN_ADDRESS_PROP);
        }
        // Unlike the other settings, the empty-value check runs even when the property is absent,
        // and the resulting address is logged in every case.
        if ((listenAddress == null) || (listenAddress.equals("")))
            listenAddress = DEFAULT_LISTEN_ADDRESS;
        NodeManagerHelper.printLog("Setting listenAddress to '" + listenAddress
                + "'", "Info");

        ///  listen port
        if (System.getProperty(LISTEN_PORT_PROP) != null) {
            // Parsed the same way as the debug level: a non-numeric value throws
            // NumberFormatException out of the constructor.
            listenPort = Integer.parseInt(System.getProperty(
                    LISTEN_PORT_PROP));
            NodeManagerHelper.printLog("Setting listenPort to '" + listenPort
                    + "'", "Info");
        }

        ///  startup template
        if (System.getProperty(START_TEMPLATE_PROP) != null) {
            startTemplate = System.getProperty(START_TEMPLATE_PROP);
            if ((startTemplate == null) || (startTemplate.equals("")))
                startTemplate = DEFAULT_START_TEMPLATE;
            NodeManagerHelper.printLog("Setting startTemplate to '"
                    + startTemplate + "'", "Info");
        }

        ///  trusted hosts file
        if (System.getProperty(TRUSTED_HOSTS_PROP) != null) {
            trustedHostsFile = System.getProperty(TRUSTED_HOSTS_PROP);
            if ((trustedHostsFile == null) || (trustedHostsFile.equals("")))
                trustedHostsFile = DEFAULT_TRUSTED_HOSTS;
            NodeManagerHelper.printLog("Setting trusted hosts file to '"
                    + trustedHostsFile + "'", "Info");
        }

        ///  reverse DNS enabled
        if (System.getProperty(REVERSE_DNS_ENABLED_PROP) != null) {
            // Same Boolean.getBoolean rule as nativeVersionEnabled: only "true", ignoring case,
            // enables reverse DNS.
            reverseDnsEnabled = Boolean
                    .getBoolean(REVERSE_DNS_ENABLED_PROP);
            NodeManagerHelper.printLog("Setting reverseDnsEnabled to '"
                    + reverseDnsEnabled + "'", "Info");
        }

        ///  certificate file
        if (System.getProperty(CERT_FILE_PROP) != null) {
            certFile = System.getProperty(CERT_FILE_PROP);
            if ((certFile == null) || (certFile.equals("")))
                certFile = DEFAULT_CERT_FILE;
            NodeManagerHelper.printLog("Setting certificate file to '"
                    + certFile + "'", "Info");
        }

        ///  certificate type
        if (System.getProperty(CERT_TYPE_PROP) != null) {
            certType = System.getProperty(CERT_TYPE_PROP);
            if ((certType == null) || (certType.equals("")))
                certType = DEFAULT_CERT_TYPE;
            NodeManagerHelper.printLog("Setting certificate type to '"
                    + certType + "'", "Info");
        }

        ///  certificate password
        if (System.getProperty(CERT_PASSWORD_PROP) != null) {
            certPassword = System.getProperty(CERT_PASSWORD_PROP);
            if ((certPassword == null) || (certPassword.equals("")))
                certPassword = DEFAULT_CERT_PASSWORD;
        }

        ///  trusted certificates
        if (System.getProperty(TRUSTED_CERTS_PROP) != null) {
            trustedCertsFile = System.getProperty(TRUSTED_CERTS_PROP);
            if ((trustedCertsFile == null) || (trustedCertsFile.equals("")))
                trustedCertsFile = DEFAULT_TRUSTED_CERT;
            NodeManagerHelper.printLog("Setting trusted certs file to '"
                    + trustedCertsFile + "'", "Info");
        }

        ///  SSL host name verification enabled
        if (System.getProperty(HOST_NAME_VERIFICATION_ENABLED_PROP) != null) {
            // Only "true", ignoring case, turns host name verification on; any other value present
            // turns it off.
            sslHostNameVerificationEnabled = Boolean
                    .getBoolean(HOST_NAME_VERIFICATION_ENABLED_PROP);
            NodeManagerHelper
                    .printLog("Setting sslHostNameVerificationEnabled to '"
                            + sslHostNameVerificationEnabled + "'", "Info");
        }

        ///  Weblogic home
        if (System.getProperty(WL_HOME_PROP) != null) {
            // weblogicHome and beaHome have no empty-value fallback. An empty property stores an
            // empty string rather than null.
            weblogicHome = System.getProperty(WL_HOME_PROP);
            NodeManagerHelper.printLog("Setting WebLogic home to '"
                    + weblogicHome + "'", "Info");
        }

        ///  Bea home
        if (System.getProperty(BEA_HOME_PROP) != null) {
            beaHome = System.getProperty(BEA_HOME_PROP);
            NodeManagerHelper.printLog("Setting Bea home to '" + beaHome + "'",
                    "Info");
        }
    }

    static Class classForName(String className) {
        try {
            // Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError.
            // This lets the call sit inside the synchronized expression of getNodeManager without
            // a try block.
            return Class.forName(className);
        } catch (ClassNotFoundException noEx) {
            throw new NoClassDefFoundError(noEx.getMessage());
        }
    }

    /**
     * Returns the BEA Home directory
     * 
     * @return a <code>String</code> value
     */
    public static String getBeaHome() {
        return beaHome;
    }
    /**
     * Get the debug level
     * @return int value of debug level
     */
    public static int getDebugLevel() {
        return debugLevel;
    }

    /**
     * Returns the EncryptionService.
     * @return EncryptionService
     */
    static ClearOrEncryptedService getEncryptionService() {
        return encrypter;
    }

    /**
     * Returns the Java Home directory
     * 
     * @return a <code>String</code> value
     */
    public static String getJavaHome() {
       return javaHome;
    }
    /**
     * Returns the NodeManager's listen address
     * 
     * @return a <code>String</code> value
     */
    public static String getListenAddress() {
        return listenAddress;
    }

    /**
     * Returns the NodeManager's listen port
     * 
     * @return a <code>int</code> value
     */
    public static int getListenPort() {
        return listenPort;
    }

    /**
     * Maps a listener type name to its listener type constant.
     * 
     * @param listenerTypeName a <code>String</code> value
     * @return a <code>byte</code> value
     */
    private byte getListenerType(String listenerTypeName) {
        byte type;
        // Compares case-insensitively against indexes 0 and 1. For example, "SECURESOCKET" gives
        // 1, while "unknown" or any other text falls through to UNKNOWN.
        for (type = 0; type < NUM_LISTENER_TYPES; type++)
            if (listenerTypeName.equalsIgnoreCase(LISTENERTYPES[type]))
                return type;
        return UNKNOWN;
    }

    /**
     * Filled lazily by getNodeManager with the NodeManager class object, which then serves as the
     * lock for creating the instance.
     */
    static Class nodeManagerClass;

    /**
     * Returns the singleton instance of the NodeManager.
     * 
     * @return a <code>NodeManager</code> value
     */
    public final static NodeManager getNodeManager() 
    {
        // The unlocked check skips locking once the instance exists. The second check, made while
        // holding the lock, stops a thread that waited on the lock from constructing a second
        // instance.
        if (nodeManager == null) {
            // protect against being instantiated in multiple threads
            synchronized(nodeManagerClass != null ? 
			 nodeManagerClass : (nodeManagerClass = classForName("weblogic.nodemanager.NodeManager"))) {
                if (nodeManager == null) {
                    // Runs the constructor, which reads every setting and may call System.exit
                    // when the listener type is not "secureSocket".
                    nodeManager = new NodeManager();
                }
            }
        }
        return nodeManager;
    }

    /**
     * Get the props object
     * 
     * @return NodeManagerProperties
     */
    public static NodeManagerProperties getNodeManagerProperties() {
        return nodeManagerProps;
    }

    /**
     * Get the saved logs directory.
     * @return String
     */
    public static String getSavedLogsDirectory() {
        return savedLogsDirectory;
    }

    /**
     * Returns the NodeManager startup template
     * 
     * @return a <code>String</code> value
     */
    public static String getStartTemplate() {
        return startTemplate;
    }

    /**
     * Returns the trusted hosts file for this NodeManager
     * 
     * @return a <code>String</code> value
     */
    public static String getTrustedHostsFile() {
        return trustedHostsFile;
    }

    /**
     * Returns the Weblogic Home directory
     * 
     * @return a <code>String</code> value
     */
    public static String getWeblogicHome() {
        return weblogicHome;
    }

    /**
     * Initialize NodeManager .
     * <p>
     * It does several operation:
     * <ul>
     * <li>Checks if trusted hosts file was provided.
     * <li>Creates the process control factory for this platform
     * <li>initializeEncryptionService
     * <li>Starts listners.
     * </ul>
     * @param args  String []
     */
    private void init(String[] args) {
        // check if this NodeManager has a trusted hosts file 
        File tmpFile = new File(trustedHostsFile);
        // Only warns; startup continues without a trusted hosts file.
        if (!tmpFile.exists())
            NodeManagerHelper
                    .printLog(
                            "The NodeManager does not have a trusted hosts file. Please create one and \n"
                                    + "restart the NodeManager to include it by adding \n"
                                    + "\""
                                    + "-D"
                                    + TRUSTED_HOSTS_PROP
                                    + "=<trustedHostsFilePath>"
                                    + "\"to the \n"
                                    + "NodeManager start command line",
                            "Warning");

        String processControlFactClass = null;
        // Windows is recognised by the prefix of os.name, so a value such as "Windows 10" selects
        // the Windows factory and the bin/java.exe check.
        if (osName.startsWith("Windows")) {
            processControlFactClass = "weblogic.nodemanager.WindowsProcessControlFactory";
            setWindowsJavaHome();
        } else {
            // On any other system the flag chooses between the Unix factory with a java home check
            // and the Java factory without one.
            if (nativeVersionEnabled) {
                processControlFactClass = "weblogic.nodemanager.UnixProcessControlFactory";
                setUnixJavaHome();
            } else
                processControlFactClass = "weblogic.nodemanager.JavaProcessControlFactory";
        }

        try {
            // Class.forName followed by newInstance needs an accessible no-argument constructor.
            // Any failure is logged, and init returns before the helper, the encryption service
            // and the listener are set up.
            processControlFactory = (ProcessControlFactory) Class.forName(
                    processControlFactClass).newInstance();
        } catch (Exception e) {
            NodeManagerHelper.printLog("Could not define class for '"
                    + processControlFactClass + "' - " + e.getMessage(),
                    "Error");
            return;
        }

        // create the helper on its own thread
        NodeManagerHelper.printLog("Starting up Node Manager Helper thread", "Debug");
        // nodeManagerHelper is assigned on this new thread, not on the caller's. The join below
        // makes the listeners started at the end of init receive the new helper.
        Thread helperThread = new Thread(new Runnable() {
                public void run() {
                    // processControlFactory is assigned before this thread starts, so the helper
                    // receives the factory chosen above.
                    nodeManagerHelper = new NodeManagerHelper(
                            processControlFactory);
                }
            });
        helperThread.start();

        // After starting this thread, wait for it to finish
        // creating the helper before we move on.
        try {
            // This joins the helper thread. An interrupt
            // during the wait is swallowed and init carries on.
            helperThread.join();
        } catch (Exception e) { }


        // init the encryption service
        initializeEncryptionService();

        // Set the EncryptionService in the properties object
        getNodeManagerProperties().setEncryptionService(getEncryptionService());

        // start listener
        switch (getListenerType(listenerType)) {
        // Only the two known codes start a listener. UNKNOWN logs an error, and init finishes with
        // no listener running.
        case PLAIN_SOCKET:
            startPlainSocketListener();
            break;
        case SECURE_SOCKET:
            startSecureSocketListener();
            break;
        default:
            NodeManagerHelper.printLog("Unknown listener type ", "Error");
            break;

        }
    }

    /**
     * Loads or creates the salt and encrypted secret key the encryption service is built from. The
     * first choice is savedLogsDirectory/NodeManagerInternal/NodeManagerProperties; if that is
     * missing, NodeManagerProperties in the working directory is used instead. When that is
     * missing too, new material is generated and written there. Read or write failures log an
     * error and end the process with status -1.
     */
    private void initializeEncryptionService() {

         NodeManagerHelper.printLog("> NM:: initializeEncryptionService (10)","Debug");

         // Filled by exactly one branch below, with the salt in name and the encrypted key in id.
         byte[] name = null;
         byte[] id = null;
         JSafeEncryptionServiceFactory esf = 
	    new JSafeEncryptionServiceFactory();       

         Properties nodeProperties = new Properties();
         String propFileName = "NodeManagerProperties";

         String pathName = savedLogsDirectory + File.separator + "NodeManagerInternal";
         File nodeMgrProps = new File(pathName, propFileName);

         // fall back to the working directory
         if (!nodeMgrProps.exists()) {
             // After this swap, the working-directory file is the one tested, read or created
             // below. The NodeManagerInternal path is not tried again in this call.
             String runtimeDir = System.getProperty("user.dir");
             File nodeMgrProps1 = new File(runtimeDir, propFileName);                  
             nodeMgrProps = nodeMgrProps1;
         }

         try {
           if (!nodeMgrProps.exists()) {
	       // this a new NodeManager
	       NodeManagerHelper.printLog(" NM:: initializeEncryptionService (30)","Debug");
               // A fresh 4-byte random salt, plus a secret key created under PW with that salt,
               // make up the material for a new node manager.
               name = Salt.getRandomBytes(4);
               id = esf.createEncryptedSecretKey(name, PW);

              // create the property file.
              nodeMgrProps.createNewFile();
              // If creating, opening or writing the file fails, the IOException handler below logs
              // and exits, so no half-built service is ever set.
              FileOutputStream fos = new FileOutputStream(nodeMgrProps);
              // Both byte arrays are stored as text under nameHashkey and idHashkey so later
              // starts can rebuild the same bytes. They are written through Hex.asHex and read
              // back through Hex.fromHexString, so those two calls must stay paired.
              String nameStr = Hex.asHex(name, name.length);
              nodeProperties.setProperty("nameHashkey", nameStr);
              String idStr = Hex.asHex(id, id.length);
              nodeProperties.setProperty("idHashkey", idStr);              
              nodeProperties.store(fos, null);

              fos.close();
           } else {
	    // the property file is present, 
	    NodeManagerHelper.printLog(" NM:: initializeEncryptionService (20)","Debug");               
	    FileInputStream fis = new FileInputStream(nodeMgrProps);             
	    // Properties.load reads the key=value form that store wrote in the other branch.
	    nodeProperties.load(fis);
	    fis.close();

	    // If either key is absent, getProperty returns null and the getBytes call throws
	    // NullPointerException, which neither handler below catches.
	    byte [] tempName = 
	       (nodeProperties.getProperty("nameHashkey")).getBytes();
	    // Turns the stored text back into the salt bytes written when the file was created.
	    name = Hex.fromHexString(tempName,tempName.length);

	    byte [] tempId = 
	       (nodeProperties.getProperty("idHashkey")).getBytes();
	    id = Hex.fromHexString(tempId,tempId.length);	    
         }
         } catch (FileNotFoundException fe) {
             // FileNotFoundException is a subclass of IOException, so it must be caught first to
             // get its own message.
             NodeManagerHelper.printLog(
                " NodeManager unable to open internal properties file " +
                 nodeMgrProps.getAbsolutePath() + ", exiting..","Error");
             System.exit(-1);
         } catch (IOException ie) {
             NodeManagerHelper.printLog(
                " NodeManager unable to read from or write to internal properties file " +
                 nodeMgrProps.getAbsolutePath() + ", exiting..","Error");
             System.exit(-1);
         }
         // Reached only after name and id are filled, since both handlers exit the process. Each
         // later start passes the same salt, PW and key read from the file.
         EncryptionService encSvc = esf.getEncryptionService(name, PW, id);
         // Wrapped and stored in the static field, which init then passes to the properties
         // object.
         encrypter = new ClearOrEncryptedService(encSvc);
         NodeManagerHelper.printLog("< NM:: initializeEncryptionService (70)","Debug");
    }

    /**
     * Returns the reverse DNS flag
     * 
     * @return a <code>boolean</code> value
     */
    public static boolean isReverseDnsEnabled() {
        return reverseDnsEnabled;
    }

    /**
     * Returns the SSL host name verification flag
     * 
     * @return a <code>boolean</code> value
     */
    public static boolean isSSLHostNameVerificationEnabled() {
        return sslHostNameVerificationEnabled;
    }

    /**
     * Main entry point for NodeManager command.
     * <p>
     * All most useful properties are passed as -D properties. Execute command
     * <CODE>java weblogic.nodemanager.NodeManager ?</CODE> help to know more
     * abont -D properties
     * 
     * @param args a <code>String</code> array
     */
    public static void main(String[] args) {
        // Only the first argument is checked. "help" or "?" prints usage and returns before any
        // instance exists, so no log is created and no property is read.
        if (args.length > 0) {
            if (args[0].equals("help") || args[0].equals("?")) {
                usage();
                return;
            }
        }
        System.out
                .println(NodeManagerHelper
                        .formatMessage(
                                "NodeManager: for information on command line options, "
                                        + " try \"java weblogic.nodemanager.NodeManager help\"",
                                "Info"));
        System.out.println(NodeManagerHelper.formatMessage(
                "Starting NodeManager ", "Info"));
        // Building the singleton reads every setting and may exit the process. init then does the
        // platform setup and starts the listener.
        NodeManager nodeMgr = getNodeManager();
        nodeMgr.init(args);
    }
    /**
     * Set the unix java.home
     */
    private void setUnixJavaHome() {
        // When the property is missing or empty, or the binary is absent, the literal string
        // "NULL" is stored instead of null. For example, -Dweblogic.nodemanager.javaHome=/opt/jdk
        // is kept only if /opt/jdk/bin/java exists.
        javaHome = System.getProperty(JAVA_HOME_PROP);
        if ( (javaHome == null) || (javaHome.equals("")) ) {
            NodeManagerHelper
                    .printLog(
                            " '"
                                    + "-D" + JAVA_HOME_PROP
                                    + "'"
                                    + " is not set in the startup command. This is"
                                    + " javaHome will be used to start managed "
                                    + "servers with proper version of java in unix environment,"
                                    + " if javaHome is not specified in the managedserver's "
                                    + "remote start parameters.", "Warning");
             javaHome = "NULL";
        }
        else {
           // The path is built by plain concatenation, so a trailing slash in the property gives a
           // double slash, which File accepts.
           File jFile = new File(javaHome+"/bin/java");
           if (!jFile.exists()) {
              NodeManagerHelper
                    .printLog(
                            jFile.getAbsolutePath() + " doesnot seem to exists. "+
                            "Check '-D"+JAVA_HOME_PROP+"' and set it for correct path.", 
                            "Warning");
              javaHome = "NULL";
           }
        }
        NodeManagerHelper.printLog("Setting java home to '"+ javaHome + "'",  "Info");    
    }

    /**
     * Set the windows java.home.
     */
    private void setWindowsJavaHome() {
        javaHome = System.getProperty(JAVA_HOME_PROP);
        if ( (javaHome == null) || (javaHome.equals("")) ) {
            NodeManagerHelper
                    .printLog(
                            " '"
                                    + "-D" + JAVA_HOME_PROP
                                    + "'"
                                    + " is not set in the startup command. This "
                                    + "javaHome will be used to start managed servers with proper "
                                    + "version of java in windows environment, if javaHome is not specified in the "
                                    + "managedserver's remote start parameters.", "Warning");
             javaHome = "NULL";
        }
        else {
           // Same check as the Unix variant but for bin/java.exe. A value such as C:\jdk is kept
           // only if C:\jdk/bin/java.exe exists, since File accepts the forward slash on Windows.
           File jFile = new File(javaHome+"/bin/java.exe");
           if (!jFile.exists()) {
              NodeManagerHelper
                    .printLog(
                            jFile.getAbsolutePath() + " doesnot seem to exists. "+
                            "Check '-D"+JAVA_HOME_PROP+"' and set it for correct path.", 
                            "Warning");
              javaHome = "NULL";
           }
        }
        NodeManagerHelper.printLog("Setting java home to '"+ javaHome + "'",  "Info");           
    }

    /**
     * Create and start instance of Cleartext socket listener.
     *
     */
    private void startPlainSocketListener() {

        GenericListener clearListener;
        // Uses the port and address settled in the constructor, defaulting to localhost and 5555.
        clearListener = new PlainSocketListener(listenPort, listenAddress);
        // Requests go to the helper built in init. The join there means the helper thread has
        // finished before this runs.
        clearListener.setInputHandler(nodeManagerHelper);
        clearListener.startListener();
    }

    /**
     * Create and start the secure socket listener.
     */
    private void startSecureSocketListener() {

        GenericListener secureListener;
        // The certificate file, type and trusted certificates file come from the static settings,
        // but the password comes from nodeManagerProps.getCertPassword rather than the
        // certPassword field.
        secureListener = new SecureSocketListener(listenPort, listenAddress,
                certFile, certType, nodeManagerProps.getCertPassword(),
                trustedCertsFile);
        // Relies on init having joined the helper thread, so the helper built there, not null, is
        // passed to the listener.
        secureListener.setInputHandler(nodeManagerHelper);
        // Called last in init, after the encryption service has been handed to the properties
        // object.
        secureListener.startListener();
    }    

    /**
     * Show help on NodeManager.
     */
    private static void usage() {
        // The help text is written out separately from the *_PROP and DEFAULT_* constants. A
        // change to a property name or default needs a matching edit here.
        System.out.println("usage: java [<Property>=<PropertyValue>] ");
        System.out.println("\tweblogic.nodemanager.NodeManager");
        System.out
                .println("\t\twhere the following properties are specified as:");
        System.out
                .println("\t\t-Dweblogic.nodemanager.<Property>=<PropertyValue>");
        System.out
                .println("\t\tsavedLogsDirectory \t[String, default 'NodeManagerLogs']");
        System.out.println("\t\t\tThe directory where all log files are saved");
        System.out
                .println("\t\tnativeVersionEnabled \t[boolean, default 'true']");
        System.out.println("\t\t\tApplicable only to non-Solaris or non-HPUX ");
        System.out.println("\t\t\tUnix systems. If nativeVersionEnabled is false, ");
        System.out.println("\t\t\tbe sure to set 'weblogic.nodemanager.startTemplate'");
        System.out
                .println("\t\tlistenAddress \t\t[String, default 'localhost']");
        System.out.println("\t\tlistenPort \t\t[int, default '5555']");
        System.out
                .println("\t\tstartTemplate \t\t[String, default 'nodemanager.sh']");
        System.out
                .println("\t\t\tThe file path of the shell script template to start");
        System.out.println("\t\t\tWebLogic servers. Works only on Unix based systems");
        System.out.println("\t\ttrustedHosts \t\t[String, default 'nodemanager.hosts']");
        System.out.println("\t\t\tThe path to a file that has a list of hosts that");
        System.out.println("\t\t\tcan make requests from this NodeManager. Each line");
        System.out.println("\t\t\tin the file should contain one host name or IP addr.");
        System.out.println("\t\t\tEntries begining with '#' are ignored. A '*'");
        System.out.println("\t\t\tentry accepts requests from any host.");
        System.out.println("\t\t\tIf DNS names are used for host entries, ");
        System.out.println("\t\t\t'weblogic.nodemanager.reverseDnsEnabled' must ");
        System.out.println("\t\t\tbe set to 'true'");
        System.out.println("\t\treverseDnsEnabled \t[boolean, default 'false']");
        System.out.println("\t\t\tFlag used in trusted host name verification");
        System.out.println("\t\tcertificateFile \t[String, default 'config/demo.crt']");
        System.out.println("\t\t\tThe file path of the certificate to be used for SSL");
        System.out.println("\t\tcertificateType \t[String, default 'RSA']");        
        System.out.println("\t\t\tThe type of certificate used for SSL. Is one of");
        System.out.println("\t\t\t'RSA', 'DSA'.");
        System.out.println("\t\tcertificatePassword \t[String, default 'password']");
        System.out.println("\t\t\tThe password used to access the encrypted");
        System.out.println("\t\t\tprivate key in the certificate file");
        System.out.println("\t\ttrustedCerts \t\t[String, default 'config/trusted.crt']");
        System.out.println("\t\t\tThe path to a file that has certificates of ");
        System.out.println("\t\t\ttrusted authorities");
        System.out.println("\t\tsslHostNameVerificationEnabled \t[boolean, default 'false']");
        System.out.println("\t\t\tFlag indicating if host name verification ");
        System.out.println("\t\t\tshould be enforced for the SSL handshake.");
        System.out.println("\t\tAdditional properties that are used as defaults");
        System.out.println("\t\twhen starting up Managed servers can be");
        System.out.println("\t\tspecified. These are: ");
        System.out.println("\t\t-Dbea.home \t\t\t[String]");
        System.out.println("\t\t\tSpecifies the BEA_Home");
        System.out.println("\t\t-Dweblogic.nodemanager.weblogicHome \t[String]");
        System.out.println("\t\t\tSpecifies the root directory of the Weblogic");
        System.out.println("\t\t\tinstallation. This is used as the value for");
        System.out.println("\t\t\t-Dweblogic.RootDirectory");
        System.out.println("\t\t-Djava.security.policy \t\t[String]");
        System.out.println("\t\t\tSpecifies the security policy to be used.");
        System.out.println("\t\t\tNote that in addition to being used as the");
        System.out.println("\t\t\tdefault security policy by the Managed servers");
        System.out.println("\t\t\tstarted by this NodeManager, this file also");
        System.out.println("\t\t\tspecifies the policy file for this NodeManager.");
        System.out.println("\t\t-Dweblogic.nodemanager.javaHome \t[String]");
        System.out.println("\t\t\tSpecifies the home directory of 'java'.");
        System.out.println("\t\t\tThe managed servers will use the java (or 'java.exe')");
        System.out.println("\t\t\tfrom javaHome/bin directory when they are started.");
    }
}
