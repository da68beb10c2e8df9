package weblogic.connector.echo;

import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Set;

import javax.resource.ResourceException;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionFactory;
import javax.resource.spi.security.PasswordCredential;
import javax.security.auth.Subject;

/**
 * A small resource adapter for the connector tests: its "EIS" echoes messages with a prefix set
 * as a config-property. Counts the ManagedConnections it made.
 */
public class EchoManagedConnectionFactory implements ManagedConnectionFactory {

  public static int created;

  private String prefix = "";
  private transient PrintWriter log;

  public void setPrefix(String prefix) {
    this.prefix = prefix;
  }

  public String getPrefix() {
    return prefix;
  }

  public Object createConnectionFactory(ConnectionManager cm) {
    return new EchoConnectionFactory(this, cm);
  }

  public Object createConnectionFactory() throws ResourceException {
    throw new ResourceException("only managed use");
  }

  public ManagedConnection createManagedConnection(Subject subject, ConnectionRequestInfo info) {
    String user = null;
    if (subject != null) {
      for (Iterator it = subject.getPrivateCredentials(PasswordCredential.class).iterator(); it.hasNext(); )
        user = ((PasswordCredential) it.next()).getUserName();
    }
    created++;
    return new EchoManagedConnection(prefix, user);
  }

  public ManagedConnection matchManagedConnections(Set set, Subject subject, ConnectionRequestInfo info) {
    Iterator it = set.iterator();
    return it.hasNext() ? (ManagedConnection) it.next() : null;
  }

  public void setLogWriter(PrintWriter out) {
    log = out;
  }

  public PrintWriter getLogWriter() {
    return log;
  }
}
