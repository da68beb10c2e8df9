package weblogic.connector.common.internal;

import java.security.AccessController;
import java.security.Principal;
import java.util.Hashtable;
import java.util.Iterator;

import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.ManagedConnectionFactory;
import javax.resource.spi.security.PasswordCredential;
import javax.security.auth.Subject;

/**
 * What a connection request carries to the adapter: the Subject holding the resource principal
 * the principal map gives for the caller, and the adapter's own request info. Without a map (or
 * without an entry for the caller and no default) the Subject is null and the adapter uses its
 * own configured credentials.
 */
public class SecurityContext {

  private String jndiName;
  private String poolName;
  private Subject subject;
  private ConnectionRequestInfo clientInfo;

  /**
   * For connections the pool makes on its own: the default resource principal.
   */
  public SecurityContext(String jndiName, String poolName, PrincipalMap rpMap,
                         ManagedConnectionFactory mcf) {
    this(jndiName, poolName, rpMap, mcf, null, PrincipalMap.DEFAULT);
  }

  /**
   * For a caller's request: the resource principal of the caller (the Subject the calling code
   * runs as), else the default one.
   */
  public SecurityContext(String jndiName, String poolName, PrincipalMap rpMap,
                         ManagedConnectionFactory mcf, ConnectionRequestInfo info) {
    this(jndiName, poolName, rpMap, mcf, info, callerName());
  }

  private SecurityContext(String jndiName, String poolName, PrincipalMap rpMap,
                          ManagedConnectionFactory mcf, ConnectionRequestInfo info,
                          String initiating) {
    this.jndiName = jndiName;
    this.poolName = poolName;
    this.clientInfo = info;
    if (rpMap != null) {
      Hashtable rp = rpMap.getResourcePrincipal(initiating);
      if (rp != null && rp.get("resource-username") != null) {
        String pw = (String)rp.get("resource-password");
        PasswordCredential pc = new PasswordCredential((String)rp.get("resource-username"),
                                                       pw == null ? new char[0] : pw.toCharArray());
        pc.setManagedConnectionFactory(mcf);
        subject = new Subject();
        subject.getPrivateCredentials().add(pc);
      }
    }
  }

  private static String callerName() {
    Subject caller = Subject.getSubject(AccessController.getContext());
    if (caller == null) return null;
    Iterator it = caller.getPrincipals().iterator();
    return it.hasNext() ? ((Principal)it.next()).getName() : null;
  }

  public Subject getSubject() {
    return subject;
  }

  public ConnectionRequestInfo getClientInfo() {
    return clientInfo;
  }

  public String getJndiName() {
    return jndiName;
  }

  public String getPoolName() {
    return poolName;
  }
}
