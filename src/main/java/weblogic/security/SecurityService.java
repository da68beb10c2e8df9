package weblogic.security;

import weblogic.security.acl.internal.AuthenticatedUser;
import weblogic.server.ServerService;

/**
 * The server's security service. Its system user (SUID) is the identity the server's own work
 * runs as; its name is the property weblogic.system.user ("system" by default). It is also the
 * server's authentication, which t3 clients naming a user call before they get the naming tree.
 */
public class SecurityService implements ServerService, weblogic.security.acl.SecurityService {
  private static SecurityService service;

  private final AuthenticatedUser suid = new AuthenticatedUser(System.getProperty("weblogic.system.user", "system"));

  public SecurityService() {
    synchronized (SecurityService.class) {
      service = this;
    }
  }

  public static synchronized SecurityService getSecurityService() {
    if (service == null) new SecurityService();
    return service;
  }

  public void initialize() {
    weblogic.rjvm.ExportedObjects.export(weblogic.rjvm.ExportedObjects.SECURITY_SERVICE_ID, this);
  }

  public AuthenticatedUser authenticate(weblogic.security.acl.UserInfo user) {
    return weblogic.security.acl.internal.Security.authenticate(user);
  }

  public void suspend() {
  }

  public void shutdown() {
  }

  public AuthenticatedUser getSUID() {
    return suid;
  }
}
