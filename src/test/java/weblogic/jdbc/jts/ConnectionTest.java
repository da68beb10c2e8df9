package weblogic.jdbc.jts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.transaction.RollbackException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import weblogic.common.internal.ResourceAllocator;
import weblogic.jdbc.TestDatabase;
import weblogic.jdbc.TestDomain;
import weblogic.jdbc.common.internal.ConnectionPool;
import weblogic.transaction.TransactionManager;
import weblogic.transaction.TxHelper;

/**
 * The JTS connection of a pool on PostgreSQL inside transactions of the transaction manager.
 */
public class ConnectionTest {
  private static TransactionManager tm;

  @BeforeClass
  public static void setUp() throws Exception {
    TestDomain.start("");
    TestDatabase.exec("DROP TABLE IF EXISTS jts_test");
    TestDatabase.exec("CREATE TABLE jts_test (id INTEGER PRIMARY KEY, name VARCHAR(20))");
    ConnectionPool.startup(TestDatabase.poolMBean("jtsPool", new Object[] { "MaxCapacity", new Integer(2) }));
    Class.forName("weblogic.jdbc.jts.Driver");
    tm = TxHelper.getTransactionManager();
  }

  @AfterClass
  public static void tearDown() throws Exception {
    ResourceAllocator.getPool("jtsPool").shutdown();
    ConnectionPool.dropPoolFromWorkspace("jtsPool");
    TestDomain.stop();
  }

  private static String name(int id) throws Exception {
    java.sql.Connection c = TestDatabase.connect();
    try {
      ResultSet rs = c.createStatement().executeQuery("SELECT name FROM jts_test WHERE id = " + id);
      return rs.next() ? rs.getString(1) : null;
    } finally {
      c.close();
    }
  }

  /** Work is committed or rolled back with the transaction, not by the connection. */
  @Test(timeout = 30000)
  public void workFollowsTheTransaction() throws Exception {
    tm.begin();
    java.sql.Connection c = DriverManager.getConnection("jdbc:weblogic:jts:jtsPool");
    assertTrue(c == DriverManager.getConnection("jdbc:weblogic:jts:jtsPool"));
    java.sql.PreparedStatement ps = c.prepareStatement("INSERT INTO jts_test VALUES (?, ?)");
    ps.setInt(1, 1);
    ps.setString(2, "committed");
    ps.executeUpdate();
    c.commit();
    c.close();
    assertEquals(null, name(1));
    tm.commit();
    assertEquals("committed", name(1));

    tm.begin();
    c = DriverManager.getConnection("jdbc:weblogic:jts:jtsPool");
    c.createStatement().executeUpdate("INSERT INTO jts_test VALUES (2, 'rolled back')");
    tm.rollback();
    assertEquals(null, name(2));

    tm.begin();
    c = DriverManager.getConnection("jdbc:weblogic:jts:jtsPool");
    c.createStatement().executeUpdate("INSERT INTO jts_test VALUES (3, 'marked')");
    c.rollback();
    try {
      c.createStatement();
      fail("used after the transaction was marked for rollback");
    } catch (SQLException e) {
      assertTrue(e.getMessage(), e.getMessage().startsWith("The transaction is no longer active"));
    }
    try {
      tm.commit();
      fail("committed a transaction marked for rollback");
    } catch (RollbackException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("Connection explicitly rolled back"));
    }
    assertEquals(null, name(3));
    assertEquals(0, ResourceAllocator.getPool("jtsPool").getNumReserved());
  }

  /** Oracle extension calls on another vendor's connection answer with the bad driver error. */
  @Test(timeout = 30000)
  public void oracleCallsRefusedOnOtherDriver() throws Exception {
    tm.begin();
    try {
      Connection c = (Connection) DriverManager.getConnection("jdbc:weblogic:jts:jtsPool");
      try {
        c.getDefaultRowPrefetch();
        fail("Oracle call on a PostgreSQL connection");
      } catch (SQLException e) {
        assertTrue(e.getMessage(), e.getMessage().contains("getDefaultRowPrefetch"));
        assertTrue(e.getMessage(), e.getMessage().contains("org.postgresql"));
      }
      try {
        c.createBlobDBAccess();
        fail("unsupported call answered");
      } catch (SQLException e) {
        assertTrue(e.getMessage(), e.getMessage().contains("createBlobDBAccess"));
      }
    } finally {
      tm.rollback();
    }
  }

  /** A JTS connection around an existing driver connection is committed with its transaction too. */
  @Test(timeout = 30000)
  public void wrapperAroundExistingConnection() throws Exception {
    java.sql.Connection pg = TestDatabase.connect();
    tm.begin();
    Connection c = new Connection(pg, (weblogic.transaction.Transaction) tm.getTransaction());
    TxHelper.getTransaction().enlistResource(c);
    c.setAutoCommit(false);
    assertEquals(false, c.getAutoCommit());
    c.createStatement().executeUpdate("INSERT INTO jts_test VALUES (4, 'wrapped')");
    tm.commit();
    assertEquals("wrapped", name(4));
    assertTrue(pg.isClosed());
  }

  /** A pool name that is not there gives the connection's own error on first use. */
  @Test(timeout = 30000)
  public void missingPoolRefused() throws Exception {
    tm.begin();
    try {
      java.sql.Connection c = DriverManager.getConnection("jdbc:weblogic:jts:noSuchPool");
      c.createStatement();
      fail("used a pool that does not exist");
    } catch (SQLException e) {
      assertEquals("Connection Pool noSuchPool does not exist.", e.getMessage());
    } finally {
      tm.rollback();
    }
  }
}
