package weblogic.ejb20.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Types;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import weblogic.common.internal.ResourceAllocator;
import weblogic.ejb20.WLDeploymentException;
import weblogic.ejb20.interfaces.WLCMPPersistenceManager;
import weblogic.jdbc.TestDatabase;
import weblogic.jdbc.TestDomain;
import weblogic.jdbc.common.internal.ConnectionPool;
import weblogic.transaction.TxHelper;

/**
 * The table checks of a CMP bean on PostgreSQL, through a pool connection.
 */
public class TableVerifierTest {
  private static final String CREATE = "CREATE TABLE tv_account (id INTEGER PRIMARY KEY, balance NUMERIC(10,2), owner VARCHAR(30))";

  /** The persistence manager of the bean: validation mode, table creation on or off. */
  private static WLCMPPersistenceManager manager(final String mode, final boolean create) {
    return new WLCMPPersistenceManager() {
      public String getValidateDbSchemaWith() { return mode; }

      public boolean getCreateDefaultDBMSTables() { return create; }

      public void createDefaultDBMSTable(String table) throws WLDeploymentException {
        try {
          TestDatabase.exec(CREATE);
        } catch (Exception e) {
          throw new WLDeploymentException("cannot create " + table, e);
        }
      }
    };
  }

  @BeforeClass
  public static void setUp() throws Exception {
    TestDomain.start("");
    TestDatabase.exec("DROP TABLE IF EXISTS tv_account");
    ConnectionPool.startup(TestDatabase.poolMBean("tvPool", new Object[0]));
    Class.forName("weblogic.jdbc.pool.Driver");
    Class.forName("weblogic.jdbc.jts.Driver");
  }

  @AfterClass
  public static void tearDown() throws Exception {
    ResourceAllocator.getPool("tvPool").shutdown();
    ConnectionPool.dropPoolFromWorkspace("tvPool");
    TestDomain.stop();
  }

  /** A missing table is created when asked; then found with its column types; missing columns reported. */
  @Test(timeout = 30000)
  public void tableCreatedFoundAndColumnsChecked() throws Exception {
    TableVerifier tv = new TableVerifier();
    Connection conn = DriverManager.getConnection("jdbc:weblogic:pool:tvPool");
    try {
      List cols = Arrays.asList(new String[] { "id", "balance", "owner" });
      assertEquals(TableVerifier.TABLE_NOT_EXISTS, tv.verifyTableAndColumnsExist(manager(null, false), conn, "tv_account", new String[] { "id" }));
      tv.verifyTableExistsAndCreateMaybe(manager(null, true), conn, "tv_account", cols, false, null, null);

      HashMap types = new HashMap();
      assertEquals(TableVerifier.TABLE_EXISTS_AND_OK, tv.verifyTableAndColumnsExist(manager(null, false), conn, "tv_account",
        new String[] { "owner", "id" }, true, Arrays.asList(new String[] { "ownerField", "idField" }), types));
      assertEquals(new Integer(Types.VARCHAR), types.get("ownerField"));
      assertEquals(new Integer(Types.INTEGER), types.get("idField"));

      try {
        tv.verifyTableExistsAndCreateMaybe(manager(null, true), conn, "tv_account",
          Arrays.asList(new String[] { "id", "nickname", "age" }), false, null, null);
        fail("missing columns not reported");
      } catch (WLDeploymentException e) {
        assertEquals("The table \"tv_account\" has no columns named nickname, age.", e.getMessage());
      }
    } finally {
      conn.close();
    }
  }

  /** In MetaData mode each field gets the type of the table's column of that name. */
  @Test(timeout = 30000)
  public void metaDataModeTypesFollowColumnNames() throws Exception {
    TestDatabase.exec("DROP TABLE IF EXISTS tv_meta");
    TestDatabase.exec("CREATE TABLE tv_meta (id INTEGER, owner VARCHAR(30), opened DATE)");
    Connection conn = DriverManager.getConnection("jdbc:weblogic:pool:tvPool");
    try {
      HashMap types = new HashMap();
      assertEquals(TableVerifier.TABLE_EXISTS_AND_OK, new TableVerifier().verifyTableAndColumnsExist(manager("MetaData", false), conn,
        "TV_META", new String[] { "OPENED", "id" }, true, Arrays.asList(new String[] { "openedField", "idField" }), types));
      assertEquals(new Integer(Types.DATE), types.get("openedField"));
      assertEquals(new Integer(Types.INTEGER), types.get("idField"));
    } finally {
      conn.close();
    }
  }

  /** In MetaData mode a missing table is created when asked. */
  @Test(timeout = 30000)
  public void metaDataModeCreatesAMissingTable() throws Exception {
    TestDatabase.exec("DROP TABLE IF EXISTS tv_account");
    Connection conn = DriverManager.getConnection("jdbc:weblogic:pool:tvPool");
    try {
      TableVerifier tv = new TableVerifier();
      tv.verifyTableExistsAndCreateMaybe(manager("MetaData", true), conn, "tv_account", Arrays.asList(new String[] { "id", "owner" }), false, null, null);
      assertEquals(TableVerifier.TABLE_EXISTS_AND_OK, tv.verifyTableAndColumnsExist(manager("MetaData", false), conn, "tv_account", new String[] { "id", "owner" }));
    } finally {
      conn.close();
      TestDatabase.exec("DROP TABLE IF EXISTS tv_account");
    }
  }

  /** A JTS connection of a pool that is not there gives the pool error. */
  @Test(timeout = 30000)
  public void missingPoolReported() throws Exception {
    TxHelper.getTransactionManager().begin();
    try {
      Connection conn = DriverManager.getConnection("jdbc:weblogic:jts:noSuchPool");
      TableVerifier tv = new TableVerifier();
      assertEquals(TableVerifier.POOL_NOT_EXISTS, tv.verifyTableAndColumnsExist(manager(null, false), conn, "tv_account", new String[] { "id" }));
      try {
        tv.verifyTableExistsAndCreateMaybe(manager(null, true), conn, "tv_account", Arrays.asList(new String[] { "id" }), false, null, null);
        fail("missing pool not reported");
      } catch (WLDeploymentException e) {
        assertEquals("The connection pool \"noSuchPool\" does not exist.", e.getMessage());
      }
    } finally {
      TxHelper.getTransactionManager().rollback();
    }
  }
}
