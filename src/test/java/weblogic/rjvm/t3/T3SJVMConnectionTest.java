package weblogic.rjvm.t3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

import weblogic.rjvm.MessageDispatcher;
import weblogic.rjvm.MsgAbbrevJVMConnection;
import weblogic.rjvm.OutgoingMessage;
import weblogic.security.RSAPrivateKey;
import weblogic.security.SSL.SSLCertificate;
import weblogic.security.SSL.SSLParams;
import weblogic.security.SSL.SSLServerSocket;
import weblogic.security.SSL.SSLSocket;
import weblogic.security.X509;
import weblogic.socket.ResettableSocket;
import weblogic.socket.SSLFilter;
import weblogic.utils.io.ChunkedDataInputStream;

/**
 * A t3s connection: the client's T3SJVMConnection.createConnection and the server's
 * T3SJVMConnection on an accepted own SSL socket (handed to the muxer through its SSL filter, as
 * the SSL listen thread's connections are) exchange t3 messages over the SSL records.
 */
public class T3SJVMConnectionTest {

    private SSLServerSocket server;
    private MsgAbbrevJVMConnection client;
    private File dir;

    @After
    public void close() throws Exception {
        if (client != null) client.close();
        if (server != null) server.close();
    }

    /** A certificate for the name the client will verify: the one 127.0.0.1 resolves to. */
    private SSLCertificate certificate(String cn) throws Exception {
        dir = Files.createTempDirectory("t3s").toFile();
        File store = new File(dir, "server.p12");
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
            "-alias", "server", "-keyalg", "RSA", "-keysize", "1024", "-dname", "CN=" + cn, "-validity", "2",
            "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", "password", "-keypass", "password")
            .redirectErrorStream(true).start();
        p.getInputStream().readAllBytes();
        assertTrue(p.waitFor(60, TimeUnit.SECONDS));
        KeyStore ks = KeyStore.getInstance("PKCS12");
        FileInputStream in = new FileInputStream(store);
        ks.load(in, "password".toCharArray());
        in.close();
        store.delete();
        dir.delete();
        SSLCertificate cert = new SSLCertificate(new X509(new ByteArrayInputStream(ks.getCertificate("server").getEncoded())));
        cert.privateKey = new RSAPrivateKey(new ByteArrayInputStream(ks.getKey("server", "password".toCharArray()).getEncoded()));
        return cert;
    }

    private static String text(ChunkedDataInputStream msg) {
        byte[] b = new byte[msg.available()];
        msg.read(b, 0, b.length);
        return new String(b);
    }

    private static OutgoingMessage message(String s) {
        OutgoingMessage m = new OutgoingMessage();
        m.write(s.getBytes(), 0, s.length());
        return m;
    }

    @Test(timeout = 60000)
    public void t3MessagesCrossAnSSLConnection() throws Exception {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        SSLParams params = new SSLParams();
        params.setServerCert(certificate(loopback.getHostName()));
        server = new SSLServerSocket(0, params, loopback);
        final BlockingQueue serverErrors = new ArrayBlockingQueue(4);
        Thread accept = new Thread() {
            public void run() {
                try {
                    SSLSocket s = (SSLSocket) server.accept();
                    ResettableSocket rs = new ResettableSocket(s);
                    assertTrue(T3SJVMConnection.claimSocket(rs));
                    T3SJVMConnection c = new T3SJVMConnection(rs);
                    c.setDispatcher(new MessageDispatcher() {
                        public void dispatch(MsgAbbrevJVMConnection conn, ChunkedDataInputStream msg) {
                            try {
                                conn.sendMsg(message("echo " + text(msg)));
                            } catch (IOException e) {
                                serverErrors.add(e);
                            }
                        }

                        public void gotExceptionReceiving(MsgAbbrevJVMConnection conn, Throwable t) {
                        }
                    });
                    SSLFilter f = s.getSSLFilter();
                    c.reRegisterMX = f;
                    f.setDelegate(c);
                    f.activate();
                } catch (Throwable t) {
                    serverErrors.add(t);
                }
            }
        };
        accept.setDaemon(true);
        accept.start();

        final BlockingQueue replies = new ArrayBlockingQueue(4);
        client = T3SJVMConnection.createConnection(loopback, server.getLocalPort());
        client.setDispatcher(new MessageDispatcher() {
            public void dispatch(MsgAbbrevJVMConnection conn, ChunkedDataInputStream msg) {
                replies.add(text(msg));
            }

            public void gotExceptionReceiving(MsgAbbrevJVMConnection conn, Throwable t) {
                replies.add(t);
            }
        });
        assertTrue(client.getSocket() instanceof SSLSocket);
        client.sendMsg(message("hello"));
        client.sendMsg(message("again"));
        assertEquals("echo hello", replies.poll(20, TimeUnit.SECONDS));
        assertEquals("echo again", replies.poll(20, TimeUnit.SECONDS));
        assertEquals(null, serverErrors.poll());
    }
}
