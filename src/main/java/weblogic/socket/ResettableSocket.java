package weblogic.socket;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.net.Socket;

/**
 * A freshly accepted socket whose first bytes can be looked at (getPrefix) before a protocol
 * claims it; the protocol then reads them again from getSocket().
 */
public class ResettableSocket {

    private final WeblogicSocket socket;
    private final PushbackInputStream in;

    public ResettableSocket(Socket raw) throws IOException {
        in = new PushbackInputStream(raw.getInputStream(), 64);
        socket = new WeblogicSocket(raw, in);
    }

    public Socket getSocket() {
        return socket;
    }

    /** The first n bytes of the stream, which stay unread. */
    public byte[] getPrefix(int n) throws IOException {
        byte[] b = new byte[n];
        int got = 0;
        while (got < n) {
            int r = in.read(b, got, n - got);
            if (r < 0) {
                break;
            }
            got += r;
        }
        in.unread(b, 0, got);
        if (got < n) throw new IOException("Connection closed after " + got + " bytes");
        return b;
    }
}
