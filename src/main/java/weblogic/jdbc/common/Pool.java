package weblogic.jdbc.common;

/**
 * A connection pool of the server, as JdbcServices hands it out (to a remote client as a stub).
 */
public interface Pool extends java.rmi.Remote {
  String getName();
}
