package weblogic.security.SSL;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * The contents of the records of one type (change cipher spec, alert, handshake or data) that
 * a socket received. Reading past what is buffered reads the socket's next record and hands it
 * to the stream of its type; alerts are acted on at once, and a handshake that arrives outside a
 * handshake (a renegotiation) is processed.
 */
public class RecordInputStream extends InputStream {

    private final SSLSocket socket;
    private final int contentType;
    private byte[] buf = new byte[0];
    private int start, end;

    RecordInputStream(SSLSocket socket, int contentType) {
        this.socket = socket;
        this.contentType = contentType;
    }

    synchronized void addData(byte[] data) {
        if (end + data.length > buf.length) {
            byte[] b = new byte[Math.max(2 * (end - start), end - start + data.length)];
            System.arraycopy(buf, start, b, 0, end - start);
            end -= start;
            start = 0;
            buf = b;
        }
        System.arraycopy(data, 0, buf, end, data.length);
        end += data.length;
    }

    /** Reads the socket's next record and gives it to the stream of its type. */
    public void getData() throws IOException {
        SSLPlaintext p = socket.getRecord();
        switch (p.type.type) {
        case 20:
            socket.ccsStream.addData(p.fragment);
            break;
        case 21:
            socket.alertStream.addData(p.fragment);
            socket.processAlerts();
            break;
        case 22:
            socket.handshakeStream.addData(p.fragment);
            if (!socket.state.handshakeInProgress) socket.processHandshakes();
            break;
        case 23:
            socket.dataStream.addData(p.fragment);
            break;
        default:
            throw new IOException("Unknown SSL record type " + p.type.type);
        }
    }

    /** True once the connection is closed (close_notify received, or aborted). */
    public boolean isClosed() {
        return socket.state == null || socket.state.closed;
    }

    public synchronized int available() {
        return end - start;
    }

    public synchronized int availableNoRead() {
        return end - start;
    }

    /** Fills the buffer from the socket; false at the end of the connection. */
    private boolean fill() throws IOException {
        while (availableNoRead() == 0) {
            if (isClosed()) return false;
            try {
                getData();
            } catch (EOFException eof) {
                if (contentType != 23) throw eof;
                socket.state.closed = true;
                return false;
            }
        }
        return true;
    }

    public int read() throws IOException {
        if (!fill()) return -1;
        synchronized (this) {
            return buf[start++] & 0xff;
        }
    }

    public int read(byte[] b, int off, int len) throws IOException {
        if (len == 0) return 0;
        if (!fill()) return -1;
        synchronized (this) {
            int n = Math.min(len, end - start);
            System.arraycopy(buf, start, b, off, n);
            start += n;
            return n;
        }
    }

    public String toString() {
        return "RecordInputStream[" + new ContentType(contentType) + ", " + availableNoRead() + " bytes]";
    }
}
