package weblogic.jdbc.common.internal;

/**
 * Holds a driver statement registered with a ConnectionEnv.
 */
public final class StatementHolder {
  public java.sql.Statement jstmt;

  public StatementHolder() {
  }
}
