package weblogic.jdbc;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import weblogic.management.configuration.JDBCConnectionPoolMBean;

/**
 * The PostgreSQL database of the data tests: URL, user and password from the system properties
 * wl.test.db.url / .user / .password or the environment WL_TEST_DB_URL / _USER / _PASSWORD,
 * by default the wltest database on 127.0.0.1:5432. When it does not answer, it is started
 * with src/test/resources/start-postgres.sh, as .ci/run does.
 */
public final class TestDatabase {
  private static boolean checked;

  private TestDatabase() {}

  private static String setting(String name, String dflt) {
    String v = System.getProperty("wl.test.db." + name);
    if (v == null) v = System.getenv("WL_TEST_DB_" + name.toUpperCase());
    return (v == null) ? dflt : v;
  }

  public static String url() { return setting("url", "jdbc:postgresql://127.0.0.1:5432/wltest"); }

  public static String user() { return setting("user", "wltest"); }

  public static String password() { return setting("password", "wltest"); }

  public static String driver() { return "org.postgresql.Driver"; }

  /** The driver properties of a pool on this database. */
  public static Properties props() {
    Properties p = new Properties();
    p.setProperty("user", user());
    p.setProperty("password", password());
    return p;
  }

  public static synchronized Connection connect() throws Exception {
    if (!checked) {
      try {
        DriverManager.getConnection(url(), user(), password()).close();
      } catch (SQLException e) {
        File script = new File("src/test/resources/start-postgres.sh");
        Process p = new ProcessBuilder("bash", script.getPath()).inheritIO().start();
        if (!p.waitFor(180, TimeUnit.SECONDS)) p.destroyForcibly();
      }
      checked = true;
    }
    return DriverManager.getConnection(url(), user(), password());
  }

  public static void exec(String sql) throws Exception {
    Connection c = connect();
    try {
      c.createStatement().execute(sql);
    } finally {
      c.close();
    }
  }

  /**
   * A JDBCConnectionPool configuration on this database, as config.xml would give it: attribute
   * name/value pairs (e.g. "MaxCapacity", 2) over the defaults; getX/isX read, setX write.
   */
  public static JDBCConnectionPoolMBean poolMBean(String name, Object[] attrs) {
    final HashMap values = new HashMap();
    values.put("Name", name);
    values.put("DriverName", driver());
    values.put("URL", url());
    values.put("Properties", props());
    values.put("MaxCapacity", new Integer(1));
    values.put("CapacityIncrement", new Integer(1));
    values.put("InitialCapacity", new Integer(1));
    values.put("ShrinkPeriodMinutes", new Integer(15));
    values.put("PreparedStatementCacheSize", new Integer(5));
    for (int i = 0; i < attrs.length; i += 2) values.put(attrs[i], attrs[i + 1]);
    return (JDBCConnectionPoolMBean) Proxy.newProxyInstance(TestDatabase.class.getClassLoader(),
      new Class[] { JDBCConnectionPoolMBean.class }, new InvocationHandler() {
        public Object invoke(Object proxy, Method m, Object[] args) {
          String n = m.getName();
          if (n.startsWith("set") && args != null && args.length == 1) {
            values.put(n.substring(3), args[0]);
            return null;
          }
          Object v = n.startsWith("get") ? values.get(n.substring(3)) : n.startsWith("is") ? values.get(n.substring(2)) : null;
          if (n.equals("toString")) v = "JDBCConnectionPool " + values.get("Name");
          Class r = m.getReturnType();
          if (v == null && r == boolean.class) return Boolean.FALSE;
          if (v == null && r == int.class) return new Integer(0);
          return v;
        }
      });
  }

  /**
   * The configuration of a pool on the second DBMS, MariaDB (settings wl.test.mariadb.url /
   * .user / .password, by default the wltest database on 127.0.0.1:3306), started with
   * src/test/resources/start-mariadb.sh when it does not answer.
   */
  public static synchronized JDBCConnectionPoolMBean mariadbPoolMBean(String name) throws Exception {
    String url = System.getProperty("wl.test.mariadb.url", "jdbc:mariadb://127.0.0.1:3306/wltest");
    Properties p = new Properties();
    p.setProperty("user", System.getProperty("wl.test.mariadb.user", "wltest"));
    p.setProperty("password", System.getProperty("wl.test.mariadb.password", "wltest"));
    try {
      DriverManager.getConnection(url, p).close();
    } catch (SQLException e) {
      Process pr = new ProcessBuilder("bash", "src/test/resources/start-mariadb.sh").inheritIO().start();
      if (!pr.waitFor(180, TimeUnit.SECONDS)) pr.destroyForcibly();
    }
    return poolMBean(name, new Object[] { "DriverName", "org.mariadb.jdbc.Driver", "URL", url, "Properties", p });
  }
}
