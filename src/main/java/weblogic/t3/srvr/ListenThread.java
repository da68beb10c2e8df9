package weblogic.t3.srvr;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;

import weblogic.common.internal.LogOutputStream;
import weblogic.kernel.Kernel;
import weblogic.management.configuration.ServerMBean;
import weblogic.rjvm.ConnectionManager;
import weblogic.servlet.internal.HttpServer;
import weblogic.servlet.internal.WebService;
import weblogic.socket.ResettableSocket;

/**
 * Listens at the server's listen port and takes its connections: a t3 connection goes to the
 * remote-call layer, anything else (HTTP) is handed on to the server's web server, which then
 * listens on a free loopback port of its own. If it dies, the server shuts down.
 */
public class ListenThread implements Runnable {

    private static final String LISTEN_THREAD_NAME = "ListenThread";

    /** The configuration of the server listening. */
    ServerMBean serverMBean;

    /** The port listened at. */
    int port;

    private final Thread thread;
    private final WhenBound whenBound = new WhenBound();
    private final LogOutputStream log = new LogOutputStream("ListenThread");
    private ServerSocket serverSocket;
    private volatile boolean listening = false;
    private volatile boolean stopped = false;

    /**
     * Create the thread listening at the server's listen port.
     * @param group the thread group to use
     */
    ListenThread(ThreadGroup group) {
        this(group, LISTEN_THREAD_NAME);
        serverMBean = (ServerMBean)Kernel.getConfig();
        port = serverMBean.getListenPort();
        WebService.setHandedOnPort(port);
    }

    ListenThread(ThreadGroup group, String name) {
        thread = new Thread(group, this, name);
        thread.setDaemon(true);
    }

    /**
     * The address to listen on, or null for all local addresses.
     */
    InetAddress getListenAddress() throws UnknownHostException {
        String addr = serverMBean.getListenAddress();
        if (addr == null || addr.trim().length() == 0) return null;
        return InetAddress.getByName(addr);
    }

    /**
     * Done when the server socket is bound.
     */
    WhenBound getWhenBound() {
        return whenBound;
    }

    /**
     * Create the server socket - SSLListenThread makes an SSL one.
     */
    ServerSocket newServerSocket(int port) throws IOException {
        ServerSocket ss = new ServerSocket(port, 50, getListenAddress());
        getWhenBound().done();
        return ss;
    }

    public void start() {
        thread.start();
    }

    /**
     * Stops listening; connections already taken go on.
     */
    public void stop() {
        stopped = true;
        try {
            if (serverSocket != null) serverSocket.close();
        } catch (IOException ioe) {}
        if (LISTEN_THREAD_NAME.equals(thread.getName())) WebService.setHandedOnPort(0);
    }

    public boolean isListening() {
        return listening && !stopped;
    }

    public void run() {
        try {
            serverSocket = newServerSocket(port);
        } catch (IOException ioe) {
            log.error("Unable to listen on port " + port, ioe);
            return;
        }
        listening = true;
        log.info(thread.getName() + " listening on port " + port);
        while (!stopped) {
            final Socket s;
            try {
                s = serverSocket.accept();
            } catch (IOException ioe) {
                if (!stopped) {
                    log.error(thread.getName() + " on port " + port + " died", ioe);
                    T3Srvr.getT3Srvr().listenerDied();
                }
                break;
            }
            new Thread(thread.getThreadGroup(), new Runnable() {
                public void run() { takeConnection(s); }
            }, thread.getName() + " connection").start();
        }
        listening = false;
    }

    /**
     * Hands a new connection to t3 or, failing that, to the web server.
     */
    private void takeConnection(Socket s) {
        try {
            ResettableSocket rs = new ResettableSocket(s);
            if (ConnectionManager.acceptT3(rs) || acceptSecure(rs)) return;
            HttpServer http = WebService.getHttpServer(serverMBean.getName());
            if (http == null) {
                s.close();
                return;
            }
            Socket to = new Socket(InetAddress.getLoopbackAddress(), http.getListenPort());
            Socket from = rs.getSocket();
            pump(from.getInputStream(), to.getOutputStream(), from, to, false);
            pump(to.getInputStream(), from.getOutputStream(), from, to, true);
        } catch (IOException ioe) {
            try { s.close(); } catch (IOException ignore) {}
        }
    }

    /**
     * Takes a connection of this listener's own secure protocol; the SSL listen thread takes t3s.
     */
    boolean acceptSecure(ResettableSocket rs) throws IOException {
        return false;
    }

    /**
     * Copies one direction of a handed-on connection; the web server's end closing closes both.
     */
    private void pump(final InputStream in, final OutputStream out, final Socket from,
                      final Socket to, final boolean closeBoth) {
        new Thread(thread.getThreadGroup(), new Runnable() {
            public void run() {
                byte[] buf = new byte[8192];
                try {
                    for (int n; (n = in.read(buf)) >= 0; ) {
                        out.write(buf, 0, n);
                        out.flush();
                    }
                    if (!closeBoth) to.shutdownOutput();
                } catch (IOException ioe) {
                } finally {
                    if (closeBoth) {
                        try { from.close(); } catch (IOException ignore) {}
                        try { to.close(); } catch (IOException ignore) {}
                    }
                }
            }
        }, thread.getName() + " HTTP").start();
    }

    /**
     * Signals the callbacks waiting for the server socket to be bound.
     */
    static final class WhenBound {
        private boolean bound = false;
        private final java.util.List callbacks = new java.util.ArrayList();

        void done() {
            Object[] cbs;
            synchronized (this) {
                if (bound) return;
                bound = true;
                cbs = callbacks.toArray();
            }
            for (int i = 0; i < cbs.length; i++) ((Callback)cbs[i]).done();
        }

        void notify(Callback cb) {
            synchronized (this) {
                if (!bound) {
                    callbacks.add(cb);
                    return;
                }
            }
            cb.done();
        }
    }
}
