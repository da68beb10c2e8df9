package weblogic.management.internal;

import weblogic.management.Admin;
import weblogic.management.configuration.ConfigurationException;
import weblogic.server.ServerService;
import weblogic.utils.NestedRuntimeException;

/**
 * The management service of the server's service list, started after the naming service: a
 * managed server binds the admin server's MBean home in its own naming tree.
 */
public final class AdminService implements ServerService {

  public void initialize() {
    try {
      Admin.bindAdminHomeLocally();
    } catch (ConfigurationException e) {
      throw new NestedRuntimeException(e);
    }
  }

  public void suspend() {
  }

  public void shutdown() {
  }
}
