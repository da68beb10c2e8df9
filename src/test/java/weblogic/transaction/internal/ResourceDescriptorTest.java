package weblogic.transaction.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.ResultSet;

import javax.sql.XAConnection;
import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.postgresql.xa.PGXADataSource;

import weblogic.jdbc.TestDatabase;

/**
 * XA resources of the transaction manager on PostgreSQL, through ResourceDescriptor as the
 * transaction manager calls it.
 */
public class ResourceDescriptorTest {
  private static ServerTransactionManagerImpl tm;

  @BeforeClass
  public static void setUp() throws Exception {
    TestDatabase.exec("DROP TABLE IF EXISTS rd_test");
    TestDatabase.exec("CREATE TABLE rd_test (id INTEGER PRIMARY KEY, name VARCHAR(20))");
    tm = (ServerTransactionManagerImpl) TransactionManagerImpl.getTransactionManager();
  }

  @AfterClass
  public static void tearDown() throws Exception {
    tm.setMaxResourceRequestsOnServer(50);
    tm.setMaxXACallMillis(120000);
    tm.setMaxResourceUnavailableMillis(30 * 60 * 1000);
  }

  private static XAConnection xaConnection() throws Exception {
    PGXADataSource ds = new PGXADataSource();
    ds.setUrl(TestDatabase.url());
    ds.setUser(TestDatabase.user());
    ds.setPassword(TestDatabase.password());
    return ds.getXAConnection();
  }

  private static int count(String where) throws Exception {
    Connection c = TestDatabase.connect();
    try {
      ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM rd_test WHERE " + where);
      rs.next();
      return rs.getInt(1);
    } finally {
      c.close();
    }
  }

  /** A registered resource takes part in a transaction: work committed, then rolled back. */
  @Test(timeout = 30000)
  public void registeredResourceCommitsAndRollsBack() throws Exception {
    XAConnection xc = xaConnection();
    try {
      tm.registerResource("pg.commit", xc.getXAResource());
      ResourceDescriptor rd = ResourceDescriptor.get("pg.commit");
      assertTrue(rd.isRegistered());
      assertTrue(rd.isHealthy());
      javax.naming.Context ctx = new weblogic.jndi.Environment().getInitialContext();
      assertEquals(tm.getLocalCoordinatorDescriptor().getCoordinatorURL(), ctx.lookup("weblogic.transaction.resources.pg.commit"));

      tm.begin();
      tm.getTransaction().enlistResource(xc.getXAResource());
      xc.getConnection().createStatement().executeUpdate("INSERT INTO rd_test VALUES (1, 'kept')");
      tm.commit();
      tm.begin();
      tm.getTransaction().enlistResource(xc.getXAResource());
      xc.getConnection().createStatement().executeUpdate("INSERT INTO rd_test VALUES (2, 'dropped')");
      tm.rollback();

      assertEquals(1, count("id = 1 AND name = 'kept'"));
      assertEquals(0, count("id = 2"));
      assertEquals(0, rd.getNumberOfActiveRequests());
      assertEquals(0, ResourceDescriptor.getNumberOfActiveRequestsOnServer());
      tm.unregisterResource("pg.commit");
      assertFalse(rd.isRegistered());
      try {
        ctx.lookup("weblogic.transaction.resources.pg.commit");
        fail("still advertised after unregister");
      } catch (javax.naming.NamingException expected) {
      }
    } finally {
      xc.close();
    }
  }

  /**
   * A transaction over PostgreSQL and MariaDB commits on both or rolls back on both; when the
   * second prepare fails (a deferred constraint), the prepared first branch is rolled back too.
   */
  @Test(timeout = 60000)
  public void twoDatabasesCommitOrRollBackTogether() throws Exception {
    TestDatabase.exec("DROP TABLE IF EXISTS rd_two");
    TestDatabase.exec("CREATE TABLE rd_two (id INTEGER UNIQUE DEFERRABLE INITIALLY DEFERRED)");
    weblogic.management.configuration.JDBCConnectionPoolMBean maria = TestDatabase.mariadbPoolMBean("rd_two");
    org.mariadb.jdbc.MariaDbDataSource mds = new org.mariadb.jdbc.MariaDbDataSource(maria.getURL());
    mds.setUser(maria.getProperties().getProperty("user"));
    mds.setPassword(maria.getProperties().getProperty("password"));
    XAConnection mc = mds.getXAConnection();
    XAConnection pc = xaConnection();
    try {
      mc.getConnection().createStatement().execute("DROP TABLE IF EXISTS rd_two");
      mc.getConnection().createStatement().execute("CREATE TABLE rd_two (id INTEGER)");
      XAConnection[] both = { mc, pc };
      for (int id = 1; id <= 3; id++) {
        tm.begin();
        Xid xid = ((TransactionImpl) tm.getTransaction()).getXID();
        for (int i = 0; i < 2; i++) {
          tm.getTransaction().enlistResource(both[i].getXAResource());
          // the third one repeats id 1 on PostgreSQL: its prepare fails
          both[i].getConnection().createStatement().executeUpdate("INSERT INTO rd_two VALUES (" + (id == 3 && i == 1 ? 1 : id) + ")");
        }
        if (id == 2) {
          tm.rollback();
        } else {
          try {
            tm.commit();
            assertEquals(1, id);
          } catch (javax.transaction.RollbackException e) {
            assertEquals(3, id);
          }
        }
        for (int i = 0; i < 2; i++) {
          Xid[] left = both[i].getXAResource().recover(XAResource.TMSTARTRSCAN | XAResource.TMENDRSCAN);
          for (int j = 0; j < left.length; j++) {
            assertFalse("in doubt: " + left[j], java.util.Arrays.equals(xid.getGlobalTransactionId(), left[j].getGlobalTransactionId()));
          }
          ResultSet rs = both[i].getConnection().createStatement().executeQuery("SELECT COUNT(*), MAX(id) FROM rd_two");
          rs.next();
          assertEquals(1, rs.getInt(1));
          assertEquals(1, rs.getInt(2));
          assertTrue(ResourceDescriptor.getOrCreate(both[i].getXAResource()).isHealthy());
        }
      }
    } finally {
      mc.close();
      pc.close();
    }
  }

  /** An in-doubt branch of this transaction manager is rolled back by recovery. */
  @Test(timeout = 30000)
  public void recoveryRollsBackInDoubtBranch() throws Exception {
    XAConnection xc = xaConnection();
    try {
      XAResource xar = xc.getXAResource();
      XidImpl xid = XidImpl.create("crashed");
      xar.start(xid, XAResource.TMNOFLAGS);
      xc.getConnection().createStatement().executeUpdate("INSERT INTO rd_test VALUES (3, 'in doubt')");
      xar.end(xid, XAResource.TMSUCCESS);
      assertEquals(XAResource.XA_OK, xar.prepare(xid));

      tm.registerResource("pg.recover", xar);
      tm.checkResources();
      long end = System.currentTimeMillis() + 20000;
      while (xar.recover(XAResource.TMSTARTRSCAN | XAResource.TMENDRSCAN).length > 0 && System.currentTimeMillis() < end) {
        Thread.sleep(100);
      }
      assertEquals(0, xar.recover(XAResource.TMSTARTRSCAN | XAResource.TMENDRSCAN).length);
      assertEquals(0, count("id = 3"));
      assertTrue(ResourceDescriptor.getLatestResourceCheckpoint().getResourceNames().contains("pg.recover"));
    } finally {
      xc.close();
    }
  }

  /** A recovery round whose scan fails is tried again at the next check. */
  @Test(timeout = 30000)
  public void failedRecoveryScanIsRetried() throws Exception {
    XAConnection xc = xaConnection();
    try {
      final XAResource xar = xc.getXAResource();
      XidImpl xid = XidImpl.create("scan failed");
      xar.start(xid, XAResource.TMNOFLAGS);
      xc.getConnection().createStatement().executeUpdate("INSERT INTO rd_test VALUES (4, 'in doubt')");
      xar.end(xid, XAResource.TMSUCCESS);
      assertEquals(XAResource.XA_OK, xar.prepare(xid));

      final int[] scans = new int[1];
      XAResource failingOnce = (XAResource) java.lang.reflect.Proxy.newProxyInstance(XAResource.class.getClassLoader(),
          new Class[] { XAResource.class }, (proxy, method, args) -> {
            if (method.getName().equals("recover") && scans[0]++ == 0) throw new XAException(XAException.XAER_RMFAIL);
            try {
              return method.invoke(xar, args);
            } catch (java.lang.reflect.InvocationTargetException e) {
              throw e.getCause();
            }
          });
      tm.registerResource("pg.retry", failingOnce);
      long end = System.currentTimeMillis() + 10000;
      while (xar.recover(XAResource.TMSTARTRSCAN | XAResource.TMENDRSCAN).length > 0 && System.currentTimeMillis() < end) {
        tm.checkResources();
        Thread.sleep(100);
      }
      assertTrue(scans[0] > 1);
      assertEquals(0, xar.recover(XAResource.TMSTARTRSCAN | XAResource.TMENDRSCAN).length);
    } finally {
      xc.close();
    }
  }

  /** A resource busy longer than the XA call limit is marked unavailable, and used again later. */
  @Test(timeout = 30000)
  public void hungResourceIsMarkedUnavailable() throws Exception {
    XAConnection xc = xaConnection();
    try {
      tm.registerResource("pg.health", xc.getXAResource());
      ResourceDescriptor rd = ResourceDescriptor.get("pg.health");
      tm.setMaxXACallMillis(50);
      rd.startResourceUse("hung-call");
      Thread.sleep(200);
      tm.checkResources();
      assertFalse(rd.isHealthy());
      rd.endResourceUse(null, "hung-call");
      try {
        rd.startResourceUse("refused-call");
        fail("an unavailable resource was used");
      } catch (XAException e) {
        assertEquals(XAException.XAER_RMFAIL, e.errorCode);
        assertTrue(e.getMessage(), e.getMessage().contains("'pg.health' is unavailable"));
      } finally {
        rd.endResourceUse(null, "refused-call");
      }
      tm.setMaxResourceUnavailableMillis(0);
      tm.checkResources();
      assertTrue(rd.isHealthy());
    } finally {
      tm.setMaxXACallMillis(120000);
      tm.setMaxResourceUnavailableMillis(30 * 60 * 1000);
      xc.close();
    }
  }

  /** With all request slots taken, a transaction waits and times out with the throttle's error. */
  @Test(timeout = 30000)
  public void requestsAreThrottled() throws Exception {
    XAConnection xc = xaConnection();
    try {
      tm.registerResource("pg.throttle", xc.getXAResource());
      ResourceDescriptor rd = ResourceDescriptor.get("pg.throttle");
      tm.setMaxResourceRequestsOnServer(1);
      rd.startResourceUse("first");
      TransactionImpl tx = new TransactionImpl(XidImpl.create("throttled"), "throttled", 1);
      long start = System.currentTimeMillis();
      try {
        rd.startResourceUse(tx, "second");
        fail("the second request got a slot");
      } catch (ResourceAccessException e) {
        assertTrue(e.getMessage(), e.getMessage().contains("Transaction has timed out when making request to XAResource 'pg.throttle'"));
        assertTrue(System.currentTimeMillis() - start >= 900);
        assertTrue(tx.getRollbackReason() instanceof TimedOutException);
      } finally {
        rd.endResourceUse(null, "second");
      }
      rd.endResourceUse(null, "first");
      assertEquals(0, ResourceDescriptor.getNumberOfActiveRequestsOnServer());
      assertEquals(0, rd.getNumberOfActiveRequests());
    } finally {
      tm.setMaxResourceRequestsOnServer(50);
      xc.close();
    }
  }
}
