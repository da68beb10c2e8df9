package weblogic.jdbc.oci;

import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * The OCI (type 2) driver for Oracle, for URLs "jdbc:weblogic:oracle[:SERVER]": the
 * properties (user, password, server, weblogic.oci.* settings) go to a new Connection, which
 * opens its session through the OCI native binding.
 */
public final class Driver implements java.sql.Driver {
  static final String URL = "jdbc:weblogic:oracle";

  static {
    try {
      java.sql.DriverManager.registerDriver(new Driver());
    } catch (SQLException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  public boolean acceptsURL(String url) {
    return url != null && (url.equals(URL) || url.startsWith(URL + ":"));
  }

  public java.sql.Connection connect(String url, Properties info) throws SQLException {
    if (!acceptsURL(url)) return null;
    Properties p = new Properties();
    if (info != null) p.putAll(info);
    if (url.length() > URL.length() + 1) p.setProperty("server", url.substring(URL.length() + 1));
    Connection c = new Connection(p);
    c.url = url;
    c.driver = getClass().getName();
    return c;
  }

  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
    return new DriverPropertyInfo[0];
  }

  public int getMajorVersion() { return 6; }

  public int getMinorVersion() { return 1; }

  public boolean jdbcCompliant() { return false; }

  public Logger getParentLogger() throws SQLFeatureNotSupportedException {
    throw new SQLFeatureNotSupportedException("getParentLogger");
  }
}
