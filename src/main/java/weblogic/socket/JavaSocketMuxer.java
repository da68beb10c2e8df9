package weblogic.socket;

import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

/**
 * The pure-Java socket muxer: one reader thread per registered socket, blocking on its stream.
 * A socket's thread starts with its first read(); dispatch() runs on it.
 */
public final class JavaSocketMuxer extends SocketMuxer {

    private final List sockets = new ArrayList();
    private final List reading = new ArrayList();

    public synchronized void register(MuxableSocket ms) {
        if (!sockets.contains(ms)) {
            sockets.add(ms);
            incrementTotalNumSockets();
        }
    }

    public void read(final MuxableSocket ms) {
        synchronized (this) {
            if (!sockets.contains(ms) || reading.contains(ms)) return;
            reading.add(ms);
        }
        Thread t = new Thread("JavaSocketMuxer reader " + ms.getSocket()) {
            public void run() {
                readLoop(ms);
            }
        };
        t.setDaemon(true);
        t.start();
    }

    private void readLoop(MuxableSocket ms) {
        try {
            InputStream in = ms.getSocket().getInputStream();
            while (isRegistered(ms)) {
                byte[] buf = ms.getBuffer();
                int off = ms.getBufferOffset();
                int n;
                try {
                    n = in.read(buf, off, buf.length - off);
                } catch (SocketTimeoutException idle) {
                    continue;
                }
                if (n < 0) {
                    forget(ms);
                    ms.endOfStream();
                    return;
                }
                ms.incrementBufferOffset(n);
                if (ms.isMessageComplete()) ms.dispatch();
            }
        } catch (Throwable t) {
            if (isRegistered(ms)) {
                forget(ms);
                ms.hasException(t);
            }
        }
    }

    private synchronized boolean isRegistered(MuxableSocket ms) {
        return sockets.contains(ms);
    }

    private synchronized void forget(MuxableSocket ms) {
        sockets.remove(ms);
        reading.remove(ms);
    }

    public void cleanup(MuxableSocket ms) {
        forget(ms);
        closeSocket(ms);
    }

    public synchronized int getNumSockets() {
        return sockets.size();
    }

    public synchronized MuxableSocket[] getSockets() {
        return (MuxableSocket[]) sockets.toArray(new MuxableSocket[sockets.size()]);
    }

    /** Nothing to poll: every socket has its own reader thread. */
    protected void processSockets() {
    }
}
