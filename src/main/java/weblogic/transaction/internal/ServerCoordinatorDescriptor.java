package weblogic.transaction.internal;

/**
 * The coordinator descriptor of a server.
 */
public final class ServerCoordinatorDescriptor extends CoordinatorDescriptor {
  ServerCoordinatorDescriptor(String serverName, String url) {
    super(serverName, url);
  }
}
