package weblogic.jdbc.rmi;

import java.io.Serializable;

import weblogic.jdbc.rmi.internal.ConnectionImpl;

/**
 * What is sent in place of a server connection: the reference to its remote ConnectionImpl.
 */
public class SerialConnection implements Serializable {
  private final ConnectionImpl remote;

  public SerialConnection(ConnectionImpl remote) {
    this.remote = remote;
  }

  public ConnectionImpl getRemoteConnection() { return remote; }
}
