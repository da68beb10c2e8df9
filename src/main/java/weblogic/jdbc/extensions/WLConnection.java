package weblogic.jdbc.extensions;

/**
 * A connection handed out by the server that can show the driver's own connection.
 */
public interface WLConnection extends java.sql.Connection {
  /**
   * The driver's connection under this one, or null if there is none yet.
   */
  java.sql.Connection getVendorConnection();
}
