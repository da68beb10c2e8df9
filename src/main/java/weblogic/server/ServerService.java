package weblogic.server;

/**
 * A service of the server, named in the server's service list: initialized at boot, suspended
 * and shut down with the server.
 */
public interface ServerService {
  void initialize();

  void suspend();

  void shutdown();
}
