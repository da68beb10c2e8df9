package weblogic.transaction.internal;

import java.io.Serializable;

/**
 * Names a subordinate coordinator (SC): the server that coordinates transactions on a
 * resource, known by its URL.
 */
public class CoordinatorDescriptor implements Serializable {
  private final String serverName;
  private final String url;

  CoordinatorDescriptor(String serverName, String url) {
    this.serverName = serverName;
    this.url = url;
  }

  String getServerName() { return serverName; }

  String getCoordinatorURL() { return url; }

  public boolean equals(Object o) {
    return (o instanceof CoordinatorDescriptor) && url.equals(((CoordinatorDescriptor) o).url);
  }

  public int hashCode() { return url.hashCode(); }

  public String toString() { return serverName + "+" + url; }
}
