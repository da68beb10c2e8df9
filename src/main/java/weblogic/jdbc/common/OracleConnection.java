package weblogic.jdbc.common;

/**
 * A connection of the program's own Oracle driver: it fetches rows ahead.
 */
public interface OracleConnection {
  int prefetchSize();

  boolean supportsPrefetch();
}
