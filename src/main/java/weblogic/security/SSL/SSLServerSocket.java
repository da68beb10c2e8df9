package weblogic.security.SSL;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * A server socket whose accepted connections are SSL sockets with the given parameters; each
 * does its handshake when its streams are first used.
 */
public class SSLServerSocket extends ServerSocket {

    private final SSLParams params;

    public SSLServerSocket(int port, SSLParams params) throws IOException {
        super(port);
        this.params = params;
    }

    public SSLServerSocket(int port, SSLParams params, InetAddress address) throws IOException {
        super(port, 50, address);
        this.params = params;
    }

    public Socket accept() throws IOException {
        return new SSLSocket(super.accept(), params);
    }
}
