package weblogic.security.SSL;

import java.io.OutputStream;

/**
 * The server's request for a new handshake (empty).
 */
final class HelloRequest implements HandshakeMessage {

    public void output(OutputStream out) {
    }

    public String toString() {
        return "HelloRequest";
    }
}
