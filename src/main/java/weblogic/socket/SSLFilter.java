package weblogic.socket;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.Socket;

import weblogic.security.SSL.RecordInputStream;
import weblogic.security.SSL.SSLSocket;
import weblogic.utils.io.Chunk;
import weblogic.utils.io.ChunkedInputStream;

/**
 * Stands between the socket muxer and a connection over SSL. Until activate() the SSL socket
 * reads the network itself (blocking, for the handshakes); after it the muxer reads the network
 * into this filter, and each complete SSL record is decrypted by the socket and its data handed
 * on to the delegate (the connection) as if the muxer had read it.
 */
public final class SSLFilter implements MuxableSocket {

    private final SSLSocket sslSocket;
    private final Input input;
    private final byte[] buffer = new byte[Chunk.CHUNK_SIZE];
    private volatile boolean activated;
    private MuxableSocket delegate;

    public SSLFilter(InputStream in, SSLSocket sslSocket) {
        this.sslSocket = sslSocket;
        this.input = new Input(in);
    }

    /** The network bytes the SSL socket reads its records from. */
    public ChunkedInputStream getInputStream() {
        return input;
    }

    public boolean isActivated() {
        return activated;
    }

    /** Hands the reading of the network to the muxer; what is already buffered is passed on first. */
    public void activate() {
        activated = true;
        SocketMuxer m = SocketMuxer.getMuxer();
        m.register(this);
        if (input.available() > 0 || data().availableNoRead() > 0) dispatch();
        else m.read(this);
    }

    public MuxableSocket getDelegate() {
        return delegate;
    }

    public void setDelegate(MuxableSocket delegate) {
        this.delegate = delegate;
    }

    private RecordInputStream data() {
        try {
            return (RecordInputStream) sslSocket.getInputStream();
        } catch (IOException e) {
            throw new IllegalStateException("SSL socket without a handshake: " + e);
        }
    }

    public byte[] getBuffer() {
        return buffer;
    }

    public int getBufferOffset() {
        return 0;
    }

    public void incrementBufferOffset(int n) {
        input.add(buffer, 0, n);
    }

    /** True if a whole SSL record (5-byte header and the length it gives) is buffered. */
    public boolean isMessageComplete() {
        int hi = input.peek(3), lo = input.peek(4);
        if (hi == -1 || lo == -1) return false;
        return ((hi << 8) | lo) + 5 <= input.available();
    }

    /** Decrypts the complete records and passes their data on; then asks the muxer for more. */
    public void dispatch() {
        RecordInputStream data = data();
        try {
            while (true) {
                passOn(data);
                if (data.isClosed()) {
                    if (delegate != null) delegate.endOfStream();
                    return;
                }
                if (!isMessageComplete()) break;
                data.getData();
            }
        } catch (InterruptedIOException notYet) {
            // the rest of the record is still on its way
        } catch (IOException e) {
            if (delegate != null) delegate.hasException(e);
            return;
        }
        SocketMuxer.getMuxer().read(this);
    }

    private void passOn(RecordInputStream data) throws IOException {
        while (delegate != null && data.availableNoRead() > 0) {
            byte[] b = delegate.getBuffer();
            int off = delegate.getBufferOffset();
            int n = data.read(b, off, Math.min(b.length - off, data.availableNoRead()));
            delegate.incrementBufferOffset(n);
            if (delegate.isMessageComplete()) delegate.dispatch();
        }
    }

    public void endOfStream() {
        if (delegate != null) delegate.endOfStream();
    }

    public void hasException(Throwable t) {
        if (delegate != null) delegate.hasException(t);
    }

    public Socket getRawSocket() {
        return sslSocket.getSocket();
    }

    /** The network socket: the muxer reads it. */
    public Socket getSocket() {
        return sslSocket.getSocket();
    }

    public int getIdleTimeoutSecs() {
        return delegate == null ? 0 : delegate.getIdleTimeoutSecs();
    }

    public int getCompleteMessageTimeoutSecs() {
        return delegate == null ? 0 : delegate.getCompleteMessageTimeoutSecs();
    }

    public int getMaxMessageSize() {
        return delegate == null ? Integer.MAX_VALUE : delegate.getMaxMessageSize();
    }

    public void ensureForceClose() {
        sslSocket.ensureForceClose();
    }

    /**
     * The network bytes: the muxer adds them once the filter is activated; before that a read
     * of an empty buffer reads the network stream.
     */
    private final class Input extends ChunkedInputStream {

        private final InputStream in;
        private byte[] buf = new byte[Chunk.CHUNK_SIZE];
        private int start, end;

        Input(InputStream in) {
            super(null, 0);
            this.in = in;
        }

        synchronized void add(byte[] b, int off, int len) {
            if (end + len > buf.length) {
                byte[] n = new byte[Math.max(buf.length, end - start + len)];
                System.arraycopy(buf, start, n, 0, end - start);
                end -= start;
                start = 0;
                buf = n;
            }
            System.arraycopy(b, off, buf, end, len);
            end += len;
        }

        private boolean fill() throws InterruptedIOException {
            if (end > start) return true;
            if (activated) throw new InterruptedIOException("No complete SSL record yet");
            try {
                byte[] b = new byte[Chunk.CHUNK_SIZE];
                int n = in.read(b);
                if (n <= 0) return false;
                add(b, 0, n);
                return true;
            } catch (InterruptedIOException e) {
                throw e;
            } catch (IOException e) {
                return false;
            }
        }

        public int read() {
            try {
                if (!fill()) return -1;
            } catch (InterruptedIOException e) {
                return -1;
            }
            synchronized (this) {
                return buf[start++] & 0xff;
            }
        }

        public int read(byte[] b, int off, int len) {
            if (len == 0) return 0;
            try {
                if (!fill()) return -1;
            } catch (InterruptedIOException e) {
                return -1;
            }
            synchronized (this) {
                int n = Math.min(len, end - start);
                System.arraycopy(buf, start, b, off, n);
                start += n;
                return n;
            }
        }

        public long skip(long n) {
            synchronized (this) {
                int k = (int) Math.min(n, end - start);
                start += k;
                return k;
            }
        }

        public synchronized int available() {
            return end - start;
        }

        public synchronized int peek(int ahead) {
            return start + ahead < end ? buf[start + ahead] & 0xff : -1;
        }
    }
}
