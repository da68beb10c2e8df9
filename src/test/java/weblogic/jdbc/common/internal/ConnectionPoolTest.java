package weblogic.jdbc.common.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.security.Principal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import weblogic.common.ResourceException;
import weblogic.common.internal.ResourceAllocator;
import weblogic.jdbc.TestDatabase;
import weblogic.jdbc.TestDomain;
import weblogic.jdbc.common.JDBCService;
import weblogic.jdbc.common.JdbcServices;
import weblogic.jndi.Environment;

/**
 * Connection pools started from their configuration MBeans on PostgreSQL.
 */
public class ConnectionPoolTest {
  private static final Principal user = new Principal() {
    public String getName() { return "system"; }
  };

  private static JDBCService service = new JDBCService();

  /** A pool of the test database in config.xml: name, then attributes. */
  private static String pool(String name, String attrs) {
    return "  <JDBCConnectionPool Name=\"" + name + "\" Targets=\"dataserver\" DriverName=\"" + TestDatabase.driver()
      + "\" URL=\"" + TestDatabase.url() + "\" Properties=\"user=" + TestDatabase.user() + ";password=" + TestDatabase.password()
      + "\" " + attrs + "/>\n";
  }

  @BeforeClass
  public static void setUp() throws Exception {
    TestDatabase.exec("DROP TABLE IF EXISTS pool_test");
    TestDatabase.exec("CREATE TABLE pool_test (id INTEGER PRIMARY KEY, name VARCHAR(20))");
    TestDomain.start(pool("cpMain", "InitialCapacity=\"1\" MaxCapacity=\"2\" CapacityIncrement=\"1\" TestTableName=\"pool_test\""
      + " TestConnectionsOnReserve=\"true\"") + pool("mpA", "InitialCapacity=\"1\" MaxCapacity=\"1\"")
      + pool("mpB", "InitialCapacity=\"1\" MaxCapacity=\"1\"")
      + "  <JDBCMultiPool Name=\"mpHA\" Targets=\"dataserver\" PoolList=\"mpA,mpB\" AlgorithmType=\"High-Availability\"/>\n");
    service.initialize();
  }

  @AfterClass
  public static void tearDown() throws Exception {
    service.shutdown();
    ResourceAllocator ra = ResourceAllocator.getPool("cpRelease");
    if (ra != null) ra.shutdown();
    ConnectionPool.dropPoolFromWorkspace("cpRelease");
    TestDomain.stop();
  }

  /**
   * The JDBC service starts the pool of config.xml and binds the pool API for remote use; reserve,
   * work read back, release, exhaustion, a pool name that is not there, and a pool made from
   * properties through the bound API.
   */
  @Test(timeout = 30000)
  public void startupReserveReleaseAndExhaustion() throws Exception {
    assertNotNull(ConnectionPool.ws().fetch("cpMain"));
    assertEquals(1, ResourceAllocator.getPool("cpMain").getCurrentCapacity());
    JdbcServices services = (JdbcServices) new Environment().getInitialContext().lookup("weblogic.jdbc.JdbcServices");

    ConnectionEnv c1 = ConnectionPool.reserve(user, "cpMain");
    ConnectionEnv c2 = ConnectionPool.reserveNoWait(user, "cpMain");
    Statement st = c1.conn.jconn.createStatement();
    st.executeUpdate("INSERT INTO pool_test VALUES (1, 'pooled')");
    ResultSet rs = c2.conn.jconn.createStatement().executeQuery("SELECT name FROM pool_test WHERE id = 1");
    assertTrue(rs.next());
    assertEquals("pooled", rs.getString(1));
    try {
      ConnectionPool.reserveNoWait(user, "cpMain");
      fail("reserved more than the maximum");
    } catch (ResourceException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("exhausted"));
    }
    try {
      ConnectionPool.reserveWaitSecs(user, "cpMain", 1);
      fail("reserved more than the maximum");
    } catch (ResourceException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("within 1 seconds"));
    }
    ConnectionPool.release(c1);
    assertTrue(ConnectionPool.reserveNoWait(user, "cpMain") == c1);
    try {
      ConnectionPool.reserve(user, "cpMissing");
      fail("reserved from a pool that does not exist");
    } catch (SQLException e) {
      assertEquals("Connection Pool cpMissing does not exist.", e.getMessage());
    }

    Properties p = new Properties();
    p.setProperty("poolName", "cpMade");
    p.setProperty("aclName", "cpMadeAcl");
    p.setProperty("driver", TestDatabase.driver());
    p.setProperty("url", TestDatabase.url());
    p.setProperty("props", "user=" + TestDatabase.user() + ";password=" + TestDatabase.password());
    p.setProperty("initialCapacity", "1");
    services.createPool(p);
    assertTrue(services.poolExists("cpMade"));
    assertEquals(1, ResourceAllocator.getPool("cpMade").getCurrentCapacity());
  }

  /** A multipool of config.xml, started after its pools, reserves from the first that has a free connection. */
  @Test(timeout = 30000)
  public void multiPoolTakesNextFreePool() throws Exception {
    assertEquals("mpA", ConnectionPool.reserveNoWait(user, "mpHA").getPoolName());
    assertEquals("mpB", ConnectionPool.reserveNoWait(user, "mpHA").getPoolName());
    try {
      ConnectionPool.reserveNoWait(user, "mpHA");
      fail("reserved more than the pools hold");
    } catch (ResourceException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("exhausted"));
    }
  }

  /** A connection failing the test table check on release is closed, not pooled again. */
  @Test(timeout = 30000)
  public void failedReleaseTestDropsConnection() throws Exception {
    ConnectionPool.startup(TestDatabase.poolMBean("cpRelease", new Object[] {
      "MaxCapacity", new Integer(2), "TestTableName", "pool_missing_table",
      "TestConnectionsOnRelease", Boolean.TRUE }));
    ResourceAllocator ra = ResourceAllocator.getPool("cpRelease");
    ConnectionEnv c = ConnectionPool.reserve(user, "cpRelease");
    assertEquals(1, ra.getCurrentCapacity());
    ConnectionPool.release(c);
    assertEquals(0, ra.getCurrentCapacity());
    assertTrue(c.conn.jconn.isClosed());
  }

  /** Settings the startup refuses, and a database that does not answer. */
  @Test(timeout = 30000)
  public void startupRefusals() throws Exception {
    try {
      ConnectionPool.startup(TestDatabase.poolMBean("cpNoTable", new Object[] { "RefreshMinutes", new Integer(5) }));
      fail("started with refresh and no test table");
    } catch (ResourceException e) {
      assertTrue(e.getMessage(), e.getMessage().startsWith("Test table must be specifed for cpNoTable"));
    }
    try {
      ConnectionPool.startup(TestDatabase.poolMBean("cpClosed", new Object[] { "URL", "jdbc:postgresql://127.0.0.1:1/wltest" }));
      fail("started on a closed database");
    } catch (ResourceException e) {
      assertTrue(e.getMessage(), e.getMessage().startsWith("Connection pool cpClosed: could not connect"));
    }
    assertNull(ResourceAllocator.getPool("cpClosed"));
  }
}
