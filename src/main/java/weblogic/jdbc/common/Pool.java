package weblogic.jdbc.common;

/**
 * A connection pool of the server, as JdbcServices hands it out.
 */
public interface Pool {
  String getName();
}
