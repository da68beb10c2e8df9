/*
 * Sets up a TLS server socket for the node manager and hands each accepted connection to its own
 * SocketInputHandler thread. The constructor records the port, address, certificate file, type,
 * password and trusted-certificate path, and tries to get an MD5Random generator, otherwise
 * seeding from SecureRandom. run() builds the SSL context, checks the certificate type, seeds the
 * context RNG, loads the local identity through loadAndShowCert and the trusted CAs, then opens
 * the server socket and requires client authentication. Any setup failure is logged and run
 * returns without listening; only after a full setup does it loop on accept.
 */
package weblogic.nodemanager;

import COM.rsa.jsafe.JSAFE_SecureRandom;

import com.certicom.net.ssl.SSLContext;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Vector;

import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;
import javax.security.cert.X509Certificate;

/**
 * SecureSocketListener extends <code>GenericListener</code>.
 */

public class SecureSocketListener extends GenericListener {

  // Certificate file settings; the value "NULL" means none.

  String RSAcertFile      = "TRUE";
  String DSAcertFile      = "NULL";
  String ECDSAcertFile    = "NULL";
  String ROOTcertFile     = "NULL";

  // Now define a bunch of crypto variables

  static boolean authenicateClient              = true;
  /**
   * These static settings are shared by every listener instance and are passed to each new context
   * in run.
   */
  static boolean exportLimited                  = false;
  static boolean strongLimited                  = false;
  static boolean sgcEnabled                     = true;
  /**
   * Chain index handed to getAuthChain; the RSA export key is only generated when it is 0.
   */
  static int     currCert                       = 0;
  static boolean useHandshakeListener           = false;
  static Vector  cipherSuites                   = new Vector();
  static char    cryptoStrength                 = 'A';
  // Security providers
  static Vector  securityProviders              = null;

  int            listenPort      = 0;
  String         listenAddress   = null;
  /**
   * Incremented once per accepted connection and passed to each SocketInputHandler as its counter;
   * only the accept loop in run changes it.
   */
  int            socketCount     = 0;
  String         certFile        = null;
  String         certType        = null;
  String         certPassword    = "password";
  String         trustedCertsFile= null;
  byte[]         defaultSeed     =
                          {(byte)0x01, (byte)0x02, (byte)0x03, (byte)0x04,
                           (byte)0x05, (byte)0x06, (byte)0x07, (byte)0x08,
                           (byte)0x09, (byte)0x0a, (byte)0x0b, (byte)0x0c,
                           (byte)0x0d, (byte)0x0e, (byte)0x0f, (byte)0x10};
  /**
   * Set by the constructor only when the MD5Random generator is unavailable; otherwise it is
   * regenerated from the generator before each SecureRandom is built.
   */
  byte[]         seed            = null;
  /**
   * Stays null when MD5Random cannot be obtained, and every later use checks for null so the
   * constructor's fallback seed is used instead.
   */
  JSAFE_SecureRandom random      = null;


  SecureSocketListener(int port,
                       String listenAddress,
                       String certFile,
                       String type,
                       String password,
                       String trustedCertsFile) {
    listenPort = port;
    this.listenAddress = listenAddress;
    this.certFile = certFile;
    this.certType = type;

    // Only use hardcoded password if passed in one is null.
    // If it is, just leave the hardcoded value of "password".
    // Otherwise, set as necessary
    if (password != null) {
      this.certPassword = password;
    }

    this.trustedCertsFile = trustedCertsFile;

    // Initialize a RNG
    try {
      random = (JSAFE_SecureRandom)JSAFE_SecureRandom.getInstance("MD5Random", "Java");
    } catch (NoSuchAlgorithmException efe) {
      // The fallback seed has the same length as defaultSeed, 16 bytes, and is then reused for
      // every SecureRandom this listener builds.
      seed = new SecureRandom().generateSeed(defaultSeed.length);
    }

  }


    /**
     * Loads the local identity from filename, so password must be non-null for toCharArray. Then,
     * for chain 0 of an RSA certificate, it makes a 512-bit export key with a freshly seeded
     * SecureRandom and adds it to the context. An ArrayIndexOutOfBoundsException, for example from
     * reading certs[0] of an empty chain, ends the method quietly instead of failing the load.
     */
    private void loadAndShowCert(SSLContext c, String filename,
                                 String password, String type) throws Exception
    {
      FileInputStream in = new FileInputStream(filename);
      try {
        c.loadLocalIdentity(in,password.toCharArray());
      } finally {
        in.close();
      }

      try {
        X509Certificate[] certs = c.getAuthChain(type, currCert);
        if (certs != null) {
          if ((currCert == 0) && (type.equals("RSA"))) {
            KeyPair tempPair = null;
            if (random != null) {
              // A new 64-byte seed is drawn from the generator and part of it is refilled before
              // seeding the key generator.
              seed = random.generateRandomBytes(64);
              random.generateRandomBytes(seed, 4, 10);
            }
            SecureRandom useMe = new SecureRandom(seed);
            tempPair = c.generateRSAExportKey(512, useMe);
            if (random != null) {
              random.clearSensitiveData();
            }
            c.addRSAExportKey(tempPair);
          }
          // Logged only when getAuthChain returned a chain; a null chain skips both the export key
          // and this message.
          NodeManagerHelper.printLog("X509Cert: "+certs[0], "Debug",0);
        }
      }
      catch (ArrayIndexOutOfBoundsException aioobe) {
        return;
      }
    }

    /**
     * Each early return in the setup block leaves no listening socket; the generic catch at the
     * end also turns unchecked exceptions, such as a null certType or trustedCertsFile, into a
     * single setup error.
     */
    public void run() {

        SSLServerSocket sslServerSocket = null;
        SSLSocket sslSocket             = null;

        // Need to catch unchecked exceptions too!
        
        try{
            // Create and set up the context
            SSLContext       context            = null;
            context = new SSLContext();
            // The static export, strong-cipher and gated-crypto flags are applied here, before any
            // certificate is loaded.
            context.setIsExportedLimited(exportLimited);
            context.setIsStrongCipherSuiteLimited(strongLimited);
            context.setServerGatedCryptoEnabled(sgcEnabled);

            context.setX509BasicConstraintBug(true);
            context.setHelloProtocol("TLS1/2HI");

            // Install the local trust manager
            LocalTrustManager trustManager = new LocalTrustManager();
            context.setTrustManager(trustManager);
            NodeManagerHelper.printLog("SecureSocketListener: Created SSLContext trust manager",
                                       "Debug",0);

            // First validate certType
            String exceptionMessage = null;
            // A null certType throws here and reaches the outer catch, so it is reported as a
            // general setup failure, not as an invalid type.
            if (!certType.equals("RSA") && !certType.equals("DSA") && !certType.equals("ECDSA"))
            {
              exceptionMessage = "SecureSocketListener: Certificate type '" + certType +
                  "' is invalid - it is " +
                  "not one of 'RSA', 'DSA' or 'ECDSA'";
              NodeManagerHelper.printLog(exceptionMessage, "Error");
              return;
            }

            // initialize the RNG
            if (random != null) {
              seed = random.generateRandomBytes(64);
              random.generateRandomBytes(seed, 4, 10);
            }
            // The context RNG is seeded before loadAndShowCert, which builds its own separate
            // SecureRandom for the export key.
            SecureRandom useMe = new SecureRandom(seed);
            context.setRNG(useMe);
            if (random != null) {
              random.clearSensitiveData();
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
              NodeManagerHelper.printLog(exceptionMessage, "Error");
              return;
            }

            // Load trusted certificates
            ROOTcertFile = trustedCertsFile;
            try
            {
              // If trustedCertsFile is null this comparison throws; the IOException catch below
              // does not handle that, so the outer catch reports it.
              if(!(ROOTcertFile.equals("NULL"))) {
                FileInputStream in = new FileInputStream(ROOTcertFile);
                try {
                  context.loadTrustedCertificates(in);
                } finally {
                  in.close();
                }
              }
              
              NodeManagerHelper.printLog("SecureSocketListener: Loaded "+
                                       "ROOTcertFile "+ROOTcertFile, "Debug",0);
            }
            catch (IOException ioe) {
              NodeManagerHelper.printLog("SecureSocketListener: Could not load " +
                "trusted Certificate Authorities file "+ROOTcertFile +
                " - reason "+ioe.getMessage(),"Error");
              return;
            }


            // We ARE creating a server socket
            sslServerSocket =
                (SSLServerSocket)context.getServerSocketFactory().createServerSocket(listenPort, 5,
                                                  InetAddress.getByName(listenAddress));

            // check what crypto actually got plugged in (the JDK's default suites: export suites are gone)
            if (sslServerSocket.getEnabledCipherSuites().length == 0) {
                // Zero enabled suites means no usable cipher suite was configured, so the listener
                // stops before accepting anything.
                NodeManagerHelper.printLog("Error: Enabled Cipher Suite is " +
                                           "Unsupported in this context. " +
                                           "Did you install your auth. " +
                                           "certificate?","Error");
               return;
            }

            //Set to true since we want to authenticate the client
            sslServerSocket.setNeedClientAuth(true);

            NodeManagerHelper.printLog("SecureSocketListener: Enabled "+
                "Ciphers ","Info");
            // The enabled suites are logged one per line, each at Info level.
            String[] enabledSuites = sslServerSocket.getEnabledCipherSuites();
            for (int i=0; i < enabledSuites.length; i++) {
                NodeManagerHelper.printLog(enabledSuites[i],"Info");
            }

            String listeningMessage = "SecureSocketListener: listening on " +
                listenAddress + ":" + listenPort;
            System.out.println(NodeManagerHelper.formatMessage(listeningMessage,"Info"));
            NodeManagerHelper.printLog(listeningMessage,"Info");

        } catch (Exception e) {
            NodeManagerHelper.printLog("SecureSocketListener: Could not setup context and create a secure socket on " +
                                       listenAddress +
                                       ":" + listenPort,"Error");
           return;
        }

        // Got here and things went okay - accept connections forever
        while (true) {
            try{
                // A HostVerifier is attached before the handler thread starts; it stores the
                // "valid" and "hostnameVerification" session values that SocketInputHandler waits
                // for after the handshake.
                if((sslSocket = (SSLSocket)sslServerSocket.accept()) !=null) {
                  NodeManagerHelper.printLog("SecureSocketListener: accepted connection " +
                                        sslSocket,"Debug", 0);
                  sslSocket.addHandshakeCompletedListener(
                      new HostVerifier(sslSocket.getInetAddress()));
                  // The handler is started before the counter is incremented, so the first
                  // connection gets counter 0.
                  new SocketInputHandler(sslSocket, socketCount,ih).start();
                  socketCount++;
                }

            } catch (Exception e) {
                // A failed accept or handler start is logged and the loop carries on, so one bad
                // connection does not stop the listener.
                NodeManagerHelper.printLog("SecureSocketListener: Socket accept failed on " +
                                            listenAddress + ":" + listenPort,"Error");
                continue;
            }
        } // end while

    } // end run
}
