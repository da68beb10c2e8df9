package weblogic.jdbc.vendor.oracle;

import java.sql.SQLException;

/**
 * The errors of the Oracle extension methods.
 */
public final class OracleUtils {
  private OracleUtils() {}

  /**
   * The extension method was called on a connection that is not the Oracle driver's.
   */
  public static SQLException createBadDriverException(String methodName, java.sql.Connection conn) {
    return new SQLException("Oracle extension method " + methodName + "() is not supported by the driver of "
      + ((conn == null) ? "this connection" : conn.getClass().getName())
      + ": the connection pool must use an Oracle JDBC driver");
  }

  public static SQLException createUnsupportedException(String methodName) {
    return new SQLException("Oracle extension method " + methodName + "() is not supported");
  }
}
