package weblogic.rjvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.rmi.ConnectException;
import java.rmi.NoSuchObjectException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import weblogic.socket.ResettableSocket;

/**
 * The t3 paths that fail: a peer of another major release is refused in the handshake (code 6),
 * a call to an object id nobody exported gets NoSuchObjectException, and when the other side
 * goes away the connection's peer-gone listeners are told and later calls fail to connect (a
 * method that declares no RemoteException with RemoteRuntimeException).
 */
public class T3ConnectionFaultsTest {

    private ServerSocket ss;
    private final List accepted = new ArrayList();

    @Before
    public void listen() throws Exception {
        ss = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
        Thread t = new Thread() {
            public void run() {
                try {
                    while (true) {
                        Socket s = ss.accept();
                        synchronized (accepted) {
                            accepted.add(s);
                        }
                        try {
                            ConnectionManager.acceptT3(new ResettableSocket(s));
                        } catch (Exception refused) {
                            // the handshake refused the peer
                        }
                    }
                } catch (Exception closed) {
                }
            }
        };
        t.setDaemon(true);
        t.start();
    }

    @After
    public void close() throws Exception {
        ss.close();
        synchronized (accepted) {
            for (Object s : accepted) ((Socket) s).close();
        }
    }

    @Test(timeout = 20000)
    public void refusesAnIncompatibleReleaseInTheHandshake() throws Exception {
        Socket s = new Socket("127.0.0.1", ss.getLocalPort());
        OutputStream os = s.getOutputStream();
        os.write("t3 AS:255 5.1.0.0\nAS:255\nHL:19\n\n".getBytes());
        os.flush();
        String line = new BufferedReader(new InputStreamReader(s.getInputStream())).readLine();
        s.close();
        assertTrue(line, line.startsWith("ERR 6 Incompatible versions"));
    }

    @Test(timeout = 20000)
    public void failsCallsToUnknownObjectsAndAfterThePeerWentAway() throws Throwable {
        ConnectionManager cm = ConnectionManager.connect("127.0.0.1", ss.getLocalPort());
        Echo unknown = (Echo) cm.getStub(987654, Echo.class);
        try {
            unknown.echo("x");
            fail("no exception");
        } catch (NoSuchObjectException expected) {
        }

        final PeerGoneEvent[] gone = new PeerGoneEvent[1];
        cm.addPeerGoneListener(new PeerGoneListener() {
            public void peerGone(PeerGoneEvent e) {
                synchronized (gone) {
                    gone[0] = e;
                    gone.notifyAll();
                }
            }
        });
        synchronized (accepted) {
            for (Object s : accepted) ((Socket) s).close();
        }
        synchronized (gone) {
            while (gone[0] == null) gone.wait();
        }
        assertEquals(cm, gone[0].getRJVM());
        assertTrue(cm.isDead());
        try {
            unknown.echo("y");
            fail("no exception");
        } catch (ConnectException expected) {
        }
        // an interface that declares no RemoteException gets the failure unchecked
        try {
            ((Runnable) cm.getStub(1, Runnable.class)).run();
            fail("no exception");
        } catch (weblogic.rmi.extensions.RemoteRuntimeException expected) {
        }
    }
}
