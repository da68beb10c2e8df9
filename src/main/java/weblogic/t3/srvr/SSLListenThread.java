package weblogic.t3.srvr;

import com.bea.utils.misc.ProcessException;
import com.bea.utils.misc.ProcessManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.ServerSocket;
import java.net.SocketException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.management.InstanceNotFoundException;
import javax.management.MalformedObjectNameException;

import weblogic.management.Admin;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.SSLMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.internal.ConnectionSigner;
import weblogic.management.servlet.FileDistributionServlet;
import weblogic.net.http.Handler;
import weblogic.rjvm.t3.T3SJVMConnection;
import weblogic.security.PEMInputStream;
import weblogic.security.RSAPrivateKey;
import weblogic.security.RSAPrivateKeyPKCS8;
import weblogic.security.SSL.CipherSpec;
import weblogic.security.SSL.SSLCertificate;
import weblogic.security.SSL.SSLParams;
import weblogic.security.SSL.SSLServerSocket;
import weblogic.security.SSL.SSLSocket;
import weblogic.security.X509;
import weblogic.security.internal.SSLBootProperties;
import weblogic.socket.ResettableSocket;
import weblogic.socket.SSLFilter;
import weblogic.socket.WeblogicSocket;
import weblogic.version;

/*
 * SSLListenThread.java - Server socket implementation over SSL,
 * plus the SSL-specific server configuration verification/validation.
 */

/**
 * Listens at the SSL port (or at the administration port).
 * Verifies/validates that the server side SSL is configured
 * correctly, then does the listening work in the base class.
 */
public class SSLListenThread extends ListenThread {
    // Internal Constants

    // Property name for client (SSL) root CA files.
    private static final String CLIENT_ROOT_CAS_PROP_NAME =
        "weblogic.security.clientRootCAs";

    private static final String SSL_LISTEN_THREAD_NAME =
        "SSLListenThread";

    private static final String ADMIN_LISTEN_THREAD_NAME =
        "AdminListenThread";

    /*
     * The SSL parameters passed to the SSLServerSocket constructor
     * to specify the SSL/encryption settings.
     */
    private SSLParams params;

    /*
     * L_DID is used to prevent the license checks from happening
     * more than once.
     */
    private boolean l_did = false;
    private boolean l_fullStrengthLicense = false;

    /**
     * Port dedicated to the administration protocol, zero if none.
     */
    private int administrationPort = 0;

    private static final long ONE_DAY = 86400000; // ms in a day
    private static final long WARNING_PERIOD = 30 * ONE_DAY;

    /**
     * Initially null, then assigned when the server certificates
     * have been loaded and verified.
     * 
     */
    private static SSLCertificate serverCert = null;


    /**
     * Create a new thread listerning on the SSL port.
     * 
     * @param group the thread group to use
     * @exception IOException can't bind to authorized ports
     */
    SSLListenThread(ThreadGroup group)
        throws IOException
    {
        this( group, 0 );
    }


    /**
     * Create a new thread listening on the SSL port or the administrative port
     * 
     * @param group the thread group to use
     * @param administrationPort the port for the administrative channel or 0
     *				if not adminstrative
     * @exception IOException can't bind to authorized ports
     */
    SSLListenThread(ThreadGroup group, int administrationPort)
        throws IOException
    {
        // A non-zero administrationPort changes both the thread name and the port bound below.
        super(group, administrationPort == 0 ? 
            SSL_LISTEN_THREAD_NAME : ADMIN_LISTEN_THREAD_NAME );

        serverMBean = Admin.getLocalServer();

        if (serverMBean.getSSL().isEnabled()) {

            /*
             * This is the generic SSL part - really just setup the web
             * handler.
             */
            try {
                Handler.init();
                Handler.init();
            } catch (Throwable t) {
                T3SrvrLogger.logSSLFailHttpHandlerInit(t);
            }

	    // the standard SSL listen port
	    if (administrationPort == 0) {
		this.port = serverMBean.getSSL().getListenPort();
	    } else { // set administration port
		this.port = administrationPort;
	    }


	    // instantiate SSL params

            params = new SSLParams();

            // l_did is an instance field set in this constructor, so the license check runs once
            // for each SSLListenThread created.
            if (!l_did) {
                // Check for a domestic (full strength) license first,
                // falling back to an export license.

                Properties p = new Properties();

                p.put("product", version.getPLInfo()[0]);
                p.put("release", "6.1");
                p.put("ip", "");
                p.put("component", "SSL/Domestic");

                // The domestic component is tried first. Only if that check throws is the export
                // component tried, and if both fail the server refuses to start SSL.
                try {
                    ProcessManager.memCheck(p);
                    l_fullStrengthLicense = true;
                    T3SrvrLogger.logSSLDomesticLicense();
                } catch (ProcessException ignored) {
                    p.put("component", "SSL/Export");

                    try {
                        ProcessManager.memCheck(p);
                        T3SrvrLogger.logSSLExportLicense();
                    } catch (ProcessException unik) {
                        T3SrvrLogger.logSSLLicenseKeyNotFound(new RuntimeException(unik.getMessage()));
                        throw new RuntimeException(unik.getMessage());
                    }
                }

                l_did = true;
            }

            /*
             * Load required server cert info into SSLParams.
             * Loading order:
             * 1. Private key
             * 2. Server certificate
             * 3. Issuer certificate chain (server cert issuer, plus the
             *    rest of the chain to some CA).
             */
            String fn = null;

            try {
                /*
                 * Validates each cert, their signatures, and
                 * the length of the private key against the license.
                 */
                SSLCertificate cert = new SSLCertificate(null);

                /*
                 * Server must have private key.  If it is not there, or the
                 * password is wrong, it will fail to decrypt it.
                 */

		fn = serverMBean.getSSL().getServerKeyFileName();

                RSAPrivateKey pk;
                Vector v;
                v = resolvePropertyFromLocalFile(fn, "ServerKeyFileName", true);
                InputStream is = null;

                // For an encrypted key, the password comes from the boot properties. The boot
                // properties are removed right after the key is decrypted, so later reads within
                // this process cannot obtain the password again.
                if (serverMBean.getSSL().isKeyEncrypted()) {
                    String pass = null;
                    SSLBootProperties bootProps = SSLBootProperties.getSSLBootProperties();
                    pass = bootProps.getOld(Admin.getTimestamp3());

                    RSAPrivateKeyPKCS8 temporaryPrivateKey = new RSAPrivateKeyPKCS8(pass, (InputStream)v.elementAt(0));
                    Admin.updateTimestamp3();
                    is = null;
                    SSLBootProperties.removeSSLBootProperties();

                    pk = temporaryPrivateKey.getKey();
                } else {
                    pk = new RSAPrivateKey((InputStream)v.elementAt(0));
                }


                // The private key must be attached before the certificates are loaded. The
                // strength checks later read cert.privateKey.modulusLength().
                cert.privateKey = pk;
                /*
                 * drop the references to the file input streams.
                 */
                v.clear();
                v = null;
                // fn is cleared once the key file has loaded. Errors after this point are then not
                // reported against the key file name; only the trusted CA section sets fn again.
                fn = null;

                /*
                 * Load the server certificate and its issuer chain
                 * (locally on the admin server, otherwise from the
                 * admin server).
                 */
                Vector serverCertStreams = resolvePropertyFromAdminServer("ServerCertificateFileName", 
                    "wl_server_certificate_request");
                // The identity certificate must be inserted before the chain. The chain step links
                // the new last entry as issuer of the one before it, and that only works when
                // index 0 is already the server certificate.
                insertIntoCAChain(cert, serverCertStreams, true);
                Vector serverCertChainStreams = resolvePropertyFromAdminServer("ServerCertificateChainFileName", 
                    "wl_server_certificate_chain_request");
                insertIntoCAChain(cert, serverCertChainStreams, false);
                serverCertStreams = null;
                serverCertChainStreams = null;
                v = null;

                /*
                 * Validate the certificate signatures, throwing
                 * a fatal exception if they are inconsistent.  Note that
                 * we walk the chain of certificates in the cert.
                 */
                Enumeration chain = cert.certificateList.elements();

                while (chain.hasMoreElements()) {
                    X509 c = (X509)chain.nextElement();

                    /*
                     * Last cert (ie. the root certificate) has null as
                     * its issuer.  This is ok.
                     */
                    if (null != c.getIssuerCertificate()) {
                        if (!c.verifySignature()) {
                            throw new Exception("Invalid issuer signature in certificate: " + c);
                        }
                    }
                }

                T3SrvrLogger.logCertificateContents(cert.toString());

                // The static serverCert is published before the license checks run. It therefore
                // holds this certificate even if one of those checks throws.
                serverCert = cert;


                String[] cs = serverMBean.getSSL().getCiphersuites();

                // When the configuration lists no cipher suites, params keeps its own default
                // list. The strength loop below then inspects those defaults.
                if (cs != null && cs.length > 0) {
                    params.setServerCipherSuites(cs);
                }

                boolean weakEncryption = true;

                // see whether only exportable cipher suites (or suite 9) are enabled
                short[] tempcipherSuites = params.getServerCipherSuites();

                // weakEncryption stays true only if every enabled suite is exportable or equals 9.
                // The first suite that fails this ends the loop.
                for (int i = 0; i < tempcipherSuites.length &&
                         weakEncryption == true; i++) {
                    CipherSpec cSpec =
                        new CipherSpec(tempcipherSuites[i]);

                    if (cSpec.isExportable == false &&
                            tempcipherSuites[i] != 9) {
                        weakEncryption = false;
                    }
                }


                /*
                 * Match the certificate strength and the cipher suites
                 * against the license.  Domestic (full strength)
                 * certificates require a domestic license.
                 */

                if (null == cert) {
                    T3SrvrLogger.logNoCertificatesSpecified();
                    throw new Exception("Cannot use SSL, no certificates have been specified in the WebLogic configuration.");
                } else if ((cert.privateKey.modulusLength() >= 128)) {
                    // we have domestic certs.
                    if (!l_fullStrengthLicense) {
                        T3SrvrLogger.logStrongCertsWeakLicense();
                        throw new Exception("Attempting to use full strength (domestic) certificates without a full strength (domestic) license.");
                    } else if (weakEncryption) {
                        T3SrvrLogger.logStrongCertsStrongLicenseWeakCiphers();
                    } // else everything (cert, license, ciphersuite) is matched.

                    // The exportable-key lifespan is applied only on the full-strength certificate
                    // branch.
                    params.exportableKeyUsageMaximum = serverMBean.getSSL().getExportKeyLifespan();
                    T3SrvrLogger.logExportableKeyMaxLifespan(params.exportableKeyUsageMaximum);
                    T3SrvrLogger.logUsingFullStrengthSSL();
                } else {
                    if (!l_fullStrengthLicense && !weakEncryption) {
                        T3SrvrLogger.logStrongCiphersWeakLicense();
                        throw new Exception("Attempting to use a full strength (domestic) cipher suite without a full strength (domestic) license.");
                    } else if (l_fullStrengthLicense) {
                        T3SrvrLogger.logStrongLicenseWeakCerts();
                    } // else everything (cert, license, ciphersuite) is matched.

                    T3SrvrLogger.logUsingLowStrengthSSL();
                }

                /*
                 * Set the server certificate in the SSL configuration
                 * structure.
                 */
                params.setServerCert( cert );
                cert = null;

                /*
                 * Load the trusted CAs in order to support client
                 * authentication.
                 */
                fn = serverMBean.getSSL().getTrustedCAFileName();
                v = new Vector();

                // we allow a comma delimited list of
                // TrustedCAFileNames.
                fn = serverMBean.getSSL().getTrustedCAFileName();

                // A comma selects the multi-file path. There, a missing entry is only logged and
                // the remaining files are still loaded. A single name goes straight to
                // resolvePropertyFromLocalFile, which returns null when that file is missing.
                if (fn.indexOf(",") != -1) {
                    StringTokenizer st = new StringTokenizer(fn, ",");

                    while (st.hasMoreElements()) {
                        String fileName = (String)st.nextToken();
                        // remove any leading white space.
                        fileName = fileName.trim();
                        Vector fileStreamVector = resolvePropertyFromLocalFile(fileName,
                                "TrustedCAFileName", false);

                        if ((fileStreamVector == null) ||
                                (fileStreamVector.size() == 0)) {
                            T3SrvrLogger.logSecurityProblemWithCertFile(fileName, new Throwable());
                        } else {
                            Enumeration enumer = fileStreamVector.elements();

                            while (enumer.hasMoreElements()) {
                                v.addElement(enumer.nextElement());
                            }
                        }
                    }
                } else {
                    v = resolvePropertyFromLocalFile(fn, "TrustedCAFileName", false);
                }

                // With no trusted CAs, the constructor returns early. Client root CAs,
                // fingerprints and the request and enforce flags are then never set on params.
                // This is allowed only when client certificates are not enforced.
                if (v == null || v.size() == 0) {
                    /*
                     * Client certificates cannot be enforced without
                     * trusted CAs.
                     */
                    if (((SSLMBean)serverMBean.getSSL()).isClientCertificateEnforced()) {
                        T3SrvrLogger.logClientCertEnforcedNoTrustedCA();
                        throw new Exception("Cannot require clients to have certificates without specifying a valid value for TrustedCAFileName");
                    }

                    /*
                     * we have no root CAs to require for client cert
                     * verfication.
                     */
                    return;
                }

                Vector x509s = new Vector(4);
                Vector fingerprints = new Vector(4);
                int loaded = 0;

                // Each CA stream yields exactly one X509, so certs and printPrints stay
                // index-aligned: printPrints[i] is the fingerprint of certs[i].
                for (int i = 0 ; i < v.size(); i++) {
                    X509 vx = new X509((InputStream)v.elementAt(i));
                    x509s.add(vx);
                    loaded++;
                    fingerprints.add(vx.getFingerprint());
                }

                X509[] certs = new X509[loaded];
                byte[][] printPrints = new byte[loaded][];

                for (int i = 0 ; i < loaded; i++) {
                    certs[i] = (X509)x509s.elementAt(i);
                    printPrints[i] = (byte[])fingerprints.elementAt(i);
                }

                fn = null;
                v.clear();
                v = null;
                cert = null;
                T3SrvrLogger.logUsingClientCAs(certs.length);

                /*
                 * Set the root CAs in the SSL configuration structure.
                 */
                params.setDebugFromProperties();
                params.setClientRootCAs( certs );
                params.setRootCAFingerprints( printPrints );
                params.setRequestClientCert( ((SSLMBean)serverMBean.getSSL()).isTwoWaySSLEnabled()  );
                params.setEnforceClientCert( ((SSLMBean)serverMBean.getSSL()).isClientCertificateEnforced());
                certs = null;
            } catch (Throwable t) {
                // fn is non-null only while the key file or the trusted CA files are being
                // processed. Only those failures name a file in the log and in the IOException.
                String problem;

                if (fn != null) {
                    T3SrvrLogger.logSecurityProblemWithCertFile(fn, t);
                    problem = "Security configuration problem with " + fn + ", " + t;
                } else {
                    T3SrvrLogger.logInconsistentSecurityConfig(t);
                    problem = "Inconsistent security configuration, " + t;
                }

                t.printStackTrace();
                throw new IOException(problem);
            }
        } else {
            // This constructor only works when SSL is enabled. Otherwise it throws before any
            // license or certificate work is done.
            throw new SocketException("SSLEnabled not set on ServerMBean");
        }
    }

    /**
     * The path is built with the local server's root directory even when the caller asks about
     * another server by name.
     */
    private static String getFilePath(String relPath) {
        return Admin.getLocalServer().getRootDirectory() + File.separator + relPath;
    }

    public static SSLCertificate getServerCert() {
        return serverCert;
    }

    public static String getServerCertificateChainFilePath(String serverName) {
        return getFilePath(getServerMBean(serverName).getSSL().getServerCertificateChainFileName());
    }

    public static String getServerCertificateFilePath(String serverName) {
        return getFilePath(getServerMBean(serverName).getSSL().getServerCertificateFileName());
    }

    private static ServerMBean getServerMBean(String serverName) {
        // This method uses the admin MBean home, so it is valid only on the admin server and fails
        // with an AssertionError elsewhere.
        if (!Admin.isAdminServer()) {
            throw new weblogic.utils.AssertionError("getServerMBean must be called from the admin server");
        }

        ServerMBean mbean = null;

        try {
            // The object name is built from the server name, the type "Server" and the local
            // domain name. Lookup failures become AssertionErrors rather than checked exceptions.
            WebLogicObjectName oName = new WebLogicObjectName(serverName, "Server", Admin.getDomainName());
            mbean = (ServerMBean)Admin.getAdminMBeanHome().getMBean(oName);
        } catch (InstanceNotFoundException e) {
            throw new weblogic.utils.AssertionError("Couldn't find server mbean for " + serverName + " " + e);
        } catch (MalformedObjectNameException e) {
            throw new weblogic.utils.AssertionError("Couldn't create server object name for " + serverName + " " + e);
        }

        return mbean;
    }

    /**
    * Insert the certs into the certificate chain: the identity cert at the
    * beginning, chain certs at the end.  Each cert is checked for date
    * validity and issuer signature.
    *
    * Modifies: certificateList created on SSLCertificate
    */
    private void insertIntoCAChain(SSLCertificate cert, Vector fileInputStreams, boolean idCert)
                throws Exception {
        if (fileInputStreams == null || fileInputStreams.size() == 0) // nothing to insert
            return;

        for (int i = 0; i < fileInputStreams.size(); i++) {
            InputStream fin = (InputStream) fileInputStreams.elementAt(i);
            X509 vx = new X509(fin);

            try {
                // This is the same Vector object as cert.certificateList, not a copy, so its size
                // already includes vx when the checks below run.
                Vector initialCertChain = cert.certificateList;
                if (idCert) {
                    // The identity certificate always goes to index 0. Any chain certificates
                    // already present follow it, and the one now at index 1 is taken as its
                    // issuer.
                    cert.certificateList.insertElementAt(vx, 0);

                    /*
                     * the new first cert is issued by the next one in
                     * the chain.
                     */
                    if (initialCertChain.size() > 1) {
                        X509 firstIssuer = (X509) initialCertChain.elementAt(1);
                        vx.setIssuerCertificate(firstIssuer);
                    }
                } else {
                    // Chain certificates are appended in file order, so each file entry must be
                    // the issuer of the entry before it. With a list of [id, a] and b appended, a
                    // gets b as its issuer.
                    cert.certificateList.addElement(vx);

                    /*
                     * the new last cert is the issuer of the one before it.
                     */
                    if (initialCertChain.size() > 1) {
                        X509 issuerCert = (X509) initialCertChain.elementAt(initialCertChain.size() - 2);
                        issuerCert.setIssuerCertificate(vx);
                    }
                }

                /*
                 * Make sure this cert has good date validity.
                 */
                if (!vx.verifyDate()) {
                    throw new Exception("Certificate expired or not yet valid: " + vx);
                }

                /*
                 * Validate signatures, if there is an issuer.
                 */
                if (null != vx.getIssuerCertificate()) {
                    if (!vx.verifySignature()) {
                        throw new Exception("Invalid issuer signature in certificate: " + vx);
                    }
                }

                /* Generate warning message if expiration is getting close.
                 */
                long notAfter = vx.getNotAfterDate().getTime();
                long now = System.currentTimeMillis();
                // The warning fires from 30 days before expiry onward. For example, 12.5 days left
                // is logged as 12, because the long division truncates.
                if (now + WARNING_PERIOD >= notAfter) {
                    T3SrvrLogger.logCertificateExpiresSoon(((notAfter - now) / ONE_DAY), vx.toString());
                }

            } catch (Exception t) {
                // Any date, signature or chain failure is rethrown with the offending certificate
                // in the message. The constructor then reports it as a configuration problem and
                // the listen thread is not created.
                throw new Exception("Problem with X509 certificate: " + vx + ", " + t);
            }
        }

        return;
    }

    /**
     * Create a new SSL ServerSocket - called by ListenThread.
     */
    ServerSocket newServerSocket(int port) throws IOException {
        ServerSocket ss = null;

        // With no listen address the socket binds on all local addresses. Otherwise it binds only
        // on the given address.
        if (getListenAddress() == null) {
            ss = new SSLServerSocket(port, params);
        } else {
            ss = new SSLServerSocket(port, params, getListenAddress());
        }

        // The bound signal is raised only after the socket was created. If the constructor throws,
        // done() is never called.
        getWhenBound().done();
        return ss;
    }

    /**
     * Takes a t3s connection: its SSL filter hands the socket to the muxer.
     */
    boolean acceptSecure(ResettableSocket rs) throws IOException {
        if (!T3SJVMConnection.claimSocket(rs)) return false;
        T3SJVMConnection c = new T3SJVMConnection(rs);
        SSLFilter f = ((SSLSocket) ((WeblogicSocket) rs.getSocket()).getSocket()).getSSLFilter();
        c.reRegisterMX = f;
        f.setDelegate(c);
        f.activate();
        return true;
    }

    /**
	 * Resolves the server certificate (chain) file.  On the admin server the
	 * local file is read; otherwise the FileDistributionServlet on the admin
	 * server is asked for the contents of the file.
	 *
	 * @param property the name of the property we are resolving.  Examples: "ServerCertificateFileName", etc.
	 * @param requestType the "wl_request_type" in the HTTP protocol.  Values of
	 * "wl_server_certificate_request" and "wl_server_certificate_chain_request"
	 * are recognized.
	 * @return Vector of input streams
	 */
    static final Vector resolvePropertyFromAdminServer(String property, String requestType)
    throws Exception {
        String fileName = null;
        InputStream is = null;

        // The admin server reads its own configured file directly. Any other server fetches the
        // contents through the FileDistributionServlet URL.
        if (Admin.isAdminServer()) {
            SSLMBean theSSL = (SSLMBean)Admin.getServer().getSSL();

            // Only these two request types are accepted on the admin server. Any other value is a
            // programming error and raises an AssertionError.
            if ("wl_server_certificate_request".equals(requestType)) {
                fileName = theSSL.getServerCertificateFileName();
            } else if ("wl_server_certificate_chain_request".equals(requestType)) {
                fileName = theSSL.getServerCertificateChainFileName();
            } else {
                throw new weblogic.utils.AssertionError("resolvePropertyFromAdminServer got invalid requestType: " + requestType);
            }

            return resolvePropertyFromLocalFile(fileName, property, true);
        } else {
            URL url = null;
            URLConnection c = null;
            InputStream stream = null;

            try {
                url = FileDistributionServlet.getURL();
            } catch (MalformedURLException md) {
                throw new Exception("Unable to build url " + md);
            }

            try {
                c = url.openConnection();

                // The connection is signed before the headers and input are used, so the admin
                // server can accept the request. server_name tells it which server's file to
                // return.
                ConnectionSigner.signConnection(c);
                // set request parameter in the header to do the right thing...
                c.setRequestProperty("wl_request_type", requestType);
                c.setRequestProperty("server_name", Admin.getServerName());

                // the response starts with the file name, followed by its contents
                DataInputStream din = new DataInputStream(c.getInputStream());
                // The response begins with a UTF string naming the file. Its extension then
                // decides whether the rest of the stream is split as PEM.
                return resolvePropertyFromInputStream(din.readUTF(), din);
            } catch (IOException ioe) {
                throw new Exception("Unable to open url: " + url.toString() + " " + ioe);
            }
        }
    }

    /**
	 * Takes a file name and an InputStream and returns a Vector of streams.
	 * If the file is a PEM file, each PEM entry in the stream gets its own
	 * PEMInputStream; otherwise the stream itself is the only element.
	 *
     * @param file name of the file the stream was read from
     * @param stream stream which may contain 1 or more entries
     * @return Vector where each element is an InputStream
     */
    static final Vector resolvePropertyFromInputStream(
        String file, InputStream stream) throws Exception {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try {
            byte[] b = new byte[4096];
            int n;
            while ((n = stream.read(b)) != -1) {
                buf.write(b, 0, n);
            }
        } finally {
            stream.close();
        }
        stream = new ByteArrayInputStream(buf.toByteArray());

        // The contents are read fully into memory first, so available() reports the true
        // remaining length. Both the local-file path and the admin-server path rely on this to reject
        // empty files before any certificate parsing.
        if (stream.available() == 0) {
            throw new IOException("Zero length InputStream");
        }

        Vector out = new Vector(1);

        // The file name, not the content, picks the parsing mode, and the match ignores case:
        // "cert.PEM" is split into entries, while "cert.der" becomes a single stream.
        if (file.toLowerCase().endsWith(".pem")) {
            // keep reading PEM entries while more than 64 bytes remain.
            while (stream.available() > 64) {
                out.addElement(new PEMInputStream(stream));
            }
        } else {
            out.addElement(stream);
        }

        return out;
    }

    /**
     * Opens a file, either as given or relative to the server root
     * directory, and resolves its contents into a Vector of streams.
     * @param fileName name of file to read
     * @param propertyName property which specifies this file
     * @param required throw an exception if the file is not defined or not found
     * @return vector of input streams, or null if not required and missing
     */
    static final Vector resolvePropertyFromLocalFile(String fileName, String propertyName, boolean required)
        throws Exception {
        File file = null;
        Vector out = new Vector(1);

        if (fileName == null) {
            if (required) {
                throw new Exception("Required file which is specified by " +
                                    propertyName + ", was not defined");
            } else {
                return null;
            }
        }

        // the order of tries is the following:
        // 1) fileName which can be relative or absolute
        // 2) relative to the server root directory

        file = new File(fileName);

        // A path that exists as given is used first. Otherwise the name is resolved under the
        // server root directory.
        if (file == null || !file.exists()) {
            file = new File(getFilePath(fileName));

            if (file == null || !file.exists()) {
                if (required) {
                    throw new Exception("Required file " + fileName + " which is specified by " + propertyName + ", was not found");
                } else {
                    return null;
                }
            }
        }

        // The stream is labelled with the configured name, not the resolved path, so PEM detection
        // depends on the name as configured.
        return resolvePropertyFromInputStream(fileName, new FileInputStream(file));
    }

}
