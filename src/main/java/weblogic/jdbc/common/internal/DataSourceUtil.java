package weblogic.jdbc.common.internal;

public final class DataSourceUtil {
  private DataSourceUtil() {}

  /**
   * True when the class named is a javax.sql.XADataSource (pools of such a driver make XA
   * connections and need no URL).
   */
  public static boolean isXADataSource(String driver) {
    if (driver == null) return false;
    try {
      return javax.sql.XADataSource.class.isAssignableFrom(Class.forName(driver));
    } catch (Throwable t) {
      return false;
    }
  }
}
