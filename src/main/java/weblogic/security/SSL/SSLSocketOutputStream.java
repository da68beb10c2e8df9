package weblogic.security.SSL;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Sends what is written as SSL data records (at most 16 KB each). An accepted socket does its
 * handshake before the first write.
 */
final class SSLSocketOutputStream extends OutputStream {

    private final SSLSocket socket;

    SSLSocketOutputStream(SSLSocket socket) {
        this.socket = socket;
    }

    public void write(int b) throws IOException {
        write(new byte[] { (byte) b }, 0, 1);
    }

    public void write(byte[] b, int off, int len) throws IOException {
        if (socket.state == null) socket.performAcceptHandshake();
        while (len > 0) {
            int n = Math.min(len, SSLCiphertext.MAX_FRAGMENT);
            socket.sendData(b, off, n);
            off += n;
            len -= n;
        }
    }

    public void close() throws IOException {
        socket.close();
    }
}
