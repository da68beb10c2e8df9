package weblogic.security.SSL;

import java.io.OutputStream;

/**
 * The end of the server's hello messages (empty).
 */
final class ServerHelloDone implements HandshakeMessage {

    public void output(OutputStream out) {
    }

    public String toString() {
        return "ServerHelloDone";
    }
}
