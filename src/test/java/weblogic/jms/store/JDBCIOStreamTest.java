package weblogic.jms.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import weblogic.common.internal.ResourceAllocator;
import weblogic.jdbc.TestDatabase;
import weblogic.jdbc.TestDomain;
import weblogic.jdbc.common.internal.ConnectionPool;

/**
 * The JMS store on PostgreSQL (an unknown DBMS to the store) through a connection pool.
 */
public class JDBCIOStreamTest {
  /** A stored message body. */
  public static final class Body implements Externalizable {
    String text;

    public Body() {}

    Body(String text) { this.text = text; }

    public void writeExternal(ObjectOutput out) throws IOException { out.writeUTF(text); }

    public void readExternal(ObjectInput in) throws IOException { text = in.readUTF(); }
  }

  @BeforeClass
  public static void setUp() throws Exception {
    TestDomain.start("");
    TestDatabase.exec("DROP TABLE IF EXISTS jtJMSStore");
    TestDatabase.exec("DROP TABLE IF EXISTS jtJMSState");
    ConnectionPool.startup(TestDatabase.poolMBean("jmsPool", new Object[] { "MaxCapacity", new Integer(3) }));
  }

  @AfterClass
  public static void tearDown() throws Exception {
    String[] names = { "jmsPool", "jmsMariaPool", "jmsClosedPool" };
    for (int i = 0; i < names.length; i++) {
      if (ResourceAllocator.getPool(names[i]) != null) ResourceAllocator.getPool(names[i]).shutdown();
      ConnectionPool.dropPoolFromWorkspace(names[i]);
    }
    TestDomain.stop();
  }

  private static int rows(String sql) throws Exception {
    java.sql.Connection c = TestDatabase.connect();
    try {
      ResultSet rs = c.createStatement().executeQuery(sql);
      rs.next();
      return rs.getInt(1);
    } finally {
      c.close();
    }
  }

  /** Tables made from the default script; records written, read, changed, deleted, recovered. */
  @Test(timeout = 60000)
  public void storeKeepsRecordsAcrossReopen() throws Exception {
    JDBCIOStream store = new JDBCIOStream("jmsPool", "public.jt", null);
    store.open("server1");
    assertNull(store.recover());
    long kept = store.write(new Body("kept"), 1, 0L);
    long gone = store.write(new Body("gone"), 1, 0L);
    assertEquals("kept", ((Body) store.read(kept)).text);
    store.changeState(kept, 5);
    store.delete(gone);
    store.flush();
    store.close();
    assertEquals(1, rows("SELECT COUNT(*) FROM jtJMSStore"));
    assertEquals(1, rows("SELECT COUNT(*) FROM jtJMSState WHERE recordHandle = -1"));

    store = new JDBCIOStream("jmsPool", "public.jt", null);
    store.open("server1");
    StoreEntry e = store.recover();
    assertEquals(kept, e.getHandle());
    assertEquals(5, e.getState());
    assertEquals("kept", ((Body) e.getObject()).text);
    assertNull(store.recover());
    store.close();
  }

  /** On MariaDB the default script's second JMSStore table (LONGBLOB) is the one made. */
  @Test(timeout = 60000)
  public void storeOnSecondVendor() throws Exception {
    ConnectionPool.startup(TestDatabase.mariadbPoolMBean("jmsMariaPool"));
    Class.forName("weblogic.jdbc.pool.Driver");
    java.sql.Connection c = java.sql.DriverManager.getConnection("jdbc:weblogic:pool:jmsMariaPool");
    c.createStatement().execute("DROP TABLE IF EXISTS mjJMSStore");
    c.createStatement().execute("DROP TABLE IF EXISTS mjJMSState");
    c.close();
    JDBCIOStream store = new JDBCIOStream("jmsMariaPool", "mj", null);
    store.open("server2");
    assertNull(store.recover());
    long h = store.write(new Body("on mariadb"), 3, 0L);
    store.close();
    store = new JDBCIOStream("jmsMariaPool", "mj", null);
    store.open("server2");
    StoreEntry e = store.recover();
    assertEquals(h, e.getHandle());
    assertEquals("on mariadb", ((Body) e.getObject()).text);
    store.close();
  }

  /** A pool that does not exist, or one whose database does not answer, gives the store's own error. */
  @Test(timeout = 30000)
  public void missingPoolOrDatabaseRefused() throws Exception {
    try {
      new JDBCIOStream("noSuchPool", "jt", null).open("server1");
      fail("opened on a pool that does not exist");
    } catch (IOException e) {
      assertEquals("JMS JDBC store, connection pool = <noSuchPool>, prefix = <jt>: connection pool does not exist", e.getMessage());
    }
    ConnectionPool.startup(TestDatabase.poolMBean("jmsClosedPool", new Object[] {
      "URL", "jdbc:postgresql://127.0.0.1:1/wltest", "InitialCapacity", new Integer(0) }));
    try {
      new JDBCIOStream("jmsClosedPool", "jt", null).open("server1");
      fail("opened on a database that does not answer");
    } catch (IOException e) {
      assertTrue(e.getMessage(), e.getMessage().startsWith(
        "JMS JDBC store, connection pool = <jmsClosedPool>, prefix = <jt>: cannot determine DBMS type"));
    }
  }

  /** Tables whose version record cannot be read give the store's own error. */
  @Test(timeout = 30000)
  public void unreadableVersionRecordRefused() throws Exception {
    TestDatabase.exec("DROP TABLE IF EXISTS jvJMSStore");
    TestDatabase.exec("DROP TABLE IF EXISTS jvJMSState");
    TestDatabase.exec("CREATE TABLE jvJMSStore (x INT)");
    TestDatabase.exec("CREATE TABLE jvJMSState (x INT)");
    try {
      new JDBCIOStream("jmsPool", "jv", null).open("server1");
      fail("opened without reading the version record");
    } catch (IOException e) {
      assertEquals("JMS JDBC store, connection pool = <jmsPool>, prefix = <jv>: failed to read version record", e.getMessage());
    }
  }
}
