package weblogic.security.SSL;

import com.bea.utils.misc.ProcessException;
import com.bea.utils.misc.ProcessManager;
import com.rsa.jsafe.JSAFE_InvalidParameterException;
import com.rsa.jsafe.JSAFE_InvalidUseException;
import com.rsa.jsafe.JSAFE_KeyPair;
import com.rsa.jsafe.JSAFE_SecureRandom;
import com.rsa.jsafe.JSAFE_UnimplementedException;

import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;

import sun.misc.REException;
import sun.misc.RegexpPool;

import weblogic.kernel.Kernel;
import weblogic.logging.LogOutputStream;
import weblogic.management.Admin;
import weblogic.management.configuration.KernelDebugMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.math.Bignum;
import weblogic.rjvm.LocalRJVM;
import weblogic.security.AuthenticationException;
import weblogic.security.KeyManagementException;
import weblogic.security.RSAKey;
import weblogic.security.RSAPrivateKey;
import weblogic.security.RSAPrivateKeyPKCS8;
import weblogic.security.RandomBitsSource;
import weblogic.security.X500Name;
import weblogic.security.X509;
import weblogic.security.acl.TTLCache;
import weblogic.security.acl.internal.Security;
import weblogic.t3.srvr.SSLListenThread;
import weblogic.t3.srvr.T3Srvr;
import weblogic.utils.NestedError;
import weblogic.utils.NestedRuntimeException;
import weblogic.version;

/**
* Base class for setting up client and server SSL parameters.
* <p>
* Important note: the contents of the SSLParams are not
* synchronized, so care must be taken when they are manipulated if thread safety
* is a concern.
*/
public class SSLParams {
	// public properties -------------------------------------------------------
    /**
     * Whether the RSA JSAFE licensed code is included.
     */
    static final boolean haveRSALicense = true;

    /**
     * Set this to true for a product that is for export only.
     */
    static final boolean forExport = false;

    /**
     * No cryptographic protection.
     */
    public static final short SSL_NULL_WITH_NULL_NULL           = 0x0000;
    /**
     * No encryption, MD5 based MAC.
     */
    public static final short SSL_RSA_WITH_NULL_MD5             = 0x0001;
    /**
     * No encryption, SHA-1 based MAC.
     */
	public static final short SSL_RSA_WITH_NULL_SHA             = 0x0002;
    /**
     * Export RC4 with 40-bit keys.
     */
	public static final short SSL_RSA_EXPORT_WITH_RC4_40_MD5    = 0x0003;
    /**
     * Full-strength RC4 cipher with an 128-bit key.
     */
	public static final short SSL_RSA_WITH_RC4_128_MD5          = 0x0004;
	/**
	* Full-strength RC4 cipher with a 128-bit key and a SHA-1 based HMAC.
     */
	public static final short SSL_RSA_WITH_RC4_128_SHA          = 0x0005;
	/**
	* Export-strength DES with 40-bit keys and a SHA-1 based HMAC.
	 */
	public static final short SSL_RSA_EXPORT_WITH_DES_40_CBC_SHA= 0x0008;
	/**
	* Full-strength single-DES with a SHA-1 based HMAC.
	 */
	public static final short SSL_RSA_WITH_DES_CBC_SHA          = 0x0009;
	/**
	* Full-strength three-key triple-DES with a SHA-1 based HMAC.
	 */
	public static final short SSL_RSA_WITH_3DES_EDE_CBC_SHA     = 0x000A;

    // the following variables are placed in the base class because they are
    // used by both consumers and producers.

    protected boolean debug = false;
    protected static RegexpPool dontProxy = null;

    /**
    * Send V2 hello message when talking to V3 peer?
    */
    protected boolean useV2Hello = true;

    /**
    * Ask client for cert (if true).
    */
    protected boolean requestClientCert = false;

    /**
    * Enforce Client cert if true, else let client choose.
    */
    protected boolean enforceClientCert = false;

    /**
    * The minimal set of cipher suites.
    */
    private static final short[] minimalCipherSuites =
    {
        SSL_RSA_EXPORT_WITH_RC4_40_MD5,
        SSL_NULL_WITH_NULL_NULL
    };

    /**
    * The complete set of cipher suites we use for export versions.
    */
    private static final short[] exportCipherSuites = 
    {
    	SSL_RSA_EXPORT_WITH_RC4_40_MD5,
    	SSL_RSA_WITH_DES_CBC_SHA,
    	SSL_RSA_EXPORT_WITH_DES_40_CBC_SHA,
    	SSL_NULL_WITH_NULL_NULL
    };

    /**
    * The complete set of cipher suites we use for non-export versions.
    */
    private static final short[] normalCipherSuites =
    {
        SSL_RSA_WITH_RC4_128_MD5,
        SSL_RSA_WITH_RC4_128_SHA,
        SSL_RSA_EXPORT_WITH_RC4_40_MD5,
        SSL_RSA_WITH_DES_CBC_SHA,
        SSL_RSA_EXPORT_WITH_DES_40_CBC_SHA,
        SSL_RSA_WITH_NULL_SHA,
        SSL_RSA_WITH_NULL_MD5
    };

    /**
    * System property naming a TrustManager implementation class.
    */
    private static final String trustManagerProp = "weblogic.security.SSL.trustManager";

    /**
    * The set of cipher suites used. The order specifies the preference.
    */
    protected short[] clientCipherSuites = exportCipherSuites;
    protected short[] serverCipherSuites = exportCipherSuites;

    /**
    * Server certificate.
    */
    protected SSLCertificate serverCert;

    // private key for exportable encryption, and variables to control usage
    protected RSAKey exportableKey = null;
    protected int exportableKeyUsage = 0;
    public int exportableKeyUsageMaximum = 500;

    private LogOutputStream log;
    private int socketTimeOut = -1;

    /**
    * Client certificate.
    */
    protected SSLCertificate clientCert;

    /**
    * List of trusted root CA fingerprints or null to trust all.
    */
    protected byte[][] rootCAfingerprints = null;

    /**
    * List of trusted root CAs for the client or null to
    * trust all. see also {@link #getClientRootCAs}.
    */
    private X500Name[] clientRootCANames;
    private X509[] clientRootCAs;

    /**
    * Expected name of server.
    */
    protected String expectedName;

    /**
     * The current name verifier; null unless set by the user.
     */
    private HostnameVerifier hostnameVerifier;

    /**
     * The current trust manager; null unless set by the user or an
     * implementation class is specified.
     */
	private TrustManager trustManager;

    /**
     * Setting to control if certificate constraints should be enforced
     */
    private String enforceCertificateConstraints;

    /**
     * System property name for the certificate constraints setting.
     */
    private static String ENFORCE_CONSTRAINTS_PROP = "weblogic.security.SSL.enforceConstraints";

    /**
    * Private key passwords.
    */
    protected String privateKeyPassword;

    private TTLCache resumableSessionsCache;

    private boolean useResumableSessionsTTLCache;

    private SessionID clientResumableSessionID;
    private SessionParams clientResumableSessionParams;

    /**
     * The default size of the resumable session cache. Should be a prime number.
     */
    public static final int DEFAULT_CACHE_SIZE = 211;

    public static final int DEFAULT_MIN_CACHE_SIZE = 17;
    public static final int DEFAULT_MAX_CACHE_SIZE = 65537;

    /**
     * Default for the time to live of positive hits in the cache
     */
    public static final int DEFAULT_POSITIVE_TTL = 90;

    public static final int DEFAULT_MIN_TTL = 1;
    public static final int DEFAULT_MAX_TTL = 2147483647;

    /**
    * Parameters for this session negotiated during the handshake or
    * restored from session cache.
    */
    protected SessionParams sessionParams;

    /**
    * Random number generator.
    */
    protected RandomBitsSource rng;

    /**
    * Host and port number of the proxy, read from system properties.
    */
    protected String proxyHost = null;
    protected int proxyPort = -1;

    /**
     * The SSL debug configuration.
     */
    protected KernelDebugMBean configSSLDebug;

    // private properties ------------------------------------------------------
    private boolean l_did = false;
	private boolean l_fullStrengthLicense = false;


    //==========================================================================
	// constructors
	//==========================================================================
    /**
    * Constructor for client.
    */
    public SSLParams()
    {
        init();
        setDebugFromProperties();
        checkLicenseAndSetCipherSuite();
        rootCAfingerprints = Security.getSSLRootCAFingerprints();
        expectedName = Security.getSSLServerName();
        privateKeyPassword = Security.getSSLClientKeyPassword();
        try {
            clientCert = objectToCertificate(Security.getSSLClientCertificate(), privateKeyPassword);
        }
        catch (java.io.IOException ex) {
            throw new NestedError("Unexpected problem setting SSL params: ", ex);
        }
        if (clientCert == null && Kernel.isServer()) {
            useServerCertificate();
        }
    }

    /**
    * Constructor taking the parameters from the given client info.
    */
    public SSLParams( SSLClientInfo clientInfo )
    {
        init();
        checkLicenseAndSetCipherSuite();
        String value = clientInfo.getSSLClientKeyPassword();
        if (value != null) {
            privateKeyPassword = value;
        }
        try {
            Object o = clientInfo.getSSLClientCertificate();
            if (o instanceof InputStream[]) {
                this.setClientCert((InputStream[])o);
            }
            else {
                o = Security.getSSLClientCertificate();
                if (o instanceof InputStream[]) {
                    this.setClientCert((InputStream[])o);
                }
            }
            if (clientCert == null && Kernel.isServer()) {
                useServerCertificate();
            }
        }
        catch (java.io.IOException ex) {
            throw new NestedError("Unexpected problem setting SSL params: ", ex);
        }
        value = clientInfo.getExpectedName();
        if (value != null) {
            setExpectedName(value);
        }
        rootCAfingerprints = clientInfo.getRootCAfingerprints();
        if (rootCAfingerprints != null) {
            setRootCAFingerprints(rootCAfingerprints);
        }
        HostnameVerifier hv = clientInfo.getHostnameVerifier();
        if (hv != null) {
            setHostnameVerifier(hv);
        }
        TrustManager tm = clientInfo.getTrustManager();
        if (tm != null) {
            setTrustManager(tm);
        };
        SessionParams sessionParams = clientInfo.getSessionParams();
        if (sessionParams != null) {
            clientResumableSessionParams = sessionParams;
        }
        SessionID sessionID = clientInfo.getSessionID();
        if (sessionID != null) {
            clientResumableSessionID = sessionID;
        }
    }
	//==========================================================================
	// setup stuff
	//==========================================================================
    /**
     * Sets up default SSL parameters by looking at licensing information and
     * well-known internal paramters.  Employs synchronization to avoid
     * multi-thread races.
     */
    protected synchronized void checkLicenseAndSetCipherSuite() {
        // check license and set cipher suite -------------------------------
        if (l_did) return;
        l_did = true;

        boolean monitor = (Admin.getLocalServer() != null);

        if (debug) {
            log.debug("Before license check"
                + " - client CipherSuites: " + dumpCipherSuites(clientCipherSuites)
                + " server CipherSuites: " + dumpCipherSuites(serverCipherSuites));
        }
        Properties aProps = new Properties();
        aProps.put("product", version.getPLInfo()[0]);
        aProps.put("release", "6.1");
        aProps.put("ip", "");
        aProps.put("component", "SSL/Domestic");
        try {
            ProcessManager.memCheck(aProps);
            l_fullStrengthLicense = true;
            clientCipherSuites = normalCipherSuites;
            serverCipherSuites = normalCipherSuites;
            if (debug) {
                log.debug("SSL/Domestic License found"
                    + " - setting domestic strength ciphersuites");
            }
        }
        catch (ProcessException ex) {
            if (debug) {
                log.debug("No SSL/Domestic License found");
            }
        }
        if (debug) {
            log.debug("After license check"
                + " - client CipherSuites: " + dumpCipherSuites(clientCipherSuites)
                + " server CipherSuites: " + dumpCipherSuites(serverCipherSuites));
        }
    }

    /**
    * Checks the server certificate against the trusted root CA fingerprints
    * and the expected server name.
    */
    void checkServerCert( SSLCertificate serverCert ) throws IOException {
        if (rootCAfingerprints != null && !serverCert.rootCAvalid( rootCAfingerprints )) {
            weblogic.security.Certificate rootCA = serverCert.rootCA();
            throw new IOException("Untrusted Root CA '"+rootCA.getHolder().getName()
                    +"' with "+rootCA);
        }
        // check expected name
        if (expectedName != null) {
          String serverName = serverCert.leafCert().getHolder().getName();
          if (!expectedName.equals( serverName )) {
            if (debug) {
              log.debug("Certificate holder's name '"+serverName
                      +"' does not match the expected name: "+expectedName);
            }
            throw new IOException("Certificate holder's name '"+serverName
                              +"' does not match the expected name: "+expectedName);

          }
        }
    }

    /**
    * Provides cipher suites in a readable String.
    */
    protected String dumpCipherSuites(short[] cipherSuites)
    {
        String s = "[";
        for ( int i=0; i < cipherSuites.length; i++ ) {
            if (i != 0) {
                s += ",";
            }
            s += cipherSuites[i];
        }
        return s + "]";
    }

    //==========================================================================
    // parameter access
	//==========================================================================
    /**
    * Return client certificate.
    */
    public SSLCertificate getClientCert() {
        return clientCert;
    }

    /**
    * Return cipher suites to use.
    */
    public short[] getClientCipherSuites() {
        return clientCipherSuites;
    }

    /**
    * Return a session ID for client resumption.
    */
    public SessionID getClientResumableSessionID() {
        return this.clientResumableSessionID;
    }

    /**
    * Return session parameters for client resumption.
    */
    public SessionParams getClientResumableSessionParams() {
        return this.clientResumableSessionParams;
    }

    /**
    * Returns the client root CA names, or null if this list
    * has not been set.
    */
    public X500Name[] getClientRootCAs() {
        return clientRootCANames;
    }

    /**
    * Returns a debug value.
    */
    public boolean getDebug() {
        return debug;
    }

    public String getEnforceCertificateConstraints() {
        return this.enforceCertificateConstraints;
    }

    public boolean getEnforceClientCert() {
        return this.enforceClientCert;
    }

    /**
    * Return private key for export encryption.
    * This key is generated with JSAFE internally when it is first requested
    * and regenerated once it has been used more than exportableKeyUsageMaximum times.
    */
    public RSAKey getExportableKey()  throws IOException {
        if (exportableKey==null
        ||  exportableKeyUsage==0
        ||  exportableKeyUsage > exportableKeyUsageMaximum) {
            try {
                // generate key pair
                JSAFE_KeyPair kp=JSAFE_KeyPair.getInstance("RSA","Native/Java");
                int keySize = 512;
                int pubExp = 65537;
                int params[] = new int[2];
                params[ 0 ] = keySize;
                params[ 1 ] = pubExp;
                JSAFE_SecureRandom rng = (JSAFE_SecureRandom)JSAFE_SecureRandom.getInstance("MD5Random", "Intel/Native/Java");
                rng.seed( LocalRJVM.getLocalRJVM().getSecureRandom().randomBignum(4096).toBytes() );
                kp.generateInit(null,params , rng);
                kp.generate();
                // get private key for convenient accessible as byte arrays
                byte[][] privateKey = kp.getPrivateKey().getKeyData("RSAPrivateKeyCRT");
                // convert byte arrays to Bignums
                exportableKey = new RSAPrivateKey(
                    new Bignum(privateKey[0]),
                    new Bignum(privateKey[1]), new Bignum(privateKey[2]),
                    new Bignum(privateKey[3]), new Bignum(privateKey[4]),
                    new Bignum(privateKey[5]), new Bignum(privateKey[6]),
                    new Bignum(privateKey[7])
                );
                exportableKeyUsage = 0;
            }
            catch (JSAFE_UnimplementedException ex) {
                throw new IOException("Unable to create low-strength keypair");
            }
            catch (JSAFE_InvalidParameterException ex) {
                throw new IOException("Unable to create low-strength keypair");
            }
            catch (JSAFE_InvalidUseException ex) {
                throw new IOException("Unable to create low-strength keypair");
            }
            catch (NoSuchAlgorithmException ex) {
                throw new IOException("Unable to create low-strength keypair");
            }
        }
        exportableKeyUsage ++;
        return exportableKey;
    }

    /**
    * If this is an export version of SSL classes, return true.
    */
    static public boolean getForExport() {
        return forExport;
    }

    public HostnameVerifier getHostnameVerifier() {
        return this.hostnameVerifier;
    }

    private Hashtable getPossibleCiphersGetHashtable() {
        Hashtable ht = new Hashtable();

        ht.put(new Short(SSL_NULL_WITH_NULL_NULL),
            "SSL_NULL_WITH_NULL_NULL" );
        ht.put(new Short(SSL_RSA_WITH_NULL_MD5),
            "SSL_RSA_WITH_NULL_MD5" );
        ht.put(new Short(SSL_RSA_WITH_NULL_SHA),
            "SSL_RSA_WITH_NULL_SHA" );
        ht.put(new Short(SSL_RSA_EXPORT_WITH_RC4_40_MD5),
            "SSL_RSA_EXPORT_WITH_RC4_40_MD5" );
        ht.put(new Short(SSL_RSA_WITH_RC4_128_MD5),
            "SSL_RSA_WITH_RC4_128_MD5" );
        ht.put(new Short(SSL_RSA_WITH_RC4_128_SHA),
            "SSL_RSA_WITH_RC4_128_SHA" );
        ht.put(new Short(SSL_RSA_EXPORT_WITH_DES_40_CBC_SHA),
            "SSL_RSA_EXPORT_WITH_DES_40_CBC_SHA" );
        ht.put(new Short(SSL_RSA_WITH_DES_CBC_SHA),
            "SSL_RSA_WITH_DES_CBC_SHA" );
        ht.put(new Short(SSL_RSA_WITH_3DES_EDE_CBC_SHA),
            "SSL_RSA_WITH_3DES_EDE_CBC_SHA" );

        return ht;
    }

    private Hashtable getPossibleCiphersSetHashtable() {
        Hashtable ht = new Hashtable();

        ht.put("SSL_NULL_WITH_NULL_NULL",
            new Short(SSL_NULL_WITH_NULL_NULL));
        ht.put("SSL_RSA_WITH_NULL_MD5",
            new Short(SSL_RSA_WITH_NULL_MD5));
        ht.put("SSL_RSA_WITH_NULL_SHA",
            new Short(SSL_RSA_WITH_NULL_SHA));
        ht.put("SSL_RSA_EXPORT_WITH_RC4_40_MD5",
            new Short(SSL_RSA_EXPORT_WITH_RC4_40_MD5));
        ht.put("SSL_RSA_WITH_RC4_128_MD5",
            new Short(SSL_RSA_WITH_RC4_128_MD5));
        ht.put("SSL_RSA_WITH_RC4_128_SHA",
            new Short(SSL_RSA_WITH_RC4_128_SHA));
        ht.put("SSL_RSA_EXPORT_WITH_DES_40_CBC_SHA",
            new Short(SSL_RSA_EXPORT_WITH_DES_40_CBC_SHA));
        ht.put("SSL_RSA_WITH_DES_CBC_SHA",
            new Short(SSL_RSA_WITH_DES_CBC_SHA));
        ht.put("SSL_RSA_WITH_3DES_EDE_CBC_SHA",
            new Short(SSL_RSA_WITH_3DES_EDE_CBC_SHA));

        return ht;
    }

    /**
    * Return random number generator.
    */
    public RandomBitsSource getRNG() {
        return rng;
    }

    public boolean getRequestClientCert() {
        return requestClientCert;
    }

    public TTLCache getResumableSessionTTLCache() {
        if (resumableSessionsCache == null) {
            // create the cache lazily with default parameters
            resumableSessionsCache =
                    new TTLCache(DEFAULT_CACHE_SIZE, DEFAULT_POSITIVE_TTL * 1000L);
        }
        return resumableSessionsCache;
    }

    /**
    * Return root CA fingerprints. Return null to trust all.
    */
    public byte[][] getRootCAFingerprints() {
        return rootCAfingerprints;
    }

    /**
    * Return server certificate.
    */
    public SSLCertificate getServerCert() {
        return serverCert;
    }

    /**
    * Return cipher suites to use.
    */
    public short[] getServerCipherSuites() {
        return serverCipherSuites;
    }

    public String[] getServerCipherSuitesStrings() {
        String[] getServerCipherSuitesStrings =
            new String[serverCipherSuites.length];

        Hashtable ht = getPossibleCiphersGetHashtable();

        for(int i = 0; i < serverCipherSuites.length; i++) {
            getServerCipherSuitesStrings[i] =
                (String)ht.get(new Short(serverCipherSuites[i]));
        }

        return getServerCipherSuitesStrings;
    }

    public SessionParams getSessionParams() {
        return sessionParams;
    }

    /**
     * Reads the SSL session cache size from a system property.
     * @return the size for the SSL session cache, or DEFAULT_CACHE_SIZE.
     */
    private int getSizeFromProp() {
        String s = null;
        int defaultSize = DEFAULT_CACHE_SIZE;

        try {
            s = System.getProperty("weblogic.security.SSL.sessionCache.size");
        } catch (SecurityException ex) {
        }

        if (s != null) {
            int value = (new Integer(s)).intValue();
            if (value >= 0) {
                defaultSize = value;
            }
        }

        if (debug) {
            log.debug("SSL Session TTLCache: size "+defaultSize);
        }

        return defaultSize;
    }

    /**
    * Returns timeout for reads.
    */
    public int getSocketTimeOut() {
        return socketTimeOut;
    }

    public String[] getSupportedCipherSuitesStrings() {
        String[] supportedCipherSuites =
            new String[normalCipherSuites.length+1];

        Hashtable ht = getPossibleCiphersGetHashtable();

        for(int i = 0; i < normalCipherSuites.length; i++) {
            supportedCipherSuites[i] =
                (String)ht.get(new Short(normalCipherSuites[i]));
        }

        supportedCipherSuites[normalCipherSuites.length] =
                (String)ht.get(new Short(SSL_NULL_WITH_NULL_NULL));

        return supportedCipherSuites;
    }
    /**
     * Reads the SSL session cache time to live (in seconds) from system properties.
     * @return the time to live for the SSL session cache, or DEFAULT_POSITIVE_TTL.
     */
    private int getTTLFromProp() {

        String s = null;
        int defaultTTL = DEFAULT_POSITIVE_TTL;

        // A common TTL for both positive and negative lookups takes precedence.
        try {
            s = System.getProperty("weblogic.security.SSL.sessionCache.ttl");
        } catch (SecurityException ex) {
        }

        if (s != null) {
            int value = (new Integer(s)).intValue();
            if (value > 0) {
                return value;
            }
        }

        // The following allows to set positive and negative TTL separately.
        // Currently there is only posTTL.
        try {
            s = System.getProperty("weblogic.security.SSL.sessionCache.ttl.positive");
        } catch (SecurityException ex) {
        }

        if (s != null) {
            int value = (new Integer(s)).intValue();
            if (value > 0) {
                defaultTTL = value;
            }
        }

        if (debug) {
            log.debug("SSL Session TTLCache: time to live "+defaultTTL);
        }

        return defaultTTL;
    }

    public TrustManager getTrustManager() {
        return this.trustManager;
    }

    /**
    * Returns a boolean flag indicating whether a TTL cache is used
    * to cache SSL session objects.
    */
    public boolean getUseResumableSessionsTTLCache() {
        return useResumableSessionsTTLCache;
    }

    /**
    * Returns a boolean value indicating whether or not to send a
    * SSLv2 hello message.
    */
    public boolean getUseV2Hello() {
        return useV2Hello;
    }

    private void init() {
		// create debug log first of all, so other init methods can use it
        setDebugFromProperties();
        try {
            proxyHost = System.getProperty("ssl.proxyHost", null);
            if (proxyHost == null)
			    proxyHost = System.getProperty("https.proxyHost", null);
            proxyPort = Integer.getInteger("ssl.proxyPort", -1).intValue();
            if (proxyPort == -1)
			    proxyPort = Integer.getInteger("https.proxyPort", -1).intValue();
			String nonProxyHosts = System.getProperty("https.nonProxyHosts", null);
			if (nonProxyHosts != null) {
				setNonProxyHosts(nonProxyHosts);
			}
            initTrustManager();

            // set the default setting for the enforce constraints functionality
            this.enforceCertificateConstraints = System.getProperty(ENFORCE_CONSTRAINTS_PROP, "strong");
            
        } catch (SecurityException ex) {
            if (debug) {
                log.debug("Exception while loading SSL configuration, using defaults: " + ex.getMessage());
            }
        }
        useResumableSessionsTTLCache = false;
    }

    /**
     * Inits resumable sessions cache according to the properties values.
     */
    protected void initSessionTTLCache() {

        useResumableSessionsTTLCache = true;

        int size = getSizeFromProp();
        if (size != 0) {
            // Explicit TTL cache size has been set.
            resumableSessionsCache =
                    new TTLCache(size, getTTLFromProp() * 1000);

        } else {
            useResumableSessionsTTLCache = false;
        }
    }

    /**
     * Check if the user has set a TrustManager implementation
     * and if so make sure we have an instance of it.
     */
    public final void initTrustManager() {
        String trustManagerClass =
            System.getProperty(trustManagerProp);
        if ( (trustManager == null) && (trustManagerClass != null) ) {
            synchronized(this) {
                try {
                    trustManager = (TrustManager)
                        ( Class.forName(trustManagerClass).newInstance() );
                } catch(Exception e) {
                    throw new NestedRuntimeException(
                        "Could not create TrustManager",e);
                }
            }
        }
    }

    /**
    * Returns `true' iff the specified cipher suite is regarded "exportable".
    */
    public final static boolean isExportableCipherSuite( short cipherSuite ) {
        for(int i = 0; i < exportCipherSuites.length; i++) {
            if(exportCipherSuites[i] == cipherSuite) {
                return true;
            }
        }

        return false;
    }
		
	/**
	 * Tests to see if this host should be accessed directly or via the proxy.
	 */
	public boolean isNonProxyHost(String host) {
		if (proxyHost == null) {
			return true;
		}
		if (dontProxy == null) {
			return false;
		}
	
    	return dontProxy.match(host.toLowerCase()) != null;
	}

    /**
    * Tests if client certificate is needed for the connection
    */
    protected boolean needClientCert() {
        return requestClientCert || enforceClientCert;
    }

    //==========================================================================
	// certificate handling
	//==========================================================================
    /**
    * Handle any of the objects that can be used as SSL_CLIENT_CERTIFICATE.
    * The specified argument is of type InputStream[], or it is
    * the "SERVER" string, or it is null.
    */
    private SSLCertificate objectToCertificate( Object o, String password )
        throws IOException
    {
        if (o == null) return null;
        if ("SERVER".equals(o)) {
            return SSLListenThread.getServerCert();
        }
        if (!( o instanceof InputStream[]) ) {
            throw new IOException(
                "SSL_CLIENT_CERTIFICATE is neither SERVER "
                + "nor an array of InputStreams containing DER encoded X.509 certificates" );
        }
        InputStream[] asn1Certs = (InputStream[]) o;
        if( asn1Certs.length < 2 ) {
            throw new IOException(
                "SSL_CLIENT_CERTIFICATE does not contain key and at least one certificate" );
        }
        SSLCertificate sslCert = new SSLCertificate();
        // read private key
        InputStream asn1Key = asn1Certs[ 0 ];
        if (password != null) {
             sslCert.privateKey = new RSAPrivateKeyPKCS8(password, asn1Key).getKey();
        }
        else {
             sslCert.privateKey = new RSAPrivateKey(asn1Key);
        }
        // read client certificate
        X509 prevCert = new X509();
        prevCert.input( asn1Certs[ 1 ] );
        if( !prevCert.verifyDate() ) {
            throw new IOException( "Certificate expired or not yet valid: "+prevCert );
        }
        sslCert.certificateList.addElement( prevCert );
        // read issuer certificates and verify date and signature
        for( int i=2; i < asn1Certs.length; i++ ) {
            X509 issuerCert = new X509();
            issuerCert.input( asn1Certs[ i ] );
            if( !issuerCert.verifyDate() ) {
                throw new IOException( "Issuer certificate expired or not yet valid: "+issuerCert );
            }
            prevCert.setIssuerCertificate( issuerCert );
            try {
                if( !prevCert.verifySignature() ) {
                    throw new IOException( "Failed to verify signature for certificate "+prevCert );
                }
            }
            catch( AuthenticationException ae ) {
                throw new IOException( "Failed to verify signature for certificate "+prevCert+": "+ae );
            }
            catch( KeyManagementException kme ) {
                throw new IOException( "Failed to verify signature for certificate "+prevCert+": "+kme );
            }
            prevCert = issuerCert;
            sslCert.certificateList.addElement( prevCert );
        }
        return sslCert;
    }

    /**
    * Make sure that CA cert chain ends at a client trusted CA, appending
    * the trusted CA that issued the last certificate if needed.
    */
    SSLCertificate patchChain( SSLCertificate cert ) throws IOException {
        X509 root = cert.rootCA();
        X500Name rootCAIssuer = root.getIssuer();
        if( rootCAIssuer.equals( root.getHolder() ) ) {
            // chain already ends with a self-signed certificate
            return cert;
        }
        X509[] trustedRoots = clientRootCAs;
        for( int i=0; i<trustedRoots.length; i++ ) {
            if( rootCAIssuer.equals( trustedRoots[ i ].getHolder() ) ) {
                root.setIssuerCertificate( trustedRoots[ i ] );
                try {
                    if( !root.verifySignature() ) {
                        root.setIssuerCertificate( null );
                        continue;
                    }
                }
                catch( AuthenticationException e ) {
                    throw new weblogic.utils.AssertionError( e );
                }
                catch( KeyManagementException e ) {
                    throw new weblogic.utils.AssertionError( e );
                }
                cert.certificateList.addElement( trustedRoots[ i ] );
                return cert;
            }
        }
        throw new IOException( "Certificate "+root+" not issued from configured client root CAs" );
    }
    //==========================================================================
	// setters
	//==========================================================================
    /**
    * Sets client certificate parameter.
    */
    public void setClientCert( SSLCertificate clientCert ) {
        this.clientCert = clientCert;
    }

    /**
    * Sets client certificate parameter from the private key stream followed
    * by the certificate streams.
    */
    public void setClientCert(InputStream[] cert ) throws IOException {
        this.clientCert = objectToCertificate( cert, privateKeyPassword );
    }

    /**
    * Sets client cipher suites that can be used with this connection.
    */
    public void setClientCipherSuites(short[] clientCipherSuites) {
        this.clientCipherSuites = clientCipherSuites;
    }

    /**
    * Sets session parameters for client resumption.
    */
    public void setClientResumableSession(SessionID sessionID,
                                          SessionParams sessionParams ) {
        this.clientResumableSessionID = sessionID;
        this.clientResumableSessionParams = sessionParams;
        // also set thread attribute
        SSLClientInfo info = Security.getThreadSSLClientInfo();
        info.setSessionID( sessionID );
        info.setSessionParams( sessionParams );
    }

    /**
    * Sets the list of client root CAs and stores the holder names
    * of these CAs.
    */
    public void setClientRootCAs( X509[] trustedRoots ) {
        this.clientRootCAs = trustedRoots;
        this.clientRootCANames = new X500Name[ trustedRoots.length ];
        for( int i=0; i<trustedRoots.length; i++ ) {
            clientRootCANames[ i ] = (X500Name)trustedRoots[ i ].getHolder();
        }
    }

    /**
    * Sets debug flag.
    */
    public void setDebug(boolean b)
    {
        this.debug = b;
    }

    /**
    * Sets debug flag from the server debug configuration or system properties.
    */
    public void setDebugFromProperties()
    {
        Object block = null;
        Object obj = null;

        ServerMBean msb = Admin.getLocalServer();

        if (msb != null) {
            KernelDebugMBean serverDebug = msb.getServerDebug();

            if (serverDebug != null) {
                debug = serverDebug.getDebugSSL();
            }
        }

        // If local SSLDebug MBean disabled debug check if the ssl.debug system
        // property is set
        if (!debug) {
            try {
                debug = Boolean.getBoolean("ssl.debug") ||
                    Boolean.getBoolean("weblogic.security.SSL.verbose") ||
                    Boolean.getBoolean("weblogic.security.ssl.verbose");
            } catch (SecurityException ex) {
            }
        }

        log = new LogOutputStream("SSL");
    }

    /**
    * Sets enforce client certificate flag.
    */
    public void setEnforceClientCert( boolean b ) {
        this.enforceClientCert = b;
    }

    /**
    * Sets expectedName parameter.
    */
    public void setExpectedName(String expectedName) {
        this.expectedName = expectedName;
    }

    public void setHostnameVerifier( HostnameVerifier verifier ) {
        this.hostnameVerifier = verifier;
    }

	public void setNonProxyHosts(String nonProxyHosts) {
		if (nonProxyHosts != null) {
			dontProxy = new RegexpPool();
			StringTokenizer st = new StringTokenizer(nonProxyHosts, "|", false);
			while (st.hasMoreTokens()) {
				String host = st.nextToken().toLowerCase();
				try {
					dontProxy.add(host, Boolean.TRUE);
				} catch (REException x) {
					x.printStackTrace();
				}
			}
		}
	}

    /**
    * Sets RandomBitsSource.
    */
    public void setRNG(RandomBitsSource rng) {
        this.rng = rng;
    }

    public void setRequestClientCert( boolean b ) {
        requestClientCert = b;
    }

    /**
     * The method allows to override the default resumable sessions cache.
     */
    protected void setResumableSessionCache(TTLCache cache) {
        this.resumableSessionsCache = cache;
    }

    /**
    * Sets the size of the resumable sessions cache and
    * the time-to-live (in seconds) of the cache entries.
    * If the method is not called explicitly to set non-default parameters,
    * the TTL cache is initialized with default values during the first read access.
    */
    public void setResumableSessionParams(int size, int ttl) {
        resumableSessionsCache = new TTLCache(size, ttl * 1000);
    }

    /**
    * Sets rootCAfingerprints parameter. Set to null to trust any root certificate.
    */
    public void setRootCAFingerprints( byte[][] rootCAfingerprints ) {
        this.rootCAfingerprints = rootCAfingerprints;
    }

    /**
    * Sets server certificate parameter.
    */
    public void setServerCert( SSLCertificate serverCert ) {
        this.serverCert = serverCert;
    }

    /**
    * Sets server cipher suites that can be used with this connection.
    * @param cipherSuites Cipher suite names as Strings in an array
    */
    public void setServerCipherSuites(String[] cipherSuites) {
        if (cipherSuites != null && cipherSuites.length > 0) {
            Hashtable ht = getPossibleCiphersSetHashtable();

            short[] serverCipherSuites =
                new short[cipherSuites.length];

            int n = 0;
            for(int i = 0; i < cipherSuites.length; i++) {
                Short m = (Short)ht.get(cipherSuites[i].trim());
                if (m != null) {
                    serverCipherSuites[n++] =
                        m.shortValue();
                } else {
                    log.debug("Could not find: "+cipherSuites[i]+", ignoring.");
                }
            }
            short[] found = new short[n];
            System.arraycopy(serverCipherSuites, 0, found, 0, n);
            serverCipherSuites = found;

            setServerCipherSuites(serverCipherSuites);
        }
    }

    /**
    * Sets server cipher suites that can be used with this connection.
    */
    public void setServerCipherSuites(short[] cipherSuites) {
        this.serverCipherSuites = cipherSuites;
    }

    /**
    * Sets session parameters.
    */
    public void setSessionParams( SessionParams sessionParams ) {
        this.sessionParams = sessionParams;
        // restrict the client cipher suites to the one of the session
        this.clientCipherSuites = new short[ 1 ];
        this.clientCipherSuites[ 0 ] = sessionParams.cipherSuite;
    }

    /**
    * Sets socket timeout.
    */
    public void setSocketTimeOut(int socketTimeOut) {
        this.socketTimeOut = socketTimeOut;
    }

    /**
    * Set the trust manager.
    */
    public void setTrustManager( TrustManager trustManager ) {
        this.trustManager = trustManager;
    }

    /**
    * Sets value indicating whether a SSLv2 hello should be used.
    */
    public void setUseV2Hello(boolean b)
    {
        this.useV2Hello = b;
    }

    /**
     * When running on the server with an SSL listener, set the clientCert
     * to the local server's cert.
     */
    private void useServerCertificate() {
        if (! Kernel.isServer()) {
            return;
        }
        try {
            T3Srvr t3srvr = T3Srvr.getT3Srvr();
            Object sl = t3srvr.getSSLListener();
            if (sl != null) {
                this.setClientCert(SSLListenThread.getServerCert());
            }
        }
        catch (java.lang.NullPointerException x) {
            x.printStackTrace();
        }
    }

}
