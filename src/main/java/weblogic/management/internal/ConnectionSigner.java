package weblogic.management.internal;

import java.net.URLConnection;

import weblogic.management.Admin;

/**
 * Marks a request of this server to a servlet of the admin server (file distribution) as coming
 * from a server of the domain: it carries the server's name and the credentials the server was
 * started with, the same request properties the bootstrap request sends.
 */
public final class ConnectionSigner {

  private ConnectionSigner() {}

  public static void signConnection(URLConnection connection) {
    connection.setRequestProperty("servername", Admin.getServerName());
    connection.setRequestProperty("username", Admin.getTimestamp1());
    connection.setRequestProperty("password", Admin.getTimestamp2());
  }
}
