package weblogic.security.SSL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import weblogic.security.RSAPrivateKey;
import weblogic.security.X509;

/**
 * The program's own SSL sockets on 127.0.0.1, with the cipher suites that SSLParams keeps when
 * the licence check finds no domestic licence (the export ones): a handshake between its client
 * and server socket and data across it, a resumed session, client certificates when the server
 * asks for them, and the refusals (a certificate issued to another host name, an untrusted or
 * missing client certificate, no common cipher suite). Test certificates (1024-bit RSA, so the
 * export suites take the temporary key exchange) are made with keytool. Server cipher suites and
 * proxy exceptions set by name take only the names they know, matched without regard to case.
 */
public class SSLSocketTest {

    private static File dir;
    private SSLServerSocket server;
    private Thread serverThread;
    private volatile Throwable serverFailure;

    @BeforeClass
    public static void makeCertificates() throws Exception {
        dir = Files.createTempDirectory("ssl").toFile();
        dir.deleteOnExit();
        for (String cn : new String[] { "127.0.0.1", "wronghost" }) {
            Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", cn, "-keyalg", "RSA", "-keysize", "1024", "-dname", "CN=" + cn, "-validity", "2",
                "-storetype", "PKCS12", "-keystore", cn + ".p12", "-storepass", "password", "-keypass", "password")
                .directory(dir).redirectErrorStream(true).start();
            p.getInputStream().readAllBytes();
            assertTrue(p.waitFor(60, TimeUnit.SECONDS));
            assertEquals(0, p.exitValue());
            new File(dir, cn + ".p12").deleteOnExit();
        }
    }

    /** A server certificate for the name, with its key, from the keytool store. */
    private static SSLCertificate serverCertificate(String cn) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        FileInputStream in = new FileInputStream(new File(dir, cn + ".p12"));
        ks.load(in, "password".toCharArray());
        in.close();
        SSLCertificate cert = new SSLCertificate(new X509(new ByteArrayInputStream(ks.getCertificate(cn).getEncoded())));
        cert.privateKey = new RSAPrivateKey(new ByteArrayInputStream(ks.getKey(cn, "password".toCharArray()).getEncoded()));
        return cert;
    }

    /** Serves `count` connections: each line read is answered with "echo " and the line. */
    private void startServer(String cn, final int count, short[] suites) throws Exception {
        SSLParams params = new SSLParams();
        params.setServerCert(serverCertificate(cn));
        if (suites != null) params.setServerCipherSuites(suites);
        startServer(params, count);
    }

    private void startServer(SSLParams params, final int count) throws Exception {
        server = new SSLServerSocket(0, params, InetAddress.getByName("127.0.0.1"));
        serverThread = new Thread() {
            public void run() {
                try {
                    for (int i = 0; i < count; i++) {
                        Socket s = server.accept();
                        s.setSoTimeout(20000);
                        try {
                            String line = new BufferedReader(new InputStreamReader(s.getInputStream())).readLine();
                            s.getOutputStream().write(("echo " + line + "\n").getBytes());
                        } catch (IOException e) {
                            serverFailure = e;
                        } finally {
                            s.close();
                        }
                    }
                } catch (Throwable t) {
                    if (!server.isClosed()) serverFailure = t;
                }
            }
        };
        serverThread.setDaemon(true);
        serverThread.start();
    }

    private static String exchange(SSLSocket s, String line) throws IOException {
        s.setSoTimeout(20000);
        OutputStream out = s.getOutputStream();
        out.write((line + "\n").getBytes());
        return new BufferedReader(new InputStreamReader(s.getInputStream())).readLine();
    }

    @After
    public void stopServer() throws Exception {
        if (server != null) server.close();
        if (serverThread != null) serverThread.join(10000);
        clientInfo().setSessionID(null);
        clientInfo().setSessionParams(null);
    }

    private static SSLClientInfo clientInfo() {
        return weblogic.security.acl.internal.Security.getThreadSSLClientInfo();
    }

    @Test(timeout = 60000)
    public void handshakeAndDataBetweenOwnClientAndServer() throws Exception {
        startServer("127.0.0.1", 2, null);
        SSLSocket s = new SSLSocket("127.0.0.1", server.getLocalPort(), new SSLParams());
        assertEquals("echo hello", exchange(s, "hello"));
        SessionParams session = s.getSessionParams();
        assertTrue("an export suite without a domestic licence", new CipherSpec(session.cipherSuite).isExportable);
        assertEquals("CN=127.0.0.1", s.getServerCert().leafCert().getSubject().getName());
        s.close();

        // the next connection of this thread resumes the session
        SSLSocket again = new SSLSocket("127.0.0.1", server.getLocalPort(), new SSLParams());
        assertEquals("echo again", exchange(again, "again"));
        assertEquals(session.sessionID, again.getSessionParams().sessionID);
        again.close();
        serverThread.join(10000);
        assertEquals(null, serverFailure);
    }

    @Test(timeout = 60000)
    public void certificateOfAnotherHostNameIsRefused() throws Exception {
        startServer("wronghost", 1, null);
        try {
            new SSLSocket("127.0.0.1", server.getLocalPort(), new SSLParams());
            fail("handshake with a certificate for another host");
        } catch (IOException e) {
            assertTrue(e.getMessage(), e.getMessage().indexOf("does not match server hostname") >= 0);
        }
        serverThread.join(10000);
        assertTrue("server saw the client's alert: " + serverFailure,
                   serverFailure != null && serverFailure.getMessage().indexOf("handshake_failure") >= 0);
    }

    @Test(timeout = 60000)
    public void noCommonCipherSuiteIsRefused() throws Exception {
        startServer("127.0.0.1", 1, new short[] { SSLParams.SSL_RSA_WITH_3DES_EDE_CBC_SHA });
        try {
            new SSLSocket("127.0.0.1", server.getLocalPort(), new SSLParams());
            fail("handshake without a common cipher suite");
        } catch (IOException e) {
            assertTrue(e.getMessage(), e.getMessage().indexOf("handshake_failure") >= 0);
        }
    }

    /** A client that presents the certificate (or none) to a server that trusts only 127.0.0.1's. */
    private static void connectWithClientCertificate(int port, SSLCertificate cert) throws IOException {
        clientInfo().setSessionID(null);       // a full handshake, not the last session resumed
        clientInfo().setSessionParams(null);
        SSLParams params = new SSLParams();
        params.setClientCert(cert);
        SSLSocket s = new SSLSocket("127.0.0.1", port, params);
        try {
            assertEquals("echo mine", exchange(s, "mine"));
        } finally {
            s.close();
        }
    }

    @Test(timeout = 60000)
    public void clientCertificateIsCheckedWhenTheServerAsks() throws Exception {
        SSLCertificate trusted = serverCertificate("127.0.0.1");
        SSLParams params = new SSLParams();
        params.setServerCert(trusted);
        params.setEnforceClientCert(true);
        params.setClientRootCAs(new X509[] { trusted.leafCert() });
        params.setRootCAFingerprints(new byte[][] { trusted.leafCert().getFingerprint() });
        startServer(params, 3);

        connectWithClientCertificate(server.getLocalPort(), trusted);
        try {
            connectWithClientCertificate(server.getLocalPort(), serverCertificate("wronghost"));
            fail("an untrusted client certificate");
        } catch (IOException e) {
            assertTrue(e.getMessage(), e.getMessage().indexOf("bad_certificate") >= 0);
        }
        try {
            connectWithClientCertificate(server.getLocalPort(), null);
            fail("no client certificate");
        } catch (IOException e) {
            assertTrue(e.getMessage(), e.getMessage().indexOf("no_certificate") >= 0);
        }
    }

    @Test
    public void settingsByNameLeaveOutWhatTheyDoNotKnow() {
        SSLParams params = new SSLParams();
        params.setServerCipherSuites(new String[] { "SSL_RSA_WITH_DES_CBC_SHA", "SSL_RSA_WITH_DES_CBS_SHA" });
        short[] suites = params.getServerCipherSuites();
        assertEquals("a misspelt suite is not the null suite", 1, suites.length);
        assertEquals(SSLParams.SSL_RSA_WITH_DES_CBC_SHA, suites[0]);

        params.proxyHost = "proxy.example";
        params.setNonProxyHosts("*.internal|localhost");
        assertTrue(params.isNonProxyHost("Build.Internal"));
        assertTrue(!params.isNonProxyHost("www.example"));
    }

    @Test
    public void aRepeatedNonProxyHostKeepsTheHostsAfterIt() {
        SSLParams params = new SSLParams();
        params.proxyHost = "proxy.example";
        params.setNonProxyHosts("localhost|localhost|build.internal");
        assertTrue(params.isNonProxyHost("build.internal"));
    }

    @Test(timeout = 60000)
    public void anAcceptedSocketClosesBeforeItsHandshake() throws Exception {
        java.net.ServerSocket listener = new java.net.ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        Socket client = new Socket("127.0.0.1", listener.getLocalPort());
        Socket accepted = listener.accept();
        new SSLSocket(accepted, new SSLParams()).close();
        assertTrue(accepted.isClosed());
        client.close();
        listener.close();
    }
}
