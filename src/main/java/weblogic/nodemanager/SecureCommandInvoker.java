package weblogic.nodemanager;

import COM.rsa.jsafe.JSAFE_SecureRandom;

import com.certicom.net.ssl.SSLContext;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.SocketException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Properties;
import java.util.Vector;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.security.cert.X509Certificate;

/**
 * <code>SecureCommandInvoker</code> extends <code>CommandInvoker</code>.
 *
 * One instance of this class is created to execute a specific request
 * send to the NM Client to a NM server
 */

class SecureCommandInvoker extends CommandInvoker {

    String          protocol        = "TLS1/2HI";
    String          ROOTcertFile    = "NULL";
    Vector          cipherSuites    = new Vector();
    byte[]          defaultSeed     =
                            {(byte)0x01, (byte)0x02, (byte)0x03, (byte)0x04,
                             (byte)0x05, (byte)0x06, (byte)0x07, (byte)0x08,
                             (byte)0x09, (byte)0x0a, (byte)0x0b, (byte)0x0c,
                             (byte)0x0d, (byte)0x0e, (byte)0x0f, (byte)0x10};
    byte[]          seed            = null;
    int             currCert        = 0;
    String          certFile        = null;
    String          certType        = null;
    String          certPassword    = null;
    String          trustedCertsFile = null;
    SSLSocket       secureSocket    = null;
    SSLContext      context         = null;
    SSLSocketFactory factory        = null;
    boolean         debugEnabled    = false;
    String          commandCopy     = null;

    /**
     * Initializes a new secure instance of SecureCommandInvoker to execute the
     * command represented by the <code>Properties</code> supplied
     * as argument which is executed to a NodeManager server running at the
     * <code>hostname</code> and listening at <code>port</code>.
     * @param hostname the host where the NodeManager server is running.
     * @param port the port where the NodeManager server is listening on.
     * @param commandDescriptor the command to be executed expressed as a
     *   <code>java.util.Properties</code> object instance,
     */

    SecureCommandInvoker(String hostname,
                         int port,
                         Properties commandDescriptor) {
        super(hostname,port,commandDescriptor);

        // NM's certificate.

        certFile = commandDescriptor.getProperty(
                                        "nodemanager.certificate");
        commandDescriptor.remove("nodemanager.certificate");

        // NM's certificate type.

        certType = commandDescriptor.getProperty(
                                        "nodemanager.certificateType");
        commandDescriptor.remove("nodemanager.certificateType");


        // NM's certificate password.

        certPassword = commandDescriptor.getProperty(
                                        "nodemanager.certificatePass");
        commandDescriptor.remove("nodemanager.certificatePass");

        // Trusted CA certificate file

        trustedCertsFile = commandDescriptor.getProperty(
                                        "nodemanager.trustedCerts");
        commandDescriptor.remove("nodemanager.trustedCerts");

        String debugEnabledValue = commandDescriptor.getProperty(
                                        "nodemanager.debugEnabled");
        if ((debugEnabledValue != null) &&
            (debugEnabledValue.equals("true"))) {
            debugEnabled = true;
        } else {
            debugEnabled = false;
        }
    } // end constructor


 /**
  * Creates and initializes a SSLSocket instance to connect to the
  * NodeManager server.
  * Could throw a <code>NodeManagerException</code>.
  */


    public void createSocket() throws NodeManagerException {
        try {
            InetAddress clientAddress = getAdminListenAddress();
            secureSocket = (SSLSocket)factory.createSocket(hostname,port,
                                                   clientAddress,0);
        } catch (IOException ioe) {
            String exceptionMessage = "SecureCommandInvoker: Could not " +
                "create a socket to the NodeManager running on host '" +
                hostname + ":" + port +
                "' to execute command '" + commandCopy + "', reason: " +
                ioe.getMessage() + ". Ensure that the NodeManager on host '" +
                hostname + "' is configured to listen on port '" + port +
                "' and that it is actively listening";
            throw new NodeManagerException(exceptionMessage);
        }
        // the JDK's default suites: export suites are gone
        if (secureSocket.getEnabledCipherSuites().length == 0)
            {
              closeSecureSocket();
              String exceptionMessage = "SecureCommandInvoker: Error: Enabled cipher suite is " +
                  "unsupported in this context. Did you install your auth. " +
                  "certificate?";
              throw new NodeManagerException(exceptionMessage);
            }
        try {
            secureSocket.setSoTimeout(90000);
        } catch (SocketException se) {
            String exceptionMessage = "SecureCommandInvoker: Could not set " +
                "timeout on socket " + se.getMessage();
            closeSecureSocket();
            throw new NodeManagerException(exceptionMessage);
        }
        socket = secureSocket;
        if (debugEnabled)
          System.out.println(NodeManagerHelper.formatMessage("SecureCommandInvoker: Created socket '" +
                  socket + "' to host '" + hostname + ":" + port +"'", "Info"));
    }

    private void closeSecureSocket() {
        try {
            secureSocket.close();
        } catch (IOException ignored) {
        }
    }

 /**
  * Performs any necessary protocol initialisations necessary
  * to execute the command represented by the <code>Properties</code> supplied
  * as argument.
  * Could throw a <code>NodeManagerException</code>.

  */

    void init() throws NodeManagerException {

        commandCopy = commandDescriptor.getProperty("command") + " " +
                          commandDescriptor.getProperty("weblogic.Name");
        super.init();
        if ((certFile == null) || certFile.equals(""))
        {
          String exceptionMessage = "NodeManagerSecureClient: No " +
              "certificate provided in executing command '" + commandCopy + "'";
          throw new NodeManagerException(exceptionMessage);
        }

        String exceptionMessage = null;
        // Validate certType
        if (certType == null || (!certType.equals("DSA") && !certType.equals("RSA")))
        {
          exceptionMessage = "NodeManagerSecureClient: " + certType +
              "is not a valid certificate type to execute command: '" +
              commandCopy + "', it is not one of 'RSA' or 'DSA'";
          throw new NodeManagerException(exceptionMessage);
        }

        ROOTcertFile = trustedCertsFile;

        // Create a context
        context = new SSLContext();
        context.setHelloProtocol(protocol);

        // Turn on the X.509 basic constraint workaround
        context.setX509BasicConstraintBug(true);

        // Initialize a RNG
        JSAFE_SecureRandom rng = null;
        try
        {
          rng = (JSAFE_SecureRandom)JSAFE_SecureRandom.getInstance("MD5Random", "Java");
          seed = rng.generateRandomBytes(64);
          rng.generateRandomBytes(seed, 4, 10);
        }
        catch (NoSuchAlgorithmException ae)
        {
          seed = SecureRandom.getSeed(defaultSeed.length);
        }
        SecureRandom useMe = new SecureRandom(seed);
        context.setRNG(useMe);
        if (rng != null) {
          rng.clearSensitiveData();
        }

        // Load certificate
        try
        {
          loadAndShowCert(context, certFile, certPassword, certType);
        }
        catch (Exception ex)
        {
          exceptionMessage = "SecureSocketListener: Could not load " +
              "certificate '" + certFile + "' of type '" + certType +
              "' - reason: '" + ex.getMessage() + "'";
          throw new NodeManagerException(exceptionMessage);
        }

        // Load the trusted CA certificates
        try
        {
          if(ROOTcertFile != null && !(ROOTcertFile.equals("NULL")))
          {
            FileInputStream trustedIn = new FileInputStream(ROOTcertFile);
            try {
              context.loadTrustedCertificates(trustedIn);
            } finally {
              trustedIn.close();
            }
          }
        }
        catch(Exception e)
        {
            exceptionMessage = "NodeManagerSecureClient: Could not load trusted CA file '" +
                               ROOTcertFile + "'! while executing command: '" +
                               commandCopy + "', " + e.getMessage();
            throw new NodeManagerException(exceptionMessage);
        }

        // provide our own cert validation routine to refine the default behavior
        NMClientLocalTrustManager trustManager = new NMClientLocalTrustManager();
        context.setTrustManager(trustManager, hostname);

        // create SSL socket factory
        factory = context.getSocketFactory ();

    } // end init

    private void loadAndShowCert(SSLContext c, String filename, String password,
                                          String type) throws Exception
  {
    FileInputStream identityIn = new FileInputStream(filename);
    try {
      c.loadLocalIdentity(identityIn,password.toCharArray());
    } finally {
      identityIn.close();
    }

    try
    {
      X509Certificate[] certs = c.getAuthChain(type, currCert);
      if (debugEnabled)
        System.out.println(NodeManagerHelper.formatMessage("X509Cert: " +
                certs[0],"Debug"));
    }
    catch (ArrayIndexOutOfBoundsException aioobe)
    {
      return;
    }
  }

}// end SecureCommandInvoker
