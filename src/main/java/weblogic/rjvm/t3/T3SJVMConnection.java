package weblogic.rjvm.t3;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import weblogic.rjvm.ConnectionManager;
import weblogic.rjvm.MsgAbbrevJVMConnection;
import weblogic.rjvm.Protocol;
import weblogic.security.SSL.SSLClientInfo;
import weblogic.security.SSL.SSLSocket;
import weblogic.security.acl.internal.Security;
import weblogic.socket.MuxableSocket;
import weblogic.socket.ResettableSocket;
import weblogic.socket.SSLFilter;

/**
 * T3 framing and handshake over an SSL socket. Muxer traffic passes through the socket's SSL
 * filter.
 */
public final class T3SJVMConnection
    extends T3JVMConnection
{
    private static final String PROTOCOL_NAME = "t3s";

    private SSLClientInfo sslInfo;

    /**
     * Constructs empty JVMConnection.
     * Any method except accept, connect or claimSocket must not be called on this object.
     */
    private T3SJVMConnection() {
	// Replaces the "t3" protocol set by the parent constructor. sslInfo is taken from the creating
	// thread and used later by newSocket.
	setProtocol(Protocol.getProtocol(PROTOCOL_NAME));
	sslInfo = Security.getThreadSSLClientInfo();
    }

    public T3SJVMConnection(ResettableSocket rs) throws IOException {
	this();
	acceptConnect(rs);
	setDispatcher(ConnectionManager.create(null));
	sslInfo = Security.getThreadSSLClientInfo();
    }

    /**
     * Checks whether the given socket carries a t3s connection.
     *
     * @return true if the socket contains a t3s connection, false otherwise
     **/
    public static boolean claimSocket(ResettableSocket rs)
        throws IOException
    {
        // Matches "t3s " only; the "t3u" refusal in the shared check applies here too.
        return T3JVMConnection.claimSocket(PROTOCOL_NAME, rs);
    }

    /**
     * Creates a JVMConnection of type T3/SSL to the address and port specified
     */
    public static MsgAbbrevJVMConnection createConnection(InetAddress address, int port)
	throws IOException
    {
	MsgAbbrevJVMConnection c = new T3SJVMConnection();
	MuxableSocket mx = (MuxableSocket)c;
	
	c.connect(address, port);

        SSLSocket s = (SSLSocket) mx.getSocket();
	SSLFilter f = s.getSSLFilter();

	((T3SJVMConnection)c).reRegisterMX = f;
	f.setDelegate(mx);
	f.activate();
	return c;
    }

    public void ensureForceClose() {
	reRegisterMX.ensureForceClose();
    }

    protected Socket newSocket(InetAddress address, int port) throws IOException {
	return new weblogic.security.SSL.SSLSocket(address, port, 
						   new weblogic.security.SSL.SSLParams(sslInfo));
    }

    protected static void p(String msg) {
	System.err.println("<" + "T3SJVMConnection" + "> " + msg);
    }

}
