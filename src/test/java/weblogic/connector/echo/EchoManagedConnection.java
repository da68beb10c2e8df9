package weblogic.connector.echo;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import javax.resource.NotSupportedException;
import javax.resource.spi.ConnectionEvent;
import javax.resource.spi.ConnectionEventListener;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.LocalTransaction;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionMetaData;
import javax.security.auth.Subject;
import javax.transaction.xa.XAResource;

/**
 * One physical connection of the echo adapter. Its handles report their close to the listeners.
 */
public class EchoManagedConnection implements ManagedConnection {

  final String prefix;
  final String user;
  private final List listeners = new ArrayList();
  private PrintWriter log;
  boolean destroyed;

  EchoManagedConnection(String prefix, String user) {
    this.prefix = prefix;
    this.user = user;
  }

  public Object getConnection(Subject subject, ConnectionRequestInfo info) {
    return new Handle();
  }

  private class Handle implements EchoConnection {
    public String echo(String message) {
      return prefix + message + (user == null ? "" : " (" + user + ")");
    }

    public void close() {
      ConnectionEvent e = new ConnectionEvent(EchoManagedConnection.this, ConnectionEvent.CONNECTION_CLOSED);
      e.setConnectionHandle(this);
      List l = new ArrayList(listeners);
      for (int i = 0; i < l.size(); i++) ((ConnectionEventListener) l.get(i)).connectionClosed(e);
    }
  }

  public void destroy() {
    destroyed = true;
  }

  public void cleanup() {
  }

  public void associateConnection(Object connection) {
  }

  public void addConnectionEventListener(ConnectionEventListener l) {
    listeners.add(l);
  }

  public void removeConnectionEventListener(ConnectionEventListener l) {
    listeners.remove(l);
  }

  public XAResource getXAResource() throws NotSupportedException {
    throw new NotSupportedException("no XA");
  }

  public LocalTransaction getLocalTransaction() throws NotSupportedException {
    throw new NotSupportedException("no local transactions");
  }

  public ManagedConnectionMetaData getMetaData() {
    return new ManagedConnectionMetaData() {
      public String getEISProductName() { return "Echo"; }
      public String getEISProductVersion() { return "1.0"; }
      public int getMaxConnections() { return 0; }
      public String getUserName() { return user; }
    };
  }

  public void setLogWriter(PrintWriter out) {
    log = out;
  }

  public PrintWriter getLogWriter() {
    return log;
  }
}
