package weblogic.socket;

import java.io.IOException;
import java.net.Socket;

/**
 * Reads the registered sockets and hands complete messages to them (MuxableSocket), and writes
 * their outgoing chunks (AsyncOutputStream). getMuxer() makes the one muxer of the JVM: the class
 * named by -Dweblogic.socket.SocketMuxer (the native PosixSocketMuxer or NTSocketMuxer) if it can
 * be made, else the pure-Java JavaSocketMuxer.
 */
public abstract class SocketMuxer {

    private static SocketMuxer singleton;
    private long totalNumSockets;

    public static synchronized SocketMuxer getMuxer() {
        if (singleton == null) {
            String name = System.getProperty("weblogic.socket.SocketMuxer");
            if (name != null) {
                try {
                    singleton = (SocketMuxer) Class.forName(name).getDeclaredConstructor().newInstance();
                } catch (Throwable t) {
                    System.err.println("<SocketMuxer> could not make " + name + " (" + t
                                       + "); using the pure-Java muxer");
                }
            }
            if (singleton == null) singleton = new JavaSocketMuxer();
        }
        return singleton;
    }

    public abstract void register(MuxableSocket ms);

    public abstract void read(MuxableSocket ms);

    public abstract void cleanup(MuxableSocket ms);

    public abstract int getNumSockets();

    public abstract MuxableSocket[] getSockets();

    protected abstract void processSockets();

    /** Writes every chunk the stream has to send, in order, on the calling thread. */
    public void write(AsyncOutputStream aos) {
        synchronized (aos) {
            try {
                java.io.OutputStream os = aos.getOutputStream();
                if (os == null) throw new IOException("Connection closed");
                weblogic.utils.io.Chunk c;
                while ((c = aos.getOutputBuffer()) != null) {
                    os.write(c.buf, 0, c.end);
                    aos.handleWrite(c);
                }
                os.flush();
            } catch (IOException ioe) {
                aos.handleException(ioe);
            }
        }
    }

    protected void closeSocket(MuxableSocket ms) {
        closeSocket(ms.getSocket());
    }

    protected void closeSocket(Socket s) {
        if (s == null) return;
        try {
            s.close();
        } catch (IOException ioe) {
        }
    }

    protected synchronized void incrementTotalNumSockets() {
        totalNumSockets++;
    }

    protected synchronized long getTotalNumSockets() {
        return totalNumSockets;
    }
}
