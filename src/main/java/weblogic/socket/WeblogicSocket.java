package weblogic.socket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

/**
 * A socket that reads through a stream put in front of the real socket (bytes already looked at
 * are read again); everything else goes to the real socket, getSocket().
 */
public class WeblogicSocket extends Socket {

    private final Socket sock;
    private final InputStream in;

    public WeblogicSocket(Socket sock, InputStream in) {
        this.sock = sock;
        this.in = in;
    }

    public Socket getSocket() { return sock; }
    public InputStream getInputStream() throws IOException { return in; }
    public OutputStream getOutputStream() throws IOException { return sock.getOutputStream(); }
    public InetAddress getInetAddress() { return sock.getInetAddress(); }
    public InetAddress getLocalAddress() { return sock.getLocalAddress(); }
    public int getPort() { return sock.getPort(); }
    public int getLocalPort() { return sock.getLocalPort(); }
    public void setSoTimeout(int t) throws SocketException { sock.setSoTimeout(t); }
    public int getSoTimeout() throws SocketException { return sock.getSoTimeout(); }
    public void setTcpNoDelay(boolean on) throws SocketException { sock.setTcpNoDelay(on); }
    public void setSoLinger(boolean on, int l) throws SocketException { sock.setSoLinger(on, l); }
    public void setSendBufferSize(int n) throws SocketException { sock.setSendBufferSize(n); }
    public void setReceiveBufferSize(int n) throws SocketException { sock.setReceiveBufferSize(n); }
    public boolean isClosed() { return sock.isClosed(); }
    public boolean isConnected() { return sock.isConnected(); }
    public void shutdownInput() throws IOException { sock.shutdownInput(); }
    public void shutdownOutput() throws IOException { sock.shutdownOutput(); }
    public synchronized void close() throws IOException { sock.close(); }
    public String toString() { return sock.toString(); }
}
